/*
 * Pairs a Context with a string key; CACHE is one static raw map shared by every instance.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextStore {
	public static final HashMap CACHE = new HashMap();
	public final Context context;
	public final String key;

	public ContextStore(Context context, String key) {
		this.context = context;
		this.key = key;
	}
}
