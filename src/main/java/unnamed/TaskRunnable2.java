/*
 * Runs one of several deferred jobs selected by kind, reading its five untyped fields with the
 * casts that job needs. Kinds 0 and 1 show an ad through the listener in completer and swallow any
 * error. Kind 2 applies a transition to a view, then starts an animator. Kind 3 promotes a work
 * item to the foreground and completes a future. Any other kind shuts down sibling workers,
 * cancels two futures and removes a service from its registry.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.ForegroundInfo;

import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.Future;

public final class TaskRunnable2 implements Runnable {
	public final int kind;
	public final Object worker;
	public final Object completer;
	public final Object id;
	public final Object info;
	public final Object context;


	public TaskRunnable2(Object worker, Object completer, Object id, Object info, Object context, int kind) {
		this.kind = kind;
		this.worker = worker;
		this.completer = completer;
		this.id = id;
		this.info = info;
		this.context = context;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				if(((AdErrorListener)completer) != null) {
					// Copies the source from worker before showing; any Throwable raised while
					// showing is discarded.
					try {
						((AdErrorListener)completer).source = ((ViewHolderHost)worker).source;
						((AdErrorListener)completer).show(((AdFormat)id), ((ViewGroup)info), context);
					} catch (Throwable th) {
					}
				}
				break;
			case 1:
				if(((AdErrorListener)completer) != null) {
					try {
						((AdErrorListener)completer).source = ((ViewHolderHost)worker).source;
						((AdErrorListener)completer).showWithTag(((AdFormat)id), ((ViewGroup)info), ((String)context));
					} catch (Throwable th) {
					}
				}
				break;
			case 2:
				TransitionUtils.apply((View)completer, (Transition)info);
				((ValueAnimator)context).start();
				return;
			case 3:
				try {
					// A cancelled future skips the foreground start but is still completed with
					// null.
					if (!(((ResultFuture)completer).value instanceof CancelledMarker)) {
						String uuid = ((UUID)id).toString();
						WorkRecord workRecord = ((WorkerWrapper)worker).workRecords.find(uuid);
						// The work record must exist and not be finished. Otherwise the exception
						// is caught below and delivered through completer.
						if (workRecord == null || StateUtil.isFinished(workRecord.state)) {
							throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
						}
						((ForegroundStore)((WorkerWrapper)worker).foregroundStore).startForeground(uuid, (ForegroundInfo)info);
						Intent c = IntentFactory.createStartIntent((Context)context, AdLogger.toWorkId(workRecord), (ForegroundInfo)info);
						((Context)context).startService(c);
					}
					((ResultFuture)completer).set(null);
					return;
				} catch (Throwable th2) {
					((ResultFuture)completer).setException(th2);
					return;
				}
			default:
				// Every worker except the one in id is shut down.
				for (WorkerRef workerRef : ((Collection<WorkerRef>)completer)) {
					if (workerRef != ((WorkerRef)id)) {
						workerRef.target.shutdown(ServiceRunner.SHUTDOWN_STATUS);
					}
				}
				Future future = (Future)info;
				if (future != null) {
					// cancel(false) lets an already running task finish; null futures are skipped.
					future.cancel(false);
				}
				Future future2 = (Future)context;
				if (future2 != null) {
					future2.cancel(false);
				}

				// Remove the session from the registry.
				ServiceRunner service = (ServiceRunner)worker;

				DispatchHolder registry = (DispatchHolder)((AppComponent)service.scope.component).registry;
				Frame session = null;

				// Under the callbacks lock, the removal that empties the set swaps in a fresh set
				// and captures the state. The terminated notice is then sent outside the lock.
				synchronized (registry.callbacks) {
					((Collection)registry.sessions).remove(service);
					if(((Collection)registry.sessions).isEmpty()) {
						session = (Frame)registry.state;
						registry.sessions = new HashSet<>();
					}
				}

				if(session != null) {
					((AppComponent)registry.owner).listener.onTerminated(session);
				}
				break;
		}
	}
}
