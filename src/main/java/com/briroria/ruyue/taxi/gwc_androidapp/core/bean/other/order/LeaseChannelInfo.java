/*
 * Holds a vehicle-use channel's id and name, both strings that Gson reads from the ChannelID and
 * ChannelName keys.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * 用车渠道信息
 */
public class LeaseChannelInfo extends BaseEntity implements Serializable {


    private static final long serialVersionUID = 8797117787861313250L;

    /**
     * Both fields start as empty strings, so an instance built by its constructor with no matching
     * JSON key returns a non-null value from each getter.
     */
    @SerializedName("ChannelID")
    private String mChannelID = "";

    @SerializedName("ChannelName")
    private String mChannelName = "";

    public String getChannelID() {
        return mChannelID;
    }

    public String getChannelName() {
        return mChannelName;
    }

    public void setChannelID(String channelID) {
        mChannelID = channelID;
    }

    public void setChannelName(String channelName) {
        mChannelName = channelName;
    }

    @Override
    public String toString() {
        return "LeaseChannelInfo{" +
                "mChannelID='" + mChannelID + '\'' +
                ", mChannelName='" + mChannelName + '\'' +
                '}';
    }
}
