/*
 * Holds the list of PayItems for a free-market vehicle detail.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @desc : 自由市场的车辆详情
 */

public class SelfDetailModel extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 3788711189543302527L;

    /**
     * Starts as an empty list, so a missing key yields a list that can be iterated at once.
     * setPayItems replaces the list itself and may store null.
     */
    @SerializedName("PayItems")
    private ArrayList<PayItems> mPayItems = new ArrayList<>();

    public ArrayList<PayItems> getPayItems() {
        return mPayItems;
    }

    public void setPayItems(ArrayList<PayItems> payItems) {
        mPayItems = payItems;
    }

    @Override
    public String toString() {
        return "SelfDetailModel{" +
                "mPayItems=" + mPayItems +
                '}';
    }
}
