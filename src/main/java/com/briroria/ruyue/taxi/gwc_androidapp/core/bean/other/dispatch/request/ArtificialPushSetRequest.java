/*
 * Gson-serialized body with one int under PushModel. If the setter is never called, it is sent as
 * 0, the int default.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class ArtificialPushSetRequest extends BaseEntity {

    @SerializedName("PushModel")
    /*推送模式*/
    private int mPushModel;

    public int getPushModel() {
        return mPushModel;
    }

    public void setPushModel(int pushModel) {
        mPushModel = pushModel;
    }

    @Override
    public String toString() {
        return "ArtificialPushSetRequest{" +
                "mPushModel=" + mPushModel +
                '}';
    }
}
