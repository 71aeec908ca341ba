/*
 * Lets the user pick a TV from the devices DiscoveryManager reports and connect to it, then hands
 * the connected device back to the caller. onViewCreated builds the device list, the two pairing
 * dialogs and the discovery listener, and enqueues DeviceConnectService work. Discovery callbacks
 * post list updates to the UI thread. A pick from the adapter arrives in onDeviceSelected, which
 * starts a connection with deviceListener attached, or, if that device is already the connected
 * one, stores it in DeviceConnectController and finishes the activity with RESULT_OK. showStatus
 * and resetState switch between status text and the Wi-Fi panel through updateVisibility, and
 * resetState also closes each per-brand session.
 */
package com.brimevo.remotecontrol.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.widget.WrapLinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.DeviceConnectController;
import com.connectsdk.DeviceConnectService;
import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

import unnamed.AdPolicy;
import unnamed.AdRunnable;
import unnamed.AdViewManager;
import unnamed.BaseFragment;
import unnamed.CancelListener;
import unnamed.ChannelListUpdate;
import unnamed.DeviceListAdapter;
import unnamed.DeviceListener;
import unnamed.DeviceSelectListener;
import unnamed.DownloadManager;
import unnamed.IdRes;
import unnamed.KeyStoreBacking;
import unnamed.KeyStoreManager;
import unnamed.LayoutRes;
import unnamed.PairingCodeListener;
import unnamed.SonyRemoteController;
import unnamed.StringResources;
import unnamed.Strings;
import unnamed.TaskRunnable;
import unnamed.UiAction;
import unnamed.UniMoteClient;
import unnamed.ViewFinder;
import unnamed.WifiMonitor;

public class ConnectToTvFragment extends BaseFragment implements DiscoveryManagerListener, DeviceSelectListener {
	public AdViewManager binding;
	public DeviceListAdapter adapter;
	public ConnectableDevice device;
	public WeakAlertDialog pairingDialog;
	public WeakAlertDialog pairingCodeDialog;
	/**
	 * Set by showStatus and cleared by resetState, so it tells whether the status text is the
	 * visible mode.
	 */
	public boolean showingStatus;
	/**
	 * One listener object is added to every device before connect and removed from it later, so
	 * removeListener matches by this same reference.
	 */
	public final DeviceListener deviceListener = new DeviceListener(this);
	/**
	 * Passed by showStatus as the list-visibility flag; resetState hides the list whatever its
	 * value.
	 */
	public boolean listVisible = false;
	public int pendingIndex = -1;

	@Override
	public final void onDeviceSelected(int index) {
		// With a null adapter the earlier selection in device is kept and used below.
		if (adapter != null)
			device = (ConnectableDevice) adapter.getItem(index);

		try {
			final ConnectableDevice current = DeviceConnectController.getInstance().getConnectableDevice();
			// No live connection: attach deviceListener and connect. The outcome is reported to
			// deviceListener, not returned here.
			if (current == null || !current.isConnected()) {
				logEvent("app:begin_connect_to_tv");
				device.addListener(deviceListener);
				device.setPairingType(null);
				device.connect();
				return;
			}
			// A device counts as the same only if both IP address and service ID match; the same
			// IP with another service ID takes the disconnect-and-reconnect path below.
			if (current.getIpAddress().equals(device.getIpAddress()) && current.getServiceId().equals(device.getServiceId())) {
				logEvent("app:connected_to_tv");
				DeviceConnectController.getInstance().setConnectableDevice(device);
				// The only result RemoteFragment.onActivityResult acts on.
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
				return;
			}
			// Another device is connected, so the controller drops it before the new device
			// connects.
			logEvent("app:disconnect_to_tv");
			DeviceConnectController.getInstance().disconnect();
			device.addListener(deviceListener);
			device.setPairingType(null);
			device.connect();
		} catch (Throwable t) {
		}
	}

	@Override
	public final void onDeviceDeselected(int index) {
	}

	@Override
	public final void onClick(View v) {
		// Opens the system Wi-Fi picker through the "android.net.wifi.PICK_WIFI_NETWORK" intent
		// action.
		if (v.getId() == IdRes.tvSettingWifi) {
			startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Each required child is looked up in turn and i keeps the ID of the latest lookup, so the
		// exception below names the first view that is missing.
		View v = inflater.inflate(LayoutRes.fragment_connect_to_tv, container, false);
		int i = IdRes.rlDevice;
		RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(i, v);
		if (recyclerView != null) {
			i = IdRes.rlDisConnectWifi;
			RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(i, v);
			if (relativeLayout != null) {
				i = IdRes.tvNameWifi;
				TextView textView = (TextView) ViewFinder.findChildViewById(i, v);
				if (textView != null) {
					i = IdRes.tvSettingWifi;
					TextView textView2 = (TextView) ViewFinder.findChildViewById(i, v);
					if (textView2 != null) {
						// Later code reaches these views only through the binding fields, cast
						// back to their widget types.
						this.binding = new AdViewManager((ScrollView) v, recyclerView, relativeLayout, textView, textView2);
						return (ScrollView) this.binding.holder;
					}
				}
			}
		}
		String str = v.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(str));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		this.binding = null;
		// DiscoveryManager is a shared instance; removing this fragment stops callbacks from
		// reaching it after destroy.
		DiscoveryManager.getInstance().removeListener(this);
	}

	@Override
	public final void onDeviceAdded(DiscoveryManager discoveryManager, ConnectableDevice device) {
		// List changes are posted with Util.runOnUI so that adapter and view work runs on the UI
		// thread.
		Util.runOnUI(new ChannelListUpdate(24, this, device));
	}

	@Override
	public final void onDeviceRemoved(DiscoveryManager discoveryManager, ConnectableDevice device) {
		Util.runOnUI(new TaskRunnable(15, this, device));
	}

	@Override
	public final void onDeviceUpdated(DiscoveryManager discoveryManager, ConnectableDevice device) {
		// Unlike the add and remove handlers, these actions get no reference to this fragment or
		// the device.
		Util.runOnUI(new UiAction(0));
	}

	@Override
	public final void onDiscoveryFailed(DiscoveryManager discoveryManager, ServiceCommandError error) {
		Util.runOnUI(new UiAction(1));
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		final WifiMonitor monitor = new WifiMonitor(activity);
		monitor.observe(this, new AdRunnable(2, this, monitor));
		this.adapter = new DeviceListAdapter(activity);
		// Setting the adapter's listener to this fragment is what routes row picks to
		// onDeviceSelected.
		this.adapter.listener = this;
		((RecyclerView) binding.target).setLayoutManager(new WrapLinearLayoutManager(activity));
		((RecyclerView) binding.target).setAdapter(this.adapter);
		((TextView) binding.random).setOnClickListener(this);
		// Runs before the dialogs exist; it acts only on a device left over from earlier and only
		// when AdPolicy allows.
		disconnectIfNeeded();
		// The OK button has no listener; only Cancel calls back into this fragment, through
		// CancelListener.
		pairingDialog = new WeakAlertDialog.Builder(activity, StringResources.Theme_MaterialComponents_Dialog_Alert)
				.setTitle(Strings.pairing_with_tv)
				.setMessage(Strings.pairing_confirm)
				.setNegativeButton(Strings.dialog_button_cancel, new CancelListener(this, 0))
				.setPositiveButton(Strings.dialog_button_ok, null)
				.create();
		// One EditText is shared by both PairingCodeListener instances, so either button reads the
		// code typed there.
		EditText editText = new EditText(activity);
		editText.setInputType(InputType.TYPE_CLASS_TEXT);
		pairingCodeDialog = new WeakAlertDialog.Builder(activity, StringResources.Theme_MaterialComponents_Dialog_Alert)
				.setTitle(Strings.enter_pairing_code)
				.setView(editText)
				.setNegativeButton(Strings.dialog_button_cancel, new PairingCodeListener(this, editText, 0))
				.setPositiveButton(Strings.dialog_button_ok, new PairingCodeListener(this, editText, 1))
				.create();
		// A throw from getInstance is handled by calling init with the activity, so addListener
		// below has an instance to use.
		try {
			DiscoveryManager.getInstance();
		} catch (Throwable t) {
			DiscoveryManager.init(activity);
		}
		DiscoveryManager.getInstance().addListener(this);
		DeviceConnectService.enqueueWork(activity, new Intent());
	}

	@Override
	public final void showStatus(String text) {
		try {
			// Keeps the list in the state listVisible says while the status text is shown and the
			// settings panel is hidden.
			showingStatus = true;
			((TextView) binding.extras).setText(text);
			updateVisibility(true, listVisible);
		} catch (Throwable t) {
		}
	}

	@Override
	public final void resetState() {
		try {
			showingStatus = false;
			((TextView) binding.extras).setText("");
			// Hides both the status text and the list and shows the settings panel, then empties
			// the adapter and makes it unselectable.
			updateVisibility(false, false);
			if (this.adapter != null) {
				this.adapter.setSelectable(false);
				this.adapter.clear();
			}
		} catch (Throwable t) {
		}
		// Runs outside the try, so the session teardown still happens when the view updates throw,
		// such as once binding is null after onDestroy.
		SonyRemoteController.getInstance().registered = false;
		DownloadManager.getInstance().cancelAll();
		KeyStoreManager keyStoreManager = KeyStoreManager.getInstance();
		if (keyStoreManager.loaded) {
			KeyStoreBacking keyStoreBacking = keyStoreManager.store;
			if (keyStoreBacking != null) {
				try {
					keyStoreBacking.close();
				} catch (Throwable t) {
				}
			}
		}
		// Reset whether or not the store was loaded, so the next setup starts from an unloaded
		// state.
		keyStoreManager.store = null;
		keyStoreManager.loaded = false;
		UniMoteClient.getInstance(activity).disconnectAsync();
	}

	public final void disconnectAndReset() {
		DeviceConnectController.getInstance().disconnect();
		WeakAlertDialog.dismiss(pairingDialog);
		WeakAlertDialog.dismiss(pairingCodeDialog);
		// The listener and reference are dropped only for a device that is not connected; a
		// connected one keeps both.
		if (device != null && !device.isConnected()) {
			device.removeListener(deviceListener);
			device = null;
		}
		if (adapter != null)
			adapter.clear();
	}

	public final void disconnectIfNeeded() {
		// Nothing happens unless AdPolicy.isAllowed returns true; otherwise the device and its
		// listener stay in place.
		if (device != null && AdPolicy.isAllowed(activity)) {
			if (device.isConnected()) {
				device.disconnect();
			}
			device.removeListener(deviceListener);
			device = null;
		}
	}

	/**
	 * The status text and the settings panel are mutually exclusive, while the list is set on its
	 * own; showStatus with listVisible false gives list GONE, status VISIBLE, settings GONE.
	 */
	public final void updateVisibility(boolean statusShown, boolean listShown) {
		if (listShown) {
			((RecyclerView) binding.target).setVisibility(View.VISIBLE);
		} else {
			((RecyclerView) binding.target).setVisibility(View.GONE);
		}
		if (statusShown) {
			((TextView) binding.extras).setVisibility(View.VISIBLE);
			((RelativeLayout) binding.settings).setVisibility(View.GONE);
		} else {
			((TextView) binding.extras).setVisibility(View.GONE);
			((RelativeLayout) binding.settings).setVisibility(View.VISIBLE);
		}
	}
}
