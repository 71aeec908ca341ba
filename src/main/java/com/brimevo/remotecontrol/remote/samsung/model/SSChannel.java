/*
 * Gson-mapped top-level message with an event name, a sender in from, and a data object whose own
 * data key holds the ChannelItem array.
 */
package com.brimevo.remotecontrol.remote.samsung.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SSChannel {
    /**
     * This data key maps to an object, not the array itself; callers go through
     * getData().getDataChannels().
     */
    @SerializedName("data")
    private SSChannelData data;

    @SerializedName("event")
    private String event;

    @SerializedName("from")
    private String from;

    public SSChannelData getData() {
        return data;
    }

    public String getEvent() {
        return event;
    }

    public String getFrom() {
        return from;
    }

    public void setData(SSChannelData data) {
        this.data = data;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
