/*
 * Dictionary request with one int head ID under the key HeadID; as a primitive it starts at 0, so
 * a value is always sent even if never set.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 获取数据[字典]入参类型
 */

public class GetDictionaryRequest extends BaseEntity {

    @SerializedName("HeadID")
    private int mHeadID; //字典头ID

    public int getHeadID() {
        return mHeadID;
    }

    public void setHeadID(int mHeadID) {
        this.mHeadID = mHeadID;
    }

    @Override
    public String toString() {
        return "GetDictionaryRequest{" +
                "mHeadID=" + mHeadID +
                '}';
    }
}
