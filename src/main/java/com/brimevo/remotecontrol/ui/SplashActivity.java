/*
 * Splash screen whose flow belongs to SplashOpenAdActivity. Most overrides here only call super.
 * This class supplies the layout through initLayout, the ad formats (ADM, then MAD) through
 * getAdNetworks, and the hand-off to MainActivity through startMain.
 */
package com.brimevo.remotecontrol.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.SplashOpenAdActivity;

import java.util.Arrays;
import java.util.List;

import unnamed.LayoutRes;
import unnamed.AdFormat;

/**
 * Splash screen with open ad support.
 */
public class SplashActivity extends SplashOpenAdActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Empty body with no call to super, so the back key does nothing while the splash is shown.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final boolean isAdAllowed() {
        return super.isAdAllowed();
    }

    @Override
    public final void continueOnce() {
        super.continueOnce();
    }

    /**
     * Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
     */
    @Override
    public final List<AdFormat> getAdNetworks() { return Arrays.asList(AdFormat.ADM, AdFormat.MAD); }

    @Override
    public final void initLayout() {
        // Each window step has its own try block. The transparent bar together with
        // LAYOUT_FULLSCREEN lets the splash layout draw beneath the status bar.
        Window window = getWindow();
        if (window != null) {
            try {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } catch (Throwable ignored) {
            }
            try {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } catch (Throwable ignored) {
            }
            try {
                window.setStatusBarColor(Color.TRANSPARENT);
            } catch (Throwable ignored) {
            }
            try {
                View decor = window.getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable ignored) {
            }
        }
        // The content is set only after the window flags, so the layout is laid out under them.
        setContentView(LayoutRes.activity_splash);
    }

    @Override
    public final void startMain() {
        try {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
            // finish runs only after startActivity returns, so a throw leaves the splash open with
            // nothing started.
            finish();
        } catch (Throwable ignored) {
        }
    }
}
