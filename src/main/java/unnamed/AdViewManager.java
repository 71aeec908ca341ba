/*
 * Holds five untyped fields whose meaning depends on which constructor built the instance and
 * which methods are then called, so each method casts them to the types it expects and fails with
 * a ClassCastException if they were set for another role. Built from a Context, the instance
 * manages ad views: the static and pause/resume helpers walk a map of containers and act on each
 * container's first child, while the settings and handler getters fall back to fresh lookups.
 * Other roles cache a DRM session manager per config under a lock, write encoded fields, assemble
 * a certificate from a signed structure, and queue transport events. Sampling state is static, so
 * every instance shares it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.mad.widget.MediaView;
import androidx.appcompat.mad.widget.NativeAdView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.cert.CertificateParsingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AdViewManager {
    /**
     * Counts unsampled calls since the last sample; being static, the count spans every instance.
     */
    public static int sampleCounter;
    /**
     * True right after a sampled call; shouldSample clears it on the next call.
     */
    public static boolean sampled;
    public Object holder;
    public Object target;
    public Object settings;
    public Object extras;
    public Object random;

    /**
     * Kind 9 only sets holder to a fresh Object, so obtainDrmSession has a non-null lock; kind 10
     * clears every field; kind 15 prepares the encoder state and the ConnectionHolder2 that
     * encodeTo casts from random; any other kind, such as the 6 used in send, leaves all fields
     * null.
     */
    public AdViewManager(int kind) {
        if (kind != 9) {
            if (kind != 10) {
                if (kind != 15) return;
                this.holder = new EncoderState();
                this.random = new ConnectionHolder2(5, 0);
                return;
            }
            this.holder = null;
            this.target = null;
            this.settings = null;
            this.extras = null;
            this.random = null;
            return;
        }
        this.holder = new Object();
    }

    /**
     * Stores the five values as given, with no checks; each method later casts them to the types
     * its role needs.
     */
    public AdViewManager(Object holder, Object target, Object settings, Object extras, Object random) {
        this.holder = holder;
        this.target = target;
        this.settings = settings;
        this.extras = extras;
        this.random = random;
    }

    /**
     * Sets up the ad role: the Context is kept only through a WeakReference, so the manager does
     * not keep it alive, and the controller and priority manager singletons are fetched. A null
     * context throws before these run, although random is already set.
     */
    public AdViewManager(Context context) {
        this.random = new Random();
        if (context != null) {
            this.holder = new WeakReference<Context>(context);
            this.target = new Handler(Looper.getMainLooper());
            this.settings = InterstitialAdController.getInstance(context);
            this.extras = AdPriorityManager.getInstance();
            return;
        }
        throw new NullPointerException("context must not be null");
    }

    /**
     * Destroys every container in the map and then empties it. Any Throwable stops the walk and
     * leaves the map uncleared; it is logged only when AdConfig.adLog is on. A null map does
     * nothing.
     */
    public static void destroyAds(ConcurrentHashMap<String, ViewGroup> adViews) {
        try {
            if (adViews == null) return;
            Iterator<String> iterator = adViews.keySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    adViews.clear();
                    return;
                }
                String key = iterator.next();
                ViewGroup viewGroup = adViews.get(key);
                // A ConcurrentHashMap holds no null values, so null here means the key was removed
                // after the iterator returned it.
                if (viewGroup == null) continue;
                AdViewCleaner.destroy(viewGroup);
            }
        } catch (Throwable throwable) {
            if (!AdConfig.adLog) return;
            AdLogger.log("Error while destroy ad: " + throwable.getMessage());
            return;
        }
    }

    /**
     * Requires the six colon-separated ARN parts and splits out service, region, account and
     * resource. For example, arn:aws:iam::123456789012:user/dev gives service iam, an empty
     * region, account 123456789012, type user and resource dev.
     */
    public static void parseArn(String arn) {
        // The limit of six keeps colons inside the resource in the last part. Fewer than six parts
        // throws. A resource with no ':' or '/' (an S3 bucket, say) has no type.
        String[] parts = arn.split(":", 6);
        if (parts.length == 6) {
            // Splits only at the first ':' or '/', so a resource such as user/dev/team gives type
            // user and keeps dev/team whole.
            String[] resourceParts = parts[5].split("[:/]", 2);
            String service = parts[2];
            String region = parts[3];
            String accountId = parts[4];
            String resourceType = resourceParts.length > 1 ? resourceParts[0] : null;
            String resource = resourceParts[resourceParts.length - 1];
            return;
        }
        throw new IllegalArgumentException("Invalid ARN");
    }

    /**
     * Serializes the value to bytes and hands them, with the field and flag, to the
     * ConnectionHolder2 in random, so this works only on an instance built with kind 15. An
     * IOException from writing is rethrown as IllegalArgumentException.
     */
    public final void encodeTo(FieldSpec field, boolean flag, EncodableValue value) {
        ConnectionHolder2 connectionHolder2 = (ConnectionHolder2) this.random;
        // Throws NullPointerException here if random is null.
        connectionHolder2.getClass();
        try {
            connectionHolder2.writeField(field, flag, value.serialize().toByteArray());
            return;
        } catch (IOException iOException) {
            throw new IllegalArgumentException("error encoding value: " + iOException);
        }
    }

    // A sampled call resets the flag so that the next call is never sampled
    public final boolean shouldSample(int range, int divisor) {
        boolean wasSampled = sampled;
        boolean hit = false;
        if (wasSampled) {
            sampled = false;
            return false;
        }
        // Zero or negative config and arguments fall back to 5, 150 and 5, which also keeps the
        // bound passed to nextInt positive.
        int interval = AdConfig.sampleInterval;
        if (interval <= 0) {
            interval = 5;
        }
        if (range <= 0) {
            range = 150;
        }
        if (divisor <= 0) {
            divisor = 5;
        }
        if (AdConfig.randomSampling) {
            // With the defaults, nextInt(150) gives 0 to 149, of which 30 are multiples of 5, so
            // about one call in five is sampled this way.
            sampled = ((Random) this.random).nextInt(range) % divisor == 0;
        }
        if (sampled) {
            // A random hit restarts the counter, so interval-based sampling counts again from this
            // call.
            sampleCounter = 0;
            return sampled;
        }
        // Without a random hit, every interval-th call is sampled: with interval 5, the counter
        // reaching 5, 10 and 15 returns true. The call after each hit returns false at the top
        // without counting, so the counter then goes 6 to 10.
        if (++sampleCounter % interval == 0) {
            hit = true;
        }
        sampled = hit;
        return hit;
    }

    /**
     * Uses the HTTP factory in extras or, when extras is null, a new one whose user agent is the
     * String held in random.
     */
    public final com.google.android.exoplayer2.drm.b createDrmSession(DrmConfig drmConfig) {
        HttpSourceFactory factory = (HttpSourceFactory) this.extras;
        if (factory == null) {
            factory = new HttpSourceFactory();
            factory.userAgent = (String) this.random;
        }
        // A missing license URI is passed on as null rather than as a string.
        Uri licenseUri = drmConfig.licenseUri;
        SettingsState callback = new SettingsState(licenseUri == null ? null : licenseUri.toString(),
                drmConfig.forceDefaultLicenseUri, factory);
        // Copies each request header into the callback's properties under that map's own lock; a
        // null key or value throws NullPointerException.
        for (Map.Entry entry : (Set<Map.Entry>) drmConfig.requestHeaders.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            key.getClass();
            value.getClass();
            synchronized ((Map) callback.requestProperties) {
                ((Map) callback.requestProperties).put(key, value);
            }
        }
        HashMap map = new HashMap<>();
        UUID nilUuid = DrmSchemes.NIL;
        LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy(1);
        UUID scheme = drmConfig.scheme;
        MediaDrmProvider provider = com.google.android.exoplayer2.drm.f.d;
        scheme.getClass();
        boolean multiSession = drmConfig.multiSession;
        boolean playClearContent = drmConfig.playClearContent;
        int[] trackTypes = SdkUtils.toIntArray(drmConfig.sessionTrackTypes);
        // Only track types 1 and 2 are accepted; any other value fails checkArgument.
        for (int trackType : trackTypes) {
            ViewFinder.checkArgument(trackType == 2 || trackType == 1);
        }
        // The track types and key set id are copied, so later changes to the config's arrays don't
        // reach the returned manager.
        int[] trackTypesCopy = (int[]) trackTypes.clone();
        com.google.android.exoplayer2.drm.b manager = new com.google.android.exoplayer2.drm.b(scheme, provider,
                callback, map, multiSession, trackTypesCopy, playClearContent, loadErrorPolicy, 300000L);
        byte[] keySetId = drmConfig.keySetId;
        byte[] keySetIdCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
        ViewFinder.checkState(manager.m.isEmpty());
        manager.v = 0;
        manager.w = keySetIdCopy;
        return manager;
    }

    /**
     * Wraps the to-be-signed structure, the algorithm id held in settings and the signature bit
     * string into one DER sequence, in the order the X.509 Certificate structure lists them, and
     * wraps that as a ParsedCertificate.
     */
    public final ParsedCertificate createCertPath(TbsCertificate tbsCertificate, byte[] signature)
            throws CertificateParsingException {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(5);
        multiTypeHolder.addCallback(tbsCertificate);
        multiTypeHolder.addCallback((AlgorithmId) this.settings);
        multiTypeHolder.addCallback(new BitStringValue(signature, 0));
        return new ParsedCertificate(new CertificateStructure(new DerSequenceValue(multiTypeHolder)));
    }

    /**
     * Returns UNSUPPORTED when the entry has no DRM config or the SDK level is below 18; otherwise
     * returns the manager cached for that config. A null localConfig throws NullPointerException.
     */
    public final DrmManager obtainDrmSession(MediaEntry mediaEntry) {
        mediaEntry.localConfig.getClass();
        DrmConfig drmConfig = mediaEntry.localConfig.drmConfig;
        if (drmConfig == null) return DrmManager.UNSUPPORTED;
        if (Util2.sdkInt < 18) {
            return DrmManager.UNSUPPORTED;
        }
        // holder must be non-null, since it is the lock that keeps the config check and the
        // rebuild together when several threads call at once.
        synchronized (this.holder) {
            // Reuse the cached manager while the DRM configuration stays the same
            if (!Util2.areEqual(drmConfig, (DrmConfig) this.target)) {
                this.target = drmConfig;
                this.settings = this.createDrmSession(drmConfig);
            }
            DrmManager manager = (DrmManager) this.settings;
            manager.getClass();
            return manager;
        }
    }

    /**
     * Prefers the controller stored at construction; otherwise looks it up from the weakly held
     * context, which is null once that context has been collected.
     */
    public final InterstitialAdController getSettings() {
        InterstitialAdController interstitialAdController = (InterstitialAdController) this.settings;
        if (interstitialAdController != null) return interstitialAdController;
        return InterstitialAdController.getInstance((Context) ((WeakReference) this.holder).get());
    }

    /**
     * Without a stored handler, a new main-looper Handler is made on every call; it is not saved.
     */
    public final Handler getHandler() {
        Handler handler = (Handler) this.target;
        if (handler != null) return handler;
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Marks the controller initialized, then loads a request built for a context and calls
     * preload. Each step reads the weak reference again and falls back to the given context if the
     * stored one is gone.
     */
    public void initialize(Context context, AdInitListener listener) {
        InterstitialAdController interstitialAdController = this.getSettings();
        interstitialAdController.initialized = true;
        Context storedContext = (Context) ((WeakReference) this.holder).get();
        Context usedContext = storedContext == null ? context : storedContext;
        interstitialAdController.adLoader.load(interstitialAdController.buildRequest(usedContext), null);
        storedContext = (Context) ((WeakReference) this.holder).get();
        usedContext = storedContext != null ? storedContext : context;
        interstitialAdController.preload(usedContext, null);
    }

    /**
     * Only the first child of each container is looked at: an AdView or AdManagerAdView is paused,
     * and a NativeAdView's media renderer is stopped if it is playing. A failure on one view is
     * swallowed so the others are still handled; a failure in the walk itself is logged when adLog
     * is on.
     */
    public final void pauseAds(ConcurrentHashMap<String, ViewGroup> adViews, boolean skipSettings) {
        if (adViews != null) {
            try {
                Iterator<String> iterator = adViews.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    ViewGroup viewGroup = adViews.get(key);
                    if (viewGroup == null) continue;
                    if (viewGroup.getChildCount() > 0) {
                        try {
                            View view = viewGroup.getChildAt(0);
                            if (view instanceof AdView) {
                                ((AdView) view).pause();
                            } else if (view instanceof AdManagerAdView) {
                                ((AdManagerAdView) view).pause();
                            }
                        } catch (Throwable throwable) {
                        }
                    }
                    if (viewGroup.getChildCount() > 0) {
                        try {
                            View view = viewGroup.getChildAt(0);
                            if (view instanceof NativeAdView) {
                                MediaView mediaView = ((NativeAdView) view).mediaView;
                                if (mediaView != null) {
                                    MediaRenderer controller = mediaView.renderer;
                                    if (controller != null && controller.isPlaying()) {
                                        mediaView.renderer.setPlaying(false);
                                    }
                                }
                            }
                        } catch (Throwable throwable) {
                        }
                    }
                }
            } catch (Throwable throwable) {
                if (AdConfig.adLog) {
                    AdLogger.log("Error while pause ad: " + throwable.getMessage());
                }
            }
        }
        // Unless skipSettings is set, the settings lookup runs and throws NullPointerException if
        // it yields null.
        if (!skipSettings) {
            this.getSettings().getClass();
        }
    }

    /**
     * Resumes AdView and AdManagerAdView children the same way pauseAds pauses them; native media
     * is not restarted here.
     */
    public final void resumeAds(ConcurrentHashMap<String, ViewGroup> adViews, boolean skipSettings) {
        if (adViews != null) {
            try {
                Iterator<String> iterator = adViews.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    ViewGroup viewGroup = adViews.get(key);
                    if (viewGroup == null || viewGroup.getChildCount() <= 0) continue;
                    try {
                        View view = viewGroup.getChildAt(0);
                        if (view instanceof AdView) {
                            ((AdView) view).resume();
                            continue;
                        }
                        if (!(view instanceof AdManagerAdView)) continue;
                        ((AdManagerAdView) view).resume();
                    }
                    catch (Throwable throwable) {
                        continue;
                    }
                }
            }
            catch (Throwable throwable) {
                if (AdConfig.adLog) {
                    AdLogger.log("Error while resume ad: " + throwable.getMessage());
                }
            }
        }
        if (!skipSettings) {
            this.getSettings().getClass();
        }
    }

    /**
     * Builds a request from the transport fields, using a kind 6 instance as a plain record, then
     * turns it into an event record and queues it. The fields swap roles: here settings holds the
     * encoding and random the sender, while in the request settings holds the event and random the
     * encoding.
     */
    public final void send(TransportEvent event) {
        ScheduleCallback callback = new ScheduleCallback(10);
        EventSender sender = (EventSender) this.random;
        AdViewManager request = new AdViewManager(6);
        DeliveryContext context = (DeliveryContext) this.holder;
        // Each required field is checked in turn, and a null throws NullPointerException naming
        // it.
        if (context == null) throw new NullPointerException("Null transportContext");
        request.holder = context;
        request.settings = event;
        String transportName = (String) this.target;
        if (transportName == null) throw new NullPointerException("Null transportName");
        request.target = transportName;
        PayloadTransformer transformer = (PayloadTransformer) this.extras;
        if (transformer == null) throw new NullPointerException("Null transformer");
        request.extras = transformer;
        PayloadEncoding encoding = (PayloadEncoding) this.settings;
        if (encoding == null) throw new NullPointerException("Null encoding");
        request.random = encoding;
        if (!"".isEmpty()) {
            String message = "Missing required properties:".concat("");
            throw new IllegalStateException(message);
        }
        DeliveryContext requestContext = (DeliveryContext) request.holder;
        String requestName = (String) request.target;
        TransportEvent requestEvent = (TransportEvent) request.settings;
        PayloadTransformer requestTransformer = (PayloadTransformer) request.extras;
        PayloadEncoding requestEncoding = (PayloadEncoding) request.random;
        EventRuntime runtime = (EventRuntime) sender;
        runtime.getClass();
        requestEvent.getClass();
        // The context is rebuilt with DEFAULT priority, keeping its backend name and extras.
        DeliveryPriority priority = DeliveryPriority.DEFAULT;
        requestContext.getClass();
        ContextBuilder contextBuilder = DeliveryContext.builder();
        contextBuilder.setBackendName(requestContext.backendName);
        contextBuilder.setPriority(priority);
        contextBuilder.extras = requestContext.extras;
        DeliveryContext prioritizedContext = contextBuilder.build();
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.metadata = new HashMap<>();
        // The record is stamped from both the event clock and the uptime clock of the runtime.
        eventBuilder.eventMillis = ((TimeSource) runtime.eventClock).getTime();
        eventBuilder.uptimeMillis = ((TimeSource) runtime.uptimeClock).getTime();
        eventBuilder.setTransportName(requestName);
        Object payload = requestEvent.payload;
        // The transformer turns the payload into bytes, which are paired with the encoding.
        byte[] bytes = (byte[]) ((EmptySentinelFactory) requestTransformer).apply(payload);
        eventBuilder.setEncodedPayload(new EncodedData(requestEncoding, bytes));
        eventBuilder.code = null;
        EventRecord record = eventBuilder.build();
        EventScheduler scheduler = (EventScheduler) runtime.scheduler;
        scheduler.getClass();
        UiRunnable task = new UiRunnable(scheduler, prioritizedContext, callback, record, 3);
        // Delivery runs as a task on the scheduler's executor.
        scheduler.executor.execute(task);
    }
}
