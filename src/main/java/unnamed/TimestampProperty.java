/*
 * Property reference with no receiver whose owner is Timestamp; invoking it reads through get, and
 * reflection resolves to this same object.
 */
package unnamed;

import com.google.firebase.Timestamp;

public abstract class TimestampProperty extends PropertyReferenceBase implements ReadableProperty {
	public TimestampProperty(String name, String signature) {
		super(CallableReferenceBase.NO_RECEIVER, Timestamp.class, name, signature, 0);
	}

	@Override
	public final ReflectedCallable computeReflected() {
		ReflectionHolder.factory.getClass();
		return this;
	}

	@Override
	public final Object invoke(Object obj) {
		return get(obj);
	}
}
