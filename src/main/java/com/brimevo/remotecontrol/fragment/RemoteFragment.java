/*
 * Hosts the remote screen: a title, back, connect and instructions buttons, and a LockViewpager
 * with two tabs, a device-specific remote page and a ChannelFragment. onCreate reads the device
 * type and IP, and onActivityResult reads them again after a new connection. setupTabs picks the
 * remote page from the type and replaces the pager adapter; for types 3, 4 and 5 it first starts
 * background setup if that has not run. Child pages can stop pager swiping through onScrollLock,
 * and onDestroy closes each shared per-brand session.
 */
package com.brimevo.remotecontrol.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brimevo.remotecontrol.widget.LockViewpager;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.core.Util;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import unnamed.AdAction;
import unnamed.AdConfig;
import unnamed.AdViewManager;
import unnamed.AndroidTvRemoteFragment;
import unnamed.ChannelFragment;
import unnamed.ClickAdFragment;
import unnamed.ConnectSessionHost;
import unnamed.DeviceType;
import unnamed.DownloadManager;
import unnamed.FireTvRemoteFragment;
import unnamed.IdRes;
import unnamed.KeyStoreBacking;
import unnamed.KeyStoreManager;
import unnamed.LayoutRes;
import unnamed.LgRemoteFragment;
import unnamed.PairingHolder;
import unnamed.ParentListener;
import unnamed.RefreshRunnable;
import unnamed.RemoteBinding;
import unnamed.RemoteInitTask;
import unnamed.RemotePagerAdapter;
import unnamed.RemoteSamsungFragment;
import unnamed.RemoteTabClickListener;
import unnamed.ReshowAction;
import unnamed.RokuRemoteFragment;
import unnamed.ScrollLockListener;
import unnamed.SonyRemoteController;
import unnamed.Strings;
import unnamed.UniMoteClient;
import unnamed.ViewFinder;

public class RemoteFragment extends ClickAdFragment implements ScrollLockListener, ParentListener {
	public RemoteBinding binding;
	public ChannelFragment channelFragment;
	public int deviceType;
	public String deviceIp;
	/**
	 * Set to true by every setupTabs call.
	 */
	public boolean remoteReady;
	public final RefreshRunnable refreshAction = new RefreshRunnable(this, 27);
	public final PairingHolder connectListener = new PairingHolder(this);

	@Override
	public final void onScrollLock(boolean lock) {
		// lock true disables swiping; a throw, such as binding being null after onDestroy, is
		// ignored.
		try {
			((LockViewpager) this.binding.viewPager).setScrollingEnabled(!lock);
		} catch (Throwable th) {
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Tabs are rebuilt only for RESULT_OK with request code 1000, which ConnectToTvFragment
		// sets once the picked device is connected.
		if (resultCode != Activity.RESULT_OK || requestCode != 1000) {
			return;
		}
		// Type and IP are read again because the connected device may have changed, then both tabs
		// are rebuilt.
		this.deviceType = DeviceType.getDeviceType();
		this.deviceIp = DeviceConnectController.getInstance().getIpAddress();
		setupTabs();
	}

	@Override
	public final void onClick(View v) {
		int id = v.getId();
		boolean shouldShow = true;
		if (id == IdRes.ivBack) {
			// Back moves to the first page when another page is showing; only on page 0 does it
			// run AdAction 0, with hasConnection() as the show flag.
			if (((LockViewpager) this.binding.viewPager).getCurrentItem() != 0) {
				((LockViewpager) this.binding.viewPager).setCurrentItem(0);
			} else {
				showWithAction(new AdAction(this, 0), hasConnection());
			}
		} else if (id == IdRes.tvConnect) {
			connectDevice(new ReshowAction(this));
		} else if (id == IdRes.ivIns) {
			logEvent("app:instructions_button_click");
			// shouldShow starts true; with no connection it stays true only if adManager exists
			// and shouldSample returns true for the remote settings. Connected gives true;
			// disconnected with a null adManager gives false.
			final AdAction instructionsAction = new AdAction(this, 2);
			if (!hasConnection()) {
				AdViewManager adViewManager = this.adManager;
				if (!(adViewManager != null && adViewManager.shouldSample(AdConfig.remote, AdConfig.remoteFrequency))) {
					shouldShow = false;
				}
			}
			showWithAction(instructionsAction, shouldShow);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.deviceType = DeviceType.getDeviceType();
		this.deviceIp = DeviceConnectController.getInstance().getIpAddress();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutRes.fragment_remote, container, false);
		// Same pattern as in the other fragments: i holds the ID being checked so the exception
		// names the missing view.
		int i = IdRes.ivBack;
		ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, view);
		if (imageView != null) {
			i = IdRes.ivIns;
			ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(i, view);
			if (imageView2 != null) {
				i = IdRes.tvConnect;
				ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(i, view);
				if (imageView3 != null) {

					i = IdRes.tvTabScreen;
					TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(i, view);
					if (tabLayout != null) {
						i = IdRes.tvTitle;
						TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
						if (textView != null) {
							i = IdRes.vPagerRemote;
							LockViewpager lockViewpager = (LockViewpager) ViewFinder.findChildViewById(i, view);
							if (lockViewpager != null) {
								this.binding = new RemoteBinding((LinearLayout) view, imageView, imageView2, imageView3, tabLayout, textView, lockViewpager);
								return (LinearLayout) this.binding.rootView;
							}
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}

	@Override
	public final void onDestroy() {
		// binding is cleared first; the session teardown below matches
		// ConnectToTvFragment.resetState, and super.onDestroy runs last.
		this.binding = null;
		SonyRemoteController.getInstance().registered = false;
		DownloadManager.getInstance().cancelAll();
		KeyStoreManager keyStoreManager = KeyStoreManager.getInstance();
		if (keyStoreManager.loaded) {
			KeyStoreBacking keyStoreBacking = keyStoreManager.store;
			if (keyStoreBacking != null) {
				try {
					keyStoreBacking.close();
				} catch (Throwable th) {
				}
			}
		}
		keyStoreManager.store = null;
		keyStoreManager.loaded = false;
		// The client disconnects asynchronously, so it may still be closing when the fragment is
		// gone.
		UniMoteClient.getInstance(this.activity).disconnectAsync();
		super.onDestroy();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((ImageView) this.binding.ivBack).setOnClickListener(new RemoteTabClickListener(this, 0));
		((ImageView) this.binding.tvConnect).setOnClickListener(new RemoteTabClickListener(this, 1));
		((ImageView) this.binding.ivIns).setOnClickListener(new RemoteTabClickListener(this, 2));
		// Runs on every view creation, so a recreated view gets a fresh pager adapter and
		// ChannelFragment.
		setupTabs();
	}

	public final void setupTabs() {
		ClickAdFragment f;

		// Each call creates a new ChannelFragment and a new adapter that replaces the previous
		// one.
		this.remoteReady = true;
		this.channelFragment = new ChannelFragment();
		// On Android TV the type only picks the title; the page is AndroidTvRemoteFragment for
		// every type, and an unmatched type leaves the title unchanged.
		if (DeviceConnectController.getInstance().isAndroidTV()) {
			if (this.deviceType == 2) {
				((TextView) this.binding.titleText).setText(Strings.remote_roku);
			} else if (this.deviceType == 1) {
				((TextView) this.binding.titleText).setText(Strings.remote_lg);
			} else if (this.deviceType == 3) {
				((TextView) this.binding.titleText).setText(Strings.remote_ss);
			} else if (this.deviceType == 4) {
				((TextView) this.binding.titleText).setText(Strings.remote_fire);
			} else if (this.deviceType == 5) {
				((TextView) this.binding.titleText).setText(Strings.remote_sony);
			}
			f = new AndroidTvRemoteFragment();
		} else {
			if (this.deviceType == 2) {
				((TextView) this.binding.titleText).setText(Strings.remote_roku);
				f = new RokuRemoteFragment();
			} else if (this.deviceType == 1) {
				((TextView) this.binding.titleText).setText(Strings.remote_lg);
				f = new LgRemoteFragment();
			} else if (this.deviceType == 3) {
				((TextView) this.binding.titleText).setText(Strings.remote_ss);
				// The background setup is only started, not awaited; the remote page is created at
				// once either way.
				if (!DownloadManager.getInstance().ready) {
					Util.runInBackground(new RemoteInitTask(this, 0));
				}
				f = new RemoteSamsungFragment();
			} else if (this.deviceType == 4) {
				((TextView) this.binding.titleText).setText(Strings.remote_fire);
				if (!KeyStoreManager.getInstance().loaded) {
					Util.runInBackground(new RemoteInitTask(this, 1));
				}
				f = new FireTvRemoteFragment();
			} else if (this.deviceType == 5) {
				((TextView) this.binding.titleText).setText(Strings.remote_sony);
				if (!SonyRemoteController.getInstance().registered) {
					Util.runInBackground(new RemoteInitTask(this, 2));
				}
				f = new ConnectSessionHost();
			} else {
				((TextView) this.binding.titleText).setText(Strings.remote_roku);
				// Any unmatched type, including 0, falls back to the Roku remote and title.
				f = new RokuRemoteFragment();
			}
		}
		((LockViewpager) this.binding.viewPager).setScrollingEnabled(true);
		((LockViewpager) this.binding.viewPager).setAdapter(new RemotePagerAdapter(getChildFragmentManager(), Arrays.asList(new Fragment[]{f, this.channelFragment}),
				Arrays.asList(new String[]{this.activity.getString(Strings.label_remote), this.activity.getString(Strings.label_channel_list)})));
		// Tab titles come from the adapter's label list, whose order matches the pages: remote
		// first, channel list second.
		RemoteBinding remoteBinding = binding;
		((TabLayout) remoteBinding.tabLayout).setupWithViewPager((LockViewpager) remoteBinding.viewPager);
	}
}
