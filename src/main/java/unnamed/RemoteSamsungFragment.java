/*
 * Builds a TV remote screen. onCreateView inflates the layout, confirms that each required child
 * view exists and stores them in a RemoteSonyViewBinding. onViewCreated then makes the fragment
 * the click listener of twenty controls held by that binding. onClick turns each tap into an
 * analytics event plus a key name sent through DownloadManager, or it opens a number dialog.
 * remoteBinding is the shared state and is assigned only when every view is found, so
 * onViewCreated relies on onCreateView having returned normally.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brimevo.remotecontrol.R;
import com.connectsdk.DeviceConnectController;

/**
 * Uses ClickAdFragment's requestAd, retryShowAd, logEvent and context members. The fragment itself
 * is the View.OnClickListener handed to every control.
 */
public class RemoteSamsungFragment extends ClickAdFragment {

    /**
     * Assigned only at the end of a successful onCreateView. It stays null if inflation throws,
     * and onViewCreated dereferences it without a check.
     */
    public RemoteSonyViewBinding remoteBinding;

    public RemoteSamsungFragment() {
        // Required empty public constructor
    }

    /**
     * Checks the required views in nested ifs. The first missing view stops the descent, and its
     * resource id is left in i for the exception at the end. The layout is inflated with
     * attachToRoot false, so the framework attaches the returned view.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_remote_samsung, container, false);
        // A missing constraintLayout takes the outer else and reports R.id.constraintLayout. The
        // view is only null-checked and is not stored in the binding.
        View findViewById = (ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintLayout, rootView);
        // Preset to constraintLayout4 because that view's check has no else branch. If
        // constraintLayout is found but constraintLayout4 is not, control falls out of the ifs
        // with this id still in i, and the exception names constraintLayout4.
        int i = R.id.constraintLayout4;
        if (findViewById != null) {
            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintLayout4, rootView);
            if (constraintLayout4 != null) {
                // The inflated root itself is used as the FrameLayout. A layout whose root is
                // another type would throw ClassCastException here.
                FrameLayout frameLayout = (FrameLayout) rootView;
                // guideline13 and guideline14 must exist, but neither is passed to the binding. A
                // missing one still aborts with its own id.
                Guideline guideline13 = (Guideline) ViewFinder.findChildViewById(R.id.guideline13, rootView);
                if (guideline13 != null) {
                    Guideline guideline14 = (Guideline) ViewFinder.findChildViewById(R.id.guideline14, rootView);
                    if (guideline14 != null) {
                        Guideline guideline16 = (Guideline) ViewFinder.findChildViewById(R.id.guideline16, rootView);
                        if (guideline16 != null) {
                            Guideline guideline17 = (Guideline) ViewFinder.findChildViewById(R.id.guideline17, rootView);
                            if (guideline17 != null) {
                                Guideline guideline19 = (Guideline) ViewFinder.findChildViewById(R.id.guideline19, rootView);
                                if (guideline19 != null) {
                                    Guideline guideline20 = (Guideline) ViewFinder.findChildViewById(R.id.guideline20, rootView);
                                    if (guideline20 != null) {
                                        // Each lookup from here on follows the same pattern: a
                                        // found view leads one level deeper, and a missing view
                                        // drops to its matching else, which stores that view's id
                                        // in i.
                                        ImageView llInputSamsung = (ImageView) ViewFinder.findChildViewById(R.id.ll_input_samsung, rootView);
                                        if (llInputSamsung != null) {
                                            ImageView ll_power_samsung = (ImageView) ViewFinder.findChildViewById(R.id.ll_power_samsung, rootView);
                                            if (ll_power_samsung != null) {
                                                LinearLayout llRemoteBackSs = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_remote_back_ss, rootView);
                                                if (llRemoteBackSs != null) {
                                                    // The channel-down and channel-up controls are
                                                    // looked up as FrameLayouts. Changing their type in
                                                    // the layout XML without changing these casts would
                                                    // throw ClassCastException.
                                                    FrameLayout llRemoteChDownSs = (FrameLayout) ViewFinder.findChildViewById(R.id.ll_remote_ch_down_ss, rootView);
                                                    if (llRemoteChDownSs != null) {
                                                        FrameLayout llRemoteChUpSs = (FrameLayout) ViewFinder.findChildViewById(R.id.ll_remote_ch_up_ss, rootView);
                                                        if (llRemoteChUpSs != null) {
                                                            LinearLayout llRemoteChannelSs = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_remote_channel_ss, rootView);
                                                            if (llRemoteChannelSs != null) {
                                                                FrameLayout llRemoteDownSs = (FrameLayout) ViewFinder.findChildViewById(R.id.ll_remote_down_ss, rootView);
                                                                if (llRemoteDownSs != null) {
                                                                    LinearLayout llRemoteEnterSs = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_remote_enter_ss, rootView);
                                                                    if (llRemoteEnterSs != null) {
                                                                        // The home, info, OK and setting controls are
                                                                        // TextViews, unlike the image and layout controls
                                                                        // around them, and the binding expects those exact
                                                                        // types.
                                                                        TextView llRemoteHomeSs = (TextView) ViewFinder.findChildViewById(R.id.ll_remote_home_ss, rootView);
                                                                        if (llRemoteHomeSs != null) {
                                                                            TextView llRemoteInfoSs = (TextView) ViewFinder.findChildViewById(R.id.ll_remote_info_ss, rootView);
                                                                            if (llRemoteInfoSs != null) {
                                                                                FrameLayout llRemoteLeftSs = (FrameLayout) ViewFinder.findChildViewById(R.id.ll_remote_left_ss, rootView);
                                                                                if (llRemoteLeftSs != null) {
                                                                                    LinearLayout llRemoteMuteSs = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_remote_mute_ss, rootView);
                                                                                    if (llRemoteMuteSs != null) {
                                                                                        LinearLayout llRemoteNumberSs = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_remote_number_ss, rootView);
                                                                                        if (llRemoteNumberSs != null) {
                                                                                            // Worked example: if every view up to
                                                                                            // ll_remote_number_ss is present but ll_remote_ok_ss
                                                                                            // is absent, this test fails, its else stores
                                                                                            // R.id.ll_remote_ok_ss, and the exception names that
                                                                                            // resource.
                                                                                            TextView llRemoteOkSs = (TextView) ViewFinder.findChildViewById(R.id.ll_remote_ok_ss, rootView);
                                                                                            if (llRemoteOkSs != null) {
                                                                                                LinearLayout llRemoteProgramSs = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_remote_program_ss, rootView);
                                                                                                if (llRemoteProgramSs != null) {
                                                                                                    FrameLayout llRemoteRightSs = (FrameLayout) ViewFinder.findChildViewById(R.id.ll_remote_right_ss, rootView);
                                                                                                    if (llRemoteRightSs != null) {
                                                                                                        TextView llRemoteSettingSs = (TextView) ViewFinder.findChildViewById(R.id.ll_remote_setting_ss, rootView);
                                                                                                        if (llRemoteSettingSs != null) {
                                                                                                            FrameLayout llRemoteUpSs = (FrameLayout) ViewFinder.findChildViewById(R.id.ll_remote_up_ss, rootView);
                                                                                                            if (llRemoteUpSs != null) {
                                                                                                                FrameLayout llRemoteVolDowSs = (FrameLayout) ViewFinder.findChildViewById(R.id.ll_remote_vol_dow_ss, rootView);
                                                                                                                if (llRemoteVolDowSs != null) {
                                                                                                                    ImageView llRemoteVolUpSs = (ImageView) ViewFinder.findChildViewById(R.id.ll_remote_vol_up_ss, rootView);
                                                                                                                    if (llRemoteVolUpSs != null) {
                                                                                                                        // relativeLayout is required but not kept. The
                                                                                                                        // binding is built only when this innermost test is
                                                                                                                        // reached with every earlier view present.
                                                                                                                        if (((RelativeLayout) ViewFinder.findChildViewById(R.id.relativeLayout, rootView)) != null) {

                                                                                                                            // Arguments must follow RemoteSonyViewBinding's
                                                                                                                            // constructor order. The root FrameLayout fills both
                                                                                                                            // the first and third slots, then come
                                                                                                                            // constraintLayout4, guidelines 16, 17, 19 and 20,
                                                                                                                            // and the controls in their lookup order from input
                                                                                                                            // to volume up.
                                                                                                                            RemoteSonyViewBinding remoteSonyViewBinding = new RemoteSonyViewBinding(frameLayout, constraintLayout4, frameLayout, guideline16, guideline17, guideline19, guideline20, llInputSamsung, ll_power_samsung, llRemoteBackSs, llRemoteChDownSs, llRemoteChUpSs, llRemoteChannelSs, llRemoteDownSs, llRemoteEnterSs, llRemoteHomeSs, llRemoteInfoSs, llRemoteLeftSs, llRemoteMuteSs, llRemoteNumberSs, llRemoteOkSs, llRemoteProgramSs, llRemoteRightSs, llRemoteSettingSs, llRemoteUpSs, llRemoteVolDowSs, llRemoteVolUpSs);
                                                                                                                            this.remoteBinding = remoteSonyViewBinding;
                                                                                                                            // The returned view is the same object as the root
                                                                                                                            // held by the binding, so the fragment's view and
                                                                                                                            // remoteBinding refer to one tree.
                                                                                                                            return frameLayout;
                                                                                                                        }
                                                                                                                        // Reached only when every control was found but
                                                                                                                        // relativeLayout was not.
                                                                                                                        i = R.id.relativeLayout;
                                                                                                                    } else {
                                                                                                                        i = R.id.ll_remote_vol_up_ss;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i = R.id.ll_remote_vol_dow_ss;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i = R.id.ll_remote_up_ss;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = R.id.ll_remote_setting_ss;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = R.id.ll_remote_right_ss;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.ll_remote_program_ss;
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.ll_remote_ok_ss;
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.ll_remote_number_ss;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.ll_remote_mute_ss;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.ll_remote_left_ss;
                                                                                }
                                                                            } else {
                                                                                i = R.id.ll_remote_info_ss;
                                                                            }
                                                                        } else {
                                                                            i = R.id.ll_remote_home_ss;
                                                                        }
                                                                    } else {
                                                                        i = R.id.ll_remote_enter_ss;
                                                                    }
                                                                } else {
                                                                    i = R.id.ll_remote_down_ss;
                                                                }
                                                            } else {
                                                                i = R.id.ll_remote_channel_ss;
                                                            }
                                                        } else {
                                                            i = R.id.ll_remote_ch_up_ss;
                                                        }
                                                    } else {
                                                        i = R.id.ll_remote_ch_down_ss;
                                                    }
                                                } else {
                                                    i = R.id.ll_remote_back_ss;
                                                }
                                            } else {
                                                i = R.id.ll_power_samsung;
                                            }
                                        } else {
                                            i = R.id.ll_input_samsung;
                                        }
                                    } else {
                                        i = R.id.guideline20;
                                    }
                                } else {
                                    i = R.id.guideline19;
                                }
                            } else {
                                i = R.id.guideline17;
                            }
                        } else {
                            i = R.id.guideline16;
                        }
                    } else {
                        i = R.id.guideline14;
                    }
                } else {
                    // Guidelines are checked in the order 13, 14, 16, 17, 19, 20, so when several
                    // are absent the exception names the first missing one.
                    i = R.id.guideline13;
                }
            }
        } else {
            i = R.id.constraintLayout;
        }
        // Every failing path ends here, while the success path has already returned.
        // getResourceName gives the full package:type/entry form, which is appended to the fixed
        // message, and the result is thrown as NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * The framework calls this after onCreateView has returned the view, which is when
     * remoteBinding is set. The one fragment listener is registered on all twenty controls, so a
     * single onClick handles every tap and tells the controls apart only by view id.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((ImageView) remoteBinding.llInputSamsung).setOnClickListener(this);
        ((ImageView) remoteBinding.llPowerSamsung).setOnClickListener(this);
        ((ImageView) remoteBinding.llRemoteVolUpSs).setOnClickListener(this);
        // Each id registered here has a matching branch in onClick. A control added without a
        // branch would still give haptic feedback and request an ad, but would send no key.
        remoteBinding.llRemoteVolDowSs.setOnClickListener(this);
        remoteBinding.llRemoteUpSs.setOnClickListener(this);
        remoteBinding.llRemoteRightSs.setOnClickListener(this);
        remoteBinding.llRemoteDownSs.setOnClickListener(this);
        remoteBinding.llRemoteLeftSs.setOnClickListener(this);
        remoteBinding.llRemoteOkSs.setOnClickListener(this);
        remoteBinding.llRemoteChUpSs.setOnClickListener(this);
        remoteBinding.llRemoteChDownSs.setOnClickListener(this);
        remoteBinding.llRemoteSettingSs.setOnClickListener(this);
        remoteBinding.llRemoteInfoSs.setOnClickListener(this);
        ((LinearLayout) remoteBinding.llRemoteMuteSs).setOnClickListener(this);
        ((LinearLayout) remoteBinding.llRemoteBackSs).setOnClickListener(this);
        remoteBinding.llRemoteHomeSs.setOnClickListener(this);
        ((LinearLayout) remoteBinding.llRemoteEnterSs).setOnClickListener(this);
        ((LinearLayout) remoteBinding.llRemoteChannelSs).setOnClickListener(this);
        ((LinearLayout) remoteBinding.llRemoteNumberSs).setOnClickListener(this);
        ((LinearLayout) remoteBinding.llRemoteProgramSs).setOnClickListener(this);
    }

    /**
     * Each tap runs in this order: haptic feedback, the connection check, an ad request, then the
     * dispatch on view id. Feedback is given even when nothing is sent.
     */
    @Override
    public final void onClick(View v) {
        NativeAdUtils.performHaptic(v);
        // Connection state is read from the DeviceConnectController singleton at tap time. A
        // disconnected device skips the whole dispatch.
        if (DeviceConnectController.getInstance().isConnected()) {
            // Called before the id is examined, so an ad is requested for every tap while
            // connected, including the number control that sends no key.
            requestAd();
            // Each matching branch logs an event with the "app:ss:" prefix and then sends a key
            // name string through the DownloadManager singleton. At most one branch runs per tap.
            int id = v.getId();
            if (id == R.id.ll_input_samsung){
                logEvent("app:ss:key_input_press");
                // The input control sends KEY_SOURCE rather than a KEYCODE_ name. sendKey receives
                // each string exactly as written, so the two naming styles are passed through
                // unchanged.
                DownloadManager.getInstance().sendKey("KEY_SOURCE");
            }else if (id == R.id.ll_power_samsung) {
                logEvent("app:ss:key_power_press");
                DownloadManager.getInstance().sendKey("KEYCODE_POWER");
            } else if (id == R.id.ll_remote_vol_up_ss) {
                // Worked example: tapping the volume-up image logs "app:ss:key_vol_up_press" and
                // then passes "KEYCODE_VOLUME_UP" to sendKey.
                logEvent("app:ss:key_vol_up_press");
                DownloadManager.getInstance().sendKey("KEYCODE_VOLUME_UP");
            } else if (id == R.id.ll_remote_vol_dow_ss) {
                logEvent("app:ss:key_vol_down_press");
                DownloadManager.getInstance().sendKey("KEYCODE_VOLUME_DOWN");
            } else if (id == R.id.ll_remote_up_ss) {
                // The four arrow controls map to the KEYCODE_DPAD_ names for up, right, down and
                // left, and the OK control below completes the directional pad.
                logEvent("app:ss:key_up_press");
                DownloadManager.getInstance().sendKey("KEYCODE_DPAD_UP");
            } else if (id == R.id.ll_remote_right_ss) {
                logEvent("app:ss:key_right_press");
                DownloadManager.getInstance().sendKey("KEYCODE_DPAD_RIGHT");
            } else if (id == R.id.ll_remote_down_ss) {
                logEvent("app:ss:key_down_press");
                DownloadManager.getInstance().sendKey("KEYCODE_DPAD_DOWN");
            }else if (id == R.id.ll_remote_left_ss) {
                logEvent("app:ss:key_left_press");
                DownloadManager.getInstance().sendKey("KEYCODE_DPAD_LEFT");
            } else if (id == R.id.ll_remote_ok_ss) {
                // The OK control and the enter control further down log the same event name and
                // send the same KEYCODE_ENTER, so the two taps produce identical output.
                logEvent("app:ss:key_enter_press");
                DownloadManager.getInstance().sendKey("KEYCODE_ENTER");
            } else if (id == R.id.ll_remote_ch_up_ss) {
                logEvent("app:ss:key_ch_up_press");
                DownloadManager.getInstance().sendKey("KEYCODE_CHANNEL_UP");
            } else if (id == R.id.ll_remote_ch_down_ss) {
                logEvent("app:ss:key_ch_down_press");
                DownloadManager.getInstance().sendKey("KEYCODE_CHANNEL_DOWN");
            } else if (id == R.id.ll_remote_setting_ss) {
                logEvent("app:ss:key_setting_press");
                // The setting control sends KEY_MENU, not a key name containing "setting".
                DownloadManager.getInstance().sendKey("KEY_MENU");
            } else if (id == R.id.ll_remote_info_ss) {
                logEvent("app:ss:key_info_press");
                DownloadManager.getInstance().sendKey("KEYCODE_INFO");
            } else if (id == R.id.ll_remote_mute_ss) {
                logEvent("app:ss:key_mute_press");
                DownloadManager.getInstance().sendKey("KEYCODE_VOLUME_MUTE");
            } else if (id == R.id.ll_remote_back_ss) {
                logEvent("app:ss:key_bak_press");
                DownloadManager.getInstance().sendKey("KEYCODE_BACK");
            } else if (id == R.id.ll_remote_home_ss) {
                logEvent("app:ss:key_home_press");
                DownloadManager.getInstance().sendKey("KEYCODE_HOME");
            } else if (id == R.id.ll_remote_enter_ss) {
                logEvent("app:ss:key_enter_press");
                DownloadManager.getInstance().sendKey("KEYCODE_ENTER");
            } else if (id == R.id.ll_remote_channel_ss) {
                logEvent("app:ss:key_channel_press");
                // The channel-list control sends KEY_CH_LIST, which is separate from the
                // channel-up and channel-down keys above.
                DownloadManager.getInstance().sendKey("KEY_CH_LIST");
            }else if (id == R.id.ll_remote_number_ss) {
                logEvent("app:ss:key_number_press");
                // The number control sends nothing itself. It opens a NumberDialog built on the
                // inherited context field.
                NumberDialog dialog2 = new NumberDialog(context);
                dialog2.show();
            } else if (id == R.id.ll_remote_program_ss) {
                // The event name says app_list while the view id says program; the key sent is
                // KEY_APP_LIST.
                logEvent("app:ss:key_app_list_press");
                DownloadManager.getInstance().sendKey("KEY_APP_LIST");
            }
        } else {
            // When not connected, no event is logged and no key is sent; only retryShowAd runs.
            retryShowAd();
        }
    }
}
