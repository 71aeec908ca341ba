/*
 * Keeps typed references to 24 views of the remote layout. A constructor sets them once, taking
 * them in a fixed order. Each field has its own name and concrete type, so code reads the views
 * without casts.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.brimevo.remotecontrol.widget.LockableScrollView;

/**
 * Views of fragment_remote_lg, in the order LgRemoteFragment finds them.
 */
public final class RemoteViewsBinding {
    /**
     * rootView, constraintLayout4 and root are all FrameLayout; nothing in this class says whether
     * they are distinct views.
     */
    public final FrameLayout rootView;
    public final FrameLayout constraintLayout4;
    public final FrameLayout root;
    public final LockableScrollView lockScrollView;
    public final RelativeLayout relativeLayout;
    public final TextView rltRemote3dModel;
    public final TextView rltRemoteBack;
    /**
     * The key fields mix FrameLayout, TextView and LinearLayout, so each field type must match the
     * element type in the layout.
     */
    public final FrameLayout rltRemoteChDown;
    public final FrameLayout rltRemoteChUp;
    public final LinearLayout rltRemoteChannelList;
    public final TextView rltRemoteEnter;
    public final TextView rltRemoteHome;
    public final FrameLayout rltRemoteInput;
    public final TextView rltRemoteKeyboard;
    public final LinearLayout rltRemoteNumber;
    public final FrameLayout rltRemotePower;
    public final LinearLayout rltRemoteProgramList;
    public final FrameLayout rltRemoteVolumeDown;
    public final TextView rltRemoteVolumeMute;
    public final FrameLayout rltRemoteVolumeUp;
    /**
     * Two fragment containers, main control and track pad, each paired below with a TextView of
     * the same stem.
     */
    public final FragmentContainerView tagMainControl;
    public final FragmentContainerView tagTrackPad;
    public final TextView tvMainControl;
    public final TextView tvTrackPad;

    /**
     * Arguments are stored as given, with no null checks. Neighbours of the same type, such as the
     * FrameLayout keys, can be swapped without a compile error, so the argument order must follow
     * the declared fields.
     */
    public RemoteViewsBinding(FrameLayout rootView, FrameLayout constraintLayout4, FrameLayout root, LockableScrollView lockScrollView, RelativeLayout relativeLayout, TextView rltRemote3dModel, TextView rltRemoteBack, FrameLayout rltRemoteChDown, FrameLayout rltRemoteChUp, LinearLayout rltRemoteChannelList, TextView rltRemoteEnter, TextView rltRemoteHome, FrameLayout rltRemoteInput, TextView rltRemoteKeyboard, LinearLayout rltRemoteNumber, FrameLayout rltRemotePower, LinearLayout rltRemoteProgramList, FrameLayout rltRemoteVolumeDown, TextView rltRemoteVolumeMute, FrameLayout rltRemoteVolumeUp, FragmentContainerView tagMainControl, FragmentContainerView tagTrackPad, TextView tvMainControl, TextView tvTrackPad) {
        this.rootView = rootView;
        this.constraintLayout4 = constraintLayout4;
        this.root = root;
        this.lockScrollView = lockScrollView;
        this.relativeLayout = relativeLayout;
        this.rltRemote3dModel = rltRemote3dModel;
        this.rltRemoteBack = rltRemoteBack;
        this.rltRemoteChDown = rltRemoteChDown;
        this.rltRemoteChUp = rltRemoteChUp;
        this.rltRemoteChannelList = rltRemoteChannelList;
        this.rltRemoteEnter = rltRemoteEnter;
        this.rltRemoteHome = rltRemoteHome;
        this.rltRemoteInput = rltRemoteInput;
        this.rltRemoteKeyboard = rltRemoteKeyboard;
        this.rltRemoteNumber = rltRemoteNumber;
        this.rltRemotePower = rltRemotePower;
        this.rltRemoteProgramList = rltRemoteProgramList;
        this.rltRemoteVolumeDown = rltRemoteVolumeDown;
        this.rltRemoteVolumeMute = rltRemoteVolumeMute;
        this.rltRemoteVolumeUp = rltRemoteVolumeUp;
        this.tagMainControl = tagMainControl;
        this.tagTrackPad = tagTrackPad;
        this.tvMainControl = tvMainControl;
        this.tvTrackPad = tvTrackPad;
    }
}
