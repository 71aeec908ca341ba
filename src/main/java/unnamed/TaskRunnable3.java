/*
 * Runs one of many unrelated jobs chosen by taskType, casting the single target object to whatever
 * type that case needs, so the creator must pair each taskType with a target of matching type or
 * run() fails with ClassCastException. Most cases are a single call, but a few are longer flows:
 * startProxy binds a local server socket, checks it with a ping round-trip and then accepts and
 * closes connections; case 20 reads invalidated table ids through collectInvalidatedTables inside
 * a locked transaction and notifies observers; case 22 opens a client-authenticated TLS socket.
 * Case 10 reposts itself on each animation frame until its scroller finishes. Case 24 never
 * returns once started.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.appcompat.mad.recycler.AdRecyclerView;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPagerAccess;

import com.bytedance.sdk.component.qsH.DSW;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.locks.Lock;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.json.JSONObject;

/**
 * Immutable pairing of a job selector and its receiver; the same instance can be reposted, as case
 * 10 does, because neither field changes.
 */
public final class TaskRunnable3 implements Runnable {

    /**
     * Selects the branch in run(); values with no case of their own (6, 18, negatives, above 28)
     * fall to the default branch, which treats target as a Dismisser.
     */
    public final int taskType;

    /**
     * Receiver for the chosen job; startProxy always reads it as a ProxyServer and
     * collectInvalidatedTables as an InvalidationTracker, whatever taskType says.
     */
    public final Object target;

    public TaskRunnable3(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Order matters here: bind, read the real port, install the proxy selector, prove the socket
     * is reachable with one ping exchange, and only then enter the accept loop; every failure
     * before the loop shuts the server down and returns.
     */
    private void startProxy() {
        // Port 0 lets the system pick a free port; the backlog is 50 queued connections, bound
        // only on the address ProxyServer.getHost() resolves to.
        try {
            ((ProxyServer) target).serverSocket = new ServerSocket(0, 50, InetAddress.getByName(ProxyServer.getHost()));
        } catch (IOException e) {
            // The detailed error log is written only when ProxyDebug.enabled; shutdown and return
            // happen either way, so no later step sees a null serverSocket.
            if (ProxyDebug.enabled) {
                Log.e("ProxyServer", "create ServerSocket error!  ".concat(Log.getStackTraceString(e)));
            }
            Log.getStackTraceString(e);
            ((ProxyServer) target).shutdown();
            return;
        }

        ProxyServer proxyServer = ((ProxyServer) target);
        // The port actually assigned by the system is read back here, since binding asked for port
        // 0.
        proxyServer.port = proxyServer.serverSocket.getLocalPort();

        // ServerSocket.getLocalPort() reports -1 when the socket is not bound, in which case the
        // server cannot be reached and is shut down.
        if (((ProxyServer) target).port == -1) {
            ((ProxyServer) target).shutdown();
            return;
        }

        // Replaces the process-wide default ProxySelector, so every later connection that consults
        // the default selector sees this host and port.
        ProxySelector.setDefault(new HostBypassProxySelector(ProxyServer.getHost(), ((ProxyServer) target).port));
        // The ping task is given the same host and port, so its connection is the one the first
        // accept() below receives.
        ProxyPingTask pingTask = new ProxyPingTask(ProxyServer.getHost(), ((ProxyServer) target).port);
        // Wrapping the task in a FutureTask lets the thread block on its Boolean result after
        // serving the ping.
        FutureTask<Boolean> pingFuture = new DSW(pingTask, 5, 1);
        com.bytedance.sdk.component.qsH.vc.tN().submit(pingFuture);
        Socket local = null;

        try {
            // The server socket has no accept timeout, so this waits until the ping task connects.
            local = ((ProxyServer) target).serverSocket.accept();
            // A 2000 ms read timeout keeps readLine from blocking forever if the peer connects but
            // never sends a line.
            local.setSoTimeout(2000);
            InputStream is = local.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            String pingUri = new BufferedReader(isr).readLine();

            // Only an exact first line of "Ping" gets the "OK\n" reply; any other line leaves the
            // connection closed without an answer.
            if ("Ping".equals(pingUri)) {
                OutputStream os = local.getOutputStream();
                os.write("OK\n".getBytes(IoUtils.UTF8_CHARSET));
                os.flush();
            }
        } catch (IOException e) {
            Log.getStackTraceString(e);
        } finally {
            // The ping connection is closed whether the exchange succeeded, failed or threw.
            IoUtils.closeQuietly(local);
        }

        boolean canVisited = false;

        try {
            // Blocks until the ping task finishes; its own verdict, not whether "OK" was written
            // above, decides whether the server continues.
            Boolean ping = pingFuture.get();

            if (ping) {
                canVisited = true;
            } else {
                Log.e("ProxyServer", "Ping error");
                ((ProxyServer) target).shutdown();
            }
        } catch (Throwable e) {
            // Any failure while waiting, including interruption or an exception inside the task,
            // counts as an unreachable server.
            canVisited = false;
            Log.getStackTraceString(e);
            ((ProxyServer) target).shutdown();
        }
        if (!canVisited) {
            return;
        }

        // The 0-to-1 transition admits only one caller into the accept loop; if state is already
        // something else, this returns without calling shutdown.
        if (!((ProxyServer) target).state.compareAndSet(0, 1)) {
            return;
        }

        Socket client = null;
        int i = 0;

        try {
            // The loop runs while state stays 1, so anything that changes state ends it after the
            // current accept returns.
            while (((ProxyServer) target).state.get() == 1) {

                try {
                    client = ((ProxyServer) target).serverSocket.accept();
                } catch (IOException e) {
                    Log.getStackTraceString(e);
                    // The failure counter is never reset, so the fourth accept failure over the
                    // loop's whole life ends it, not four in a row.
                    if (++i > 3) {
                        break;
                    }
                    continue;
                }

                // Each accepted connection is closed at once without reading from it.
                IoUtils.closeQuietly(client);
            }
        } catch (Throwable e) {
            // Any other throwable ends the loop; shutdown below runs after every exit from the
            // loop.
            Log.e("ProxyServer", "proxy server crashed!  ".concat(Log.getStackTraceString(e)));
        }
        ((ProxyServer) target).shutdown();
    }

    /**
     * Must run inside a transaction on the tracker's database, as case 20 does, so the read of
     * flagged rows and the cleanup statement commit together.
     */
    public final IntSet collectInvalidatedTables() {
        IntSet tableIds = new IntSet();
        // Column 0 of each row with invalidated = 1 is taken as the table id.
        Closeable closeable = (Closeable) ((InvalidationTracker) target).database.query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            Cursor cursor = (Cursor)closeable;
            while(cursor.moveToNext()) {
                tableIds.add(cursor.getInt(0));
            }
        } catch (Throwable e) {
            // On failure the cursor is closed with the pending throwable passed along and the same
            // throwable is rethrown, so the cleanup below never runs for a partial read.
            AdLogger.closeFinally(closeable, e);
            throw e;
        }

        AdLogger.closeFinally(closeable, (Throwable) null);
        // The returned set is what AdConfig.build makes from the collected ids, not the raw set
        // itself.
        IntSet invalidatedTableIds = AdConfig.build(tableIds);
        if (!invalidatedTableIds.isEmpty()) {
            // The cleanup statement must be prepared before any invalidation is found; an empty
            // result never touches it.
            if (((InvalidationTracker) target).cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            SqlStatement statement = ((InvalidationTracker) target).cleanupStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // Runs only when at least one table id was collected.
            statement.executeUpdateDelete();
        }
        return invalidatedTableIds;
    }

    @Override
    public final void run() {
        // Each case casts target independently; nothing is shared between cases except this
        // instance.
        switch (taskType) {
            case 0:
                // onBackPressed is allowed to fail in exactly two known ways, matched by exact
                // message text; any other exception, or the same type with a different message, is
                // rethrown.
                try {
                    ((ComponentActivity) target).onBackPressed();
                } catch (IllegalStateException e) {
                    // This message is the one raised when the back action arrives after the
                    // activity's state was saved.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    // This message is the one for a null host callback handler; the
                    // NullPointerException is swallowed only when the text matches in full.
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                break;
            case 1:
                ((AdDisplayJob) target).execute();
                break;
            case 2:
                ((ViewHolderHost) target).job.execute();
                break;
            case 3:
                // The promo check runs wherever this runnable is executed; only the UiRunnable and
                // promoFetched are posted to the UI thread.
                androidx.appcompat.app.PromoActivity activity = ((androidx.appcompat.app.PromoActivity) target);

                // The "force_stop1" flag is checked before and after the remote fetch. When it is
                // set, the task throws instead of posting promoFetched.
                if(AdLogger.getBoolean(activity, "force_stop1", false)) throw new IllegalStateException();
                // The outer catch keeps any failure from skipping the second force_stop1 check and
                // the final promoFetched post.
                try {
                    Context context = activity.getApplicationContext();
                    activity.getClass();
                    // Entries 5 and 10 of AppConfig.params are passed as they are to
                    // ServiceLookup.query, together with this app's package name.
                    String[] params = AppConfig.params;
                    String firstParam = params[5];
                    JSONObject object = null;
                    try {
                        // A null reply leaves object null, and a reply that is not valid JSON is
                        // caught below, so both end with no promo handling.
                        String data = ServiceLookup.query(context, firstParam, params[10], context.getPackageName());
                        if (data != null) {
                            object = new JSONObject(data);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    try {
                        // The reply, or a fixed placeholder when there is none, is logged before
                        // any checks.
                        AdLogger.log(object != null ? object.toString() : "nulllllllllll");
                        // optInt returns 0 when "status" is absent, so only an explicit status of
                        // 1 goes further.
                        if (object != null && object.optInt("status") == 1) {
                            String packageName = context.getPackageName();
                            int appCode;
                            try {
                                // Installed versionCode is the comparison baseline; a null
                                // PackageInfo or any lookup failure falls back to 1.
                                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
                                if (packageInfo != null) {
                                    appCode = packageInfo.versionCode;
                                } else {
                                    appCode = 1;
                                }
                            } catch (Throwable e) {
                                appCode = 1;
                            }
                            // A missing app_code defaults to 1, so against the fallback appCode of
                            // 1 it never triggers the update prompt.
                            int targetCode = object.optInt("app_code", 1);
                            String targetUrl = object.optString("app_url");
                            String title = object.optString("title");
                            String msg = object.optString("message");
                            // For example installed versionCode 5 with app_code 7 posts a
                            // UiRunnable carrying app_url, title and message; app_code 5 or lower
                            // posts nothing.
                            if (targetCode > appCode) {
                                activity.runOnUiThread(new UiRunnable(this, targetUrl, title, msg, 0));
                            }

                            // The "uri" field is handed to PromoConfig as a string; an empty
                            // optString result still builds a PromoConfig, and only an empty
                            // values map skips the block.
                            String str = object.optString("uri");
                            PromoConfig promoConfig = new PromoConfig(str);
                            if (!promoConfig.values.isEmpty()) {
                                // The four promo keys are passed to saveAll together with all
                                // values, and ConfigStore is updated before the activity fields
                                // are set.
                                AdLogger.saveAll(context, promoConfig.values, Arrays.asList("promo_force", "promo_title", "promo_msg", "promo_uri"));
                                ConfigStore.update(promoConfig);
                                // The activity fields are assigned from this thread, before
                                // applyConfig runs with the same config.
                                activity.promoForce = promoConfig.getBoolean("promo_force", false);
                                activity.promoTitle = promoConfig.getString("promo_title", null);
                                activity.promoMessage = promoConfig.getString("promo_msg", null);
                                activity.promoUri = promoConfig.getString("promo_uri", null);
                                activity.applyConfig(promoConfig);
                                // AD_LIMIT is saved after applyConfig, so it records adLimit as it
                                // stands once the new config was applied.
                                AdLogger.saveString(context, "AD_LIMIT", String.valueOf(AdConfig.adLimit));
                                // The config's source and values are dropped once copied out; the
                                // map is cleared before its reference is nulled.
                                promoConfig.source = null;
                                promoConfig.values.clear();
                                promoConfig.values = null;
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // The flag is read again after the network call, so a flag set during the fetch
                // still prevents promoFetched from being posted.
                if (AdLogger.getBoolean(activity, "force_stop1", false)) throw new IllegalStateException();
                // promoFetched is posted whether or not the fetch succeeded.
                activity.runOnUiThread(activity.promoFetched);
                break;
            case 4:
                ((DialogHost) target).dismiss();
                break;
            case 5:
                DrawableHost drawable = (DrawableHost) target;
                // refresh(true) runs before invalidateSelf so the redraw it schedules uses the
                // refreshed state.
                drawable.refresh(true);
                drawable.invalidateSelf();
                break;
            case 7:
                AdRecyclerView view = ((AdRecyclerView) target);

                // The view is hidden when it has no ads; otherwise it is made visible before
                // refreshAds so the refresh applies to a shown view.
                if (AdRecyclerView.hasNoAds(view)) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                    AdRecyclerView.refreshAds(view);
                }

                break;
            case 8:
                FrameAdLayout layout = ((FrameAdLayout) target);
                // stopShimmer is called only while the shimmer flag says it is showing, and any
                // exception from it is ignored.
                if (layout.shimmerShowing) {
                    try {
                        layout.stopShimmer();
                    } catch (Throwable e) {

                    }
                }
                break;
            case 9:
                ((androidx.constraintlayout.motion.widget.MotionLayout) ((Carousel) target).getParent()).setProgress(0F);
                throw null;
            case 10:
                CarouselScroller carouselScroller = ((CarouselScroller) target);

                // A scroller that is no longer animating does nothing, which also ends the
                // reposting chain.
                if (carouselScroller.animating) {
                    // A pending reset restarts timing: startTime and deltaTime become now,
                    // stopTime -1 means no stop has been requested, and stopValue is set to 0.5.
                    if (carouselScroller.needsReset) {
                        carouselScroller.needsReset = false;
                        ScrollAnimator animator = carouselScroller.scroller;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        animator.startTime = currentAnimationTimeMillis;
                        animator.stopTime = -1L;
                        animator.deltaTime = currentAnimationTimeMillis;
                        animator.stopValue = 0.5f;
                    }

                    ScrollAnimator animator = carouselScroller.scroller;
                    // True only when a stop was requested (stopTime above 0) and its ramp-down
                    // period has also elapsed, which is when the scroll ends.
                    boolean animator2 = animator.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > animator.stopTime + animator.rampDownDuration;

                    // Scrolling continues only while the animator is still running and the
                    // scroller itself agrees it should animate.
                    if (!animator2 && carouselScroller.shouldAnimate()) {
                        // Cancel the target's ongoing touch before scrolling it
                        if (carouselScroller.needsCancel) {
                            carouselScroller.needsCancel = false;
                            long downTime = SystemClock.uptimeMillis();
                            final MotionEvent event = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                            carouselScroller.targetView.onTouchEvent(event);
                            event.recycle();
                        }
                        // A deltaTime of 0 means the animator was never started, so no elapsed
                        // time can be measured.
                        if (animator.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }

                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float scaledTime = animator.getValueAt(currentAnimationTimeMillis);
                        // out equals 4t(1-t): t = 0.5 gives 1.0, t = 0.25 gives 0.75, and t = 0 or
                        // 1 gives 0, so speed peaks midway and falls to zero at either end.
                        float out = scaledTime * 4.0f + -4.0f * scaledTime * scaledTime;

                        // Elapsed time since the previous frame; storing now as deltaTime makes
                        // the next frame measure from here.
                        long delta = currentAnimationTimeMillis - animator.deltaTime;
                        animator.deltaTime = currentAnimationTimeMillis;
                        // For example 16 ms elapsed, out 1.0 and velocity 0.5 give dx 8; the int
                        // cast drops any fraction toward zero.
                        int dx = (int) (delta * out * animator.velocity);

                        carouselScroller.listView.scrollListBy(dx);
                        // Reposting this same runnable on the next animation frame keeps the
                        // scroll going until the else branch clears animating.
                        carouselScroller.targetView.postOnAnimation(this);
                    } else {
                        carouselScroller.animating = false;
                    }
                }

                break;
            case 11:
                ((ViewRunner) target).applyVisibility(View.VISIBLE);
                break;
            case 12:
                DrawerAnimator animator = (DrawerAnimator) target;

                // The drag helper's edge size is how many pixels of the drawer are shown while
                // peeking.
                int drawerPeekDistance = animator.dragHelper.edgeSize;
                final boolean leftEdge = animator.gravity == Gravity.LEFT;
                View peekingOnly;
                int peekTarget;
                if (leftEdge) {
                    peekingOnly = animator.drawerLayout.findDrawerWithGravity(Gravity.LEFT);
                    // For a left drawer 300 px wide with a 20 px edge the target left is -280,
                    // leaving 20 px visible.
                    peekTarget = (peekingOnly != null ? -peekingOnly.getWidth() : 0) + drawerPeekDistance;
                } else {
                    peekingOnly = animator.drawerLayout.findDrawerWithGravity(Gravity.RIGHT);
                    // For a right drawer in a 1080 px wide layout with a 20 px edge the target
                    // left is 1060.
                    peekTarget = animator.drawerLayout.getWidth() - drawerPeekDistance;
                }

                // Peeks only when the drawer is hidden further than the target and its lock mode is
                // 0.
                if (peekingOnly != null && ((leftEdge && peekingOnly.getLeft() < peekTarget)
                                                    || (!leftEdge && peekingOnly.getLeft() > peekTarget))
                            && animator.drawerLayout.getDrawerLockMode(peekingOnly) == 0) {
                    final DrawerLayoutParams lp = (DrawerLayoutParams) peekingOnly.getLayoutParams();
                    // The drawer slides only horizontally; its current top is kept.
                    animator.dragHelper.smoothSlideViewTo(peekingOnly, peekTarget, peekingOnly.getTop());
                    lp.isPeeking = true;
                    animator.drawerLayout.invalidate();

                    // The drawer on the opposite edge is closed so that only the peeking one is
                    // out.
                    View toClose = animator.drawerLayout.findDrawerWithGravity(animator.gravity != Gravity.LEFT
                                                         ? Gravity.LEFT
                                                         : Gravity.RIGHT);
                    if (toClose != null) {
                        animator.drawerLayout.closeDrawer(toClose, true);
                    }

                    // childrenCanceledTouch ensures the cancel is sent to the children only once.
                    if (!animator.drawerLayout.childrenCanceledTouch) {
                        // Every child receives the same cancel event before it is recycled.
                        long now = SystemClock.uptimeMillis();
                        final MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                        final int childCount = animator.drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; ++i) {
                            animator.drawerLayout.getChildAt(i).dispatchTouchEvent(e);
                        }
                        e.recycle();
                        animator.drawerLayout.childrenCanceledTouch = true;
                    }
                }

                break;
            case 13:
                Checks.checkNotNull(target);
                SystemClock.uptimeMillis();
                throw null;
            case 14:
                Object t;
                // Taking the pending value and resetting it to NOT_SET under the lock means a
                // later post starts with an empty slot; setValue then runs outside the lock.
                synchronized (((LazyValue) target).dataLock) {
                    t = ((LazyValue) target).pendingData;
                    ((LazyValue) target).pendingData = LazyValue.NOT_SET;
                }
                ((LazyValue) target).setValue(t);
                break;
            case 15:
                ((Starter) target).start();
                break;
            case 16:
                ((Pausable) target).pause();
                break;
            case 17:
                ViewGroup viewGroup = ((FocusHost) target).container;
                // The container passes itself as the newly focusable view.
                viewGroup.focusableViewAvailable(viewGroup);
                break;
            case 19:
                ((Refreshable) target).refresh();
                break;
            case 20:
                // The read lock is held from the initialization check through the transaction and
                // is released in finally on every path, including the early break.
                Lock lock = ((InvalidationTracker) target).database.readWriteLock.readLock();
                Preconditions.checkNotNull(lock, "readWriteLock.readLock()");
                Set invalidatedTableIds = null;
                Lock lock2 = lock;
                lock2.lock();

                try {
                    // compareAndSet clears pendingRefresh only if it was set, so one run consumes
                    // one refresh request; a false result leaves the set null and nothing is
                    // notified.
                    if (((InvalidationTracker) this.target).ensureInitialization() && ((InvalidationTracker) this.target).pendingRefresh.compareAndSet(true, false)) {
                        // When the writable database is already in a transaction, this run exits
                        // with pendingRefresh already cleared and notifies nothing.
                        if (((InvalidationTracker) target).database.getOpenHelper().getWritableDatabase().inTransaction()) {
                            break;
                        }

                        // The read of flagged rows and the cleanup run in one transaction that is
                        // marked successful only if collectInvalidatedTables returns normally.
                        Transaction transaction = ((InvalidationTracker) target).database.getOpenHelper().getWritableDatabase();
                        transaction.beginTransaction();

                        try {
                            invalidatedTableIds = collectInvalidatedTables();
                            transaction.setTransactionSuccessful();
                        } finally {
                            transaction.endTransaction();
                        }
                    }
                } catch (IllegalStateException e) {
                    // Both database errors are logged and turned into an empty set, which the
                    // check below treats as nothing to notify.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedTableIds = EmptySet.INSTANCE;
                } catch (SQLiteException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedTableIds = EmptySet.INSTANCE;
                } finally {
                    lock2.unlock();
                    ((InvalidationTracker) target).getClass();
                }

                // Observers hear only about a non-empty set of table ids.
                if (invalidatedTableIds != null && !invalidatedTableIds.isEmpty()) {
                    InvalidationTracker tracker = ((InvalidationTracker) target);
                    Object i = tracker.observerMap;
                    // Iterating while holding the map's monitor keeps observer additions or
                    // removals that lock the same map from interleaving with notification.
                    synchronized(i) {
                        Iterator iterator = tracker.observerMap.iterator();

                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            ((ObserverWrapper) ((Map.Entry) iterator.next()).getValue()).notifyByTableInvalidStatus(invalidatedTableIds);
                        }
                    }
                }


                break;
            case 21:
                ViewPager viewPager = ((ViewPager) target);
                // The scroll state is set to idle before populate so the pager lays out pages as
                // if no scroll were running.
                ViewPagerAccess.setScrollState(viewPager, ViewPager.SCROLL_STATE_IDLE);
                ViewPagerAccess.populate(viewPager);

                break;
            case 22:
                UniMoteClient client = ((UniMoteClient) target);
                // Clearing reconnectThread first lets an SSL failure below start a fresh
                // reconnector.
                client.reconnectThread = null;
                // Empty manager arrays are the fallback when building key or trust managers fails,
                // so the context is still initialised.
                KeyManager[] mgrs = new KeyManager[0];
                try {
                    SslCredentials credentials = client.credentials;
                    KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                    factory.init(credentials.keyStore, "".toCharArray());
                    mgrs = factory.getKeyManagers();
                } catch (Throwable ignore) {

                }
                TrustManager[] trustMgrs = new TrustManager[0];
                try {
                    // The credentials' single trust manager is the only one the context will use.
                    trustMgrs = new ClientTrustManager[]{client.credentials.trustManager};
                } catch (Throwable ignore) {

                }
                try {
                    SSLContext ctx = SSLContext.getInstance("TLS");
                    ctx.init(mgrs, trustMgrs, new SecureRandom());
                    SSLSocketFactory sf = ctx.getSocketFactory();
                    SSLSocket sslSocket = (SSLSocket) sf.createSocket();
                    sslSocket.setNeedClientAuth(true);
                    sslSocket.setUseClientMode(true);
                    sslSocket.setKeepAlive(true);
                    sslSocket.setTcpNoDelay(true);

                    // Connecting has a 5000 ms timeout; the handshake is then started explicitly
                    // so TLS failures surface here as SSLException.
                    sslSocket.connect(new InetSocketAddress(client.host, client.port), 5000);
                    sslSocket.startHandshake();
                    client.socket = sslSocket;

                    try {
                        client.inputStream = client.socket.getInputStream();
                        client.outputStream = client.socket.getOutputStream();
                        // An older read thread gets up to 10 s to finish before a new one is
                        // started on the new streams.
                        Thread readThread = client.readThread;
                        if (readThread != null) {
                            try {
                                readThread.join(10000L);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            client.readThread = null;
                        }
                        client.readThread = new Thread(client.readLoop);
                        client.readThread.start();
                        if (client.listener != null) {
                            ((ConnectionHandler) client.listener).onConnectionChanged();
                        }
                        // A closed client or one with no identity stays connected but never sends
                        // its identifier.
                        if (client.closed) {
                            break;
                        }
                        if (client.identity == null) {
                            break;
                        }
                    } catch (Throwable th) {
                        if (client.listener != null) {
                            try {
                                ((ConnectionHandler) client.listener).onConnectionChanged();
                            } catch (Throwable ignore) {

                            }
                        }
                        break;
                    }
                    try {
                        // Failures while sending the encoded identifier are ignored; the
                        // connection stays as set up.
                        client.writeBytes(SslUtils.encode(client.getIdentifier()));
                    } catch (Throwable ignore) {

                    }
                } catch (SSLException th) {
                    // An SSL failure records the next port up as fallbackPort and starts one
                    // SslReconnector unless another is already set.
                    client.fallbackPort = client.port + 1;
                    if (client.reconnectThread != null) {
                        break;
                    }
                    client.reconnectThread = new SslReconnector(client);
                    client.reconnectThread.start();
                } catch (Throwable th) {
                    if (client.listener != null) {
                        try {
                            ((ConnectionHandler) client.listener).onConnectionChanged();
                        } catch (Throwable ignore2) {

                        }
                    }
                }

                break;
            case 23:
                DispatchItem item = ((DispatchItem) target);
                item.dispatcher.dispatch(item);
                break;
            case 24:
                ReferenceQueueHandler queue = ((ReferenceQueueHandler) target);
                // This loop never exits, so the thread running this case is given over to draining
                // the reference queue.
                while (true) {
                    try {
                        queue.handleReference((TrackedReference) queue.referenceQueue.remove());
                    } catch (InterruptedException e) {
                        // The interrupt is dropped, so the next remove() blocks again.
                    }
                }

            case 25:
                ((Releasable) target).getClass();
                break;
            case 26:
                // This same runnable is handed to ProxyStarter for a later step.
                com.bytedance.sdk.component.qsH.vc.Sg(new ProxyStarter(this));
                break;
            case 27:
                startProxy();
                break;
            case 28:
                // Only Exception subclasses are caught and logged; Errors still propagate to the
                // caller.
                try {
                    ((Runnable) target).run();
                } catch (Exception e) {
                    Logger2.error("Executor", "Background execution failure.", e);
                }
                break;
            default:
                ((Dismisser) target).dismiss();
        }
    }
}
