/*
 * Inflates a remote-control layout, checks that each required view in it exists, and sends a fixed
 * IRCC code string through SonyRemoteController when one of the bound buttons is clicked.
 * onCreateView builds the binding, and onViewCreated then reads it to make this fragment the click
 * listener for the buttons, so the two must run in that order. Each click first passes a
 * connection check on DeviceConnectController. A connected click calls requestAd, logs an
 * analytics event and sends the matching code with the shared commandCallback. The only state kept
 * between clicks is the play/pause toggle, while dispatch and reconnect serve the SessionHost side
 * by running work on the UI thread or re-running the remote setup task in the background.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brimevo.remotecontrol.R;
import com.brimevo.remotecontrol.fragment.RemoteFragment;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.core.Util;

/**
 * Acts both as the click listener for its own buttons and as a SessionHost, so the same instance
 * sends commands and also serves the host-side calls dispatch and reconnect.
 */
public class ConnectSessionHost extends ClickAdFragment implements SessionHost {
    /**
     * Holds the views looked up in onCreateView. It stays null until that method returns
     * successfully, and onViewCreated dereferences it, so nothing may read it before the view is
     * created.
     */
    public RemoteSonyViewBinding binding;
    /**
     * Toggle state for the play/pause button. It starts empty, is set to the first code after a
     * press that sends that code, and is cleared after the press that sends the other code. It
     * lives on this instance only and is never read back from the TV.
     */
    public String lastPlayPauseCommand = "";

    /**
     * One callback instance is created with the fragment and handed to every sendIrccCode call in
     * onClick, so all command sends share the same object.
     */
    public final AdCallback commandCallback = new AdCallback(this, 23);

    @Override
    public final void dispatch(Runnable runnable) {
        // runOnUiThread runs the task at once when already on the main thread and otherwise posts
        // it to the main looper, so callers on worker threads can reach views through this method.
        activity.runOnUiThread(runnable);
    }

    /**
     * Registers with the TV again, as the remote page does when it opens unregistered.
     */
    public final void reconnect() {
        // The parent fragment is cast to RemoteFragment, so this host must be a child of that
        // fragment or the cast throws ClassCastException. The setup task then runs off the calling
        // thread through Util.runInBackground.
        Util.runInBackground(new RemoteInitTask((RemoteFragment) getParentFragment(), 2));
    }

    @Override
    public final void onClick(View v) {
        // Haptic feedback fires before the connection check, so the user feels the press even when
        // no command is sent.
        NativeAdUtils.performHaptic(v);
        // When no connection is reported, the click only triggers retryShowAd and returns, so no
        // event is logged and no code is sent.
        if (!DeviceConnectController.getInstance().isConnected()) {
            retryShowAd();
            return;
        }

        // requestAd runs for every connected click before the button is identified, including a
        // view id that matches none of the branches below.
        requestAd();
        // The chain below matches the id against each bound button. Each branch logs one event
        // name and then sends one fixed code string. An id that matches nothing falls through with
        // no event and no send.
        int id = v.getId();

        if (id == R.id.ll_remoteSonyRed) {
            logEvent("app:sony:key_red_press");
            // Each send passes the activity, the opaque code string and the shared
            // commandCallback, and nothing in this method checks or waits for the outcome.
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAgAAAJcAAAAlAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyGreen) {
            logEvent("app:sony:key_green_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAgAAAJcAAAAmAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyYellow) {
            logEvent("app:sony:key_yellow_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAgAAAJcAAAAnAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyBlue) {
            logEvent("app:sony:key_blue_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAgAAAJcAAAAkAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyChannelUp) {
            logEvent("app:sony:key_ch_up_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAQAAAAEAAAAQAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyChannelDown) {
            logEvent("app:sony:key_ch_down_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAQAAAAEAAAARAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyUp) {
            logEvent("app:sony:key_up_press");
            // The directional and OK keys live in the nested keypad layout but still arrive here
            // under their own ids, because onViewCreated registers this fragment on them as well.
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAQAAAAEAAAB0Aw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyRight) {
            logEvent("app:sony:key_right_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAQAAAAEAAAAzAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyBottom) {
            logEvent("app:sony:key_down_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAQAAAAEAAAB1Aw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyLeft) {
            logEvent("app:sony:key_left_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAQAAAAEAAAA0Aw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyOk) {
            logEvent("app:sony:key_ok_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAQAAAAEAAABlAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyVolumeUp) {
            logEvent("app:sony:key_vol_up_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAQAAAAEAAAASAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyVolumeDown) {
            logEvent("app:sony:key_vol_down_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAQAAAAEAAAATAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyReturn) {
            logEvent("app:sony:key_return_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAgAAAJcAAAAjAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyBlueHelp) {
            logEvent("app:sony:key_help_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAgAAAMQAAABNAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyOptions) {
            logEvent("app:sony:key_option_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAgAAAJcAAAA2Aw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyAudio) {
            logEvent("app:sony:key_audio_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAQAAAAEAAAAXAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyPre) {
            logEvent("app:sony:key_prev_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAgAAAJcAAAA8Aw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyPlayPause) {
            // One event name is logged for both halves of the toggle, so the analytics record
            // cannot tell which of the two codes a press sent.
            logEvent("app:sony:key_playpause_press");
            // Alternates between the play and pause codes on each press
            if (lastPlayPauseCommand.equals("AAAAAgAAAJcAAAAZAw==")) {
                // This branch is reached only when the previous toggle press sent the first code.
                // It sends the other code and clears the state. Trace: press 1 sends the first
                // code and stores it, press 2 sends this code and clears the field, and press 3
                // sends the first code again.
                SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAgAAAJcAAAAaAw==", commandCallback);
                lastPlayPauseCommand = "";
            } else {
                // This branch is taken on the first press, because the field starts empty, and
                // after any press that cleared the field.
                SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAgAAAJcAAAAZAw==", commandCallback);
                lastPlayPauseCommand = "AAAAAgAAAJcAAAAZAw==";
            }
        } else if (id == R.id.ll_remoteSonyNext) {
            logEvent("app:sony:key_next_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAgAAAJcAAAA9Aw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyStop) {
            logEvent("app:sony:key_stop_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAgAAAJcAAAAYAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyHome) {
            logEvent("app:sony:key_home_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAQAAAAEAAABgAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyCC) {
            logEvent("app:sony:key_cc_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAgAAAJcAAAAoAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyMute) {
            logEvent("app:sony:key_mute_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAQAAAAEAAAAUAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyInput || id == R.id.ll_remoteSonySource) {
            logEvent("app:sony:key_input_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAQAAAAEAAAAlAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyMenu) {
            logEvent("app:sony:key_menu_press");
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAgAAABoAAABYAw==", commandCallback);
        } else if (id == R.id.ll_remoteSonyPower) {
            logEvent("app:sony:key_power_press");
            // Power sends the same code on every press, and this code keeps no record of whether
            // the TV is on.
            SonyRemoteController.getInstance().sendIrccCode(activity, "AAAAAQAAAAEAAAAVAw==", commandCallback);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        View root = inflater.inflate(R.layout.fragment_remote_sony, container, false);
        // id always holds the id of the view currently being looked up. When a lookup returns null
        // and the nested ifs fall through, the code after them can therefore name exactly that
        // view.
        int id = R.id.constraintLayout;
        // The constraint layout, both guidelines and relativeLayout are only checked for presence
        // and are not kept. The other lookups feed the binding.
        if (((ConstraintLayout) ViewFinder.findChildViewById(id, root)) != null) {
            // The root itself must be a FrameLayout or this cast throws ClassCastException, and
            // the cast happens only after the first child check succeeds.
            FrameLayout frameLayout = (FrameLayout) root;
            id = R.id.guideline13;
            if (((Guideline) ViewFinder.findChildViewById(id, root)) != null) {
                id = R.id.guideline14;
                if (((Guideline) ViewFinder.findChildViewById(id, root)) != null) {
                    id = R.id.ll_remoteSonyAudio;
                    // Each lookup casts to the concrete type the binding expects. A view of
                    // another type under the same id throws ClassCastException instead of reaching
                    // the missing-view message.
                    TextView textView = (TextView) ViewFinder.findChildViewById(id, root);
                    if (textView != null) {
                        id = R.id.ll_remoteSonyBlue;
                        View blueButton = ViewFinder.findChildViewById(id, root);
                        if (blueButton != null) {
                            id = R.id.ll_remoteSonyBlueHelp;
                            TextView helpText = (TextView) ViewFinder.findChildViewById(id, root);
                            if (helpText != null) {
                                id = R.id.ll_remoteSonyCC;
                                FrameLayout ccButton = (FrameLayout) ViewFinder.findChildViewById(id, root);
                                if (ccButton != null) {
                                    id = R.id.ll_remoteSonyChannelDown;
                                    FrameLayout channelDown = (FrameLayout) ViewFinder.findChildViewById(id, root);
                                    if (channelDown != null) {
                                        id = R.id.ll_remoteSonyChannelUp;
                                        FrameLayout channelUp = (FrameLayout) ViewFinder.findChildViewById(id, root);
                                        if (channelUp != null) {
                                            id = R.id.ll_remoteSonyGreen;
                                            View greenButton = ViewFinder.findChildViewById(id, root);
                                            if (greenButton != null) {
                                                id = R.id.ll_remoteSonyHome;
                                                FrameLayout homeButton = (FrameLayout) ViewFinder.findChildViewById(id, root);
                                                if (homeButton != null) {
                                                    id = R.id.ll_remoteSonyInput;
                                                    FrameLayout inputButton = (FrameLayout) ViewFinder.findChildViewById(id, root);
                                                    if (inputButton != null) {
                                                        id = R.id.ll_remoteSonyMenu;
                                                        TextView menuText = (TextView) ViewFinder.findChildViewById(id, root);
                                                        if (menuText != null) {
                                                            id = R.id.ll_remoteSonyMute;
                                                            TextView muteText = (TextView) ViewFinder.findChildViewById(id, root);
                                                            if (muteText != null) {
                                                                id = R.id.ll_remoteSonyNext;
                                                                FrameLayout nextButton = (FrameLayout) ViewFinder.findChildViewById(id, root);
                                                                if (nextButton != null) {
                                                                    id = R.id.ll_remoteSonyOptions;
                                                                    TextView optionsText = (TextView) ViewFinder.findChildViewById(id, root);
                                                                    if (optionsText != null) {
                                                                        id = R.id.ll_remoteSonyPlayPause;
                                                                        FrameLayout playPauseButton = (FrameLayout) ViewFinder.findChildViewById(id, root);
                                                                        if (playPauseButton != null) {
                                                                            id = R.id.ll_remoteSonyPower;
                                                                            FrameLayout powerButton = (FrameLayout) ViewFinder.findChildViewById(id, root);
                                                                            if (powerButton != null) {
                                                                                id = R.id.ll_remoteSonyPre;
                                                                                FrameLayout preButton = (FrameLayout) ViewFinder.findChildViewById(id, root);
                                                                                if (preButton != null) {
                                                                                    id = R.id.ll_remoteSonyRed;
                                                                                    View redButton = ViewFinder.findChildViewById(id, root);
                                                                                    if (redButton != null) {
                                                                                        id = R.id.ll_remoteSonyReturn;
                                                                                        TextView returnText = (TextView) ViewFinder.findChildViewById(id, root);
                                                                                        if (returnText != null) {
                                                                                            id = R.id.ll_remoteSonySource;
                                                                                            TextView sourceText = (TextView) ViewFinder.findChildViewById(id, root);
                                                                                            if (sourceText != null) {
                                                                                                id = R.id.ll_remoteSonyStop;
                                                                                                FrameLayout stopButton = (FrameLayout) ViewFinder.findChildViewById(id, root);
                                                                                                if (stopButton != null) {
                                                                                                    id = R.id.ll_remoteSonyVolumeDown;
                                                                                                    FrameLayout volumeDown = (FrameLayout) ViewFinder.findChildViewById(id, root);
                                                                                                    if (volumeDown != null) {
                                                                                                        id = R.id.ll_remoteSonyVolumeUp;
                                                                                                        FrameLayout volumeUp = (FrameLayout) ViewFinder.findChildViewById(id, root);
                                                                                                        if (volumeUp != null) {
                                                                                                            id = R.id.ll_remoteSonyYellow;
                                                                                                            View yellowButton = ViewFinder.findChildViewById(id, root);
                                                                                                            if (yellowButton != null) {
                                                                                                                id = R.id.relativeLayout;
                                                                                                                if (((RelativeLayout) ViewFinder.findChildViewById(id, root)) != null) {
                                                                                                                    id = R.id.relativeLayout3;
                                                                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(id, root);
                                                                                                                    if (relativeLayout != null) {
                                                                                                                        id = R.id.view_remote_sony;
                                                                                                                        // The keypad is an included layout found by its
                                                                                                                        // container id, and its own buttons are bound
                                                                                                                        // separately through RemoteKeypadBinding.bind.
                                                                                                                        View remoteSonyKeypad = ViewFinder.findChildViewById(id, root);
                                                                                                                        if (remoteSonyKeypad != null) {
                                                                                                                            RemoteKeypadBinding keypadBinding = RemoteKeypadBinding.bind(remoteSonyKeypad);
                                                                                                                            // frameLayout fills both of the first two arguments,
                                                                                                                            // and the keypad binding goes last. This return is
                                                                                                                            // the only successful exit, so binding is set
                                                                                                                            // exactly when a view is returned.
                                                                                                                            binding = new RemoteSonyViewBinding(frameLayout, frameLayout, textView, blueButton, helpText, ccButton, channelDown, channelUp, greenButton, homeButton, inputButton, menuText, muteText, nextButton, optionsText, playPauseButton, powerButton, preButton, redButton, returnText, sourceText, stopButton, volumeDown, volumeUp, yellowButton, relativeLayout, keypadBinding);
                                                                                                                            return frameLayout;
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
                }
            }
        }
        // Reached only when some lookup returned null. Example: if ll_remoteSonyCC is absent, id
        // still equals R.id.ll_remoteSonyCC, and getResourceName returns its full name in
        // package:type/entry form for the message.
        String missingId = root.getResources().getResourceName(id);
        // A layout that lacks any required view makes the fragment fail with this
        // NullPointerException instead of returning a partially bound view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each bound button, including the five keypad keys reached through the nested
        // RemoteKeypadBinding, gets this fragment as its listener, so all clicks funnel into
        // onClick and are split there by id.
        binding.llRemoteSonyRed.setOnClickListener(this);
        binding.llRemoteSonyGreen.setOnClickListener(this);
        binding.llRemoteSonyYellow.setOnClickListener(this);
        binding.llRemoteSonyBlue.setOnClickListener(this);
        binding.llRemoteSonyChannelUp.setOnClickListener(this);
        binding.llRemoteSonyChannelDown.setOnClickListener(this);

        ((FrameLayout) ((RemoteKeypadBinding) binding.viewRemoteSony).llRemoteSonyUp).setOnClickListener(this);
        ((FrameLayout) ((RemoteKeypadBinding) binding.viewRemoteSony).llRemoteSonyRight).setOnClickListener(this);
        ((FrameLayout) ((RemoteKeypadBinding) binding.viewRemoteSony).llRemoteSonyLeft).setOnClickListener(this);
        ((FrameLayout) ((RemoteKeypadBinding) binding.viewRemoteSony).llRemoteSonyBottom).setOnClickListener(this);
        ((View) ((RemoteKeypadBinding) binding.viewRemoteSony).llRemoteSonyOk).setOnClickListener(this);

        ((FrameLayout) binding.llRemoteSonyVolumeUp).setOnClickListener(this);
        ((FrameLayout) binding.llRemoteSonyVolumeDown).setOnClickListener(this);
        ((TextView) binding.llRemoteSonyReturn).setOnClickListener(this);
        // Some fields are used directly and others are cast before setOnClickListener, depending
        // on the type the binding declares for them. The cast targets must match the real view
        // types or the cast throws.
        binding.llRemoteSonyBlueHelp.setOnClickListener(this);
        ((TextView) binding.llRemoteSonyOptions).setOnClickListener(this);
        binding.llRemoteSonyAudio.setOnClickListener(this);

        ((FrameLayout) binding.llRemoteSonyPre).setOnClickListener(this);
        binding.llRemoteSonyPlayPause.setOnClickListener(this);
        binding.llRemoteSonyNext.setOnClickListener(this);
        ((FrameLayout) binding.llRemoteSonyStop).setOnClickListener(this);
        binding.llRemoteSonyMenu.setOnClickListener(this);
        binding.llRemoteSonyCC.setOnClickListener(this);
        // Input and Source each get the listener separately, and onClick handles their two ids in
        // one branch.
        binding.llRemoteSonyInput.setOnClickListener(this);
        ((TextView) binding.llRemoteSonySource).setOnClickListener(this);
        binding.llRemoteSonyMute.setOnClickListener(this);
        ((FrameLayout) binding.llRemoteSonyPower).setOnClickListener(this);
        // Registration order does not matter here, since each view gets a single listener and
        // onClick tells the views apart by id.
        binding.llRemoteSonyHome.setOnClickListener(this);
    }
}
