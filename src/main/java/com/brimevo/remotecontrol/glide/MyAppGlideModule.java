package com.brimevo.remotecontrol.glide;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Empty subclass; every behaviour comes from Glide's AppGlideModule.
 */
public class MyAppGlideModule extends AppGlideModule {

}
