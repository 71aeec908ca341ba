/*
 * Runs one small deferred job picked by the kind code given at construction, with owner, payload
 * and extra carrying the job's receiver and arguments as plain objects that each case casts back.
 * Cases pass ad errors and load results to listeners, start an emoji font load on a given
 * executor, finish fragment view transitions, dispatch media and load events, settle a scheduled
 * job's result under a lock, and react to mirroring errors. Kind values with no case of their own
 * (such as 12, 14 and 15) fall to the default branch, which starts or stops the remote camera
 * stream based on an intent action. Callers must pass owner, payload and extra of the types the
 * chosen case expects, because every cast is unchecked and a mismatch fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentAccess;

import com.google.android.exoplayer2.Format;
import com.google.android.gms.common.util.BiConsumer;
import com.lge.lgcast.remotecamera.service.RemoteCameraService;
import com.lge.lgcast.screenmirroring.service.MirroringService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public final class BackgroundTask implements Runnable {

    /**
     * Selects the branch in run; it is final, so one instance always performs the same job however
     * often it runs.
     */
    public final int kind;
    /**
     * Receiver of the job, whose fields or listeners the chosen case reads; its type depends on
     * kind.
     */
    public final Object owner;
    /**
     * Payload and extra are the job's arguments; which of them holds which value differs from case
     * to case, so check the matching case before building an instance.
     */
    public final Object payload;
    public final Object extra;

    @Override
    public final void run() {
        // Stays null unless the default branch finds a back-facing lens in the camera list.
        String cameraId = null;
        // Starts as true, so in case 7 an interrupted or failed wait on the worker's future is
        // reported to listeners as needing a reschedule.
        boolean runWhenAvailable = true;
        switch (this.kind) {
            case 0:
                InterstitialEventTrackerFactory trackerFactory = (InterstitialEventTrackerFactory) this.owner;
                String error = (String) this.extra;
                InterstitialAdController interstitialAdController = trackerFactory.controller;
                AdCallback adCallback = interstitialAdController.adCallback;
                // The error reaches the callback at most once: the callback is cleared only after
                // onError returns normally, and a throwable from onError is swallowed, leaving the
                // callback set.
                if (adCallback != null) {
                    try {
                        adCallback.onError(error);
                        interstitialAdController.adCallback = null;
                    } catch (Throwable ignored) {
                        return;
                    }
                }
                return;
            case 1:
                InterstitialEventTracker tracker = (InterstitialEventTracker) this.owner;
                String message = (String) this.extra;
                InterstitialAdController loadedController = (InterstitialAdController) tracker.state;
                AdLoadedListener adLoadedListener = ((InterstitialAdController) loadedController).adLoadedListener;
                // Unlike case 0, the loaded listener stays registered after delivery; anything it
                // throws is printed and swallowed.
                if (adLoadedListener != null) {
                    try {
                        adLoadedListener.onLoaded(message);
                        return;
                    } catch (Throwable loadFailure) {
                        loadFailure.printStackTrace();
                        return;
                    }
                }
                return;
            case 2:
                EmojiInitializer emojiInitializer = (EmojiInitializer) this.owner;
                InitCallback initCallback = (InitCallback) this.payload;
                ThreadPoolExecutor initExecutor = (ThreadPoolExecutor) this.extra;
                emojiInitializer.getClass();
                try {
                    // A null lookup result is turned into a RuntimeException, so a missing
                    // provider is reported through the same catch block as any other failure.
                    FontResult query = FontProviderHelper.findProvider(emojiInitializer.context);
                    if (query != null) {
                        FontRequestDispatcher instance = (FontRequestDispatcher) query.loader;
                        // The executor is installed on the dispatcher while its lock is held,
                        // before the load is started.
                        synchronized (instance.lock) {
                            instance.executor = initExecutor;
                        }
                        // The load callback is given the same init callback and executor that the
                        // failure path below uses.
                        query.loader.load(new InitLoadCallback(initCallback, initExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable initError) {
                    // Any failure, including a missing provider, is reported to the callback and
                    // the executor is shut down, since no load is running that could use it.
                    initCallback.onFailed(initError);
                    initExecutor.shutdown();
                    return;
                }
            case 3:
                ViewGroup container = (ViewGroup) this.owner;
                View animatingView = (View) this.payload;
                androidx.fragment.app.c effect = (androidx.fragment.app.c) this.extra;
                ParameterChecks.checkNotNullParameter(container, "$container");
                ParameterChecks.checkNotNullParameter(effect, "this$0");
                // Ending the transition lets the container let go of a view it kept drawn while it
                // animated; the effect is handed on only after that.
                container.endViewTransition(animatingView);
                effect.c.a.c(effect);
                return;
            case 4:
                TransitionInfo firstOutInfo = (TransitionInfo) this.owner;
                TransitionInfo lastInInfo = (TransitionInfo) this.payload;
                androidx.fragment.app.g transitionController = (androidx.fragment.app.g) this.extra;
                ParameterChecks.checkNotNullParameter(transitionController, "this$0");
                Fragment firstOutFragment = firstOutInfo.fragment;
                Fragment lastInFragment = lastInInfo.fragment;
                boolean isPop = transitionController.o;
                HashStore sharedElementNameMapping = transitionController.n;
                TransitionImpl in = TransitionHelper.impl;
                ParameterChecks.checkNotNullParameter(firstOutFragment, "inFragment");
                ParameterChecks.checkNotNullParameter(lastInFragment, "outFragment");
                ParameterChecks.checkNotNullParameter(sharedElementNameMapping, "sharedElements");
                // Only one fragment's enter-transition callback is fetched: the last incoming
                // fragment when the controller flag is set, the first outgoing fragment otherwise.
                if (isPop) {
                    FragmentAccess.getEnterTransitionCallback(lastInFragment);
                    return;
                } else {
                    FragmentAccess.getEnterTransitionCallback(firstOutFragment);
                    return;
                }
            case 5:
                EpicenterImpl epicenterImpl = (EpicenterImpl) this.owner;
                View lastTarget = (View) this.payload;
                Rect epicenter = (Rect) this.extra;
                ParameterChecks.checkNotNullParameter(epicenterImpl, "$impl");
                ParameterChecks.checkNotNullParameter(epicenter, "$lastInEpicenterRect");
                epicenterImpl.getBoundsOnScreen(lastTarget, epicenter);
                return;
            case 6:
                QueryHandler queryHandler = (QueryHandler) this.owner;
                String sql = (String) this.extra;
                List inputArguments = (List) this.payload;
                ParameterChecks.checkNotNullParameter(queryHandler, "this$0");
                ParameterChecks.checkNotNullParameter(sql, "$sql");
                ParameterChecks.checkNotNullParameter(inputArguments, "$inputArguments");
                throw null;
            case 7:
                ForegroundStore foregroundStore = (ForegroundStore) this.owner;
                Future workerFuture = (WorkerFuture) this.payload;
                ScheduledJob scheduledWorker = (ScheduledJob) this.extra;
                String tag = ForegroundStore.TAG;
                foregroundStore.getClass();
                try {
                    // Blocks this thread until the worker's future completes.
                    runWhenAvailable = (Boolean) workerFuture.get();
                } catch (InterruptedException | ExecutionException e) {
                }
                synchronized (foregroundStore.lock) {
                    KeyInfo keyInfo = AdLogger.keyOf(scheduledWorker.spec);
                    String instrumentedId = keyInfo.id;
                    // Removes the entry only if it still maps to this exact job, so a newer job
                    // stored under the same id in the meantime is left in place.
                    if (foregroundStore.getJob(instrumentedId) == scheduledWorker) {
                        foregroundStore.removeJob(instrumentedId);
                    }
                    LogFactory.get().debug(tag, ForegroundStore.class.getSimpleName() + " " + instrumentedId + " executed; reschedule = " + runWhenAvailable);
                    // Listeners are called while the store's lock is held, so another thread
                    // taking the same lock waits until every listener has returned.
                    for (ExecutionListener executionListener : (ArrayList<ExecutionListener>) foregroundStore.listeners) {
                        executionListener.onExecuted(keyInfo, runWhenAvailable);
                    }
                }
                return;
            case 8:
                SessionWrapper sessionWrapper = (SessionWrapper) this.owner;
                Request request = (Request) this.payload;
                Listener listener = (Listener) this.extra;
                sessionWrapper.getClass();
                ItemList itemList = request.getItems();
                SessionHolder holder = (SessionHolder) sessionWrapper.wrapped;
                Store backend = holder.store;
                backend.getClass();
                Session session = holder.session;
                session.getClass();
                // The session gets its own copy of the request's items; with an empty request,
                // first and selected keep their earlier values.
                session.items = ListSnapshot.copyOf(itemList);
                if (!itemList.isEmpty()) {
                    session.first = (Listener) itemList.get(0);
                    listener.getClass();
                    session.selected = listener;
                }
                // The active entry is resolved only while it is unset, so later requests with new
                // items leave an existing one unchanged.
                if (session.active == null) {
                    session.active = Session.resolve(backend, session.items, session.first, session.period);
                }
                // Runs for empty and non-empty requests alike, after the item list has been
                // replaced.
                session.update(backend.current());
                return;
            case 9:
                VideoEventDispatcher videoDispatcher = (VideoEventDispatcher) this.owner;
                Format videoFormat = (Format) this.payload;
                FormatFlags videoDecoderReleasedEvent = (FormatFlags) this.extra;
                VideoListener videoListener = (VideoListener) videoDispatcher.listener;
                // The listener is read from the dispatcher when this task runs, so it must be set
                // by then.
                videoListener.onInputFormatChanged(videoFormat, videoDecoderReleasedEvent);
                return;
            case 10:
                LoadEvent loadEvent = (LoadEvent) this.owner;
                LoadListener loadListener = (LoadListener) this.payload;
                Exception loadError = (Exception) this.extra;
                // The event gives the index and id, and the error is passed on with them
                // unchanged.
                loadListener.onLoadError(loadEvent.index, loadEvent.id, loadError);
                return;
            case 11:
                CompletedEvent completedEvent = (CompletedEvent) this.owner;
                CompletedListener currentListener = (CompletedListener) this.payload;
                MediaData loadEventInfo = (MediaData) this.extra;
                currentListener.onCompleted(completedEvent.index, completedEvent.id, loadEventInfo);
                return;
            case 13:
                ChipCheckHelper audioDispatcher = (ChipCheckHelper) this.owner;
                Format finalVideoFormat = (Format) this.payload;
                FormatFlags callbackVideoDecoderReleasedEvent = (FormatFlags) this.extra;
                AudioEventListener audioListener = (AudioEventListener) audioDispatcher.control;
                // Same forwarding as case 9, but through the audio listener held by the
                // dispatcher.
                audioListener.onInputFormatChanged(finalVideoFormat, callbackVideoDecoderReleasedEvent);
                return;
            case 16:
                BiConsumer biConsumer = (BiConsumer) this.owner;
                String key = (String) this.extra;
                FollowRelation requestFollowRelationType = (FollowRelation) this.payload;
                Pattern pattern = PatternHolder.PATTERN;
                // The consumer gets the key first and the relation type second.
                biConsumer.accept(key, requestFollowRelationType);
                return;
            case 17:
                MirroringEventHandler mirroringEventHandler = (MirroringEventHandler) this.owner;
                ConnectionError connectionError = (ConnectionError) this.payload;
                String errorMessage = (String) this.extra;
                ConnectionHolder2 connectionHolder = mirroringEventHandler.holder;
                connectionHolder.getClass();
                SdkUtils.logError("onError: connectionError=%s, errorMessage=%s", connectionError, errorMessage);
                // A follow-up task for this error is queued with a delay of 150 before mirroring
                // is stopped, and the stop itself runs right away in this call.
                ViewFinder.runDelayed(new AdRunnable(27, connectionHolder, connectionError), 150L);
                MirroringService mirroringService = (MirroringService) connectionHolder.service;
                mirroringService.stopMirroring();
                return;
            default:
                RemoteCameraService remoteCameraService = (RemoteCameraService) this.owner;
                String action = (String) this.extra;
                Intent intent = (Intent) this.payload;
                RequestClient currentClient = RemoteCameraService.streamClient;
                remoteCameraService.getClass();
                // Only the start and stop actions do anything; any other action returns with no
                // effect.
                if ("RemoteCameraServiceIF:ACTION_REQUEST_START".equals(action)) {
                    SdkUtils.logVerbose("startRemoteCamera");
                    CameraPrefs.getInstance().getClass();
                    // A stored PC address equal to the default means none was set, so the start is
                    // abandoned: a short message is shown and the service stops itself.
                    if ("0.0.0.0".equals(remoteCameraService.getSharedPreferences(PrefsName.get(remoteCameraService), Context.MODE_PRIVATE).getString("RC_KEY_PC_IP_ADDRESS", "0.0.0.0"))) {
                        Object[] formatArgs = new Object[0];
                        // Toasts must be shown from the main thread
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            Toast.makeText(remoteCameraService, FontProviderHelper.format("PC의 IP 주소를 입력하세요.", formatArgs), Toast.LENGTH_SHORT).show();
                        } else {
                            // Off the main thread the message is posted as a ToastTask with the
                            // same format arguments, so both paths show the same text.
                            new Handler(Looper.getMainLooper()).post(new ToastTask(remoteCameraService, formatArgs));
                        }
                        remoteCameraService.stopSelf();
                        return;
                    }
                    // The preview surface comes from the start intent; a missing surface is thrown
                    // as an exception so the catch below logs it and stops the camera.
                    Surface surface = (Surface) intent.getParcelableExtra("RemoteCameraServiceIF:EXTRA_PREVIEW_SURFACE");
                    SdkUtils.logVerbose("openCamera");
                    try {
                        if (surface == null) {
                            throw new Exception("Invalid arguments");
                        }
                        if (ColorCompat.checkSelfPermission(remoteCameraService, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                            CameraPrefs.getInstance().getClass();
                            // The resolution is stored as text like 640x480 (also the default);
                            // splitting on x and keeping only non-blank parts gives the list [640,
                            // 480].
                            String string = remoteCameraService.getSharedPreferences(PrefsName.get(remoteCameraService), Context.MODE_PRIVATE).getString("RC_KEY_CAMERA_RESOLUTION", "640x480");
                            ArrayList arrayList;
                            if (string != null) {
                                arrayList = new ArrayList();
                                String[] split = string.split("x");
                                if (split != null) {
                                    for (String part : split) {
                                        String trimmed = part.trim();
                                        if (trimmed != null && trimmed.length() != 0) {
                                            arrayList.add(part.trim());
                                        }
                                    }
                                }
                            } else {
                                arrayList = new ArrayList();
                            }
                            // A part that does not parse as a number becomes -1 after the error is
                            // printed; for example, a stored abcx480 gives width -1 and height
                            // 480.
                            String widthText = (String) arrayList.get(0);
                            int height = -1;
                            int width;
                            if (widthText != null) {
                                try {
                                    width = Integer.parseInt(widthText);
                                } catch (Exception widthError) {
                                    widthError.printStackTrace();
                                    width = -1;
                                }
                            } else {
                                width = -1;
                            }
                            String heightText = (String) arrayList.get(1);
                            if (heightText != null) {
                                try {
                                    height = Integer.parseInt(heightText);
                                } catch (Exception heightError) {
                                    heightError.printStackTrace();
                                }
                            }
                            Size size = new Size(width, height);
                            CameraPrefs.getInstance().getClass();
                            // Quality, default 60, is parsed without a local catch, so a
                            // non-numeric stored value is thrown to the outer catch, which stops
                            // the camera.
                            int jpegQuality = Integer.parseInt(remoteCameraService.getSharedPreferences(PrefsName.get(remoteCameraService), Context.MODE_PRIVATE).getString("RC_KEY_JPEG_QUALITY", "60"));
                            CameraPrefs.getInstance().getClass();
                            String pcIp = remoteCameraService.getSharedPreferences(PrefsName.get(remoteCameraService), Context.MODE_PRIVATE).getString("RC_KEY_PC_IP_ADDRESS", "0.0.0.0");
                            CameraPrefs.getInstance().getClass();
                            // Video and audio ports default to 5000 and 5002, and like the
                            // quality, a bad stored value ends in the outer catch.
                            int portVideo = Integer.parseInt(remoteCameraService.getSharedPreferences(PrefsName.get(remoteCameraService), Context.MODE_PRIVATE).getString("RC_KEY_PC_VIDEO_PORT", "5000"));
                            CameraPrefs.getInstance().getClass();
                            int portAudio = Integer.parseInt(remoteCameraService.getSharedPreferences(PrefsName.get(remoteCameraService), Context.MODE_PRIVATE).getString("RC_KEY_PC_AUDIO_PORT", "5002"));
                            SdkUtils.logDebug("");
                            SdkUtils.logDebug("=============================");
                            SdkUtils.logDebug("Camera Resolution: %d x %d", Integer.valueOf(size.getWidth()), Integer.valueOf(size.getHeight()));
                            SdkUtils.logDebug("JPEG Quality: " + jpegQuality);
                            SdkUtils.logDebug("PC IP Address: " + pcIp);
                            SdkUtils.logDebug("PC Video Port: " + portVideo);
                            SdkUtils.logDebug("PC Audio Port: " + portAudio);
                            SdkUtils.logDebug("=============================");
                            SdkUtils.logDebug("");
                            size.getWidth();
                            size.getHeight();
                            // Video settings: key frame interval 4, 30 frames per second, and a
                            // bit rate of 4194304, which is 4 × 1024 × 1024.
                            VideoConfig videoConfig = new VideoConfig();
                            videoConfig.keyFrameInterval = 4;
                            videoConfig.frameRate = 30;
                            videoConfig.bitRate = 4194304;
                            AudioConfig audioConfig = new AudioConfig();
                            // Audio is sent as a single channel.
                            audioConfig.channelCount = 1;
                            StreamOption streamOption = new StreamOption(2);
                            streamOption.enabled = false;
                            RequestClient requestClient = new RequestClient(6);
                            // The new client is stored in the static field before it is configured
                            // and connected, replacing any earlier client reference.
                            RemoteCameraService.streamClient = requestClient;
                            switch (6) {
                                case 6:
                                    requestClient.videoConfig = videoConfig;
                                    requestClient.audioConfig = audioConfig;
                                    requestClient.streamOption = streamOption;
                                    break;
                                default:
                                    requestClient.videoConfig = videoConfig;
                                    requestClient.audioConfig = audioConfig;
                                    requestClient.streamOption = streamOption;
                                    break;
                            }
                            // Connects to the stored PC address using the video and audio ports
                            // read above.
                            requestClient.connect(remoteCameraService, pcIp, portVideo, portAudio);
                            // The three counters start again from zero on each start; the
                            // repeating task is scheduled with an initial delay and a period of
                            // 1000 each.
                            remoteCameraService.capturedCount = new AtomicInteger(0);
                            remoteCameraService.encodedCount = new AtomicInteger(0);
                            remoteCameraService.sentCount = new AtomicInteger(0);
                            remoteCameraService.statsTimer = ViewFinder.scheduleRepeating(new RemoteInputDispatcher(remoteCameraService, 7), 1000L, 1000L);
                            // At most 5 images can be held at once.
                            remoteCameraService.imageReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.YUV_420_888, 5);
                            remoteCameraService.imageReader.setOnImageAvailableListener(new ImageListener(remoteCameraService, jpegQuality), remoteCameraService.cameraHandler);
                            CameraManager cameraManager = (CameraManager) remoteCameraService.getSystemService("camera");
                            try {
                                // Pick the first back-facing camera
                                for (String id : cameraManager != null ? cameraManager.getCameraIdList() : new String[0]) {
                                    if (cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING).intValue() == CameraCharacteristics.LENS_FACING_BACK) {
                                        cameraId = id;
                                        break;
                                    }
                                }
                            } catch (CameraAccessException accessError) {
                                // If listing the cameras fails, the error is logged and the search
                                // ends with whatever id was found so far.
                                SdkUtils.logException(accessError);
                            }
                            SdkUtils.logDebug("cameraId=" + cameraId);
                            // Opening the camera is asynchronous; CameraCallback gets the preview
                            // surface and the quality, and its methods run on the camera handler.
                            cameraManager.openCamera(cameraId, new CameraCallback(remoteCameraService, surface, jpegQuality), remoteCameraService.cameraHandler);
                            return;
                        }
                        throw new Exception("No camera permission");
                    } catch (Exception cameraError) {
                        // Any failure while starting, such as a missing surface, no permission or
                        // a bad stored number, is logged and the camera is stopped; unlike the
                        // unset-address and stop paths, this path does not call stopSelf.
                        SdkUtils.logException(cameraError);
                        remoteCameraService.stopCamera();
                        return;
                    }
                } else if ("RemoteCameraServiceIF:ACTION_REQUEST_STOP".equals(action)) {
                    SdkUtils.logVerbose("stopRemoteCamera");
                    // The camera is stopped before the service stops itself.
                    remoteCameraService.stopCamera();
                    remoteCameraService.stopSelf();
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Arguments come in the order owner, payload, extra, kind.
     */
    public BackgroundTask(Object owner, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Differs from the other constructor only in argument order and in extra being typed as
     * String; both fill the same four fields.
     */
    public BackgroundTask(Object owner, String extra, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.payload = payload;
    }
}
