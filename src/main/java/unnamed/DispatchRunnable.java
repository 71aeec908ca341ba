/*
 * Bundles many small, unrelated tasks into a single Runnable: the integer type picks a branch in
 * run(), which casts target and argument to whatever that branch expects and acts on them. Type 25
 * starts or stops a screen-mirroring session from an intent. Type 24 continues that session once
 * the TV reports its display details: it builds the stream settings and wrapped session keys and
 * sends them. Other types forward player timeline updates, messages, surfaces, provider results
 * and experiment data. Any type without its own case is handled as a key event for the remote
 * input controller.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.WebOSTVService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.abt.AbtException;
import com.lge.lgcast.screenmirroring.service.MirroringService;
import com.lge.lgcast.screenmirroring.uibc.UibcAccessibilityService;

import java.lang.reflect.Field;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
   // selects which task run() performs
   public final int type;
   /**
    * Object the task acts on. Its class depends on type: for example MirroringService for 25,
    * MirroringEventHandler for 23 and 24, and RemoteInputController for the default branch. A
    * mismatch surfaces only as a ClassCastException inside run().
    */
   public final Object target;
   /**
    * Second input, also cast per type. It may be null where the branch allows it; for type 25 a
    * null intent is treated as the action "unknown".
    */
   public final Object argument;

   /**
    * Stores the three values without checks; whether target and argument fit the type is only
    * found out when run() casts them.
    */
   public DispatchRunnable(int type, Object target, Object argument) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Handles a mirroring-service intent by mapping its action to a kind code. 0 and 2 release the
    * service and schedule a follow-up, 1 builds the whole session, and -1 does nothing. The start
    * path leaves state in many service fields (uibcDispatcher, serviceWorker, systemMonitor,
    * volumeMuter, tvInfo, streamConfig, tvConnection) that later tasks such as type 24 read.
    */
   private void handleMirroringIntent() {
      MirroringService service = (MirroringService)this.target;
      Intent intent = (Intent)this.argument;
      service.getClass();
      String action;
      if (intent != null) {
         action = intent.getAction();
      } else {
         action = null;
      }

      // Replacing a null action with "unknown" keeps hashCode() from failing; "unknown" matches
      // none of the three actions, so it ends up as kind -1 and nothing happens.
      if (action == null) {
         action = "unknown";
      }

      int kind;
      // The hash only narrows the choice and equals() confirms it, so an action whose hash matches
      // but whose text differs still falls to -1.
      switch(action.hashCode()) {
      case -679998156:
         if (action.equals("MirroringServiceIF:ACTION_STOP_BY_NOTIFICATION")) {
            kind = 0;
         } else {
            kind = -1;
         }
         break;
      case 7643540:
         if (action.equals("MirroringServiceIF:ACTION_START_REQUEST")) {
            kind = 1;
         } else {
            kind = -1;
         }
         break;
      case 516236496:
         if (action.equals("MirroringServiceIF:ACTION_STOP_REQUEST")) {
            kind = 2;
         } else {
            kind = -1;
         }
         break;
      default:
         kind = -1;
      }

      // The two stop actions differ only in the ServiceAction code, 1 for a stop from the
      // notification and 0 for a stop request. In both, the follow-up runs through
      // ViewFinder.postDelayed 200 ms later instead of right after release().
      switch(kind) {
      case 0:
         service.release();
         ViewFinder.postDelayed(new ServiceAction(service, 1), 200L);
         break;
      case 2:
         service.release();
         ViewFinder.postDelayed(new ServiceAction(service, 0), 200L);
         break;
      // The holder is created first because both start branches need it: the PC-player branch
      // calls holder.start() at once, while the TV branch stores it in connection.holder for the
      // type 24 task to use later.
      case 1: {
         ConnectionHolder2 holder = new ConnectionHolder2(service, intent);
         SdkUtils.logVerbose("initializeService");
         AppConfig.getInstance().getClass();
         // The debug log flag is read from the private preference file each time a session starts
         // and defaults to true when the key is absent.
         SdkUtils.loggingEnabled = service.getSharedPreferences(PrefsFile.name(service), Context.MODE_PRIVATE).getBoolean("SM_KEY_SHOW_DEBUG_LOG", true);
         SessionStore.save(service, RemoteJsonBuilder.getDeviceInfo(service));
         service.startService((new Intent(service, UibcAccessibilityService.class)).setAction("AccessibilityService:START_SERVICE"));
         Application application = service.getApplication();
         // The input controller is registered for activity lifecycle callbacks before the current
         // activity is looked up, so it receives lifecycle events from this point on.
         RemoteInputController dispatcher = new RemoteInputController(application);
         service.uibcDispatcher = dispatcher;
         SdkUtils.logVerbose("create");
         application.registerActivityLifecycleCallbacks(dispatcher.lifecycleCallbacks);

         // Looks up the first non-paused activity record through ActivityThread.
         Activity resumedActivity = null;
         try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = threadClass.getMethod("currentActivityThread").invoke((Object)null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map)activitiesField.get(activityThread);
            if (activities != null) {
               for (Object record : activities.values()) {
                  Class recordClass = record.getClass();
                  Field pausedField = recordClass.getDeclaredField("paused");
                  pausedField.setAccessible(true);
                  if (!pausedField.getBoolean(record)) {
                     Field activityField = recordClass.getDeclaredField("activity");
                     activityField.setAccessible(true);
                     resumedActivity = (Activity)activityField.get(record);
                     break;
                  }
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // resumedActivity stays null when no record is unpaused or when any reflection step
         // throws, since the exception is only printed.
         dispatcher.activity = resumedActivity;
         dispatcher.screenSize = new ScreenSize(application);
         Context activityContext = dispatcher.activity;
         // With no activity found, the start path stops here with IllegalArgumentException, before
         // any worker, monitor, mute or TV connection is set up.
         if (activityContext == null) {
            throw new IllegalArgumentException();
         }

         int orientation = activityContext.getResources().getConfiguration().orientation;
         // The controller's screen size is set to a fixed 1920x1080 whatever the device reports,
         // and both offsets are reset to 0 before being recomputed.
         dispatcher.screenSize.setSize(1920, 1080);
         dispatcher.offsetX = 0;
         dispatcher.offsetY = 0;
         Activity activity = dispatcher.activity;
         Rect frame;
         if (activity != null) {
            frame = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
         } else {
            frame = null;
         }

         // Orientation 2 is landscape and 1 is portrait in Android's Configuration. For example,
         // in landscape with a visible frame whose left edge is 80, offsetX becomes 80 and offsetY
         // stays 0. In portrait with a top of 63, only offsetY becomes 63.
         if (frame != null && orientation == 2) {
            dispatcher.offsetX = frame.left;
         } else if (frame != null && orientation == 1) {
            dispatcher.offsetY = frame.top;
         }

         (RemoteInputController.handler = new FlexibleHolder("UibcActivityDispatcher Handler")).startLooperThread(new RemoteInputDispatcher(dispatcher, 10));
         (service.serviceWorker = new FlexibleHolder(service, 10)).startWorker();
         // The monitor keeps a Context in its third slot, the screen receiver in its second and
         // the settings observer in its first. Screen on and off broadcasts trigger ServiceAction
         // 6; changes to enabled accessibility services trigger ServiceAction 7 on the main
         // looper.
         FlexibleHolder monitor = new FlexibleHolder(service, 9);
         service.systemMonitor = monitor;
         ServiceAction screenAction = new ServiceAction(service, 6);
         monitor.second = new CallbackReceiver(screenAction);
         IntentFilter filter = new IntentFilter();
         filter.addAction("android.intent.action.SCREEN_ON");
         filter.addAction("android.intent.action.SCREEN_OFF");
         ((Context)monitor.third).registerReceiver((BroadcastReceiver)monitor.second, filter);
         FlexibleHolder settingsMonitor = service.systemMonitor;
         ServiceAction accessibilityAction = new ServiceAction(service, 7);
         settingsMonitor.getClass();
         settingsMonitor.first = new SettingsObserver(settingsMonitor, new Handler(Looper.getMainLooper()), accessibilityAction);
         Uri settingUri = Settings.Secure.getUriFor("enabled_accessibility_services");
         ((Context)settingsMonitor.third).getContentResolver().registerContentObserver(settingUri, false, (ContentObserver)settingsMonitor.first);
         // Muting saves the current volume of stream 3 (the music stream) before changing it. The
         // volume is set to 0 only when it is above 0, with flag 1 asking the system to show its
         // volume UI. After that, a volume-change receiver is registered and the muted flag is
         // set.
         VolumeMuter muter = new VolumeMuter(service);
         service.volumeMuter = muter;
         SdkUtils.logVerbose("startMute");
         AudioManager audioManager = muter.audioManager;
         muter.savedVolume = audioManager.getStreamVolume(3);
         if (audioManager.getStreamVolume(3) > 0) {
            audioManager.setStreamVolume(3, 0, 1);
         }

         service.registerReceiver(muter.volumeReceiver = new CallbackReceiver(muter), new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
         muter.muted.set(true);
         SdkUtils.logVerbose("openTvConnection");
         AppConfig.getInstance().getClass();
         // The preference chooses between a PC player, whose address and ports come from
         // preferences, and a TV found through discovery, which reports its own details later in
         // type 24.
         if (service.getSharedPreferences(PrefsFile.name(service), Context.MODE_PRIVATE).getBoolean("SM_KEY_USE_PC_PLAYER", false)) {
            DisplayState tvInfo = new DisplayState();
            AppConfig.getInstance().getClass();
            tvInfo.ipAddress = service.getSharedPreferences(PrefsFile.name(service), Context.MODE_PRIVATE).getString("SM_KEY_PC_IP_ADDRESS", "0.0.0.0");
            AppConfig.getInstance().getClass();
            // The ports are stored as strings and parsed here. A stored value that is not a number
            // throws NumberFormatException, which nothing in this method catches.
            tvInfo.videoUdpPort = Integer.parseInt(service.getSharedPreferences(PrefsFile.name(service), Context.MODE_PRIVATE).getString("SM_KEY_PC_VIDEO_PORT", "5000"));
            AppConfig.getInstance().getClass();
            tvInfo.audioUdpPort = Integer.parseInt(service.getSharedPreferences(PrefsFile.name(service), Context.MODE_PRIVATE).getString("SM_KEY_PC_AUDIO_PORT", "5002"));
            tvInfo.videoLandscapeMaxWidth = 1920;
            tvInfo.videoLandscapeMaxHeight = 1080;
            tvInfo.videoPortraitMaxWidth = 1080;
            tvInfo.videoPortraitMaxHeight = 1920;
            service.tvInfo = tvInfo;
            StreamConfig config = service.streamConfig = new StreamConfig();
            byte[] keyData = KeyMaterial.data;
            ArrayList entries = new ArrayList<>();
            entries.clear();

            // index is incremented before it is written, so the two entries get MKI bytes 1 and 2.
            // Both entries point to the same KeyMaterial.data array rather than to a copy each.
            int index = 0;
            while (index < 2) {
               MkiEntry entry = new MkiEntry();
               byte[] mki = new byte[1];
               index++;
               mki[0] = (byte)index;
               entry.mki = mki;
               entry.key = keyData;
               entry.mkiEncoded = "unused";
               entry.encryptedKey = "unused";
               entries.add(entry);
            }

            config.mkiList = entries;
            // Only this branch starts the holder directly; the TV branch reaches the holder after
            // the TV answers.
            holder.start();
         } else {
            MirroringEventHandler connection = new MirroringEventHandler();
            service.tvConnection = connection;
            String address;
            if (intent != null) {
               address = intent.getStringExtra("MirroringServiceIF:EXTRA_DEVICE_ADDRESS");
            } else {
               address = null;
            }

            SdkUtils.logVerbose("prepareConnection");
            // STARTING is the state that type 24 checks before it sends parameters; any other
            // state there makes the connection fail with "Connection is not prepared".
            connection.state = ConnectionState.STARTING;

            // Three separate worker handlers are started: one for connection steps, one for
            // incoming UIBC data and one for other incoming TV data.
            try {
               (connection.connectionHandler = new FlexibleHolder("Connection Handler")).startWorker();
               (connection.uibcRecvHandler = new FlexibleHolder("TV UIBC Recv Handler")).startWorker();
               (connection.commonRecvHandler = new FlexibleHolder("TV Common Recv Handler")).startWorker();
               connection.holder = holder;
               ConnectableDevice device = null;
               if (address != null) {
                  // Picks the first discovered device whose IP equals the requested address and
                  // that reports the "LGCast.Any" capability. When the address is null, the search
                  // is skipped and device stays null.
                  for (ConnectableDevice candidate : DiscoveryManager.getInstance().getAllDevices().values()) {
                     if (address.equals(candidate.getIpAddress()) && candidate.hasCapability("LGCast.Any")) {
                        device = candidate;
                        break;
                     }
                  }

                  if (device == null) {
                     SdkUtils.logDebug("cannot find device (%s)", address);
                  }
               }

               connection.device = device;
               // A missing device and a missing webOS TV service both throw here. The catch below
               // turns them into connection.fail with the exception's message.
               if (device == null) {
                  throw new Exception("invalid connectable device");
               }

               if ((connection.tvService = (WebOSTVService)device.getServiceByName("webOS TV")) == null) {
                  throw new Exception("Invalid TV Service");
               }

               connection.device.addListener(connection);
               // If the device is already connected, ConnectedAction code 2 is posted to the
               // connection handler right away. Otherwise connect() is called, and the listener
               // added just before receives the result.
               if (connection.device.isConnected()) {
                  connection.connectionHandler.postToHandler(new ConnectedAction(connection, 2));
               } else {
                  connection.device.connect();
               }
            } catch (Exception e) {
               // The stack trace is logged at priority 6, which is Log.ERROR, before the
               // connection is marked failed.
               SdkUtils.logWithCaller(6, Log.getStackTraceString(e));
               connection.fail(e.getMessage());
            }
         }
         break;
      }
      default:
         break;
      }

   }

   @Override
   public final void run() {
      switch(this.type) {
      // The update is applied only when the pending count reaches zero. For example, with
      // pendingSeekCount 2 and an adjustment of 1 the count becomes 1 and only the flags are kept.
      // A later event with adjustment 1 brings it to 0 and applies its snapshot.
      case 0: {
         TimelineHolder holder = (TimelineHolder)this.target;
         UpdateEvent event = (UpdateEvent)this.argument;
         int remaining = holder.pendingSeekCount -= event.pendingOperationAdjustment;
         // These flags latch across events until the update is applied, so a later event that also
         // changes position overwrites resetPositionMs.
         if (event.positionChanged) {
            holder.resetPosition = true;
            holder.resetPositionMs = event.discontinuityPositionMs;
         }

         if (event.hasPlayWhenReadyChangeReason) {
            holder.pendingSeekMs = event.playbackInfoUpdate;
         }

         if (remaining == 0) {
            Timeline timeline = ((PlayerSnapshot)event.snapshot).timeline;
            // When the timeline changes from non-empty to empty, the pending index is reset to -1
            // and the position to 0.
            if (!holder.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
               holder.pendingIndex = -1;
               holder.pendingPosition = 0L;
            }

            if (!timeline.isEmpty()) {
               List periods = Arrays.asList(((PeriodTimeline)timeline).periods);
               ArrayList items = holder.items;
               // checkState requires one period per item. Item i then takes period i, so the order
               // of periods must match the order of holder.items.
               ViewFinder.checkState(periods.size() == items.size());

               for (int i = 0; i < periods.size(); i++) {
                  ((MediaItemState)items.get(i)).timeline = (Timeline)periods.get(i);
               }
            }

            // The flag is read and then cleared before applying, so the next batch of events
            // starts with no reset unless one of them sets it again.
            boolean resetPosition = holder.resetPosition;
            holder.resetPosition = false;
            holder.applyUpdate((PlayerSnapshot)event.snapshot, resetPosition, holder.resetPositionMs, 1, holder.pendingSeekMs, false);
         }
         return;
      }
      // markAsProcessed(true) sits in finally, so the message counts as handled even when the
      // handler throws. An ExoPlaybackException is logged and then rethrown as a RuntimeException
      // on this thread.
      case 1: {
         PlayerHandler handler = (PlayerHandler)this.target;
         PlayerMessage message = (PlayerMessage)this.argument;
         handler.getClass();
         try {
            synchronized(message) {}

            try {
               message.target.handleMessage(message.type, message.payload);
            } finally {
               message.markAsProcessed(true);
            }
            return;
         } catch (ExoPlaybackException e) {
            PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
         }
      }
      // Hands a result string from the animation listener to its ResultListener on whatever thread
      // runs this task.
      case 2: {
         AnimationListener dispatcher = (AnimationListener)this.target;
         String name = (String)this.argument;
         ResultListener listener = (ResultListener)dispatcher.listener;
         listener.onResult(name);
         return;
      }
      // Hands a failure to the same ResultListener through onError instead of onResult.
      case 3: {
         AnimationListener dispatcher = (AnimationListener)this.target;
         Exception error = (Exception)this.argument;
         ResultListener listener = (ResultListener)dispatcher.listener;
         listener.onError(error);
         return;
      }
      // A countdown gate guarded by gate.lock. Each call on an open gate lowers the count by one,
      // and only the call that brings it to exactly 0 signals and runs the task. For example, with
      // count 1 the first call runs the task and a second call takes it to -1, which records an
      // IllegalStateException. A closed gate ignores calls.
      case 4: {
         CountedGate gate = (CountedGate)this.target;
         Runnable task = (Runnable)this.argument;
         synchronized(gate.lock) {
            if (!gate.closed) {
               long remaining = gate.count -= 1L;
               if (remaining <= 0L) {
                  if (remaining < 0L) {
                     IllegalStateException error = new IllegalStateException();
                     synchronized(gate.lock) {
                        gate.failure = error;
                     }
                  } else {
                     gate.signal();
                     // Errors from the task are stored in gate.failure rather than thrown. An
                     // IllegalStateException is stored as it is and any other Exception is wrapped
                     // in one; the nested synchronized on the same lock is re-entrant.
                     try {
                        task.run();
                     } catch (IllegalStateException e) {
                        synchronized(gate.lock) {
                           gate.failure = e;
                        }
                     } catch (Exception e) {
                        IllegalStateException error = new IllegalStateException(e);
                        synchronized(gate.lock) {
                           gate.failure = error;
                        }
                     }
                  }
               }
            }
         }
         return;
      }
      // If a load is still pending, the tracker stores an unknown-duration map in place of the
      // given one, but durationUs and isSeekable still come from the given map. The stream counts
      // as live only when lastDurationUs is -1 and the map's duration is the sentinel
      // -9223372036854775807 (Long.MIN_VALUE + 1). nextState is then 7, otherwise 1.
      case 6: {
         ProgressTracker tracker = (ProgressTracker)this.target;
         SeekMap seekMap = (SeekMap)this.argument;
         tracker.seekMap = tracker.pendingLoad == null ? seekMap : new UnknownDurationMap(-9223372036854775807L);
         tracker.durationUs = seekMap.getDurationUs();
         boolean live;
         if (tracker.lastDurationUs == -1L && seekMap.getDurationUs() == -9223372036854775807L) {
            live = true;
         } else {
            live = false;
         }

         tracker.live = live;
         tracker.nextState = live ? 7 : 1;
         long durationUs = tracker.durationUs;
         boolean seekable = seekMap.isSeekable();
         boolean isLive = tracker.live;
         tracker.listener.onDurationChanged(durationUs, seekable, isLive);
         // resetState() runs only when the tracker is not yet initialized, after the listener has
         // been told the duration.
         if (!tracker.initialized) {
            tracker.resetState();
         }
         return;
      }
      case 8: {
         UriLoader loader = (UriLoader)this.target;
         Uri uri = (Uri)this.argument;
         // pending is cleared before load() runs, so load() and anything it calls see no pending
         // request.
         loader.pending = false;
         loader.load(uri);
         return;
      }
      // The view's texture and surface fields are replaced with the new texture and a Surface made
      // from it. The old pair is released only after the player, if the view has one, has been
      // moved to the new surface. The player is given size -1 x -1 along with it.
      case 9: {
         SphericalGLSurfaceView view = (SphericalGLSurfaceView)this.target;
         SurfaceTexture texture = (SurfaceTexture)this.argument;
         SurfaceTexture oldTexture = view.g;
         Surface oldSurface = view.h;
         view.g = texture;
         Surface surface = view.h = new Surface(texture);
         VideoOutput output = view.i;
         if (output != null) {
            SimpleExoPlayerImpl player = (SimpleExoPlayerImpl)output;
            player.checkThread();
            player.clearSurface();
            player.sendMessage(2, 8, (Object)null);
            player.setSurface(surface, false);
            player.setVideoSize(-1, -1);
         }

         if (oldTexture != null) {
            oldTexture.release();
         }

         if (oldSurface != null) {
            oldSurface.release();
         }
         return;
      }
      // The dispatcher instance is only null-checked by getClass(); the event is sent through the
      // static dispatch method.
      case 10: {
         EventDispatcher dispatcher = (EventDispatcher)this.target;
         EventArgs event = (EventArgs)this.argument;
         dispatcher.getClass();
         EventDispatcher.dispatch(event);
         return;
      }
      // Passes the codec name to the helper's control object.
      case 11: {
         ChipCheckHelper helper = (ChipCheckHelper)this.target;
         String codecName = (String)this.argument;
         CodecControl control = (CodecControl)helper.control;
         control.setCodecName(codecName);
         return;
      }
      // Passes the new output surface to the same control object.
      case 12: {
         ChipCheckHelper helper = (ChipCheckHelper)this.target;
         Surface surface = (Surface)this.argument;
         CodecControl control = (CodecControl)helper.control;
         control.setOutputSurface(surface);
         return;
      }
      // Builds a three-line error: the invalid-format message, the expected pattern, and an
      // example made from today's date using the watcher's formatter. Spaces become non-breaking
      // spaces (U+00A0), so a pattern such as "dd MM yyyy" is shown without line breaks inside it.
      case 13: {
         com.google.android.material.datepicker.g textWatcher = (com.google.android.material.datepicker.g)this.target;
         String pattern = (String)this.argument;
         TextInputLayout layout = textWatcher.a;
         Context context = layout.getContext();
         String invalidFormat = context.getString(MaterialStrings.mtrl_picker_invalid_format);
         String useFormat = context.getString(MaterialStrings.mtrl_picker_invalid_format_use);
         useFormat = String.format(useFormat, pattern.replace(' ', '\u00a0'));
         String example = context.getString(MaterialStrings.mtrl_picker_invalid_format_example);
         Date today = new Date(Calendars.today().getTimeInMillis());
         String exampleDate = textWatcher.c.format(today).replace(' ', '\u00a0');
         layout.setError(invalidFormat + "\n" + useFormat + "\n" + String.format(example, exampleDate));
         textWatcher.a();
         return;
      }
      // provide() succeeds only while source still equals the DISPOSED marker, so a second call
      // throws. The observer is swapped out and the provider stored under the lock, and the
      // observer is notified after the lock is released.
      case 14: {
         CachedSupplier supplier = (CachedSupplier)this.target;
         ValueProvider provider = (ValueProvider)this.argument;
         if (supplier.source != CachedSupplier.DISPOSED) {
            throw new IllegalStateException("provide() can be called only once.");
         }

         DownstreamObserver pending;
         synchronized(supplier) {
            pending = supplier.downstream;
            supplier.downstream = null;
            supplier.source = provider;
         }

         pending.onAvailable(provider);
         return;
      }
      case 15: {
         LazySetProvider setProvider = (LazySetProvider)this.target;
         ValueProvider provider = (ValueProvider)this.argument;
         // Until the resolved set exists, providers are queued; afterwards each one is resolved with
         // get() at once, still under the lock.
         synchronized(setProvider) {
            if (setProvider.resolved == null) {
               setProvider.pending.add(provider);
            } else {
               setProvider.resolved.add(provider.get());
            }
         }
         return;
      }
      // The priority and, if present, the StrictMode policy are applied to the thread running this
      // task before the task runs. They stay in force on that thread afterwards. A null policy
      // leaves the thread's current policy as it is.
      case 17: {
         ThreadSettings settings = (ThreadSettings)this.target;
         Runnable task = (Runnable)this.argument;
         android.os.Process.setThreadPriority(settings.priority);
         StrictMode.ThreadPolicy policy = settings.policy;
         if (policy != null) {
            StrictMode.setThreadPolicy(policy);
         }

         task.run();
         return;
      }
      // Any Exception from call() goes to onFailure. An Exception thrown by onSuccess is caught by
      // the same block, so the callback can receive onFailure after onSuccess.
      case 18: {
         Callable task = (Callable)this.target;
         ResultCallback callback = (ResultCallback)this.argument;
         try {
            Object result = task.call();
            callback.onSuccess(result);
         } catch (Exception e) {
            callback.onFailure(e);
         }
         return;
      }
      // The analytics connector is cleared before validation. If validate or setExperiments throws
      // AbtException, it is only logged, and the active experiment list may have been cleared
      // without a new one being set.
      case 19: {
         ExperimentHandler handler = (ExperimentHandler)this.target;
         ExperimentEvent event = (ExperimentEvent)this.argument;
         handler.getClass();

         try {
            Logger2.info("Updating active experiment: " + event.toString());
            AnalyticsConnector analytics = handler.analytics;
            ExperimentInfo info = new ExperimentInfo(event.getId(), event.getVariantId(), event.getName(), new Date(event.getStartTime()), event.getTtl(), event.getPayload());
            analytics.clear();
            ExperimentInfo.validate(info.toMap());
            ArrayList experiments = new ArrayList<>();
            HashMap map = info.toMap();
            // The "triggerEvent" key is removed from the map before it is turned back into the
            // single experiment passed to setExperiments.
            map.remove("triggerEvent");
            experiments.add(ExperimentInfo.fromMap(map));
            analytics.setExperiments(experiments);
         } catch (AbtException e) {
            Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
         }
         return;
      }
      case 22:
         Checks.check(this.target);
         throw null;
      // Sends the given parameters to the TV service with no device-info object.
      case 23: {
         MirroringEventHandler connection = (MirroringEventHandler)this.target;
         JSONObject parameters = (JSONObject)this.argument;
         SdkUtils.sendSetParameter(connection.tvService, parameters, (JSONObject)null);
         return;
      }
      // Runs when the TV's display details arrive. It stores them on the service, logs them, and
      // builds the stream configuration with freshly generated session keys. If the connection is
      // still STARTING, it sends the configuration with a fixed device description.
      case 24: {
         MirroringEventHandler connection = (MirroringEventHandler)this.target;
         DisplayState info = (DisplayState)this.argument;
         ConnectionHolder2 holder = connection.holder;
         holder.getClass();
         SdkUtils.logDebug("onConnectionPrepared");
         MirroringService service = (MirroringService)holder.service;
         service.tvInfo = info;
         info.getClass();
         String line = "ipAddress=" + info.ipAddress;
         line = LogChain.logAndStart(line, new Object[0], "keepAliveTimeout=").append(info.keepAliveTimeout).toString();
         line = LogChain.logAndStart(line, new Object[0], "publicKey=").append(info.publicKey).toString();
         line = LogChain.logAndStart(line, new Object[0], "deviceType=").append(info.deviceType).toString();
         line = LogChain.logAndStart(line, new Object[0], "deviceVersion=").append(info.deviceVersion).toString();
         line = LogChain.logAndStart(line, new Object[0], "devicePlatform=").append(info.devicePlatform).toString();
         line = LogChain.logAndStart(line, new Object[0], "deviceSoC=").append(info.deviceSoC).toString();
         line = LogChain.logAndStart(line, new Object[0], "videoCodec=").append(info.videoCodec).toString();
         line = LogChain.logAndStart(line, new Object[0], "videoUdpPort=").append(info.videoUdpPort).toString();
         line = LogChain.logAndStart(line, new Object[0], "videoPortraitMaxWidth=").append(info.videoPortraitMaxWidth).toString();
         line = LogChain.logAndStart(line, new Object[0], "videoPortraitMaxHeight=").append(info.videoPortraitMaxHeight).toString();
         line = LogChain.logAndStart(line, new Object[0], "videoLandscapeMaxWidth=").append(info.videoLandscapeMaxWidth).toString();
         line = LogChain.logAndStart(line, new Object[0], "videoLandscapeMaxHeight=").append(info.videoLandscapeMaxHeight).toString();
         line = LogChain.logAndStart(line, new Object[0], "audioCodec=").append(info.audioCodec).toString();
         line = LogChain.logAndStart(line, new Object[0], "audioUdpPort=").append(info.audioUdpPort).toString();
         line = LogChain.logAndStart(line, new Object[0], "supportedOrientation=").append(info.supportedOrientation).toString();
         line = LogChain.logAndStart(line, new Object[0], "displayOrientation=").append(info.displayOrientation).toString();
         SdkUtils.logDebug(line);
         SdkUtils.logDebug("");
         Intent intent = (Intent)holder.intent;
         DisplayState tvInfo = service.tvInfo;
         Point requested;
         // Only the exact string "landscape" selects the landscape limits. Any other value,
         // including null, selects the portrait limits, and equals() on the literal cannot fail on
         // null.
         if ("landscape".equals(tvInfo.displayOrientation)) {
            requested = new Point(tvInfo.videoLandscapeMaxWidth, tvInfo.videoLandscapeMaxHeight);
         } else {
            requested = new Point(tvInfo.videoPortraitMaxWidth, tvInfo.videoPortraitMaxHeight);
         }

         // videoWidth and videoHeight always use the requested limits. The adjusted point is used
         // only as the active size when not in dual-screen mode.
         Point adjusted = RemoteJsonBuilder.adjustPoint(service, requested);
         StreamConfig config = new StreamConfig();
         config.videoCodec = "H264";
         config.videoClockRate = 90000;
         config.videoFramerate = 60;
         config.videoWidth = requested.x;
         config.videoHeight = requested.y;
         config.audioCodec = "AAC";
         config.audioClockRate = 48000;
         config.audioFrequency = 48000;
         config.audioStreamMuxConfig = "40002320";
         config.audioChannels = 2;
         ByteCounter counter = new ByteCounter(2);
         String publicKeyText = tvInfo.publicKey;
         ArrayList entries;
         // If the TV's key is missing, is not valid Base64 or is not an RSA X.509 key, publicKey
         // ends up null and "Invalid public Key" is thrown. The outer catch then leaves an empty
         // key list, and the configuration is still sent.
         try {
            PublicKey publicKey = null;
            if (publicKeyText != null) {
               try {
                  byte[] keyBytes = Base64.decode(publicKeyText, 0);
                  X509EncodedKeySpec spec;
                  if (keyBytes != null) {
                     spec = new X509EncodedKeySpec(keyBytes);
                  } else {
                     spec = null;
                  }

                  if (spec != null) {
                     publicKey = KeyFactory.getInstance("RSA").generatePublic(spec);
                  } else {
                     publicKey = null;
                  }

                  if (publicKey == null) {
                     throw new Exception();
                  }
               } catch (Exception e) {
                  SdkUtils.logException(e);
                  publicKey = null;
               }
            }

            if (publicKey == null) {
               throw new Exception("Invalid public Key");
            }

            entries = new ArrayList<>();
            entries.clear();

            int index = 0;
            while (index < 2) {
               MkiEntry entry = new MkiEntry();
               // The MKI byte is taken from the counter and then incremented, so the two entries
               // get consecutive values.
               entry.mki = new byte[]{(byte)counter.value++};
               byte[] sessionKey = new byte[30];
               try {
                  // getInstanceStrong() may throw when no strong source is available. The fallback
                  // then fills the 30 bytes from a default SecureRandom.
                  SecureRandom.getInstanceStrong().nextBytes(sessionKey);
               } catch (Exception e) {
                  SdkUtils.logException(e);
                  new SecureRandom().nextBytes(sessionKey);
               }

               // zero bytes are not allowed in the key
               for (int i = 0; i < 30; i++) {
                  // For example, a key whose bytes include 0x00 at positions 4 and 17 has both
                  // replaced by 99 (0x63); all other bytes stay as they are.
                  if (sessionKey[i] == 0) {
                     sessionKey[i] = 99;
                  }
               }

               entry.key = sessionKey;
               byte[] mki = entry.mki;
               String mkiEncoded;
               try {
                  if (mki == null) {
                     throw new Exception("Invalid data");
                  }

                  // Base64 flag 0 is DEFAULT, which adds a trailing newline. If encoding fails,
                  // mkiEncoded is left null, but the entry is still added.
                  mkiEncoded = Base64.encodeToString(mki, 0);
               } catch (Exception e) {
                  SdkUtils.logException(e);
                  mkiEncoded = null;
               }

               entry.mkiEncoded = mkiEncoded;
               byte[] rawKey = entry.key;
               String encryptedKey;
               try {
                  if (rawKey == null) {
                     throw new Exception("Invalid data");
                  }

                  // Mode 1 is Cipher.ENCRYPT_MODE. OAEP with SHA-1 can wrap at most the modulus
                  // length minus 42 bytes, and the 30-byte key is well within that for usual RSA
                  // sizes. If wrapping fails, encryptedKey is null while the entry is still kept.
                  Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
                  cipher.init(1, publicKey);
                  encryptedKey = Base64.encodeToString(cipher.doFinal(rawKey), 0);
               } catch (Exception e) {
                  SdkUtils.logException(e);
                  encryptedKey = null;
               }

               entry.encryptedKey = encryptedKey;
               entries.add(entry);
               index++;
            }
         } catch (Exception e) {
            SdkUtils.logException(e);
            entries = new ArrayList<>();
         }

         config.mkiList = entries;
         config.uibcEnabled = RemoteJsonBuilder.isUibcEnabled(service);
         // In dual-screen mode, the full requested size and a fixed landscape orientation are
         // sent. Otherwise, the adjusted size and the device's current orientation are sent, and
         // both orientations are declared allowed.
         boolean dualScreen = intent != null ? intent.getBooleanExtra("MirroringServiceIF:EXTRA_IS_DUAL_SCREEN", false) : false;
         if (dualScreen) {
            config.videoActiveWidth = requested.x;
            config.videoActiveHeight = requested.y;
            config.videoOrientation = "landscape";
            config.screenOrientation = "landscape";
         } else {
            config.videoActiveWidth = adjusted.x;
            config.videoActiveHeight = adjusted.y;
            config.videoOrientation = Resources.getSystem().getConfiguration().orientation == 2 ? "landscape" : "portrait";
            config.screenOrientation = "landscape|portrait";
         }

         service.streamConfig = config;
         String configLine = "videoCodec=" + config.videoCodec;
         configLine = LogChain.logAndStart(configLine, new Object[0], "videoClockRate=").append(config.videoClockRate).toString();
         configLine = LogChain.logAndStart(configLine, new Object[0], "videoFramerate=").append(config.videoFramerate).toString();
         configLine = LogChain.logAndStart(configLine, new Object[0], "videoWidth=").append(config.videoWidth).toString();
         configLine = LogChain.logAndStart(configLine, new Object[0], "videoHeight=").append(config.videoHeight).toString();
         configLine = LogChain.logAndStart(configLine, new Object[0], "videoActiveWidth=").append(config.videoActiveWidth).toString();
         configLine = LogChain.logAndStart(configLine, new Object[0], "videoActiveHeight=").append(config.videoActiveHeight).toString();
         configLine = LogChain.logAndStart(configLine, new Object[0], "videoOrientation=").append(config.videoOrientation).toString();
         configLine = LogChain.logAndStart(configLine, new Object[0], "audioCodec=").append(config.audioCodec).toString();
         configLine = LogChain.logAndStart(configLine, new Object[0], "audioClockRate=").append(config.audioClockRate).toString();
         configLine = LogChain.logAndStart(configLine, new Object[0], "audioFrequency=").append(config.audioFrequency).toString();
         configLine = LogChain.logAndStart(configLine, new Object[0], "audioStreamMuxConfig=").append(config.audioStreamMuxConfig).toString();
         configLine = LogChain.logAndStart(configLine, new Object[0], "audioChannels=").append(config.audioChannels).toString();
         SdkUtils.logDebug(configLine);

         // Only the encoded MKI of each entry is logged, never its raw or wrapped key.
         for (int i = 0; i < config.mkiList.size(); i++) {
            SdkUtils.logDebug("mki(%d): %s", i, ((MkiEntry)config.mkiList.get(i)).mkiEncoded);
         }

         SdkUtils.logDebug(LogChain.logAndStart("uibcEnabled=" + config.uibcEnabled, new Object[0], "screenOrientation=").append(config.screenOrientation).toString());
         SdkUtils.logDebug("");
         MirroringEventHandler tvConnection = service.tvConnection;
         StreamConfig streamConfig = service.streamConfig;
         tvConnection.getClass();
         SdkUtils.logVerbose("openConnection");
         // Parameters are sent only while the connection is still STARTING, the state set when the
         // type 25 start path prepared it.
         if (tvConnection.state == ConnectionState.STARTING) {
            SdkUtils.logVerbose("setParameter");
            try {
               if (streamConfig == null) {
                  throw new Exception("Invalid arguments");
               }

               WebOSTVService tvService = tvConnection.tvService;
               JSONObject parameters = streamConfig.toJson();
               JSONObject deviceInfo;
               try {
                  // The device description is fixed. If building it throws JSONException, an empty
                  // object is sent in its place.
                  deviceInfo = new JSONObject();
                  deviceInfo.put("type", "phone");
                  deviceInfo.put("version", "2.1.1");
                  deviceInfo.put("platform", "android");
               } catch (JSONException e) {
                  deviceInfo = new JSONObject();
               }

               // A false result from sendSetParameter is turned into an exception, so it reaches
               // the same fail path as a null configuration.
               if (!SdkUtils.sendSetParameter(tvService, parameters, deviceInfo)) {
                  throw new Exception("sendSetParameter error");
               }
            } catch (Exception e) {
               SdkUtils.logException(e);
               tvConnection.fail(e.getMessage());
            }
         } else {
            tvConnection.fail("Connection is not prepared");
         }
         return;
      }
      // Type 25 runs the mirroring intent handler on whatever thread runs this Runnable.
      case 25:
         handleMirroringIntent();
         return;
      // Every type not listed above, and any unknown value, is treated as a key event for
      // RemoteInputController; the event is dropped when no activity is held.
      default: {
         RemoteInputController dispatcher = (RemoteInputController)this.target;
         KeyEvent event = (KeyEvent)this.argument;
         Activity activity = dispatcher.activity;
         // The boolean returned by dispatchKeyEvent is ignored, so it makes no difference here
         // whether the activity consumed the event.
         if (activity != null) {
            activity.dispatchKeyEvent(event);
         }
         return;
      }
      }
   }
}
