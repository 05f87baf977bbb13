/*
 * Holds two lists of AddressInfo entries read by Gson from BeginList and EndList.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.info.AddressInfo;

import java.util.ArrayList;

public class GetLastAddressResponse extends BaseEntity {
    /**
     * A missing or null key leaves the list null, while an empty JSON array gives an empty list,
     * so callers need both checks.
     */
    @SerializedName("BeginList")
    private ArrayList<AddressInfo> mBeginList;

    @SerializedName("EndList")
    private ArrayList<AddressInfo> mEndList;

    /**
     * Returns the stored list, not a copy.
     */
    public ArrayList<AddressInfo> getBeginList() {
        return mBeginList;
    }

    public ArrayList<AddressInfo> getEndList() {
        return mEndList;
    }

    public void setBeginList(ArrayList<AddressInfo> beginList) {
        mBeginList = beginList;
    }

    public void setEndList(ArrayList<AddressInfo> endList) {
        mEndList = endList;
    }

    @Override
    public String toString() {
        // Each list prints via ArrayList.toString, or as null when unset.
        return "GetLastAddressResponse{" +
                "mBeginList=" + mBeginList +
                ", mEndList=" + mEndList +
                '}';
    }
}
