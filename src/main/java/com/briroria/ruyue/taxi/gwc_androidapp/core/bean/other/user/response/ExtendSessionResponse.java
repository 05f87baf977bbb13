/*
 * Reply to a session extension, holding the user id, a session key and its validity, which Gson
 * reads from the UserId, SessionKey and ValidTime keys.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class ExtendSessionResponse extends BaseEntity {

    @SerializedName("UserId")
    private String mUserId;
    @SerializedName("SessionKey")
    private String mSessionKey;
    /**
     * ValidTime is kept as the raw string the server sent. Nothing in this class parses it into a
     * date or a duration, so callers must handle its format themselves.
     */
    @SerializedName("ValidTime")
    private String mValidTime;

    public String getSessionKey() {
        return mSessionKey;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getValidTime() {
        return mValidTime;
    }

    public void setSessionKey(String sessionKey) {
        mSessionKey = sessionKey;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setValidTime(String validTime) {
        mValidTime = validTime;
    }

    @Override
    public String toString() {
        return "ExtendSessionResponse{" +
                "mUserId='" + mUserId + '\'' +
                ", mSessionKey='" + mSessionKey + '\'' +
                ", mValidTime='" + mValidTime + '\'' +
                '}';
    }
}
