/*
 * Holds only the context for emoji loading and has no behaviour.
 */
package unnamed;

import android.content.Context;

/**
 * Loads the emoji metadata in the background for its context.
 */
public final class EmojiInitializer {
    public Context context;
}
