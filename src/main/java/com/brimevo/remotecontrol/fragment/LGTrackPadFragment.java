/*
 * Shows a single ImageView as an LG trackpad and passes its touches to a TrackPadTouchListener
 * built with a reference to this fragment. The public fields hold gesture and timer state, and
 * onAttach finds the ScrollLockListener to notify. Within this class only onDestroy reads timer
 * and timerTask, cancelling both. getMouseControl returns the connected device's MouseControl
 * capability, or null.
 */
package com.brimevo.remotecontrol.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.connectsdk.DeviceConnectController;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MouseControl;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.ChipCheckHelper;
import unnamed.LayoutRes;
import unnamed.ScrollLockListener;
import unnamed.ClickAdFragment;
import unnamed.TrackPadTouchListener;

public class LGTrackPadFragment extends ClickAdFragment {
	public ChipCheckHelper binding;
	public float deltaX;
	public float deltaY;
	public boolean dragging = false;
	public TimerTask timerTask;
	public ScrollLockListener scrollLockListener;
	public boolean scrolling = false;
	public boolean tracking = false;
	public float lastTouchX = Float.NaN;
	public float lastTouchY = Float.NaN;
	public long lastMoveTime = 0;
	public int moveCount;
	public int tapCount;
	/**
	 * Created with the fragment; onDestroy cancels it and sets it to null, so it is not used past
	 * destroy.
	 */
	public Timer timer = new Timer();
	public final TrackPadTouchListener touchListener = new TrackPadTouchListener(this, 1);

	@Override
	public final void onAttach(Context context) {
		// The scroll-lock receiver is the host activity if it implements ScrollLockListener,
		// otherwise the parent fragment. If neither does, scrollLockListener stays null.
		super.onAttach(context);
		if (context instanceof ScrollLockListener) {
			this.scrollLockListener = (ScrollLockListener) context;
			return;
		}
		Fragment parentFragment = getParentFragment();
		if (parentFragment instanceof ScrollLockListener) {
			this.scrollLockListener = (ScrollLockListener) parentFragment;
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutRes.fragment_remote_lg_trackpad, container, false);
		// The layout root is the ImageView itself, so the same view is passed twice to
		// ChipCheckHelper, as root and as trackpad.
		if (view != null) {
			ImageView trackPadImage = (ImageView) view;
			this.binding = new ChipCheckHelper(trackPadImage, trackPadImage);
			return (ImageView) this.binding.rootView;
		}
		throw new NullPointerException("rootView");
	}

	@Override
	public final void onDestroy() {
		// A failing cancel is ignored, and both fields are cleared before super.onDestroy runs.
		if (this.timer != null) {
			try {
				this.timer.cancel();
			} catch (Throwable t) {
			}
			this.timer = null;
		}
		if (this.timerTask != null) {
			try {
				this.timerTask.cancel();
			} catch (Throwable t) {
			}
			this.timerTask = null;
		}
		super.onDestroy();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((ImageView) this.binding.trackPad).setOnTouchListener(this.touchListener);
	}

	/**
	 * Static so it works without a fragment instance; it yields null when no device is stored,
	 * when the device is not connected, or when any call here throws.
	 */
	public static MouseControl getMouseControl() {
		ConnectableDevice device;
		try {
			device = DeviceConnectController.getInstance().getConnectableDevice();
			if (device != null && device.isConnected()) {
				return device.getCapability(MouseControl.class);
			}
			return null;
		} catch (Throwable th) {
			return null;
		}
	}
}
