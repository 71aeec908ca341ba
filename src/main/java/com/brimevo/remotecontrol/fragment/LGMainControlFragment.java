/*
 * Shows a D-pad keypad for LG TVs and turns each key press into a key send. onCreateView inflates
 * the layout, checks every required child and keeps them in a RemoteKeypadBinding; onViewCreated
 * then makes this fragment the click listener of the five key views, so onCreateView must have set
 * binding first. In onClick every press gets haptic feedback; while DeviceConnectController
 * reports a connection the press also requests an ad, logs an event and sends the matching key,
 * and without a connection it only calls retryShowAd.
 */
package com.brimevo.remotecontrol.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.connectsdk.DeviceConnectController;

import unnamed.ClickAdFragment;
import unnamed.NativeAdUtils;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.LgRemoteControl;
import unnamed.RemoteKeypadBinding;
import unnamed.ViewFinder;

/**
 * D-pad screen with five keys, each sent as a key code through LgRemoteControl.
 */
public class LGMainControlFragment extends ClickAdFragment {

    /**
     * Set in onCreateView and read in onViewCreated to attach click listeners; null until the view
     * is created.
     */
    public RemoteKeypadBinding binding;

    // Key codes: 1 up, 2 down, 3 left, 4 right, 7 ok.
    @Override
    public final void onClick(View v) {
        // Comes before the connection check, so a tap gives haptic feedback even when no key can
        // be sent.
        NativeAdUtils.performHaptic(v);
        if (DeviceConnectController.getInstance().isConnected()) {
            // Called on every connected click, before the key is sent and even for a view whose ID
            // matches none of the five keys.
            requestAd();
            if (v.getId() == IdRes.rlt_remote_ok) {
                logEvent("app:lg:key_ok_press");
                LgRemoteControl.getInstance().sendKey(7);
            } else if (v.getId() == IdRes.rlt_remote_up) {
                logEvent("app:lg:key_up_press");
                LgRemoteControl.getInstance().sendKey(1);
            } else if (v.getId() == IdRes.rlt_remote_left) {
                logEvent("app:lg:key_left_press");
                LgRemoteControl.getInstance().sendKey(3);
            } else if (v.getId() == IdRes.rlt_remote_right) {
                logEvent("app:lg:key_right_press");
                LgRemoteControl.getInstance().sendKey(4);
            } else if (v.getId() == IdRes.rlt_remote_down) {
                logEvent("app:lg:key_down_press");
                LgRemoteControl.getInstance().sendKey(2);
            }
            // Returning here keeps a connected click from reaching retryShowAd.
            return;
        }
        // Reached only when no device is connected; in that case no key is sent and no event is
        // logged.
        retryShowAd();
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // The views are checked in nested order and i tracks the ID being looked up, so the
        // exception message names the first one absent; if guideline19 is missing, i holds
        // guideline19 when the throw runs.
        android.view.View view = inflater.inflate(LayoutRes.fragment_remote_lg_main_control, container, false);
        int i = IdRes.guideline16;
        // The four guidelines and the Space are only checked for presence and passed to the
        // binding; none of them gets a listener.
        androidx.constraintlayout.widget.Guideline guideline16 = (androidx.constraintlayout.widget.Guideline) ViewFinder.findChildViewById(i, view);
        if (guideline16 != null) {
            i = IdRes.guideline17;
            androidx.constraintlayout.widget.Guideline guideline17 = (androidx.constraintlayout.widget.Guideline) ViewFinder.findChildViewById(i, view);
            if (guideline17 != null) {
                i = IdRes.guideline19;
                androidx.constraintlayout.widget.Guideline guideline19 = (androidx.constraintlayout.widget.Guideline) ViewFinder.findChildViewById(i, view);
                if (guideline19 != null) {
                    i = IdRes.guideline20;
                    androidx.constraintlayout.widget.Guideline guideline20 = (androidx.constraintlayout.widget.Guideline) ViewFinder.findChildViewById(i, view);
                    if (guideline20 != null) {
                        i = IdRes.relativeLayout2;
                        android.widget.Space relativeLayout = (android.widget.Space) ViewFinder.findChildViewById(i, view);
                        if (relativeLayout != null) {
                            i = IdRes.rlt_remote_down;
                            android.widget.FrameLayout relativeLayout2 = (android.widget.FrameLayout) ViewFinder.findChildViewById(i, view);
                            if (relativeLayout2 != null) {
                                i = IdRes.rlt_remote_left;
                                android.widget.FrameLayout relativeLayout3 = (android.widget.FrameLayout) ViewFinder.findChildViewById(i, view);
                                if (relativeLayout3 != null) {
                                    i = IdRes.rlt_remote_ok;
                                    // The OK key is a TextView while the four direction keys are
                                    // FrameLayouts, and onViewCreated casts each binding field to
                                    // match.
                                    android.widget.TextView textView = (android.widget.TextView) ViewFinder.findChildViewById(i, view);
                                    if (textView != null) {
                                        i = IdRes.rlt_remote_right;
                                        android.widget.FrameLayout relativeLayout4 = (android.widget.FrameLayout) ViewFinder.findChildViewById(i, view);
                                        if (relativeLayout4 != null) {
                                            i = IdRes.rlt_remote_up;
                                            android.widget.FrameLayout relativeLayout5 = (android.widget.FrameLayout) ViewFinder.findChildViewById(i, view);
                                            if (relativeLayout5 != null) {
                                                // Argument order has to follow the
                                                // RemoteKeypadBinding constructor, because
                                                // onViewCreated reads the key views back by field
                                                // name.
                                                this.binding = new RemoteKeypadBinding(
                                                        (androidx.constraintlayout.widget.ConstraintLayout) view,
                                                        guideline16,
                                                        guideline17,
                                                        guideline19,
                                                        guideline20,
                                                        relativeLayout,
                                                        relativeLayout2,
                                                        relativeLayout3,
                                                        textView,
                                                        relativeLayout4,
                                                        relativeLayout5
                                                );
                                                // The inflated root is a ConstraintLayout and is
                                                // returned as this fragment's view.
                                                return (androidx.constraintlayout.widget.ConstraintLayout) this.binding.root;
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        // All five keys share this fragment as listener; onClick tells them apart by view ID
        // alone.
        super.onViewCreated(view, savedInstanceState);
        ((TextView) this.binding.okButton).setOnClickListener(this);
        ((FrameLayout) this.binding.upButton).setOnClickListener(this);
        ((FrameLayout) this.binding.downButton).setOnClickListener(this);
        ((FrameLayout) this.binding.leftButton).setOnClickListener(this);
        ((FrameLayout) this.binding.rightButton).setOnClickListener(this);
    }
}
