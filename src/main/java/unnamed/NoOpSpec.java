/*
 * A ResultSpec that ignores its input and always yields Result.EMPTY; all instances are equal and
 * share one hash code.
 */
package unnamed;

public final class NoOpSpec extends ResultSpec {

	@Override
	public final Result evaluate(Input input) {
		return Result.EMPTY;
	}

	@Override
	public final boolean equals(Object o) {
		return o instanceof NoOpSpec;
	}

	@Override
	public final int hashCode() {
		return NoOpSpec.class.hashCode();
	}
}
