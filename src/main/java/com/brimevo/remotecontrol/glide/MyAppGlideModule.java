package com.brimevo.remotecontrol.glide;

import unnamed.SdkUtils;

/**
 * Empty subclass; every behaviour comes from SdkUtils.
 */
public class MyAppGlideModule extends SdkUtils {

}
