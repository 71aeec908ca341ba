package unnamed;

import java.util.ArrayDeque;

/**
 * The queue of tasks an event loop runs.
 */
public final class TaskDeque extends ArrayDeque {
}
