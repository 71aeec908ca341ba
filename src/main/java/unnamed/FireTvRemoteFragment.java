/*
 * Shows a TV remote screen and turns taps on its buttons into key commands. onCreateView inflates
 * the layout, looks up each required child view, throws a NullPointerException naming the first
 * one that is missing, and stores the views in binding. onViewCreated then makes the fragment the
 * click listener for thirteen of those views. onClick gives haptic feedback, and only while
 * DeviceConnectController reports a connection does it log an event, call requestAd and send an
 * "input keyevent" command with the matching Android key code through KeyStoreManager.launchApp;
 * the search and keyboard buttons also open a KeyboardInputDialog. Without a connection it calls
 * retryShowAd and sends nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brimevo.remotecontrol.R;
import com.connectsdk.DeviceConnectController;

/**
 * Takes the context field and the logEvent, requestAd and retryShowAd calls used here from
 * ClickAdFragment; the fragment itself is the one click listener for every remote button.
 */
public class FireTvRemoteFragment extends ClickAdFragment {
    /**
     * Set by onCreateView and read by onViewCreated, so it stays null until the view has been
     * created; its remoteKeypad field holds the direction-pad views found inside
     * view_remote_fire_tv.
     */
    public WorkDao binding;

    @Override
    public final void onClick(View view) {
        // Feedback comes before the connection check, so a tap gives a haptic response even when
        // no command is sent.
        NativeAdUtils.performHaptic(view);
        // Every key command needs an active connection; without one the whole ID switch is skipped
        // and only retryShowAd runs.
        if (DeviceConnectController.getInstance().isConnected()) {
            // Called once per tap while connected and before any command is sent, whichever view
            // was tapped, including an ID that matches no branch.
            requestAd();
            // Each branch below matches one of the thirteen IDs given a listener in onViewCreated,
            // logs its own event name and then sends one key code; a click from any other view
            // logs nothing and sends nothing.
            int id = view.getId();
            if (id == R.id.imv_fireTVSearch) {
                logEvent("app:firetv:key_search_press");
                KeyStoreManager keyStoreManager = KeyStoreManager.getInstance();
                // getClass() is called only so that a null singleton throws NullPointerException
                // here rather than inside launchApp; the same pattern repeats in every branch.
                keyStoreManager.getClass();
                // The keyboard dialog opens right after so the search text can be typed.
                keyStoreManager.launchApp("input keyevent " + KeyEvent.KEYCODE_SEARCH);
                // Uses the inherited context, and hands the dialog the same KeyStoreManager
                // singleton that sent the search key.
                new KeyboardInputDialog(context, KeyStoreManager.getInstance()).show();
            } else if (id == R.id.imv_fireTVKeyBoard) {
                logEvent("app:firetv:key_keyboard_press");
                // Unlike search, the keyboard button sends no key code and only opens the dialog.
                new KeyboardInputDialog(context, KeyStoreManager.getInstance()).show();
            } else if (id == R.id.imv_fireTVBack) {
                logEvent("app:firetv:key_back_press");
                KeyStoreManager keyStoreManager2 = KeyStoreManager.getInstance();
                keyStoreManager2.getClass();
                // The command is the text "input keyevent " followed by the decimal key code;
                // KEYCODE_BACK is 4, so this sends "input keyevent 4".
                keyStoreManager2.launchApp("input keyevent " + KeyEvent.KEYCODE_BACK);
            } else if (id == R.id.imv_fireTVHome) {
                logEvent("app:firetv:key_home_press");
                KeyStoreManager keyStoreManager3 = KeyStoreManager.getInstance();
                keyStoreManager3.getClass();
                keyStoreManager3.launchApp("input keyevent " + KeyEvent.KEYCODE_HOME);
            } else if (id == R.id.imv_fireTVMenu) {
                logEvent("app:firetv:key_menu_press");
                KeyStoreManager keyStoreManager4 = KeyStoreManager.getInstance();
                keyStoreManager4.getClass();
                keyStoreManager4.launchApp("input keyevent " + KeyEvent.KEYCODE_MENU);
            } else if (id == R.id.imv_fireTVPre) {
                // The imv_fireTVPre button sends rewind, and imv_fireTVNext below sends fast
                // forward, which matches their event names.
                logEvent("app:firetv:key_rewind_press");
                KeyStoreManager keyStoreManager5 = KeyStoreManager.getInstance();
                keyStoreManager5.getClass();
                keyStoreManager5.launchApp("input keyevent " + KeyEvent.KEYCODE_MEDIA_REWIND);
            } else if (id == R.id.imv_fireTVPlay) {
                logEvent("app:firetv:key_playpause_press");
                KeyStoreManager keyStoreManager6 = KeyStoreManager.getInstance();
                keyStoreManager6.getClass();
                // Play and pause share one key.
                keyStoreManager6.launchApp("input keyevent " + KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
            } else if (id == R.id.imv_fireTVNext) {
                logEvent("app:firetv:key_fastfw_press");
                KeyStoreManager keyStoreManager7 = KeyStoreManager.getInstance();
                keyStoreManager7.getClass();
                keyStoreManager7.launchApp("input keyevent " + KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
            } else if (id == R.id.view_fireTVUp) {
                logEvent("app:firetv:key_up_press");
                KeyStoreManager keyStoreManager8 = KeyStoreManager.getInstance();
                keyStoreManager8.getClass();
                keyStoreManager8.launchApp("input keyevent " + KeyEvent.KEYCODE_DPAD_UP);
            } else if (id == R.id.view_fireTVRight) {
                logEvent("app:firetv:key_right_press");
                KeyStoreManager keyStoreManager9 = KeyStoreManager.getInstance();
                keyStoreManager9.getClass();
                keyStoreManager9.launchApp("input keyevent " + KeyEvent.KEYCODE_DPAD_RIGHT);
            } else if (id == R.id.view_fireTVDown) {
                logEvent("app:firetv:key_down_press");
                KeyStoreManager keyStoreManager10 = KeyStoreManager.getInstance();
                keyStoreManager10.getClass();
                keyStoreManager10.launchApp("input keyevent " + KeyEvent.KEYCODE_DPAD_DOWN);
            } else if (id == R.id.view_fireTVOk) {
                logEvent("app:firetv:key_ok_press");
                KeyStoreManager keyStoreManager11 = KeyStoreManager.getInstance();
                keyStoreManager11.getClass();
                // The centre key acts as the OK key.
                keyStoreManager11.launchApp("input keyevent " + KeyEvent.KEYCODE_DPAD_CENTER);
            } else if (id == R.id.view_fireTVLeft) {
                logEvent("app:firetv:key_left_press");
                KeyStoreManager keyStoreManager12 = KeyStoreManager.getInstance();
                keyStoreManager12.getClass();
                keyStoreManager12.launchApp("input keyevent " + KeyEvent.KEYCODE_DPAD_LEFT);
            }
        } else {
            // Reached only when there is no connection; no event is logged and no key code is
            // sent.
            retryShowAd();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false, so the fragment framework attaches the returned view itself; the
        // root of fragment_remote_firetv must be a FrameLayout because of the cast below.
        View inflate = layoutInflater.inflate(R.layout.fragment_remote_firetv, viewGroup, false);
        // i always holds the ID of the most recent outer lookup, so when a lookup returns null the
        // final throw can name exactly that view.
        int i = R.id.constraint;
        // Any null result here or in a later outer lookup skips every nested block and falls
        // through to the outer throw.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(i, inflate);
        if (constraintLayout != null) {
            // The root goes into the binding twice, as root and as the layout's FrameLayout, and
            // it is also the view returned to the framework.
            FrameLayout frameLayout = (FrameLayout) inflate;
            i = R.id.guideline1;
            Guideline guideline = (Guideline) ViewFinder.findChildViewById(i, inflate);
            if (guideline != null) {
                i = R.id.imv_fireTV;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(i, inflate);
                if (constraintLayout2 != null) {
                    i = R.id.imv_fireTVBack;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, inflate);
                    if (imageView != null) {
                        i = R.id.imv_fireTVHome;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(i, inflate);
                        if (imageView2 != null) {
                            i = R.id.imv_fireTVKeyBoard;
                            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(i, inflate);
                            if (imageView3 != null) {
                                i = R.id.imv_fireTVMenu;
                                ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                if (imageView4 != null) {
                                    i = R.id.imv_fireTVNext;
                                    ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                    if (imageView5 != null) {
                                        i = R.id.imv_fireTVPlay;
                                        ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                        if (imageView6 != null) {
                                            i = R.id.imv_fireTVPre;
                                            ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                            if (imageView7 != null) {
                                                i = R.id.imv_fireTVSearch;
                                                ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                                if (imageView8 != null) {
                                                    i = R.id.ivBackgroundVolume;
                                                    ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(i, inflate);
                                                    if (imageView9 != null) {
                                                        i = R.id.ivDownVolume;
                                                        // The two volume views are typed as plain View, so
                                                        // any view class in the layout satisfies these
                                                        // lookups.
                                                        View downVolumeView = ViewFinder.findChildViewById(i, inflate);
                                                        if (downVolumeView != null) {
                                                            i = R.id.ivScroll;
                                                            ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(i, inflate);
                                                            if (scrollView != null) {
                                                                i = R.id.ivUpVolume;
                                                                View upVolumeView = ViewFinder.findChildViewById(i, inflate);
                                                                if (upVolumeView != null) {
                                                                    // view_remote_fire_tv holds the keypad; its children
                                                                    // are looked up from it rather than from the outer
                                                                    // tree, and it is cast to ConstraintLayout for
                                                                    // RemoteKeypadBinding.
                                                                    i = R.id.view_remote_fire_tv;
                                                                    View remoteView = ViewFinder.findChildViewById(i, inflate);
                                                                    if (remoteView != null) {
                                                                        // i2 does for the keypad what i does for the outer
                                                                        // layout, so a missing keypad child is reported by
                                                                        // the inner throw with its own ID.
                                                                        int i2 = R.id.ct_fire_tv;
                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(i2, remoteView);
                                                                        if (constraintLayout3 != null) {
                                                                            // guideline1 is looked up again, this time starting
                                                                            // from remoteView, separately from the outer
                                                                            // guideline1 found earlier.
                                                                            i2 = R.id.guideline1;
                                                                            Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(i2, remoteView);
                                                                            if (guideline2 != null) {
                                                                                i2 = R.id.guideline2;
                                                                                Guideline guideline3 = (Guideline) ViewFinder.findChildViewById(i2, remoteView);
                                                                                if (guideline3 != null) {
                                                                                    i2 = R.id.guideline3;
                                                                                    Guideline guideline4 = (Guideline) ViewFinder.findChildViewById(i2, remoteView);
                                                                                    if (guideline4 != null) {
                                                                                        i2 = R.id.guideline4;
                                                                                        Guideline guideline5 = (Guideline) ViewFinder.findChildViewById(i2, remoteView);
                                                                                        if (guideline5 != null) {
                                                                                            i2 = R.id.view_fireTVDown;
                                                                                            ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(i2, remoteView);
                                                                                            if (imageView10 != null) {
                                                                                                i2 = R.id.view_fireTVLeft;
                                                                                                ImageView imageView11 = (ImageView) ViewFinder.findChildViewById(i2, remoteView);
                                                                                                if (imageView11 != null) {
                                                                                                    i2 = R.id.view_fireTVOk;
                                                                                                    // The OK key is a TextView, unlike the other keypad
                                                                                                    // keys, which is why onViewCreated casts it
                                                                                                    // differently.
                                                                                                    TextView textView = (TextView) ViewFinder.findChildViewById(i2, remoteView);
                                                                                                    if (textView != null) {
                                                                                                        i2 = R.id.view_fireTVRight;
                                                                                                        ImageView imageView12 = (ImageView) ViewFinder.findChildViewById(i2, remoteView);
                                                                                                        if (imageView12 != null) {
                                                                                                            i2 = R.id.view_fireTVUp;
                                                                                                            ImageView imageView13 = (ImageView) ViewFinder.findChildViewById(i2, remoteView);
                                                                                                            if (imageView13 != null) {
                                                                                                                // Reached only when every lookup succeeded; WorkDao
                                                                                                                // receives the outer views and a RemoteKeypadBinding
                                                                                                                // built from the keypad views, in constructor
                                                                                                                // parameter order.
                                                                                                                this.binding = new WorkDao(frameLayout, constraintLayout, frameLayout, guideline, constraintLayout2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, downVolumeView, upVolumeView, new RemoteKeypadBinding((ConstraintLayout) remoteView, constraintLayout3, guideline2, guideline3, guideline4, guideline5, imageView10, imageView11, textView, imageView12, imageView13));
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
                                                                        // A missing keypad child throws with its full
                                                                        // resource name resolved from remoteView's
                                                                        // resources, for example one ending in
                                                                        // id/view_fireTVOk.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(remoteView.getResources().getResourceName(i2)));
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
        // Reached when any outer lookup returns null; i still holds that lookup's ID, so the
        // message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Runs after onCreateView has set binding; the casts rely on the view types checked there,
        // and the thirteen listeners set here match the IDs that onClick handles.
        super.onViewCreated(view, bundle);
        ((ImageView) this.binding.imvFireTvSearch).setOnClickListener(this);
        ((ImageView) this.binding.imvFireTvKeyboard).setOnClickListener(this);
        ((ImageView) this.binding.imvFireTvBack).setOnClickListener(this);
        ((ImageView) this.binding.imvFireTvHome).setOnClickListener(this);
        ((ImageView) this.binding.imvFireTvMenu).setOnClickListener(this);
        ((ImageView) this.binding.imvFireTvPre).setOnClickListener(this);
        ((ImageView) this.binding.imvFireTvPlay).setOnClickListener(this);
        ((ImageView) this.binding.imvFireTvNext).setOnClickListener(this);
        ((TextView) ((RemoteKeypadBinding) this.binding.remoteKeypad).viewFireTvOk).setOnClickListener(this);
        ((ImageView) ((RemoteKeypadBinding) this.binding.remoteKeypad).viewFireTvUp).setOnClickListener(this);
        ((ImageView) ((RemoteKeypadBinding) this.binding.remoteKeypad).viewFireTvRight).setOnClickListener(this);
        ((ImageView) ((RemoteKeypadBinding) this.binding.remoteKeypad).viewFireTvDown).setOnClickListener(this);
        ((ImageView) ((RemoteKeypadBinding) this.binding.remoteKeypad).viewFireTvLeft).setOnClickListener(this);
    }
}
