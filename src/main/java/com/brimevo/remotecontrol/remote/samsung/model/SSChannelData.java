/*
 * Wrapper for the inner data array of ChannelItem entries in an SSChannel message.
 */
package com.brimevo.remotecontrol.remote.samsung.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class SSChannelData {

    @SerializedName("data")
    private List<ChannelItem> dataChannels = new ArrayList<>();

    /**
     * A missing key leaves the initial empty ArrayList, and an explicit null gives an immutable
     * empty list, so callers can always iterate.
     */
    public List<ChannelItem> getDataChannels() {
        if (dataChannels == null) {
            return Collections.emptyList();
        }
        return dataChannels;
    }

    public void setDataChannels(ArrayList<ChannelItem> dataChannels) {
        this.dataChannels = dataChannels;
    }
}
