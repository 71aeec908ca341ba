/*
 * Runs one of many unrelated jobs, chosen by the kind value fixed at construction. run switches on
 * kind and casts owner and payload to whatever that case needs, so a caller must pair each kind
 * with objects of the matching types or the cast fails. The jobs include posting surface messages,
 * lifecycle and work-scheduling steps, a throttled configuration fetch with backoff, and kind 23's
 * frame read loop, which closes a connection's channels when it stops. Kinds without a case run
 * payload as a task and then drain further tasks from the owner; only that path reassigns payload,
 * the one mutable field.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.work.ForegroundInfo;
import androidx.work.Worker;

import com.amazonaws.mobileconnectors.remoteconfiguration.internal.net.RequestThrottledException;
import com.brimevo.remotecontrol.fragment.ConnectToTvFragment;
import com.connectsdk.device.ConnectableDevice;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.logging.Level;

import javax.crypto.Cipher;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public Object payload;

    /**
     * Both constructors fill the same three fields and differ only in argument order, so callers
     * must pass kind in the position each one expects.
     */
    public TaskRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public TaskRunnable(Object payload, Object owner, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Runs while the owner's thread is not interrupted, with owner and payload both treated as
     * KeyStoreBacking. Any exception, including the one thrown on purpose below, ends the loop and
     * falls through to the shutdown block.
     */
    private void readLoop() {
        Frame frames;

        while (!((KeyStoreBacking) owner).thread.isInterrupted()) {
            try {
                frames = Frame.read(((KeyStoreBacking) owner).input);
                byte[] empty = Packets.EMPTY;
                boolean valid = false;
                // A frame is accepted only when its tag equals the bitwise complement of
                // tagInverse and, if hasChecksum is nonzero, its byte sum matches checksum.
                // Rejected frames are skipped, not treated as errors.
                if (frames.tag == ~frames.tagInverse) {
                    if (frames.hasChecksum == 0) {
                        valid = true;
                    } else {
                        byte[] data = frames.data;
                        int sum = 0;
                        int j = data.length;
                        for (int i = 0;  i < j; i++) {
                            // Bytes are summed as unsigned values, so data {1, -1} sums to 1 + 255
                            // = 256.
                            int k = data[i];
                            if (k >= 0) {
                                sum += k;
                            }
                            else {
                                sum += k + 256;
                            }
                        }
                        valid = sum == frames.checksum;
                    }
                }
                if (!valid) {
                    continue;
                }
                switch (frames.tag) {
                    case 1163086915:
                    case 1163154007:
                    case 1497451343: {
                        // Stream frames are only handled once the connection is ready.
                        if (!((KeyStoreBacking) payload).ready)  continue;
                        // Frames whose id has no open channel are dropped.
                        Channel channel = (Channel) ((KeyStoreBacking) owner).channels.get(frames.id);
                        if (channel == null)  continue;
                        // notify must be called while holding the channel's monitor, which is why
                        // the updates run inside this block.
                        synchronized (channel) {
                            int tag = frames.tag;
                            // Tag 1497451343 stores the frame's value and sets ready; 1163154007
                            // appends the data and finishes; 1163086915 removes the id from the
                            // payload's map and marks the channel closed.
                            if (tag == 1497451343) {
                                channel.value = frames.value;
                                channel.ready.set(true);
                                channel.notify();
                            } else if (tag == 1163154007) {
                                channel.append(frames.data);
                                channel.finish();
                            } else if (tag == 1163086915) {
                                ((KeyStoreBacking) payload).channels.remove(Integer.valueOf(frames.id));
                                channel.setClosed(true);
                            }
                        }
                        break;
                    }
                    case 1213486401:
                        // Only frames with value 1 get a reply. The first reply answers with the
                        // frame's data, and every later one sends keyPairHolder.get() with
                        // argument 3.
                        if (frames.value == 1)
                        {
                            byte[] packet;
                            if (((KeyStoreBacking) payload).handshakeDone) {
                                // If the failed flag is set on a later request, closed is set and
                                // the thrown exception ends the read loop.
                                if (((KeyStoreBacking) owner).failed) {
                                    ((KeyStoreBacking) owner).closed = true;
                                    throw new RuntimeException();
                                }
                                packet = Packets.encode(1213486401,
                                        ((KeyStoreBacking) payload).keyPairHolder.get(), 3, 0);
                            }
                            else {
                                KeyPairHolder keyPairHolder = ((KeyStoreBacking)payload).keyPairHolder;
                                byte[] data = frames.data;
                                // Encrypts with the private key and no padding.
                                Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
                                cipher.init(Cipher.ENCRYPT_MODE, keyPairHolder.pair.getPrivate());
                                // The prefix enters the cipher ahead of the frame data, so doFinal
                                // encrypts PREFIX followed by data as one input.
                                cipher.update(KeyPairHolder.PREFIX);
                                // Once this reply is built, setting handshakeDone sends later
                                // requests to the branch above.
                                packet = Packets.encode(1213486401, cipher.doFinal(data), 2, 0);
                                ((KeyStoreBacking) payload).handshakeDone = true;
                            }
                            // Locking the output keeps this packet from interleaving with writes
                            // by other code that takes the same lock.
                            synchronized (((KeyStoreBacking) payload).output) {
                                ((KeyStoreBacking) payload).output.write(packet);
                                ((KeyStoreBacking) payload).output.flush();
                            }
                        }
                        break;
                    case 1314410051:
                        // Setting ready under the payload's monitor and calling notifyAll wakes
                        // every thread waiting on it.
                        synchronized ((KeyStoreBacking) payload) {
                            ((KeyStoreBacking) payload).ready = true;
                            ((KeyStoreBacking) payload).notifyAll();
                        }
                        break;
                    default:
                        break;
                }
                continue;
            } catch (Exception e) {
            }
            break;
        }
        // On exit, every channel is closed and the map cleared, then waiters on the payload are
        // woken with running set to false, so they can see the loop has stopped.
        synchronized ((KeyStoreBacking) payload)
        {
            KeyStoreBacking backing = (KeyStoreBacking) owner;
            for (Channel channel : (Collection<Channel>) backing.channels.values()) {
                try {
                    // A close failure on one channel is ignored, so the rest still get closed.
                    channel.close();
                } catch (IOException ignored) {}
            }
            backing.channels.clear();
            ((KeyStoreBacking) payload).notifyAll();
            ((KeyStoreBacking) payload).running = false;
        }
    }

    @Override
    public final String toString() {
        // For kind 22, the builder gets a new entry holding the callback, linked after its current
        // last entry, before it is rendered. Other kinds use Object's default.
        switch (kind) {
            case 22:
                FieldBuilder resultBuilder = Describer.describe(this);
                FutureCallback callback = (FutureCallback) owner;
                FlexibleHolder valueHolder = new FlexibleHolder();
                ((FlexibleHolder) resultBuilder.lastEntry).second = valueHolder;
                resultBuilder.lastEntry = valueHolder;
                valueHolder.third = callback;
                String resultString = resultBuilder.toString();
                return resultString;
            default:
                return super.toString();
        }
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0: // '\0'
                if(!DebugUtils.debug)
                {
                    ((ServiceClient)owner).log("onServiceDisconnected");
                    throw null;
                }
                Objects.toString((ComponentName)payload);
                toString();
                Checks.check(((ServiceClient)owner).connection);
                throw null;

            case 1: // '\001'
                ((ChannelHolder)owner).callback.onMessageChannelReady((Bundle)payload);
                break;
            case 2: // '\002'
                ((View)payload).setNestedScrollingEnabled(true);
                break;
            case 3: // '\003'
                ((ActivityCallbacks)payload).activity = owner;
                break;
            case 4: // '\004'
                ((Application)payload).unregisterActivityLifecycleCallbacks((ActivityCallbacks)owner);
                break;
            case 5: // '\005'
                try
                {
                    // Prefers the three-argument performStopActivity when it was found, otherwise
                    // the two-argument form; both get Boolean.FALSE.
                    Method method = ReflectionCache.performStopActivity3;
                    if(method != null)
                        method.invoke(payload, owner, Boolean.FALSE, "AppCompat recreation");
                    else
                        ReflectionCache.performStopActivity2.invoke(payload, owner, Boolean.FALSE);
                }
                catch(RuntimeException runtimeException)
                {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and other messages are swallowed silently, and any
                    // other Throwable, such as a reflection failure, is logged.
                    if(runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null && runtimeException.getMessage().startsWith("Unable to stop"))
                        throw runtimeException;
                }
                catch(Throwable throwable)
                {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                }
                break;

            case 6: // '\006'
                try
                {
                    // Whatever getForegroundInfo returns, or throws, completes the payload future.
                    ForegroundInfo foregroundInfo = ((Worker)owner).getForegroundInfo();
                    ((ResultFuture)payload).set(foregroundInfo);
                }
                catch(Throwable throwable)
                {
                    ((ResultFuture)payload).setException(throwable);
                }
                break;
            case 7: // '\007'
                // A future that is already cancelled is left alone, so the worker is never
                // started.
                if(!(((WorkerRun)owner).future.value instanceof CancelledMarker))
                {
                    // Waiting on the payload comes first. Any throwable from that wait or from
                    // startWork fails the future instead of escaping this runnable.
                    try
                    {
                        ((ListenableResult)payload).get();
                        LogFactory.get().debug(WorkerRun.TAG, "Starting work for " + ((WorkerRun)owner).record.name);
                        ((WorkerRun)owner).future.setFuture(((WorkerRun)owner).worker.startWork());
                    }
                    catch(Throwable throwable)
                    {
                        ((WorkerRun)owner).future.setException(throwable);
                    }
                }
                break;
            case 8: // '\b'
            {
                WorkerRun workerRun = (WorkerRun)owner;
                try
                {
                    // Blocks until the worker's future completes.
                    WorkResult workResult = (WorkResult)workerRun.future.get();
                    // A null result leaves workerRun.result unchanged. The early return still
                    // passes through finally, so onWorkFinished runs.
                    if(workResult == null)
                    {
                        LogFactory.get().warn(WorkerRun.TAG, workerRun.record.name + " returned a null result. Treating it as a failure.");
                        return;
                    }
                    LogFactory.get().debug(WorkerRun.TAG, workerRun.record.name + " returned a " + workResult + ".");
                    workerRun.result = workResult;
                }
                catch(CancellationException cancellationException)
                {
                    LogFactory logger = LogFactory.get();
                    // Cancellation is logged only when the logger's minimum level is Log.INFO or
                    // lower.
                    if(logger.minLevel <= Log.INFO)
                        Log.i(WorkerRun.TAG, (String)payload + " was cancelled", cancellationException);
                }
                catch(InterruptedException | ExecutionException exception)
                {
                    // Interrupted waits and failures thrown by the worker are both logged as
                    // errors under the payload's name, and neither sets result.
                    LogFactory.get().error(WorkerRun.TAG, (String)payload + " failed because it threw an exception/error", exception);
                }
                finally
                {
                    // Runs on every path: null results, cancellation, errors and success.
                    workerRun.onWorkFinished();
                }
            }
            break;

            case 9: // '\t'
                LogFactory.get().debug(DelayedWorkTracker.TAG, "Scheduling work " + ((WorkRecord)payload).id);
                ((DelayedWorkTracker)owner).workScheduler.schedule((WorkRecord)payload);
                break;

            case 10: // '\n'
            {
                // Looks up the running worker for the payload's id under the processor's lock. No
                // worker, or a record that is not runnable, ends this case without tracking
                // anything.
                ForegroundStore foregroundStore = ((IntentFactory)owner).workManager.processor;
                String s = (String)payload;
                WorkRecord workRecord = null;
                synchronized(foregroundStore.lock)
                {
                    WorkerRun run = foregroundStore.find(s);
                    if(run != null)
                        workRecord = run.record;
                }
                if(workRecord != null && workRecord.isRunnable())
                {
                    synchronized(((IntentFactory)owner).lock)
                    {
                        ((IntentFactory)owner).trackedRecords.put(AdLogger.keyOf(workRecord), workRecord);
                        // Both maps are keyed by the same keyOf value, so a tracked record and its
                        // constraint job are found together, and the factory lock keeps the two
                        // puts as one step.
                        IntentFactory factory = (IntentFactory)owner;
                        // Starts listening to the record's constraints on the executor's
                        // dispatcher, with the factory as the listener.
                        TrackingJob job = ConstraintsHelper.listen(factory.constraintsTracker, workRecord, ((TaskExecutorImpl)factory.executor).dispatcher, factory);
                        ((IntentFactory)owner).constraintJobs.put(AdLogger.keyOf(workRecord), job);
                    }
                }
                break;
            }

            case 11: // '\013'
                try
                {
                    ((Runnable)owner).run();
                }
                finally
                {
                    // Being in finally, the release happens even when the owner's task throws, and
                    // the lock makes it exclusive with other users of that lock.
                    synchronized(((Releaser)payload).lock)
                    {
                        ((Releaser)payload).release();
                    }
                }
                break;
            case 12: // '\f'
                if(!(((ForegroundUpdater)owner).future.value instanceof CancelledMarker))
                {
                    try {
                        ForegroundInfo foregroundInfo = (ForegroundInfo)((ResultFuture)payload).get();
                        // A missing ForegroundInfo throws into the catch below, failing the future
                        // with an IllegalStateException.
                        if(foregroundInfo == null)
                        {
                            String message = "Worker was marked important (" + ((ForegroundUpdater)owner).record.name + ") but did not provide ForegroundInfo";
                            throw new IllegalStateException(message);
                        }
                        LogFactory.get().debug(ForegroundUpdater.TAG, "Updating notification for " + ((ForegroundUpdater)owner).record.name);
                        ForegroundUpdater updater = (ForegroundUpdater)owner;
                        ResultFuture future = updater.future;
                        FutureFactory factory = updater.notifier;
                        Context context = updater.context;
                        UUID uuid = updater.request.getId();
                        WorkerWrapper wrapper = (WorkerWrapper)factory;
                        ResultFuture resultFuture = new ResultFuture();
                        // The notification update is posted to the wrapper's executor as kind 3 of
                        // TaskRunnable2, and the updater's future is chained to that result
                        // instead of being completed here.
                        TaskRunnable2 task = new TaskRunnable2(wrapper, resultFuture, uuid, foregroundInfo, context, 3);
                        wrapper.taskExecutor.execute(task);
                        future.setFuture(resultFuture);
                    } catch (Throwable throwable) {
                        ((ForegroundUpdater)owner).future.setException(throwable);
                    }
                }
                break;

            case 13: // '\r'
            {
                ThrottledRequest throttledRequest = (ThrottledRequest)owner;
                Callback cb = (Callback)payload;
                Throttle throttle = throttledRequest.throttle;
                // due is true once the stored next-attempt time is no later than now.
                boolean due = Math.max(0L, throttle.nextAttemptTime - SystemClock.elapsedRealtime()) == 0L;
                ConfigAttributes attributes = throttledRequest.attributes;
                // A call made before that time is throttled unless the last fetch succeeded (state
                // 10) and the attributes' hash differs from the one recorded then, so changed
                // attributes skip the wait.
                if(!due && (throttle.state != 10 || throttledRequest.lastAttributesHash == attributes.hashCode()))
                {
                    // The callback gets the remaining wait in milliseconds, clamped at zero.
                    cb.onThrottle(Math.max(0L, throttle.nextAttemptTime - SystemClock.elapsedRealtime()));
                    return;
                }
                ConfigStore store = throttledRequest.store;
                String configId = throttledRequest.configId;
                ConfigRecord stored = store.load(configId);
                String etag = null;
                // The stored etag, if any, goes with the fetch; with nothing stored, null is sent.
                if(stored != null)
                    etag = (String)stored.etag;
                long maxDelay = 900000L;
                ConfigRecord fetched;
                try
                {
                    ConfigClient client = throttledRequest.client;
                    ConfigAttributes current;
                    // The attributes are re-read under the request's lock for the fetch, while the
                    // local attributes used for the hash were read earlier without it.
                    synchronized(throttledRequest)
                    {
                        current = throttledRequest.attributes;
                    }
                    fetched = client.fetch(configId, current, etag);
                }
                catch(RequestThrottledException throttledException)
                {
                    // A server throttle resets attempts and pushes the next try 900000 ms (15
                    // minutes) out, plus up to 5000 ms of random jitter.
                    throttle.attempts = 0;
                    long now = SystemClock.elapsedRealtime();
                    long next = throttle.nextAttemptTime = Math.min(900000L, 900000L) + now + (long)(Math.random() * 5000.0);
                    throttle.state = 30;
                    cb.onThrottle(Math.max(0L, next - SystemClock.elapsedRealtime()));
                    return;
                }
                catch(Exception exception)
                {
                    int attempts = throttle.attempts;
                    // The backoff delay is 1000 << (attempts + 1). With attempts 0 the delay is
                    // 2000 ms, attempts becomes 1 and the next wait is random up to 1000 << 2 =
                    // 4000 ms.
                    long delay = 1000L << attempts + 1;
                    // A delay over 900000, or one that is not positive, counts as 900000 and stops
                    // attempts from growing. At attempts 9, 1000 << 10 = 1024000 exceeds the cap,
                    // so attempts stays 9 and the wait is random up to 900000 ms.
                    if((delay <= 0L || delay > 900000L ? 900000L : delay) < 900000L)
                        throttle.attempts = attempts + 1;
                    long now = SystemClock.elapsedRealtime();
                    double random = Math.random();
                    long nextDelay = 1000L << throttle.attempts + 1;
                    throttle.nextAttemptTime = now + (long)(random * (nextDelay > 0L && nextDelay <= 900000L ? nextDelay : maxDelay));
                    throttle.state = 20;
                    cb.onFailure(exception);
                    return;
                }
                // Success records the attributes' hash, clears attempts and sets the next allowed
                // fetch 900000 ms out; state 10 marks this success for the check above.
                throttledRequest.lastAttributesHash = attributes.hashCode();
                throttle.attempts = 0;
                throttle.nextAttemptTime = SystemClock.elapsedRealtime() + 900000L;
                throttle.state = 10;
                // A modified result is saved and passed on as fetched. Otherwise the stored
                // content is saved again with a fresh Date and the stored id, metadata and etag,
                // and that new snapshot is reported.
                if(fetched.modified)
                {
                    store.save(fetched);
                    cb.onConfigurationModified(fetched.configuration);
                }
                else
                {
                    String content = (String)((ConfigSnapshot)stored.configuration).content;
                    ConfigSnapshot snapshot;
                    store.save(new ConfigRecord(snapshot = new ConfigSnapshot(content, new Date()), (String)stored.configId, stored.metadata, (String)stored.etag, false));
                    cb.onConfigurationUnmodified(snapshot);
                }
                return;
            }

            case 14: // '\016'
                try
                {
                    ((QueueHolder)owner).queue.put((SonyRequest)payload);
                }
                catch(InterruptedException interruptedException)
                {
                    // put may block. If it is interrupted, the request is dropped and the thread's
                    // interrupt flag is restored for code further up.
                    Thread.currentThread().interrupt();
                }
                break;

            case 15: // '\017'
            // getCount is re-read on each pass, so removals shorten the loop; devices match by IP
            // address string.
            for(int k = 0; k < ((ConnectToTvFragment)owner).adapter.getCount(); k++)
                if(((ConnectableDevice)payload).getIpAddress().equals(((ConnectableDevice)((ConnectToTvFragment)owner).adapter.getItem(k)).getIpAddress()))
                {
                    DeviceListAdapter itemadapter = ((ConnectToTvFragment)owner).adapter;
                    if(itemadapter.isRemovable(k))
                    {
                        // k-- after a removal keeps the index on the item that slid into this
                        // slot, so that item is compared next; items that isRemovable rejects
                        // stay.
                        itemadapter.items.remove(k--);
                        itemadapter.notifyDataSetChanged();
                    }
                }
            break;

            case 16: // '\020'
                // The priority change applies to whichever thread runs this and is not restored
                // afterwards.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable)payload).run();
                break;

            case 17: // '\021'
                // With strict set, network access detected on this thread kills the process, and
                // the policy stays on the thread afterwards; other throwables from the task are
                // only logged as warnings.
                if(((StrictHolder)owner).strict)
                    StrictMode.setThreadPolicy((new android.os.StrictMode.ThreadPolicy.Builder()).detectNetwork().penaltyDeath().build());
                try
                {
                    ((Runnable)payload).run();
                }
                catch(Throwable throwable)
                {
                    ((StrictHolder)owner).logger.warn(throwable);
                }
                break;

            case 18: // '\022'
                SurfaceHandler.guard((SurfaceHandler)owner);
                // Cases 18 to 20 each run guard first, then post the payload to the EGL helper's
                // handler with message code 111, 110 or 107. With no helper, the payload is
                // dropped.
                if(SurfaceHandler.getEglHelper((SurfaceHandler)owner) != null)
                    SurfaceHandler.getEglHelper((SurfaceHandler)owner).obtainMessage(111, (SurfaceTexture)payload).sendToTarget();
                break;

            case 19: // '\023'
                SurfaceHandler.guard((SurfaceHandler)owner);
                if(SurfaceHandler.getEglHelper((SurfaceHandler)owner) != null)
                    SurfaceHandler.getEglHelper((SurfaceHandler)owner).obtainMessage(110, (SurfaceHolder)payload).sendToTarget();
                break;

            case 20: // '\024'
                SurfaceHandler.guard((SurfaceHandler)owner);
                if(SurfaceHandler.getEglHelper((SurfaceHandler)owner) != null)
                    SurfaceHandler.getEglHelper((SurfaceHandler)owner).obtainMessage(107, (Reply)payload).sendToTarget();
                break;

            // clearBindings runs first, so no value from the previous row carries over. The five
            // placeholders take key, value, from, to and label in that order, and any failure is
            // swallowed.
            case 21: // '\025'
                try
                {
                    if(((InsertStatement)owner).statement == null)
                    {
                        throw null;
                    }
                    ((InsertStatement)owner).statement.clearBindings();
                    ((InsertStatement)owner).statement.bindString(1, ((Row)payload).key);
                    ((InsertStatement)owner).statement.bindString(2, ((Row)payload).value);
                    ((InsertStatement)owner).statement.bindLong(3, ((Row)payload).from);
                    ((InsertStatement)owner).statement.bindLong(4, ((Row)payload).to);
                    ((InsertStatement)owner).statement.bindString(5, ((Row)payload).label);
                    ((InsertStatement)owner).statement.executeInsert();
                }
                catch(Throwable throwable) { }
                break;

            case 22: // '\026'
            {
                FutureCallback callback = (FutureCallback)owner;
                Future delegate = (Future)payload;
                if(delegate instanceof ForwardingFuture) {
                    ((ForwardingFuture)delegate).getClass();
                }
                Object value;
                // The value is fetched inside try but onSuccess is called after it, so an
                // exception thrown by onSuccess is not reported back through onFailure.
                try {
                    value = Preconditions.getOrThrow((Future)payload);
                } catch (ExecutionException e) {
                    // ExecutionException is unwrapped so the callback sees the task's own failure,
                    // while Errors and RuntimeExceptions from the wait pass through as they are.
                    callback.onFailure(e.getCause());
                    break;
                } catch (Error | RuntimeException e2) {
                    callback.onFailure(e2);
                    break;
                }
                callback.onSuccess(value);
                break;
            }

            case 23: // '\027'
                this.readLoop();
                break;

            case 24:
                Snapshot snapshot = (Snapshot) payload;
                long l = snapshot.value;
                // Doubles the threshold, so 100 becomes 200; if 2 * l overflows to a smaller
                // value, max keeps l.
                long newThreshold = Math.max(2 * l, l);
                Bumper bumper = snapshot.target;
                // The swap and the log happen only if the counter still holds the snapshot value;
                // if another thread changed it, nothing is done.
                if (bumper.counter.compareAndSet(l, newThreshold)) {
                    Bumper.LOG.log(Level.WARNING, "Increased {0} to {1}", new Object[] { bumper.name, Long.valueOf(newThreshold) });
                    break;
                }
                break;

            case 25: // '\031'
                Target target2 = (Target) owner;
                Event event = (Event) payload;
                ((Sink) target2).accept(event);
                break;

            case 26:
                Delegate adaptingReader = ((Outer) owner).delegate;
                Payload payload2 = (Payload)payload;
                ((Receiver) adaptingReader).deliver(payload2);
                break;

            case 27:
                Left left = (Left) payload;
                left.getClass();
                Right right = (Right) owner;
                right.getClass();
                throw null;

            default:
                // Runs the payload task, then keeps taking tasks from the owner until none remain.
                // A task's exception is logged and does not stop the loop.
                int i = 0;
                do {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable exception) {
                        AdLogger.logUnhandled(Tags.TAG, exception);
                    }
                    LimitedDispatcher limitedDispatcher = (LimitedDispatcher) owner;
                    AtomicIntegerFieldUpdater runningUpdater = LimitedDispatcher.runningWorkersUpdater;
                    Runnable runnable = limitedDispatcher.takeNextTask();
                    if (runnable != null) {
                        payload = runnable;
                        i++;
                        // i counts tasks taken after the first. Once 16 have been taken and the
                        // inner dispatcher's isIdle() returns true, this runnable, now holding the
                        // next task, is handed back to that dispatcher and the loop exits;
                        // otherwise the loop continues.
                        if (i < 16 ||
                                !limitedDispatcher.dispatcher.isIdle()) continue;
                        limitedDispatcher.dispatcher.dispatch(limitedDispatcher, this);
                        return;
                    }
                    return;
                } while (true);
        }
    }
}
