/*
 * Gson-mapped entry for one app on the Samsung TV list, with four string fields bound by
 * @SerializedName to the JSON keys appId, app_type, icon and name; SSChannelData holds a list of
 * these inside an SSChannel message.
 */
package com.brimevo.remotecontrol.remote.samsung.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ChannelItem {

    @SerializedName("appId")
    private String appId;

    @SerializedName("app_type")
    private String app_type;

    @SerializedName("icon")
    private String icon;

    @SerializedName("name")
    private String name;

    /**
     * Gson uses this no-arg constructor; any key missing from the JSON leaves its field null.
     */
    public ChannelItem() {
    }

    public ChannelItem(String appId, String app_type, String icon, String name) {
        this.appId = appId;
        this.app_type = app_type;
        this.icon = icon;
        this.name = name;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getApp_type() {
        return app_type;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
