/*
 * Packs several unrelated helpers into one class: an int kind and three untyped slots, first,
 * second and third, whose meaning depends on the constructor that filled them. Each method casts
 * the slots to the types it expects. Depending on the constructor, the slots hold one of several
 * things: a line reader over a queue and a BufferedReader, a floating action button with two
 * fallback measurers, a named handler thread or a timer worker, or preferences-backed token
 * storage. They can also hold a reflective method descriptor, a dispatcher pipeline, or a token
 * request continuation. A method only works on an instance built by its matching constructor;
 * otherwise its casts or null slots fail.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.Timer;
import java.util.concurrent.Executor;

public class FlexibleHolder implements Measurable, ValueProvider, Continuation, Controller {
    public int kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * The arguments come in reverse order (third, second, first) relative to the slots they fill.
     */
    public FlexibleHolder(Object third, Object second, Object first, int kind) {
        this.kind = kind;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Appends "|S|cre" to str, and a null str becomes "null"; e.g. "abc" gives "abc|S|cre". The
     * extra 6 in the capacity hint is the suffix length.
     */
    public static String createdTimeKey(String str) {
        return StringFormatter.appendAll(new StringBuilder(String.valueOf(str).length() + 6), str, "|S|cre");
    }

    /**
     * Joins the parts as str|T|str2|str3, writing null parts as "null"; e.g. "a", "b", "c" gives
     * "a|T|b|c". The 4 passed to the sum covers the two separators.
     */
    public static String tokenKey(String str, String str2, String str3) {
        String valueOf = String.valueOf(str);
        String valueOf2 = String.valueOf(str2);
        String valueOf3 = String.valueOf(str3);
        return new StringBuilder(StringFormatter.sum(valueOf.length(), 4, valueOf2.length(), valueOf3.length())).append(valueOf).append("|T|").append(valueOf2).append("|").append(valueOf3).toString();
    }

    /**
     * Unlike the first constructor, the string goes to first and the Serializable to second.
     */
    public FlexibleHolder(Object third, String str, Serializable serializable, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = str;
        this.second = serializable;
    }

    /**
     * In kind 8, first holds the thread name used by startWorker, startLooperThread and
     * runLooperOn.
     */
    public FlexibleHolder(String str) {
        kind = 8;
        this.first = str;
    }

    /**
     * _kind is ignored; the instance always becomes kind 11.
     */
    public FlexibleHolder(Frame status, Object value, Payload payload, int _kind) {
        this(status, value, payload);
    }

    /**
     * Only status is checked for null; value and payload are stored as given.
     */
    public FlexibleHolder(Frame status, Object value, Payload payload) {
        kind = 11;
        Checks.checkNotNull(status, "status");
        this.third = status;
        this.second = value;
        this.first = payload;
    }

    /**
     * Kind 9 keeps only a non-null context, and kind 10 builds an empty long toast. Any other kind
     * sets up token storage: an in-memory HashStore in first, the context in second and the
     * private preferences file in third.
     */
    public FlexibleHolder(Context context, int _kind) {
        kind = _kind;
        if (kind != 9) {
            if (kind != 10) {
                this.first = new HashStore();
                this.second = context;
                third = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                // When the no-backup marker file is missing and gets created here, any existing
                // preferences entries are treated as restored state, logged and cleared.
                File noBackupFilesDir = FileCompat.getNoBackupFilesDir((Context) this.second);
                File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
                if (!file.exists()) {
                    try {
                        if (file.createNewFile()) {
                            boolean empty;
                            // Reads the preferences under this instance's lock, the same lock that
                            // clearStorage holds.
                            synchronized (this) {
                                empty = ((SharedPreferences) third).getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseInstanceId", "App restored, clearing state");
                                clearStorage();
                            }
                        }
                    } catch (IOException e) {
                        // A failed marker creation is only logged and construction goes on.
                        if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                            String message = e.getMessage();
                            Log.d("FirebaseInstanceId", new StringBuilder(String.valueOf(message).length() + 34).append("Error creating file in no backup dir: ").append(message).toString());
                        }
                    }
                }
                return;
            }
            // Kind 10 anchors the toast to the start edge, centred vertically. The version check
            // limits the transparent background change to API levels below 30.
            second = Toast.makeText(context, "", Toast.LENGTH_LONG);
            ((Toast) second).setGravity(Gravity.START | Gravity.CENTER_VERTICAL, 0, 0);
            if (Build.VERSION.SDK_INT < 30) {
                third = ((Toast) second).getView();
                ((View) third).setBackgroundColor(Color.TRANSPARENT);
                ((Toast) second).setView((View) third);
            }
        } else {
            // Kind 9 needs the context later, when stopWorker unregisters the receiver and the
            // observer.
            if (context == null) {
                throw new IllegalStateException("Invalid context");
            }
            third = context;
        }
    }

    /**
     * Kind 0 line reader: second is a queue of pending lines drained before the reader, third is
     * the reader, and first caches one lookahead line.
     */
    public FlexibleHolder(ArrayDeque arrayDeque, BufferedReader bufferedReader) {
        kind = 0;
        this.second = arrayDeque;
        this.third = bufferedReader;
    }

    /**
     * Kind 14 wraps source, builds a pipeline from it and decoder, and links the pipeline into
     * settings. The Controller methods then dispatch through third and update settings through
     * first.
     */
    public FlexibleHolder(ContextSource source, ContextSource decoder, Settings2 settings) {
        kind = 14;
        Wrapper wrapper = new Wrapper(source);
        third = wrapper;
        ChannelHolder pipeline = new ChannelHolder(wrapper, decoder);
        second = pipeline;
        settings.pipeline = pipeline;
        this.first = settings;
    }

    /**
     * Kind 1: getWidth and getHeight fall back to fabAnimator (second) for 0 or wrap-content sizes
     * and to fabStrategy (third) for match-parent sizes.
     */
    public FlexibleHolder(ExtendedFloatingActionButton extendedFloatingActionButton, FabStrategy fabStrategy, FabAnimator fabAnimator) {
        kind = 1;
        first = extendedFloatingActionButton;
        third = fabStrategy;
        second = fabAnimator;
    }

    /**
     * Leaves all three slots null; unused is ignored.
     */
    public FlexibleHolder(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Uses kind 3, so startWorker and stopWorker take their timer branches.
     */
    public FlexibleHolder() {
        this(3, 0);
    }

    /**
     * Empties both the in-memory store and the preferences file; commit writes synchronously.
     */
    public synchronized void clearStorage() {
        ((Map) first).clear();
        ((SharedPreferences) third).edit().clear().commit();
    }

    /**
     * Returns the stored creation time for str, or stores and returns the current time on the
     * first call. A stored value that is missing or not a number yields 0. For example, a first
     * call at 1000 stores "1000" under "str|S|cre", and later calls return 1000.
     */
    public long getOrCreateTimestamp(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        String key = createdTimeKey(str);
        SharedPreferences sharedPreferences = ((SharedPreferences) third);
        if (!sharedPreferences.contains(key)) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(createdTimeKey(str), String.valueOf(currentTimeMillis));
            edit.commit();
            return currentTimeMillis;
        }
        String value = sharedPreferences.getString(createdTimeKey(str), null);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }

    /**
     * A cached line in first counts as available, so repeated calls do not consume input.
     */
    public final boolean hasNextLine() throws IOException {
        if (first != null) return true;

        // Check local line queue.
        if (!((Queue) second).isEmpty()) {
            first = ((Queue<String>) second).poll();
            first.getClass(); // NPE if poll returns null.
            return true;
        }

        // Read ahead, skipping blank lines.
        String line;
        // Reader lines are trimmed and blank ones skipped. At end of stream first is left null and
        // false is returned.
        do {
            line = ((BufferedReader) third).readLine();
            first = line;
            if (line == null) {
                return false;
            }
            line = line.trim();
            first = line;
        } while (line.isEmpty());
        return true;
    }

    /**
     * Hands out the cached line and clears first so the next hasNextLine fetches a new one. Throws
     * NoSuchElementException once input is exhausted.
     */
    public final String nextLine() throws IOException {
        if (!hasNextLine()) {
            throw new NoSuchElementException();
        }
        String line = (String) first;
        first = null;
        return line;
    }

    /**
     * Posts a BoundAction with code 0 through the dispatcher in third rather than running it on
     * the calling thread.
     */
    @Override
    public void scheduleStart() {
        ((TaskDispatcher) third).execute(new SessionCallback(this, new BoundAction(this, 0), 0));
    }

    /**
     * The closed flag is set on the calling thread before action 1 is queued, so it is already set
     * when that action runs.
     */
    @Override
    public void close() {
        ((Settings2) first).closed = true;
        ((TaskDispatcher) third).execute(new SessionCallback(this, new BoundAction(this, 1), 0));
    }

    /**
     * Queues the observer's registration together with a ListenerWrapper around the same observer.
     */
    @Override
    public void subscribe(Observer observer) {
        ((TaskDispatcher) third).execute(new Dispatch(
                this,
                new PlayerHolder(
                        1,
                        this,
                        observer
                ), new ListenerWrapper(observer)
        ));
    }

    /**
     * Unlike start, close and subscribe, policy and target index changes are written straight to
     * settings without going through the dispatcher.
     */
    @Override
    public void setPolicy(Listener policy) {
        ((Settings2) first).setPolicy(policy);
    }

    @Override
    public void setTargetIndex(int index) {
        ((Settings2) first).targetIndex = index;
    }

    /**
     * Copies the button's layout size, turning a 0 width or height into -2 (wrap content); e.g. 0
     * by 48 becomes -2 by 48.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton button = ((ExtendedFloatingActionButton) first);

        int width;
        if (button.getLayoutParams().width == 0) {
            width = -2;
        } else {
            width = button.getLayoutParams().width;
        }

        int height;
        if (button.getLayoutParams().height != 0) {
            height = button.getLayoutParams().height;
        } else {
            height = -2;
        }

        return new ViewGroup.LayoutParams(width, height);
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) first).getPaddingStart();
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) first).getPaddingEnd();
    }

    @Override
    public int getWidth() {
        // A width of -1 (match parent) comes from third, and 0 or -2 (wrap content) from second.
        // Any other value is the fixed pixel width, e.g. 120 returns 120.
        if (((ExtendedFloatingActionButton) first).getLayoutParams().width == -1) {
            return ((Measurable) third).getWidth();

        } else {
            if (((ExtendedFloatingActionButton) first).getLayoutParams().width != 0) {
                if (((ExtendedFloatingActionButton) first).getLayoutParams().width != -2) {
                    return ((ExtendedFloatingActionButton) first).getLayoutParams().width;
                }
            }
            return ((Measurable) second).getWidth();
        }
    }

    @Override
    public int getHeight() {
        int trueHeight;
        // Height follows the same rules as width: -1 uses third, 0 or -2 use second, and anything
        // else is returned as the fixed value.
        if (((ExtendedFloatingActionButton) first).getLayoutParams().height == -1) {
            trueHeight = ((Measurable) third).getHeight();

        } else {
            if (((ExtendedFloatingActionButton) first).getLayoutParams().height != 0) {
                if (((ExtendedFloatingActionButton) first).getLayoutParams().height != -2) {
                    trueHeight = ((ExtendedFloatingActionButton) first).getLayoutParams().height;
                } else {
                    trueHeight = ((Measurable) second).getHeight();

                }
            } else {
                trueHeight = ((Measurable) second).getHeight();

            }
        }
        return trueHeight;
    }

    /**
     * Silently drops the runnable when no handler exists, for example before startWorker or after
     * stopWorker.
     */
    public void postToHandler(Runnable arg) {
        Handler handler = (Handler) second;
        if (handler != null) {
            handler.post(arg);
        }
    }

    /**
     * Resolves the method described by first, second and third on arg's runtime class and calls it
     * with args. No match, or an IllegalAccessException, raises an AssertionError. Exceptions
     * thrown by the target stay wrapped in InvocationTargetException.
     */
    public Object invokeMethod(Object[] args, Object arg) throws InvocationTargetException {
        final Method draw = resolveMethod(arg.getClass());
        if (draw == null) {
            throw new AssertionError("Method " + ((String) first) + " not supported for object " + arg);
        }
        try {
            return draw.invoke(arg, args);
        } catch (IllegalAccessException e) {
            AssertionError onDraw = new AssertionError("Unexpectedly could not call: " + draw);
            onDraw.initCause(e);
            throw onDraw;
        }
    }

    /**
     * Sends arg as a message with what set to 0; the message is dropped when no handler exists.
     */
    public void sendResult(Object arg) {
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = arg;

        Handler handler = (Handler) second;
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Queues an IntAction carrying index with code 5 through the dispatcher in third.
     */
    @Override
    public void notifyIndex(int index) {
        TaskDispatcher dispatcher = (TaskDispatcher) third;
        dispatcher.execute(new SessionCallback(this, new IntAction(index, 5, this), 0));
    }

    /**
     * A RuntimeException from the target is rethrown as-is. Checked exceptions and errors become
     * an AssertionError with the original as its cause.
     */
    public Object invokeUnwrapped(Object[] args, Object arg) {
        try {
            return invokeMethod(args, arg);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            AssertionError onException = new AssertionError("Unexpected exception");
            onException.initCause(cause);
            throw onException;
        }
    }

    /**
     * Starts a HandlerThread named by first with priority 0 and attaches a LooperHandler to its
     * looper. getLooper waits until the thread has prepared that looper.
     */
    public void startLooperThread(LooperCallback callback) {
        Thread wrapper = new HandlerThread(
                (String) first,
                0
        );

        third = wrapper;
        wrapper.start();

        Looper looper = ((HandlerThread) third).getLooper();
        second = new LooperHandler(looper, callback, 0);
    }

    /**
     * Turns the calling thread into the looper thread: it names wrapper and clears third, since no
     * separate thread is owned. It then blocks in Looper.loop until the looper quits.
     * Looper.prepare throws if this thread already has a looper.
     */
    public void runLooperOn(Thread wrapper, LooperCallback callback) {
        if (wrapper == null) {
            throw new IllegalArgumentException();
        }

        wrapper.setName((String) first);
        third = null;

        // Prepare a Looper on the calling thread and run it until it quits.
        Looper.prepare();
        second = new LooperHandler(Looper.myLooper(), callback, 1);
        Looper.loop();
    }

    /**
     * Kind 8 starts a HandlerThread named by first and keeps a plain Handler on it. Other kinds,
     * below API 30 only, store in first the repeating one-second Timer that stopWorker cancels.
     */
    public void startWorker() {
        switch (kind) {
            case 8:
                Thread wrapper = new HandlerThread((String) first, 0);

                third = wrapper;
                wrapper.start();

                Looper looper = ((HandlerThread) third).getLooper();
                second = new Handler(looper);
                break;
            default:
                if (Build.VERSION.SDK_INT < 30) {
                    first = ViewFinder.scheduleRepeating(new RemoteInputDispatcher(this, 8), 0L, 1000L);
                }
        }
    }

    /**
     * Works like invokeUnwrapped, but a missing method or an IllegalAccessException is ignored and
     * nothing is returned.
     */
    public void invokeQuietly(Object[] args, Object arg) {
        try {
            final Method draw = resolveMethod(arg.getClass());
            if (draw != null) {
                try {
                    draw.invoke(arg, args);
                } catch (IllegalAccessException e) {
                    // Ignored.
                }
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            AssertionError onException = new AssertionError("Unexpected exception");
            onException.initCause(cause);
            throw onException;
        }
    }

    /**
     * Kind 8 quits the handler's looper and the thread, kind 9 unregisters the receiver and the
     * content observer, and other kinds cancel the timer. Each branch nulls its slots, so a second
     * call does nothing.
     */
    public void stopWorker() {
        switch (kind) {
            case 8:
                Handler handler = (Handler) second;
                if (handler != null) {
                    handler.getLooper().quit();
                }
                second = null;

                HandlerThread thread = (HandlerThread) third;
                if (thread != null) {
                    thread.quit();
                }
                third = null;
                break;
            case 9:
                BroadcastReceiver receiver = (BroadcastReceiver) second;
                if (receiver != null) {
                    ((Context) third).unregisterReceiver(receiver);
                }
                second = null;
                if ((ContentObserver) first != null) {
                    ((Context) third).getContentResolver().unregisterContentObserver((ContentObserver) first);
                }
                first = null;
                break;
            default:
                Timer timer = (Timer) first;
                if (timer != null) {
                    timer.cancel();
                }
                first = null;
        }
    }

    /**
     * Builds a ComponentInstance from the values of the providers in third and second and the
     * context of the module in first. A null context throws NullPointerException.
     */
    @Override
    public Object createInstance() {
        Object linkData = ((ValueProvider) third).createInstance();
        AttachedComponentInfo attachData = (AttachedComponentInfo) ((ValueProvider) second).createInstance();
        Context context = ((DependencyModule) ((ValueProvider) first)).component.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ComponentInstance((AttachedComponentData) linkData, attachData, context);
    }

    /** Finds a public method on the nearest public class in the hierarchy, or null. */
    public static Method findPublicMethod(Class cls, String name, Class[] parameterTypes) {
        // Climbs past non-public classes to their superclasses, so a lookup only happens on a
        // public class. A null class or a NoSuchMethodException gives null.
        if (cls == null) {
            return null;
        }
        try {
            if (!Modifier.isPublic(cls.getModifiers())) {
                return findPublicMethod(cls.getSuperclass(), name, parameterTypes);
            }
            Method method = cls.getMethod(name, parameterTypes);
            if (!Modifier.isPublic(method.getModifiers())) {
                return null;
            }
            return method;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * first is the method name, second the parameter types, and third an optional required return
     * type. A null name, or a return type not assignable to third, yields null.
     */
    public final Method resolveMethod(Class cls) {
        if (((String) first) == null) {
            return null;
        }
        Method findPublicMethod = findPublicMethod(cls, (String) first, (Class[]) second);
        if (findPublicMethod == null) {
            return findPublicMethod;
        }
        Class returnType = (Class) third;
        if (returnType == null || returnType.isAssignableFrom(findPublicMethod.getReturnType())) {
            return findPublicMethod;
        }
        return null;
    }

    /**
     * If instanceId.l(tokenInfo) is false, the stored token is returned at once in a finished
     * task. Otherwise the method joins or starts a token request for the (str, str2) pair.
     */
    @Override
    public Task then(Task task) {
        FirebaseInstanceId instanceId = (FirebaseInstanceId) third;
        String str = (String) first;
        String str2 = (String) second;
        String id = instanceId.f();
        TokenInfo tokenInfo = instanceId.i(str, str2);
        if (!instanceId.l(tokenInfo)) {
            return Tasks.forResult(new TokenResult(tokenInfo.token));
        }
        TaskCache requestCache = instanceId.e;
        Task task2;
        // Lookup and insert happen under the cache lock, so concurrent callers for the same pair
        // share one pending task instead of each sending a request.
        synchronized (requestCache) {
            Pair pair = new Pair(str, str2);
            task2 = (Task) ((Map) requestCache.pendingRequests).get(pair);
            if (task2 != null) {
                if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                    String valueOf = String.valueOf(pair);
                    Log.d("FirebaseInstanceId", new StringBuilder(String.valueOf(valueOf).length() + 29).append("Joining ongoing request for: ").append(valueOf).toString());
                }
            } else {
                if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                    String valueOf2 = String.valueOf(pair);
                    Log.d("FirebaseInstanceId", new StringBuilder(String.valueOf(valueOf2).length() + 24).append("Making new request for: ").append(valueOf2).toString());
                }
                RequestClient requestClient = instanceId.d;
                // A new request is a chain of steps. First the client is asked for a token and the
                // response is converted. Then the DispatchHolder step runs on instanceId.a, and a
                // TaskCache listener runs on the main executor. A final TaskCache continuation
                // runs on the cache's executor, and that last task is the one stored and shared.
                Task continueWith = requestClient.requestToken(id, str, new Bundle(), str2).continueWith(DirectExecutor.executor, new ContinuationFactory(requestClient));
                DispatchHolder holder = new DispatchHolder(instanceId, str, str2, id, 20);
                Task onSuccessTask = continueWith.onSuccessTask(instanceId.a, holder);
                Task addOnSuccessListener = onSuccessTask.addOnSuccessListener(MainExecutor.instance, new TaskCache(instanceId, tokenInfo));
                Task continueWithTask = addOnSuccessListener.continueWithTask((Executor) requestCache.executor, new TaskCache(requestCache, pair));
                ((Map) requestCache.pendingRequests).put(pair, continueWithTask);
                task2 = continueWithTask;
            }
        }
        return task2;
    }
}
