/*
 * Wraps one platform id for a rule lookup request; Gson writes it under the lowercase key
 * "platformid", and toString shows it for logging.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class GetConfPieRuleRequest extends BaseEntity {

    /**
     * Defaults to -1, which is the value sent if setPlatformID is never called.
     */
    @SerializedName("platformid")
    private int mPlatformID = -1;

    public int getPlatformID() {
        return mPlatformID;
    }

    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }

    @Override
    public String toString() {
        return "GetConfPieRuleRequest{" +
                "mPlatformID=" + mPlatformID +
                '}';
    }
}
