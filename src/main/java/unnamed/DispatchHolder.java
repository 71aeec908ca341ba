/*
 * Packs many unrelated roles into one class: each constructor picks a kind and fills the four
 * untyped slots callbacks, sessions, state and owner, and each method casts them back to the types
 * its role stored. Kind 1 adapts support action-mode calls to a platform ActionMode.Callback
 * through cached wrappers. Kinds 14 and 15 remap media and DRM events to the right window and
 * period before forwarding them to listener delegates. Kind 5 tracks route-provider clients and
 * publishes their merged descriptor. Other methods serve component registration, animator
 * tracking, dependency ordering and token storage.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;

public class DispatchHolder implements SupportActionModeCallback, MediaSourceEventListener, DefaultDrmSessionEventListener, SuccessContinuation {

    public static DispatchHolder instance;
    /**
     * Role chosen by the constructor. The event methods branch on 14 versus every other value, and
     * the other methods assume their own role without checking it, so a method called on an
     * instance of another kind casts its slots to the wrong types.
     */
    public int kind;
    public Object callbacks;
    public Object sessions;
    public Object state;
    public Object owner;

    /**
     * Sets only the kind; the second argument is ignored and all four slots stay null until
     * assigned through the public fields.
     */
    public DispatchHolder(int kind, int ignored) {
        this.kind = kind;
    }

    /**
     * Generic form that stores every slot as given; bind uses it with kind 10, putting the layout
     * in callbacks, the icon in sessions, the name view in state and the title view in owner.
     */
    public DispatchHolder(Object callbacks, Object sessions, Object state, Object owner, int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.sessions = sessions;
        this.state = state;
        this.owner = owner;
    }

    /*
    PolicyConfig+BalancerHelper
     */
    public DispatchHolder(PolicyConfig config, BalancerHelper helper) {
        // Kind 25: owner keeps the config, callbacks the helper, state the looked-up policy and
        // sessions the balancer that policy creates.
        this.kind = 25;
        owner = config;
        this.callbacks = helper;
        this.state = config.registry.getPolicy(config.policyName);
        // A policy name missing from the registry aborts construction here, so the balancer is
        // never requested from a null policy.
        if (state == null) {
            throw new IllegalStateException(
                    StringFormatter.format(
                            "Could not find policy '", config.policyName,
                            "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."));
        }
        this.sessions = ((LoadPolicy) this.state).createBalancer(helper);
    }

    /*
    TaskRunner+AnimationListener
     */
    public DispatchHolder(
            TaskRunner executor,
            AnimationListener runnable,
            ScheduledExecutorService scheduledexecutorservice
    ) {
        this.kind = 22;
        // A Set view over a ConcurrentHashMap, so several threads can add and remove members
        // without external locking; the executor, listener and scheduler go in the other three
        // slots.
        owner = Collections.newSetFromMap(new ConcurrentHashMap());
        this.callbacks = executor;
        this.sessions = runnable;
        this.state = scheduledexecutorservice;
    }

    public DispatchHolder(StringFormatter stringformatter) {
        // Delegates to kind 26 with every slot null; the formatter argument is not stored.
        this(26, 0);
    }

    /*
    ComponentRegistry+ComponentFactory
     */
    public DispatchHolder(ComponentRegistry registry, ComponentFactory factory) {
        // Kind 21 stores only the registry and factory; registerComponent also reads sessions as
        // the entry and state as the key, so those must be assigned before calling it.
        this.kind = 21;
        owner = registry;
        this.callbacks = factory;
    }

    public DispatchHolder(int i) {
        this.kind = i;
        // Allocates the containers each kind needs; any kind without its own case, including 0,
        // falls to the default branch with three pools of 256 and a 32-slot PoolSlot array.
        switch (i) {
            case 18:
                this.callbacks = new Object();
                // Kind 18: messages posted to this handler run on the main thread and are handled
                // by a HandlerCallback bound to this instance.
                this.sessions = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 1));
                break;
            case 17:
                this.callbacks = new ArrayList();
                this.sessions = null;
                this.state = null;
                // Kind 17: one shared watcher that registerAnimator adds as listener to every
                // animator it records in callbacks.
                this.owner = new AnimatorWatcher(this, 7);
                break;
            case 13:
                this.sessions = null;
                this.callbacks = new ArrayList();
                this.state = null;
                this.owner = "";
                break;
            case 7:
                this.callbacks = new IndexedStore();
                this.sessions = new SparseArray();
                this.state = new IdMap();
                this.owner = new IndexedStore();
                break;
            case 3:
                // Kind 3: sessions is the graph read by visitDependencies, mapping each node to an
                // ArrayList of the nodes it depends on.
                this.callbacks = new ObjectPool(10, 1);
                this.sessions = new SimpleMap();
                this.state = new ArrayList();
                this.owner = new HashSet();
                break;
            case 28:
                this.callbacks = new ItemStore();
                break;
            default:
                this.callbacks = new ObjectPool(256, 0);
                this.sessions = new ObjectPool(256, 0);
                this.state = new ObjectPool(256, 0);
                this.owner = new PoolSlot[32];
        }
    }

    /*
    Typeface+metadataList
     */
    public DispatchHolder(Typeface typeface, MetadataList metadatalist) {
        // Kind 4: owner keeps the typeface, callbacks the metadata, state a trie of entries and
        // sessions a char buffer with two slots per entry.
        kind = 4;
        owner = typeface;
        callbacks = metadatalist;
        state = new CodepointTrie(1024);
        // Two chars per entry because a code point above U+FFFF needs a surrogate pair; a code
        // point below that fills only the first slot and leaves the second as zero.
        sessions = new char[((MetadataList) callbacks).size() * 2];
        int len = ((MetadataList) callbacks).size();
        for (int i = 0; i < len; i++) {
            final EmojiEntry emoji = new EmojiEntry(this, i);
            // Entry i writes its code point at offset 2*i, so entry 3 occupies chars 6 and 7.
            Character.toChars(emoji.codepoint(), (char[]) sessions, i * 2);
            // A zero-length entry would give the trie an end index of -1, so it is rejected before
            // insertion and construction stops.
            Preconditions.checkArgument(emoji.length() > 0, "invalid metadata codepoint length");
            ((CodepointTrie) state).insert(emoji, 0, emoji.length() - 1);
        }
    }

    public DispatchHolder(Context context, ActionMode.Callback listener) {
        // Kind 1: sessions holds the context used to build wrappers, callbacks the platform
        // callback, state the list of action-mode wrappers and owner the menu-wrapper cache.
        this.kind = 1;
        sessions = context;
        callbacks = listener;
        state = new ArrayList();
        owner = new SimpleMap();
    }

    /*
    AppComponent
     */
    public DispatchHolder(AppComponent component) {
        this.kind = 27;
        owner = component;
        this.callbacks = new Object();
        this.sessions = new HashSet();
    }

    public DispatchHolder(AppComponent component, int flag) {
        this(component);
    }

    /*
    MediaRouteProviderService
     */
    public DispatchHolder(MediaRouteProviderService mediarouteproviderservice) {
        // Kind 5: sessions is the ClientRecord list that indexOfClient, notifyDescriptorChanged
        // and publishDescriptor walk. state and owner start null, which publishDescriptor treats
        // as nothing published yet and no own descriptor.
        this.kind = 5;
        this.sessions = new ArrayList();
        this.callbacks = mediarouteproviderservice;
    }

    public DispatchHolder(EventDelegateHolder eventDelegateHolder, WindowConfig windowConfig) {
        // Kind 14: sessions and state start as the holder's current media and DRM delegates, and
        // updateSessionState replaces them when an event targets a different window or period.
        this.kind = 14;
        this.owner = eventDelegateHolder;
        this.sessions = (MediaEventDelegate) eventDelegateHolder.mediaEvents;
        this.state = (DrmEventDelegate) eventDelegateHolder.drmEvents;
        this.callbacks = windowConfig;
    }

    public DispatchHolder(MediaEventContext mediaEventContext, Object obj) {
        this.kind = 15;
        this.owner = mediaEventContext;
        // Kind 15: the starting delegates carry no period id; callbacks keeps the id passed to
        // resolvePeriodId and adjustMediaTime.
        this.sessions = mediaEventContext.createMediaDelegate((WindowMediaPeriodId) null);
        this.state = mediaEventContext.createDrmDelegate((WindowMediaPeriodId) null);
        this.callbacks = obj;
    }

    /*
    TrackGroupArray+boolean
     */
    public DispatchHolder(TrackGroupArray trackgrouparray, boolean[] aboolean) {
        this.kind = 16;
        this.callbacks = trackgrouparray;
        this.sessions = aboolean;
        // Kind 16: state and owner are new arrays with one flag per track group, all false;
        // sessions keeps the caller's array as given.
        int i = trackgrouparray.length;
        this.state = new boolean[i];
        this.owner = new boolean[i];
    }

    public static DispatchHolder bind(View view) {
        // id always holds the lookup in progress, so when one fails the exception names the first
        // missing child; all three must exist before the root is cast to LinearLayout and wrapped.
        int id = IdRes.ivIcon;
        ShapeableImageView icon = (ShapeableImageView) ViewFinder.findChildViewById(id, view);
        if (icon != null) {
            id = IdRes.tvName;
            TextView name = (TextView) ViewFinder.findChildViewById(id, view);
            if (name != null) {
                id = IdRes.tvTitle;
                TextView title = (TextView) ViewFinder.findChildViewById(id, view);
                if (title != null) {
                    return new DispatchHolder((LinearLayout) view, icon, name, title, 10);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDrmSessionAcquired(int windowIndex, WindowMediaPeriodId mediaPeriodId) {
        // Both branches are the same: the DRM event reaches the delegate in state only if
        // updateSessionState accepts the window and period, and by then state may be a newly built
        // delegate.
        switch (this.kind) {
            case 14:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((DrmEventDelegate) state).drmSessionAcquired();
                }
                break;
            default:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((DrmEventDelegate) state).drmSessionAcquired();
                }
                break;
        }
    }

    @Override
    public final void onLoadStartedWithData(int windowIndex, WindowMediaPeriodId mediaPeriodId, DataSpec dataspec, MediaLoadData mediaLoadData) {
        // Kind 14 forwards the load data unchanged, while any other kind first maps its media
        // times through adjustLoadData; in both, an event whose period cannot be mapped is
        // dropped.
        switch (kind) {
            case 14:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((MediaEventDelegate) sessions).loadStartedWithData(dataspec, mediaLoadData);
                }
                break;
            default:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((MediaEventDelegate) sessions).loadStartedWithData(dataspec, adjustLoadData(mediaLoadData));
                }
                break;
        }
    }

    @Override
    public final void onDrmKeysLoaded(int windowIndex, WindowMediaPeriodId mediaPeriodId) {
        switch (this.kind) {
            case 14:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((DrmEventDelegate) state).drmKeysLoaded();
                }
                break;
            default:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((DrmEventDelegate) state).drmKeysLoaded();
                }
                break;
        }
    }

    @Override
    public final void onLoadCompletedWithData(int windowIndex, WindowMediaPeriodId mediaPeriodId, DataSpec dataspec, MediaLoadData mediaLoadData) {
        switch (kind) {
            case 14:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((MediaEventDelegate) sessions).loadCompletedWithData(dataspec, mediaLoadData);
                }
                break;
            default:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((MediaEventDelegate) sessions).loadCompletedWithData(dataspec, adjustLoadData(mediaLoadData));
                }
                break;
        }
    }

    @Override
    public final void onDrmKeysRestored(int windowIndex, WindowMediaPeriodId mediaPeriodId) {
        switch (this.kind) {
            case 14:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((DrmEventDelegate) state).drmKeysRestored();
                }
                break;
            default:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((DrmEventDelegate) state).drmKeysRestored();
                }
                break;
        }
    }

    @Override
    public final void onLoadCanceledWithData(int windowIndex, WindowMediaPeriodId mediaPeriodId, DataSpec datspec, MediaLoadData mediaLoadData) {
        switch (kind) {
            case 14:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((MediaEventDelegate) sessions).loadCanceledWithData(datspec, mediaLoadData);
                }
                break;
            default:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((MediaEventDelegate) sessions).loadCanceledWithData(datspec, adjustLoadData(mediaLoadData));
                }
                break;
        }
    }

    @Override
    public final void onDrmSessionManagerError(int windowIndex, WindowMediaPeriodId mediaPeriodId, Exception exception) {
        switch (this.kind) {
            case 14:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((DrmEventDelegate) state).drmSessionManagerError(exception);
                }
                break;
            default:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((DrmEventDelegate) state).drmSessionManagerError(exception);
                }
                break;
        }
    }

    @Override
    public final void onLoadErrorWithData(int windowIndex, WindowMediaPeriodId mediaPeriodId, DataSpec dataspec, MediaLoadData mediaLoadData, IOException ioexception, boolean b) {
        // The IOException and boolean flag pass through untouched; only the load data may be
        // remapped, and only for kinds other than 14.
        switch (kind) {
            case 14:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((MediaEventDelegate) sessions).loadErrorWithData(dataspec, mediaLoadData, ioexception, b);
                }
                break;
            default:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((MediaEventDelegate) sessions).loadErrorWithData(dataspec, adjustLoadData(mediaLoadData), ioexception, b);
                }
                break;
        }
    }

    @Override
    public final void onDrmKeysRemoved(int windowIndex, WindowMediaPeriodId mediaPeriodId) {
        switch (this.kind) {
            case 14:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((DrmEventDelegate) state).drmKeysRemoved();
                }
                break;
            default:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((DrmEventDelegate) state).drmKeysRemoved();
                }
                break;
        }
    }

    @Override
    public final void onDrmSessionReleased(int windowIndex, WindowMediaPeriodId mediaPeriodId) {
        switch (kind) {
            case 14:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((DrmEventDelegate) state).drmSessionReleased();
                }
                break;
            default:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((DrmEventDelegate) state).drmSessionReleased();
                }
                break;
        }
    }

    @Override
    public final void onUpstreamFormatChanged(int windowIndex, @Nullable WindowMediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        // A null period id is accepted: updateSessionState then skips period mapping and keys the
        // delegates on the window index alone.
        switch (this.kind) {
            case 14:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((MediaEventDelegate) this.sessions).upstreamFormatChanged(mediaLoadData);
                }
                break;
            default:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((MediaEventDelegate) this.sessions).upstreamFormatChanged(adjustLoadData(mediaLoadData));
                }
                break;
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, @Nullable WindowMediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        switch (kind) {
            case 14:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((MediaEventDelegate) sessions).downstreamFormatChanged(mediaLoadData);
                }
                break;
            default:
                if (updateSessionState(windowIndex, mediaPeriodId)) {
                    ((MediaEventDelegate) sessions).downstreamFormatChanged(adjustLoadData(mediaLoadData));
                }
                break;
        }
    }

    @Override
    public final boolean onActionItemClicked(SupportActionMode mode, MenuItem supportMenuItem) {
        // The menu item is wrapped afresh on every click, unlike the mode and menu wrappers, which
        // are cached; the item must implement SupportMenuItem or the cast fails.
        return ((ActionMode.Callback) callbacks).onActionItemClicked(getOrCreateWrapper(mode), new MenuItemWrapper((Context) sessions, (SupportMenuItem) supportMenuItem));
    }

    @Override
    public final boolean onCreateActionMode(SupportActionMode mode, Menu supportMenu) {
        // Reuses cached wrappers, so the platform callback sees the same mode wrapper across all
        // four callbacks and the same menu wrapper across create and prepare.
        return ((ActionMode.Callback) callbacks).onCreateActionMode(getOrCreateWrapper(mode), getWrappedMenu(supportMenu));
    }

    @Override
    public final void onDestroyActionMode(SupportActionMode actionmode) {
        ((ActionMode.Callback) callbacks).onDestroyActionMode(getOrCreateWrapper(actionmode));
    }

    @Override
    public final boolean onPrepareActionMode(SupportActionMode mode, Menu menu) {
        return ((ActionMode.Callback) callbacks).onPrepareActionMode(getOrCreateWrapper(mode), getWrappedMenu(menu));
    }

    /**
     * Merges the service's own descriptor state in owner with every client descriptor into one
     * state. It publishes that state to the sink only when it differs from the last one kept in
     * state, and returns whether it published.
     */
    public final boolean publishDescriptor() {
        RouteDescriptorBuilder descriptorbuilder;
        boolean isallowed = false;
        RouteDescriptorState descriptorstate = (RouteDescriptorState) owner;
        if (descriptorstate != null) {
            // When present, the own state is included unconditionally and seeds both the allowed
            // flag and the builder.
            isallowed = descriptorstate.isAllowed();
            RouteDescriptorState routedescriptorstate = (RouteDescriptorState) owner;
            routedescriptorstate.prepare();
            descriptorbuilder = new RouteDescriptorBuilder(routedescriptorstate.descriptor);
        } else {
            descriptorbuilder = null;
        }
        for(int j = 0; j < ((List) sessions).size(); j++) {
            descriptorstate = ((ClientRecord) ((List) sessions).get(j)).descriptorState;
            if (descriptorstate != null) {
                descriptorstate.prepare();
                // A client joins the merge if its descriptor has no routes or it is allowed, and
                // the first one included seeds the builder. Example: with owner null, client A
                // allowed with routes, B not allowed with routes and C not allowed with no routes,
                // the builder is seeded from A, C is added through addRoutes and B is skipped. The
                // allowed flag ends true because of A.
                if (!descriptorstate.descriptor.hasRoutes() || descriptorstate.isAllowed()) {
                    isallowed |= descriptorstate.isAllowed();
                    if (descriptorbuilder == null) {
                        descriptorstate.prepare();
                        descriptorbuilder = new RouteDescriptorBuilder(descriptorstate.descriptor);
                    } else {
                        descriptorstate.prepare();
                        descriptorbuilder.addRoutes(descriptorstate.descriptor);
                    }
                }
            }
        }
        if (descriptorbuilder != null) {
            RouteDescriptor descriptor = descriptorbuilder.build();
            descriptorstate = new RouteDescriptorState(descriptor, isallowed);
        } else {
            descriptorstate = null;
        }
        // Objects.equals treats two nulls as equal, so with no descriptors at all and nothing
        // previously published this returns false without notifying the sink.
        if (!Objects.equals((RouteDescriptorState) state, descriptorstate)) {
            state = descriptorstate;
            ((MediaRouteProviderService)callbacks).descriptorSink.onDescriptorChanged(descriptorstate);
            return true;
        } else {
            return false;
        }
    }

    public final void registerAnimator(int[] ranges, ValueAnimator animator) {
        // Every animator shares the single listener held in owner; the entry pairing the animator
        // with its ranges is appended to callbacks in registration order.
        ValueAnimatorEntry entry = new ValueAnimatorEntry(ranges, animator);
        animator.addListener((Animator.AnimatorListener)owner);
        ((List) callbacks).add(entry);
    }

    public final void registerComponent() {
        // Does nothing unless an entry is set in sessions and the key in state is non-null and
        // non-empty.
        if ((ComponentEntry) sessions != null && !TextUtils.isEmpty((String) state)) {
            ComponentRegistry registry = (ComponentRegistry) owner;
            // Locking the registry's map makes the get-or-create of the key's set and the
            // insertion one step, so two concurrent calls here for a new key cannot each create
            // their own set.
            synchronized (registry.entries) {
                Set set;
                if (((ComponentRegistry) owner).entries.containsKey((String) state)) {
                    set = (Set) ((ComponentRegistry) owner).entries.get((String) state);
                } else {
                    set = new HashSet();
                    ((ComponentRegistry) owner).entries.put((String) state, set);
                }
                if (!set.contains((ComponentEntry) sessions)) {
                    set.add((ComponentEntry) sessions);
                }
            }
        }
    }

    public ClientRecord createClientRecord(Messenger messenger, int clientId, String rejected) {
        return new ClientRecord(this, messenger, clientId, rejected);
    }

    public IBinder onBindService(Intent intent) {
        // Binds only for the media-route provider action, and only if ensureProvider leaves a
        // descriptor sink in place; otherwise null is returned.
        if ("android.media.MediaRouteProviderService".equals(intent.getAction())) {
            ((MediaRouteProviderService) callbacks).ensureProvider();
            if (((MediaRouteProviderService) callbacks).descriptorSink != null) {
                return ((MediaRouteProviderService) callbacks).receiveMessenger.getBinder();
            }
        }
        return null;
    }

    /**
     * Sends one reply per registered client in list order, each carrying a bundle built for that
     * client by its own record; with the service's DEBUG flag set, each send is logged.
     */
    public void notifyDescriptorChanged(SessionCallback routedescriptor1) {
        for (int j = 0; j < ((List) sessions).size(); j++) {
            ClientRecord clientrecord = (ClientRecord) ((List) sessions).get(j);
            MediaRouteProviderService.sendReply(clientrecord.messenger,
                    5, 0, 0, clientrecord.createDescriptorBundle(routedescriptor1),
                    null);
            if (MediaRouteProviderService.DEBUG) {
                Log.d("MediaRouteProviderSrv", clientrecord
                        + ": Sent descriptor change event, descriptor=" + routedescriptor1);
            }
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        FirebaseInstanceId firebaseinstanceid = (FirebaseInstanceId) callbacks;
        String authorizedentity = (String) sessions;
        String scope = (String) state;
        String result = (String) obj;
        FlexibleHolder flexibleholder = FirebaseInstanceId.j;
        String keyPrefix = firebaseinstanceid.g();
        String appVersion = firebaseinstanceid.c.a();
        // Holding the shared holder's lock serializes this read and write against other code
        // synchronizing on it. The value is stored only when TokenInfo.extract returns non-null,
        // and commit writes synchronously.
        synchronized(flexibleholder) {
           String basecomponent = TokenInfo.extract(result, appVersion, System.currentTimeMillis());
           if (basecomponent != null) {
              SharedPreferences.Editor editor = ((SharedPreferences) flexibleholder.third).edit();
              editor.putString(FlexibleHolder.tokenKey(keyPrefix, authorizedentity, scope), basecomponent);
              editor.commit();
           }
        }
        // The returned task succeeds with the original token whether or not anything was stored.
        return Tasks.forResult(new TokenResult(result));
    }

    // Rebuilds the event delegates when the window index or period id no longer match.
    public final boolean updateSessionState(int windowIndex, @Nullable WindowMediaPeriodId mediaPeriodId) {
        // Returning false makes every forwarding method drop the event; true means sessions and
        // state now match the resolved window and period.
        switch (kind) {
            case 14:
                // Kind 14 remaps the period id by finding a listed id with the same window
                // sequence number, then pairs the config's period uid with the event's own uid; if
                // no listed id matches, the event is dropped.
                if (mediaPeriodId != null) {
                    WindowMediaPeriodId windowmediaperiodid = null;
                    for (int i = 0; i < ((WindowConfig) callbacks).mediaPeriodIds.size(); i++) {
                        WindowMediaPeriodId windowmediaperiodid1 = (WindowMediaPeriodId)((WindowConfig) callbacks).mediaPeriodIds.get(i);
                        if (windowmediaperiodid1.windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                            windowmediaperiodid = mediaPeriodId.withPeriodUid(Pair.create(((WindowConfig) callbacks).periodUid, mediaPeriodId.periodUid));
                            break;
                        }
                    }
                    if (windowmediaperiodid == null) {
                        return false;
                    }
                    mediaPeriodId = windowmediaperiodid;
                }
                // The offset applies even when the period id is null. Example: windowIndex 2 with
                // windowOffset 3 compares against and builds delegates for index 5.
                windowIndex += ((WindowConfig) callbacks).windowOffset;
                MediaEventDelegate medianewdelegate = ((MediaEventDelegate) sessions);
                if (medianewdelegate.windowIndex != windowIndex || !CompareUtils.areEqual(medianewdelegate.mediaPeriodId, mediaPeriodId)) {
                    MediaEventDelegate mediaEvents = (MediaEventDelegate) ((EventDelegateHolder) owner).mediaEvents;
                    // A new delegate reuses the listener list of the holder's base delegate, so
                    // the same listeners receive the event with the remapped window and period.
                    sessions = new MediaEventDelegate(mediaEvents.listeners, windowIndex, mediaPeriodId, 0L);
                }
                DrmEventDelegate drmnewdelegate = ((DrmEventDelegate) state);
                if (drmnewdelegate.windowIndex != windowIndex || !CompareUtils.areEqual(drmnewdelegate.mediaPeriodId, mediaPeriodId)) {
                    DrmEventDelegate drmEvents = (DrmEventDelegate) ((EventDelegateHolder) owner).drmEvents;
                    state = new DrmEventDelegate(drmEvents.listeners, windowIndex, mediaPeriodId);
                }
                return true;
            default:
                // Other kinds let the owner resolve the period id against the id kept in
                // callbacks; a null result drops the event, and the window index is used without
                // offset.
                if (mediaPeriodId != null) {
                    mediaPeriodId = ((MediaEventContext) owner).resolvePeriodId(callbacks, mediaPeriodId);
                    if (mediaPeriodId == null) {
                        return false;
                    }
                }
                medianewdelegate = ((MediaEventDelegate) sessions);
                if (medianewdelegate.windowIndex != windowIndex || !CompareUtils.areEqual(medianewdelegate.mediaPeriodId, mediaPeriodId)) {
                    sessions = new MediaEventDelegate(((MediaEventContext) owner).mediaEvents.listeners, windowIndex, mediaPeriodId, 0L);
                }
                drmnewdelegate = ((DrmEventDelegate) state);
                if (drmnewdelegate.windowIndex != windowIndex || !CompareUtils.areEqual(drmnewdelegate.mediaPeriodId, mediaPeriodId)) {
                    state = new DrmEventDelegate(((MediaEventContext) owner).drmEvents.listeners, windowIndex, mediaPeriodId);
                }
                return true;
        }
    }

    // Maps the media times into the owner's time base; returns the same instance when unchanged.
    public final MediaLoadData adjustLoadData(MediaLoadData mediaLoadData) {
        // Both times go through the owner with the id kept in callbacks, and when either changes a
        // copy is built that carries every other field over. Example: start 1000 kept and end 5000
        // mapped to 5200 gives a new object with 1000 and 5200.
        MediaEventContext context = (MediaEventContext) owner;
        long startTime = context.adjustMediaTime(mediaLoadData.mediaStartTimeMs, callbacks);
        long endTime = ((MediaEventContext) owner).adjustMediaTime(mediaLoadData.mediaEndTimeMs, callbacks);
        if (startTime == mediaLoadData.mediaStartTimeMs && endTime == mediaLoadData.mediaEndTimeMs) {
            return mediaLoadData;
        }
        return new MediaLoadData(mediaLoadData.dataType, mediaLoadData.trackType, mediaLoadData.trackFormat, mediaLoadData.trackSelectionReason, mediaLoadData.trackSelectionData, startTime, endTime);
    }

    // Depth-first visit adding each node after its dependencies; fails on cycles.
    public final void visitDependencies(Object obj, ArrayList arraylist, HashSet hashset) {
        // arraylist is the output order and hashset holds the nodes on the current recursion path;
        // an already-emitted node is skipped before the cycle test.
        if (arraylist.contains(obj)) {
            return;
        }
        // Example: A depends on B and B on A. Visiting A puts A on the path, recursion reaches B
        // and then A again, which is still on the path, so this throws.
        if (hashset.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashset.add(obj);
        ArrayList arraylist2 = (ArrayList) ((SimpleMap) sessions).getOrDefault(obj, null);
        if (arraylist2 != null) {
            for (int k = 0, t = arraylist2.size(); k < t; k++) {
                visitDependencies(arraylist2.get(k), arraylist, hashset);
            }
        }
        // Each node is emitted only after all its dependencies, so dependencies come first in
        // arraylist. On normal return every node added to the path has been removed again.
        hashset.remove(obj);
        arraylist.add(obj);
    }

    public final int indexOfClient(Messenger messenger) {
        // Matches by binder identity, so two Messenger objects wrapping the same binder count as
        // one client; returns -1 when none matches.
        for (int j = 0, s = ((List) sessions).size(); j < s; j++) {
            if (((ClientRecord) ((List) sessions).get(j)).messenger.getBinder()
                    == messenger.getBinder()) {
                return j;
            }
        }
        return -1;
    }

    public final ClientRecord findClient(Messenger messenger) {
        int index = indexOfClient(messenger);
        return index >= 0 ? (ClientRecord) ((List) sessions).get(index) : null;
    }

    public final ActionModeWrapper getOrCreateWrapper(SupportActionMode mode) {
        // Linear search by identity of the support mode, skipping null entries. A miss creates a
        // wrapper and appends it, so later calls for the same mode return that same wrapper.
        for (int size = ((List) state).size(), i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) ((List) state).get(i);
            if (wrapper != null) {
                if (wrapper.mode == mode) {
                    return wrapper;
                }
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) sessions, mode);
        ((List) state).add(wrapper);
        return wrapper;
    }

    public final Menu getWrappedMenu(Menu menu) {
        // Caches one wrapper per menu key; the first wrap casts the menu to SupportMenu, which
        // fails for a menu that does not implement it.
        Menu wrapped = (Menu) ((SimpleMap) owner).getOrDefault(menu, null);
        if (wrapped == null) {
            wrapped = new MenuWrapper((Context) sessions, (SupportMenu) menu);
            ((SimpleMap) owner).put(menu, wrapped);
        }
        return wrapped;
    }

    public void attachContext(Context context) {
    
    }
}
