/*
 * Runs a Choreographer on its own handler thread and records the latest vsync frame time in a
 * volatile field readable from any thread. One shared instance is created. Add and remove requests
 * arrive as messages, and a counter keeps a single frame callback posted while any request is
 * outstanding. Each frame re-posts the callback with a 500 ms delay, so the recorded time
 * refreshes about twice a second.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

/** Manages registering a post-frame callback with the {@link Choreographer}. */
public final class VsyncFrameTimer implements Choreographer.FrameCallback, Handler.Callback {

	public static final VsyncFrameTimer sharedInstance = new VsyncFrameTimer();

	private static final int CREATE_CHOREOGRAPHER = 0;
	private static final int MSG_ADD_CALLBACK = 1;
	private static final int MSG_REMOVE_CALLBACK = 2;
	private static final long CHOREOGRAPHER_TIMEOUT_MS = 500;
	private static final long TIME_UNSET = -9223372036854775807L;

	public final Handler handler;

	public Choreographer choreographer;

	// Fields accessed from any thread.
	public volatile long lastFrameTimeNanos = TIME_UNSET;

	public int frameCallbackCount;

	public VsyncFrameTimer() {
		HandlerThread thread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
		thread.start();
		handler = new Handler(thread.getLooper(), this);
		// Choreographer.getInstance binds to the calling thread's looper, so the choreographer is
		// created on the handler thread. Queue order ensures it exists before any later add or
		// remove message is handled.
		handler.sendEmptyMessage(CREATE_CHOREOGRAPHER);
	}

	// Handler.Callback

	@Override
	public boolean handleMessage(Message message) {
		switch (message.what) {
		case CREATE_CHOREOGRAPHER:
			createChoreographerInstanceInternal();
			return true;
		case MSG_ADD_CALLBACK:
			addFrameCallbackInternal();
			return true;
		case MSG_REMOVE_CALLBACK:
			removeFrameCallbackInternal();
			return true;
		default:
			return false;
		}
	}

	// Choreographer.FrameCallback

	@Override
	public void doFrame(long frameTimeNanos) {
		lastFrameTimeNanos = frameTimeNanos;
		choreographer.postFrameCallbackDelayed(this, CHOREOGRAPHER_TIMEOUT_MS);
	}

	// Internal methods that run on the internal thread.

	private void createChoreographerInstanceInternal() {
		choreographer = Choreographer.getInstance();
	}

	private void addFrameCallbackInternal() {
		frameCallbackCount++;
		// Only the 0-to-1 transition posts the callback, so repeated adds never register it twice.
		if (frameCallbackCount == 1) {
			choreographer.postFrameCallback(this);
		}
	}

	private void removeFrameCallbackInternal() {
		frameCallbackCount--;
		// The last removal stops the callbacks and resets the frame time to TIME_UNSET, so readers
		// do not see a stale value.
		if (frameCallbackCount == 0) {
			choreographer.removeFrameCallback(this);
			lastFrameTimeNanos = TIME_UNSET;
		}
	}
}
