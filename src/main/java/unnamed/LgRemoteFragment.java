/*
 * Drives a TV remote screen. onCreateView inflates the layout and gathers every required child
 * into a RemoteViewsBinding, onViewCreated registers this fragment as the click listener for those
 * views and selects the main-control tab, and onClick turns each press into a logged event plus a
 * LgRemoteControl.sendKey call. Presses act only while DeviceConnectController reports a
 * connection; otherwise an ad retry runs. Mute and 3D buttons keep toggle state in string fields,
 * and scroll-lock calls switch the scroll view's scrolling and are passed on to a listener chosen
 * at attach time.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.brimevo.remotecontrol.widget.LockableScrollView;
import com.connectsdk.DeviceConnectController;

public class LgRemoteFragment extends ClickAdFragment implements ScrollLockListener
{
    /**
     * Holds the views found in onCreateView. It stays null until then: onScrollLock checks for
     * that, while onViewCreated and selectTab depend on it already being set.
     */
    public RemoteViewsBinding binding;
    /**
     * Mute toggle state: empty means the next press sends 13, and VOLUME_OFF means it sends 14.
     * Only the mute button changes it.
     */
    public String muteState;
    /**
     * Receiver for forwarded scroll-lock calls, chosen in onAttach. It can stay null if neither
     * the context nor the parent fragment implements ScrollLockListener.
     */
    public ScrollLockListener listener3;
    /**
     * 3D toggle state: empty means the next press sends 16 and stores MODE_3D_OFF; MODE_3D_OFF
     * means it sends 15 and goes back to empty.
     */
    public String threeDMode;
    
    /**
     * Both toggles start empty, so a new fragment's first mute press sends 13 and its first 3D
     * press sends 16.
     */
    public LgRemoteFragment() {
        this.threeDMode = "";
        this.muteState = "";
    }
    
    /**
     * A lock turns scrolling off on the scroll view and an unlock turns it back on, and the same
     * flag is then forwarded. Each step swallows any Throwable, so a failure in the scroll view
     * still lets the forward run.
     */
    @Override
    public final void onScrollLock(final boolean locked) {
        // Binding is null before onCreateView finishes, so an early call only forwards.
        if (this.binding != null) {
            try {
                ((LockableScrollView)this.binding.lockScrollView).setScrollingEnabled(!locked);
            }
            catch (Throwable t) {}
        }
        // Forwarding does not depend on binding, so it runs even before the view exists.
        if (this.listener3 != null) {
            try {
                this.listener3.onScrollLock(locked);
            }
            catch (Throwable t2) {}
        }
    }
    
    /**
     * The attaching context is preferred; the parent fragment is tried only when the context does
     * not implement ScrollLockListener. If neither does, listener3 keeps whatever value it already
     * had.
     */
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof ScrollLockListener) {
            this.listener3 = (ScrollLockListener)context;
        }
        else {
            final Fragment parentFragment = this.getParentFragment();
            if (parentFragment instanceof ScrollLockListener) {
                this.listener3 = (ScrollLockListener)parentFragment;
            }
        }
    }
    
    /**
     * Haptic feedback runs on every click. When a device is connected the click first triggers
     * requestAd and is then matched by view id; otherwise no key is sent and retryShowAd runs
     * instead.
     */
    @Override
    public final void onClick(final View view) {
        NativeAdUtils.performHaptic(view);
        // Connection is checked on each click, so if it drops between clicks the next click goes
        // to the ad-retry path.
        if (DeviceConnectController.getInstance().isConnected()) {
            // requestAd runs for every connected click, including tab switches and ids that match
            // no branch.
            this.requestAd();
            final int id = view.getId();
            // Both tab labels go to selectTab, which uses the id to decide which container to
            // show.
            if (id == IdRes.tvMainControl || id == IdRes.tvTrackPad) {
                this.selectTab(id);
            }
            else if (id == IdRes.rlt_remote_input) {
                // The input button only logs its event; no key is sent.
                this.logEvent("app:lg:key_input_press");
            }
            else if (id == IdRes.rlt_remote_power) {
                this.logEvent("app:lg:key_power_press");
                // sendKey is static; the getInstance result is only used for a getClass call, and
                // each branch below repeats this pair before sending its fixed code.
                LgRemoteControl.getInstance().getClass();
                LgRemoteControl.sendKey(9);
            }
            else if (id == IdRes.rlt_remote_volume_up) {
                // Volume and channel buttons send one fixed code per press and keep no state.
                this.logEvent("app:lg:key_vol_up_press");
                LgRemoteControl.getInstance().getClass();
                LgRemoteControl.sendKey(11);
            }
            else if (id == IdRes.rlt_remote_volume_down) {
                this.logEvent("app:lg:key_vol_down_press");
                LgRemoteControl.getInstance().getClass();
                LgRemoteControl.sendKey(12);
            }
            else if (id == IdRes.rlt_remote_ch_up) {
                this.logEvent("app:lg:key_ch_up_press");
                LgRemoteControl.getInstance().getClass();
                LgRemoteControl.sendKey(17);
            }
            else if (id == IdRes.rlt_remote_ch_down) {
                this.logEvent("app:lg:key_ch_down_press");
                LgRemoteControl.getInstance().getClass();
                LgRemoteControl.sendKey(18);
            }
            else if (id == IdRes.rlt_remote_3d_model) {
                this.logEvent("app:lg:key_3dmode_press");
                // Example: with threeDMode empty a press sends 16 and stores MODE_3D_OFF; the next
                // press sends 15 and empties it, so presses alternate 16, 15, 16.
                if (this.threeDMode.isEmpty()) {
                    LgRemoteControl.getInstance().getClass();
                    LgRemoteControl.sendKey(16);
                    this.threeDMode = "MODE_3D_OFF";
                }
                else {
                    LgRemoteControl.getInstance().getClass();
                    LgRemoteControl.sendKey(15);
                    this.threeDMode = "";
                }
            }
            else if (id == IdRes.rlt_remote_keyboard) {
                this.logEvent("app:lg:key_keyboard_press");
                // Each press builds and shows a new KeyboardDialog from the fragment's context;
                // this fragment keeps no reference to it and sends no key itself.
                new KeyboardDialog(this.context, 0).show();
            }
            else if (id == IdRes.rlt_remote_volume_mute) {
                this.logEvent("app:lg:key_mute_press");
                // Example: with muteState empty a press sends 13 and stores VOLUME_OFF; the next
                // press sends 14 and clears it.
                if (this.muteState.equals("VOLUME_OFF")) {
                    LgRemoteControl.getInstance().getClass();
                    LgRemoteControl.sendKey(14);
                    this.muteState = "";
                }
                else {
                    LgRemoteControl.getInstance().getClass();
                    LgRemoteControl.sendKey(13);
                    this.muteState = "VOLUME_OFF";
                }
            }
            else if (id == IdRes.rlt_remote_back) {
                // Back, home and enter follow the same log-then-send pattern, with codes 5, 6 and
                // 8.
                this.logEvent("app:lg:key_back_press");
                LgRemoteControl.getInstance().getClass();
                LgRemoteControl.sendKey(5);
            }
            else if (id == IdRes.rlt_remote_home) {
                this.logEvent("app:lg:key_home_press");
                LgRemoteControl.getInstance().getClass();
                LgRemoteControl.sendKey(6);
            }
            else if (id == IdRes.rlt_remote_enter) {
                this.logEvent("app:lg:key_enter_press");
                LgRemoteControl.getInstance().getClass();
                LgRemoteControl.sendKey(8);
            }
            else if (id == IdRes.rlt_remote_channel_list) {
                this.logEvent("app:lg:key_ch_list_press");
                LgRemoteControl.getInstance().getClass();
                LgRemoteControl.sendKey(19);
            }
            else if (id == IdRes.rlt_remote_number) {
                this.logEvent("app:lg:key_number_keyboard_press");
                // Each press shows a new NumberPadDialog; as with the keyboard dialog, no key is
                // sent from here.
                new NumberPadDialog(this.context).show();
            }
            else if (id != IdRes.rlt_remote_program_list) {
                // OK sends 7 and the direction keys send 1 to 4. Ids matching none of these
                // branches do nothing beyond the haptic feedback and requestAd.
                if (id == IdRes.rlt_remote_ok) {
                    this.logEvent("app:lg:key_ok_press");
                    LgRemoteControl.getInstance().getClass();
                    LgRemoteControl.sendKey(7);
                }
                else if (id == IdRes.rlt_remote_up) {
                    this.logEvent("app:lg:key_up_press");
                    LgRemoteControl.getInstance().getClass();
                    LgRemoteControl.sendKey(1);
                }
                else if (id == IdRes.rlt_remote_left) {
                    this.logEvent("app:lg:key_left_press");
                    LgRemoteControl.getInstance().getClass();
                    LgRemoteControl.sendKey(3);
                }
                else if (id == IdRes.rlt_remote_right) {
                    this.logEvent("app:lg:key_right_press");
                    LgRemoteControl.getInstance().getClass();
                    LgRemoteControl.sendKey(4);
                }
                else if (id == IdRes.rlt_remote_down) {
                    this.logEvent("app:lg:key_down_press");
                    LgRemoteControl.getInstance().getClass();
                    LgRemoteControl.sendKey(2);
                }
            }
        }
        else {
            this.retryShowAd();
        }
    }
    
    /**
     * Inflates the layout and checks the required children one at a time in a fixed order,
     * stopping at the first one not found. On success the found views go into a RemoteViewsBinding
     * and the root view is returned.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Passing false leaves the view unattached to viewGroup; the fragment framework attaches
        // the returned view itself.
        final View inflate = layoutInflater.inflate(LayoutRes.fragment_remote_lg, viewGroup, false);
        // id of the view currently looked up, reported if it is missing
        int id = IdRes.constraintLayout;
        // constraintLayout is checked for presence only and is not stored in the binding.
        if (((ConstraintLayout)ViewFinder.findChildViewById(id, inflate)) != null) {
            id = IdRes.constraintLayout4;
            final FrameLayout constraintLayout4 = (FrameLayout)ViewFinder.findChildViewById(id, inflate);
            if (constraintLayout4 != null) {
                // The root is cast to FrameLayout, so the layout's root must be one; it fills both
                // the first and third slots of the binding.
                final FrameLayout binding = (FrameLayout)inflate;
                id = IdRes.guideline13;
                // The two guidelines and llFunction, like constraintLayout, only have to exist.
                if (((Guideline)ViewFinder.findChildViewById(id, inflate)) != null) {
                    id = IdRes.guideline14;
                    if (((Guideline)ViewFinder.findChildViewById(id, inflate)) != null) {
                        id = IdRes.llFunction;
                        if (((LinearLayout)ViewFinder.findChildViewById(id, inflate)) != null) {
                            id = IdRes.lockScrollView;
                            // This is the scroll view that onScrollLock later enables and
                            // disables.
                            final LockableScrollView view = (LockableScrollView)ViewFinder.findChildViewById(id, inflate);
                            if (view != null) {
                                id = IdRes.relativeLayout;
                                final RelativeLayout relativeLayout2 = (RelativeLayout)ViewFinder.findChildViewById(id, inflate);
                                if (relativeLayout2 != null) {
                                    id = IdRes.rlt_remote_3d_model;
                                    final TextView textView = (TextView)ViewFinder.findChildViewById(id, inflate);
                                    if (textView != null) {
                                        id = IdRes.rlt_remote_back;
                                        final TextView textView2 = (TextView)ViewFinder.findChildViewById(id, inflate);
                                        if (textView2 != null) {
                                            id = IdRes.rlt_remote_ch_down;
                                            final FrameLayout frameLayout = (FrameLayout)ViewFinder.findChildViewById(id, inflate);
                                            if (frameLayout != null) {
                                                id = IdRes.rlt_remote_ch_up;
                                                final FrameLayout frameLayout2 = (FrameLayout)ViewFinder.findChildViewById(id, inflate);
                                                if (frameLayout2 != null) {
                                                    id = IdRes.rlt_remote_channel_list;
                                                    final LinearLayout linearLayout = (LinearLayout)ViewFinder.findChildViewById(id, inflate);
                                                    if (linearLayout != null) {
                                                        id = IdRes.rlt_remote_enter;
                                                        final TextView textView3 = (TextView)ViewFinder.findChildViewById(id, inflate);
                                                        if (textView3 != null) {
                                                            id = IdRes.rlt_remote_home;
                                                            final TextView textView4 = (TextView)ViewFinder.findChildViewById(id, inflate);
                                                            if (textView4 != null) {
                                                                id = IdRes.rlt_remote_input;
                                                                final FrameLayout frameLayout3 = (FrameLayout)ViewFinder.findChildViewById(id, inflate);
                                                                if (frameLayout3 != null) {
                                                                    id = IdRes.rlt_remote_keyboard;
                                                                    final TextView textView5 = (TextView)ViewFinder.findChildViewById(id, inflate);
                                                                    if (textView5 != null) {
                                                                        id = IdRes.rlt_remote_number;
                                                                        final LinearLayout linearLayout2 = (LinearLayout)ViewFinder.findChildViewById(id, inflate);
                                                                        if (linearLayout2 != null) {
                                                                            id = IdRes.rlt_remote_power;
                                                                            final FrameLayout frameLayout4 = (FrameLayout)ViewFinder.findChildViewById(id, inflate);
                                                                            if (frameLayout4 != null) {
                                                                                id = IdRes.rlt_remote_program_list;
                                                                                final LinearLayout linearLayout3 = (LinearLayout)ViewFinder.findChildViewById(id, inflate);
                                                                                if (linearLayout3 != null) {
                                                                                    id = IdRes.rlt_remote_volume_down;
                                                                                    final FrameLayout frameLayout5 = (FrameLayout)ViewFinder.findChildViewById(id, inflate);
                                                                                    if (frameLayout5 != null) {
                                                                                        id = IdRes.rlt_remote_volume_mute;
                                                                                        final TextView textView6 = (TextView)ViewFinder.findChildViewById(id, inflate);
                                                                                        if (textView6 != null) {
                                                                                            id = IdRes.rlt_remote_volume_up;
                                                                                            final FrameLayout frameLayout6 = (FrameLayout)ViewFinder.findChildViewById(id, inflate);
                                                                                            if (frameLayout6 != null) {
                                                                                                id = IdRes.tag_main_control;
                                                                                                // The two FragmentContainerView children are the
                                                                                                // containers that selectTab switches between.
                                                                                                final FragmentContainerView fragmentContainerView = (FragmentContainerView)ViewFinder.findChildViewById(id, inflate);
                                                                                                if (fragmentContainerView != null) {
                                                                                                    id = IdRes.tag_track_pad;
                                                                                                    final FragmentContainerView fragmentContainerView2 = (FragmentContainerView)ViewFinder.findChildViewById(id, inflate);
                                                                                                    if (fragmentContainerView2 != null) {
                                                                                                        id = IdRes.tvMainControl;
                                                                                                        final TextView textView7 = (TextView)ViewFinder.findChildViewById(id, inflate);
                                                                                                        if (textView7 != null) {
                                                                                                            id = IdRes.tvTrackPad;
                                                                                                            final TextView textView8 = (TextView)ViewFinder.findChildViewById(id, inflate);
                                                                                                            if (textView8 != null) {
                                                                                                                // Arguments follow the lookup order; onViewCreated,
                                                                                                                // selectTab and onScrollLock read these views
                                                                                                                // through the binding's fields.
                                                                                                                this.binding = new RemoteViewsBinding(binding, constraintLayout4, binding, view, relativeLayout2, textView, textView2, frameLayout, frameLayout2, linearLayout, textView3, textView4, frameLayout3, textView5, linearLayout2, frameLayout4, linearLayout3, frameLayout5, textView6, frameLayout6, fragmentContainerView, fragmentContainerView2, textView7, textView8);
                                                                                                                // Returned only when every required view was found.
                                                                                                                return (View)binding;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. id still holds that lookup's id, so the message
        // names the first view not found. Example: if guideline14 is absent, the resource name of
        // IdRes.guideline14 is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
    
    /**
     * Runs after onCreateView, and that method either sets binding or throws, so binding is
     * non-null here. Every control and both tab labels get this fragment as click listener, and
     * the main-control tab is then shown.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Registration order does not matter, because onClick tells the views apart by id.
        this.binding.rltRemoteInput.setOnClickListener(this);
        this.binding.rltRemotePower.setOnClickListener(this);
        this.binding.rltRemoteVolumeUp.setOnClickListener(this);
        this.binding.rltRemoteVolumeDown.setOnClickListener(this);
        this.binding.rltRemoteChUp.setOnClickListener(this);
        this.binding.rltRemoteChDown.setOnClickListener(this);
        ((TextView)this.binding.rltRemote3dModel).setOnClickListener(this);
        ((TextView)this.binding.rltRemoteKeyboard).setOnClickListener(this);
        ((TextView)this.binding.rltRemoteVolumeMute).setOnClickListener(this);
        ((TextView)this.binding.rltRemoteBack).setOnClickListener(this);
        ((TextView)this.binding.rltRemoteHome).setOnClickListener(this);
        ((TextView)this.binding.rltRemoteEnter).setOnClickListener(this);
        ((LinearLayout)this.binding.rltRemoteChannelList).setOnClickListener(this);
        ((LinearLayout)this.binding.rltRemoteNumber).setOnClickListener(this);
        ((LinearLayout)this.binding.rltRemoteProgramList).setOnClickListener(this);
        ((TextView)this.binding.tvMainControl).setOnClickListener(this);
        ((TextView)this.binding.tvTrackPad).setOnClickListener(this);
        // Main control is the default tab each time the view is created.
        this.selectTab(IdRes.tvMainControl);
    }
    
    /**
     * Any id other than tvMainControl selects the track pad. The shown container gets 0 and the
     * hidden one 8, the values of View.VISIBLE and View.GONE, and the active label is colored
     * color_blue_select while the other gets color_blue_unselect.
     */
    public final void selectTab(final int n) {
        if (n == IdRes.tvMainControl) {
            this.setViewVisibility(0, (FragmentContainerView)this.binding.tagMainControl);
            this.setViewVisibility(8, (FragmentContainerView)this.binding.tagTrackPad);
            ((TextView)this.binding.tvMainControl).setTextColor(ContextCompat.getColor(this.context, ColorRes.color_blue_select));
            ((TextView)this.binding.tvTrackPad).setTextColor(ContextCompat.getColor(this.context, ColorRes.color_blue_unselect));
        }
        else {
            this.setViewVisibility(8, (FragmentContainerView)this.binding.tagMainControl);
            this.setViewVisibility(0, (FragmentContainerView)this.binding.tagTrackPad);
            ((TextView)this.binding.tvMainControl).setTextColor(ContextCompat.getColor(this.context, ColorRes.color_blue_unselect));
            ((TextView)this.binding.tvTrackPad).setTextColor(ContextCompat.getColor(this.context, ColorRes.color_blue_select));
        }
    }
}
