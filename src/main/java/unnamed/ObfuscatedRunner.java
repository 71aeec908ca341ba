/*
 * A single Runnable that branches on an integer kind fixed at construction, so one class serves as
 * the posted callback for many unrelated targets. These include activity menu refresh and
 * recreation, fragment transition completion, pause/stop lifecycle dispatch, resetting dirty
 * flags, delegating constraint-tracked work, delivering Lottie results, closing streams,
 * empty-state checks on channel lists, a pairing-code dialog and a session reconnect. Each branch
 * casts target to the type it expects, so a kind paired with the wrong target fails with
 * ClassCastException when run. Kinds with no case of their own, including 3 and 7, fall to
 * default.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.WeakAlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieListener;
import com.connectsdk.core.Util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipInputStream;

public final class ObfuscatedRunner implements Runnable
{
    /**
     * Picks the branch in run(). Any value without its own case is handled by default.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its runtime type must match the cast that branch
     * performs.
     */
    public final Object target;

    public ObfuscatedRunner(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
            {
                ComponentActivity host = (ComponentActivity) target;
                // Asks the activity to rebuild its options menu.
                host.invalidateOptionsMenu();
                return;
            }

            case 1:
            {
                RunnableHolder holder = (RunnableHolder) target;

                // The stored action runs at most once: the reference is cleared after a successful
                // run, so running this again does nothing. If the action throws, the reference
                // stays set.
                Runnable action = holder.runnable;
                if (action != null)
                {
                    action.run();
                    holder.runnable = null;
                }
                return;
            }

            case 2:
            {
                WorkerHelper helper = (WorkerHelper) target;
                // Passes the holder to the static finish helper.
                WorkerHelper.finish(helper);
                return;
            }

            case 4: {
                // Cases 4 and 5 read the controller from a TaskHolder and case 6 reads it from a
                // ViewTaskHolder. All three then ask the interstitial controller to load an ad.
                TaskHolder holder = (TaskHolder) target;
                InterstitialAdController controller = (InterstitialAdController) holder.controller;
                controller.loadAd();
            }
            return;
            case 5: {
                TaskHolder holder = (TaskHolder) target;
                InterstitialAdController controller = (InterstitialAdController) holder.controller;
                controller.loadAd();
            }
            return;
            case 6: {
                ViewTaskHolder holder = (ViewTaskHolder) target;
                InterstitialAdController controller = (InterstitialAdController) holder.controller;
                controller.loadAd();
            }
            return;

            case 8: {
                // Recreates the activity. On API 26 and 27 it uses a reflective relaunch when the
                // needed fields and method were resolved; in every other case, and on any failure,
                // it uses plain recreate().
                android.app.Activity activity = (android.app.Activity) target;

                int flags = unnamed.ActivityFlags.flags;

                // Nothing is done for an activity that is already finishing.
                if (activity.isFinishing()) return;

                int sdk = android.os.Build.VERSION.SDK_INT;

                Class activityClass = unnamed.ReflectionCache.activityClass;

                // API 28 and above always use the framework's recreate().
                if (sdk >= 28)
                {
                    activity.recreate();
                    return;
                }

                // On API 26 and 27 the relaunch is requested reflectively; elsewhere recreate() is used.
                boolean oreo = (sdk == 26 || sdk == 27);

                // Falls back to recreate() when the method needed on 26/27 was not found, or when
                // neither token field was resolved.
                if ((oreo && unnamed.ReflectionCache.transactMethod == null) ||
                        (unnamed.ReflectionCache.tokenFieldA == null && unnamed.ReflectionCache.tokenFieldB == null))
                {
                    activity.recreate();
                    return;
                }

                Object token;
                Object transact;
                Application app;
                unnamed.ActivityCallbacks callbacks;

                try
                {
                    // Reads the activity's token reflectively. A null token means there is nothing
                    // to address the relaunch with, so recreate() is used instead.
                    token = unnamed.ReflectionCache.tokenField.get(activity);
                    if (token == null)
                    {
                        activity.recreate();
                        return;
                    }

                    // The object read here is the receiver on which transactMethod is invoked
                    // further down.
                    transact = unnamed.ReflectionCache.hostField.get(activity);
                    if (transact == null)
                    {
                        activity.recreate();
                        return;
                    }

                    app = activity.getApplication();
                    // The callbacks are registered before the relaunch is requested, so they are
                    // already in place for any lifecycle events it triggers.
                    callbacks = new unnamed.ActivityCallbacks(activity);
                    app.registerActivityLifecycleCallbacks(callbacks);
                }
                catch (Throwable t)
                {
                    activity.recreate();
                    return;
                }

                Handler handler = unnamed.ReflectionCache.mainHandler;

                try
                {
                    // Queued on the main handler ahead of the relaunch call, so it runs on that
                    // handler's thread after the current message finishes.
                    handler.post( new unnamed.TaskRunnable(callbacks, token, 3));

                    try
                    {
                        if (oreo)
                        {
                            // The arguments are passed by position to match the reflected method's
                            // parameters, with the token first and the remaining slots given fixed
                            // values.
                            unnamed.ReflectionCache.transactMethod.invoke(transact,
                                    token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE
                            );
                        }
                        else
                        {
                            // Reached below API 26 when the token fields were resolved. Here plain
                            // recreate() runs with the callbacks already registered.
                            activity.recreate();
                        }
                    }
                    finally
                    {
                        // Placed in finally so that the second task, which receives the
                        // application and the callbacks, is queued whether or not the relaunch
                        // call throws.
                        handler.post( new unnamed.TaskRunnable(app, callbacks, 4));
                    }
                }
                catch (Throwable t)
                {
                    // Any failure while posting or invoking ends in recreate(), even after a
                    // relaunch attempt that already threw.
                    activity.recreate();
                }
            }
            return;

            case 9: {
                SeekCancelHolder holder = (SeekCancelHolder) target;
                Preconditions.checkNotNullParameter(holder, "$seekCancelLambda");
                CancelAction action = (CancelAction) holder.cancelAction;
                // The holder itself is checked for null, but the cancel action may be null, in
                // which case it is skipped.
                if (action != null) action.invoke();
            }return;

            case 10: {
                ArrayList views = (ArrayList) target;
                Preconditions.checkNotNullParameter(views, "$transitioningViews");
                // Hides every view in the list. INVISIBLE keeps each view's space in the layout,
                // unlike GONE.
                TransitionHelper.setVisibility(View.INVISIBLE, views);
            }
            return;

            case 11: {
                androidx.fragment.app.g group = (androidx.fragment.app.g) target;
                Preconditions.checkNotNullParameter(group, "this$0");
                // Logs only when u.L(2) returns true. Each operation's effect is then told that
                // the whole group has completed.
                if (androidx.fragment.app.u.L(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                for (TransitionOperation op : (List<TransitionOperation>) group.c) {
                    op.effect.c(group);
                }
            }return;

            case 12:
            {
                androidx.fragment.app.o container = (androidx.fragment.app.o) target;
                // Passes the container to the static d helper.
                androidx.fragment.app.o.d(container);
            }return;

            case 13:
            {
                androidx.fragment.app.u m = (androidx.fragment.app.u) target;

                // A registered listener cannot be handled here and ends in an exception.
                for (Object listener : m.n) {
                    // With an empty list the loop body never runs and the case returns normally.
                    Checks.checkNotNull(listener);
                    throw null;
                }
            }return;

            case 14: {
                LifecycleObserverState state = (LifecycleObserverState) target;
                LifecycleObserverState sharedState = LifecycleObserverState.instance;
                Preconditions.checkNotNullParameter(state, "this$0");
                // ON_STOP is sent only while paused is set. For example, with resumedCount 0 and
                // startedCount 0, the code sends ON_PAUSE and then ON_STOP. With resumedCount 1,
                // nothing is sent unless paused was already true and startedCount is 0.
                if (state.resumedCount == 0) {
                    state.paused = true;
                    state.registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (state.startedCount == 0 && state.paused) {
                    state.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    state.stopped = true;
                }
            }return;

            case 15: {
                PagerState pagerState = (PagerState) target;
                // Resets the selection to -1, a value below every valid index.
                pagerState.selectedIndex = -1;
            }return;

            case 16: {
                InvalidationTracker tracker = (InvalidationTracker) target;

                // tracker.lock is held for the whole reset, so another thread using that lock sees
                // clearing the pending flag, resetting the dirty flags and closing as one step.
                // The flags object's own monitor is nested inside.
                synchronized (tracker.lock)
                {
                    tracker.pendingRefresh.set(false);

                    ResourceFlags flags = tracker.flags;

                    synchronized (flags)
                    {
                        // Every dirty entry is cleared and the set is marked stale together, under
                        // the flags monitor.
                        Arrays.fill(flags.dirty, false);
                        flags.stale = true;
                    }

                    Closeable closeable = tracker.closeable;
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (IOException e) {
                            // run() cannot declare checked exceptions, so the IOException from
                            // close is rethrown unchecked through sneakyThrow.
                            throw sneakyThrow(e);
                        }
                    }
                }
            }
            return;

            case 17: {
                CoroutineWorker worker = (CoroutineWorker) target;

                Preconditions.checkNotNullParameter(worker, "this$0");

                // Cancellation is passed on: when b's stored value is a cancellation marker, a is
                // cancelled too. Any other state leaves a alone.
                if (worker.b.value instanceof FutureCancellation)
                {
                    worker.a.cancel(null);
                }
            }return;

            case 18: {
                // Looks up a delegate worker by the class name in the input data, checks its
                // stored work spec and constraints, and completes future d with failure or retry,
                // or hands off to the delegate's own future.
                ConstraintTrackingWorker ctw = (ConstraintTrackingWorker) target;
                Preconditions.checkNotNullParameter(ctw, "this$0");
                // Work that is already cancelled is not started.
                if (ctw.d.value instanceof FutureCancellation) return;
                String delegateClassName = ctw.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                LogFactory l = LogFactory.get();
                Preconditions.checkNotNullExpressionValue(l, "get()");
                // A missing or empty class name fails the work at once, and so does a null result
                // from the factory below.
                if (delegateClassName == null || delegateClassName.length() == 0) {
                    l.debug(WorkTags.TAG, "No worker to delegate to.");
                    ResultFuture r = ctw.d;
                    Preconditions.checkNotNullExpressionValue(r, "future");
                    r.set(new FailureResult());
                    return;
                }
                ctw.e = ctw.getWorkerFactory().a(ctw.getApplicationContext(), delegateClassName, ctw.a);

                if (ctw.e == null)
                {
                    l.info(WorkTags.TAG, "No worker to delegate to.");
                    ResultFuture r = ctw.d;
                    Preconditions.checkNotNullExpressionValue(r, "future");
                    r.set(new FailureResult());
                    return;
                }
                WorkManagerHolder workManager = WorkManagerHolder.getInstance(ctw.getApplicationContext());
                WorkManagerHolder.WorkSpecDao workDao = workManager.workDatabase.workDao();
                String string = ctw.getId().toString();
                Preconditions.checkNotNullExpressionValue(string, "id.toString()");
                WorkSpec workSpec = workDao.getWorkSpec(string);

                // When no work spec is stored for this id there is nothing to track, so the result
                // is failure.
                if (workSpec == null)
                {
                    ResultFuture r = ctw.d;
                    Preconditions.checkNotNullExpressionValue(r, "future");
                    r.set(new FailureResult());
                    return;
                }
                TrackerSet trackers = workManager.trackers;
                Preconditions.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                ConstraintTracker workConstraintsTracker = new ConstraintTracker(trackers);
                TaskDispatcher2 dispatcher = ((HandlerHolder) workManager.workTaskExecutor).dispatcher;
                Preconditions.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                DelegateFuture trackWork = ConstraintsHelper.trackWork(workConstraintsTracker, workSpec, dispatcher, ctw);
                // Whenever d completes, a kind-19 runner cancels the tracking job returned above.
                ctw.d.addListener(new ObfuscatedRunner(trackWork, 19), new SimpleExecutor(2));

                // Constraints are checked once at this point. If they hold, the delegate is
                // started and a listener is attached to its future on the background executor.
                if (workConstraintsTracker.areConstraintsMet(workSpec))
                {
                    l.info(WorkTags.TAG, "Constraints met for delegate " + delegateClassName);

                    try
                    {
                        WorkerDelegate delegate = ctw.e;
                        Preconditions.checkNotNull(delegate);
                        WorkerFuture startWork = delegate.startWork();
                        Preconditions.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                        startWork.addListener(
                                new ChannelListUpdate(16, ctw, startWork),
                                ctw.getBackgroundExecutor()
                        );
                        return;
                    }
                    catch (Throwable t)
                    {
                        String strg = WorkTags.TAG;
                        String strg2 = StringFormatter.format("Delegated worker ", delegateClassName, " threw exception in startWork.");

                        // The stack trace is logged only when the logger's minimum level is 3 or
                        // lower.
                        if (l.minLevel <= 3) {
                            Log.d(strg, strg2, t);
                        }

                        synchronized (ctw.b)
                        {
                            // Under lock b, flag c decides the outcome: true gives a retry result,
                            // false a failure.
                            if (ctw.c)
                            {
                                l.info(strg, "Constraints were unmet, Retrying.");
                                ResultFuture r = ctw.d;
                                Preconditions.checkNotNullExpressionValue(r, "future");
                                r.set(new RetryResult());
                            }
                            else
                            {
                                ResultFuture r = ctw.d;
                                Preconditions.checkNotNullExpressionValue(r, "future");
                                r.set(new FailureResult());
                            }
                            return;
                        }
                    }
                }
                else
                {
                    l.info(
                            WorkTags.TAG,
                            "Constraints not met for delegate " + delegateClassName + ". Requesting retry."
                    );
                    ResultFuture r = ctw.d;
                    Preconditions.checkNotNullExpressionValue(r, "future");
                    // Unmet constraints ask for a retry instead of failing.
                    r.set(new RetryResult());
                    return;
                }
            }

            case 19: {
                JobHolder holder = (JobHolder) target;
                Preconditions.checkNotNullParameter(holder, "$job");
                // Cancels the job without a cause.
                holder.cancel(null);
            }return;

            case 20: {
                ZipInputStream stream = (ZipInputStream) target;
                HashMap cache = CacheMap.cache;
                // Closes the stream through the quiet-close helper; case 21 does the same for a
                // plain InputStream.
                StreamUtils.closeQuietly(stream);
            }return;

            case 21: {
                InputStream stream = (InputStream) target;
                HashMap cache = CacheMap.cache;
                StreamUtils.closeQuietly(stream);
            }return;

            case 22: {
                // Delivers the Lottie task's stored result to its listeners; see notifyResult.
                notifyResult();
            }return;

            case 23: {
                ClickListener cl = (ClickListener) target;
                ChannelFragment frag = cl.fragment;
                // Cases 23, 24, 25 and 27 each check one of the fragment's four adapters. The
                // empty state is shown only when that adapter exists and holds zero items; a null
                // adapter shows nothing.
                if (frag.adapterFirst != null && frag.adapterFirst.getCount() == 0) {
                    frag.showEmptyState();
                }
            }return;

            case 24: {
                RetryListener retryListener = (RetryListener) target;
                ChannelFragment frag = retryListener.fragment;
                if (frag.adapterSecond != null && frag.adapterSecond.getCount() == 0) {
                    frag.showEmptyState();
                }
            }return;

            case 25: {
                ChannelCallbacks channelCallbacks = (ChannelCallbacks) target;
                ChannelFragment frag = channelCallbacks.fragment;
                if (frag.adapterThird != null && frag.adapterThird.getCount() == 0) {
                    frag.showEmptyState();
                }
            }return;

            case 26: {
                ClickListener cl = (ClickListener) target;
                DownloadManager obj = DownloadManager.getInstance();
                ChannelCallbacks callbacks = cl.fragment.onFirstTabChecked;
                // With an active download, the callbacks are stored on the manager and a
                // background DownloadTask is started. Otherwise the callbacks are invoked
                // directly, if present. Each run takes exactly one of these two paths.
                if (obj.activeTask != null) {
                    obj.channelCallbacks = callbacks;
                    Util.runInBackground(new DownloadTask(obj, 3));
                    return;
                }
                if (callbacks != null) {
                    callbacks.onChannelCallback();
                }
            }return;

            case 27: {
                ChannelCallbacks channelCallbacks = (ChannelCallbacks) target;
                ChannelFragment frag = channelCallbacks.fragment;
                if (frag.adapterFourth != null && frag.adapterFourth.getCount() == 0) {
                    frag.showEmptyState();
                }
            }return;

            case 28: {
                PairingHolder holder = (PairingHolder) target;
                // Dereferences the holder, so a null target fails here with NullPointerException.
                holder.getClass();
                PairingState state = holder.state;

                FragmentActivity activity = state.activity;
                final EditText input = new EditText(activity);

                input.requestFocus();
                // Queued for 500 ms later; by then show() below has already run during this call.
                input.postDelayed(new ViewRunnable(input, 2), 500);
                // setCancelable(false) stops back presses and outside touches from closing the
                // dialog. OK passes the holder and the input to DialogClickListener, and every
                // dismissal goes through the keyboard-hiding listener.
                new WeakAlertDialog
                        .Builder(state.activity, StyleResources.Theme_MaterialComponents_Dialog_Alert)
                        .setTitle(StringResources.enter_pairing_code)
                        .setView(input)
                        .setCancelable(false)
                        .setNegativeButton(StringResources.dialog_button_cancel, null)
                        .setPositiveButton(StringResources.dialog_button_ok,
                                new DialogClickListener(holder, input, 2))
                        .setOnDismissListener(new KeyboardHidingDismissListener(input, 2))
                        .show();
            }return;
            default: {
                // Reached for kinds 3 and 7, negative kinds and kinds above 28. The session is
                // reconnected only while the remote controller singleton reports that it is not
                // registered.
                AdCallback callback = (AdCallback) target;
                callback.getClass();
                SonyRemoteController controller = SonyRemoteController.getInstance();
                if (!controller.registered) {
                    ((ConnectSessionHost) callback.session).reconnect();
                }
            }
        }
    }

    /**
     * Sends the task's value to its success listeners, or its exception to its failure listeners.
     * Nothing happens while no result is set.
     */
    private void notifyResult()
    {
        LottieTask task = (LottieTask) target;
        LottieResult result = task.result;

        if (result != null)
        {
            Object value = result.value;

            if (value != null)
            {
                synchronized (task)
                {
                    // Iterating over a copy means a listener that adds or removes listeners during
                    // onResult causes no ConcurrentModificationException. The task monitor is
                    // still held while the listeners run.
                    ArrayList<LottieListener<Object>> copy = new ArrayList<>(task.successListeners);
                    for (LottieListener<Object> listener : copy)
                    {
                        listener.onResult(value);
                    }
                }
            }
            else
            {
                Throwable exception = result.exception;
                synchronized (task)
                {
                    ArrayList<LottieListener<Object>> snapshot = new ArrayList<>(task.failureListeners);
                    // With no failure listener the exception is only logged. With one such as
                    // CompositionErrorListener, a non-network failure is rethrown out of run().
                    if (snapshot.isEmpty())
                    {
                        LottieLog.warn("Lottie encountered an error but no failure listener was added:", exception);
                    }
                    else
                    {
                        for (LottieListener<Object> listener : snapshot)
                        {
                            listener.onResult(exception);
                        }
                    }
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Generics erase the cast, so it never fails at runtime. The original checked exception
        // propagates unchanged, and the RuntimeException return type exists only so callers can
        // write throw.
        throw (T) thrown;
    }
}
