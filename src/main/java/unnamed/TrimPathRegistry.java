/*
 * One raw list backs three lookups whose element type the caller fixes: HandlerEntry for handler
 * search, ConversionEntry for target classes and TrimPathSegment for trimming a Path. The two
 * lookups lock on the instance; trimPath does not.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

public final class TrimPathRegistry {
	public final ArrayList items;

	public TrimPathRegistry(int i) {
		switch (i) {
			case 1:
				items = new ArrayList<>();
				break;
			case 2:
				this.items = new ArrayList<>();
				break;
			case 3:
				this.items = new ArrayList<>();
				break;
			default:
				items = new ArrayList<>();
				break;
		}
	}

	public final synchronized RegisteredHandler findByClass(Class cls) {
		// Entries are scanned in insertion order and the first whose key is cls or a supertype
		// wins; null when none match.
		for (int i = 0, m = items.size(); i < m; i++) {
			HandlerEntry entry = (HandlerEntry) items.get(i);
			if (entry.key.isAssignableFrom(cls)) {
				return entry.value;
			}
		}
		return null;
	}

	public final synchronized ArrayList findAllAssignable(Class resourceClass, Class targetClass) {
		ArrayList classes = new ArrayList();

		// When the resource class already fits the target, only the target is returned, e.g.
		// ArrayList to List gives [List].
		if (targetClass.isAssignableFrom(resourceClass)) {
			classes.add(targetClass);
			return classes;
		} else {
			for (ConversionEntry entry : (ArrayList<ConversionEntry>) items) {
				boolean assignable = entry.key.isAssignableFrom(resourceClass) && targetClass.isAssignableFrom(entry.value);

				// Otherwise each matching entry adds its value once, so duplicate values are
				// skipped.
				if (assignable && !classes.contains(entry.value)) {
					classes.add(entry.value);
				}
			}

			return classes;
		}
	}

	public final void trimPath(Path path) {
		int size = items.size();
		while (--size >= 0) {
			TrimPathSegment segment = (TrimPathSegment) items.get(size);
			ErrorLog errorLog = StreamUtils.errorLog;
			if (segment != null && !segment.hidden) {
				// Segments run last to first, skipping null or hidden ones; start 25, end 75,
				// offset 90 become 0.25, 0.75 and 0.25.
				StreamUtils.trim(
						path,
						segment.start.floatValue() / 100.0f,
						segment.end.floatValue() / 100.0f,
						segment.offset.floatValue() / 360.0f);
			}
		}
	}
}
