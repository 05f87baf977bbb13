/*
 * Describes one payable item of a free-market rental: an integer item type, a display name and the
 * total after discount, all returned as stored.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * @desc : 自由市场支付的费用类型
 */

public class PayItems extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 547156992679021154L;

    /**
     * No meaning is attached to the ItemType codes here. getItemType returns the raw integer,
     * which is 0 when the key is absent.
     */
    @SerializedName("ItemType")
    private int mItemType;

    @SerializedName("ChineseName")
    private String mChineseName;

    /**
     * A float holding the post-discount total as sent. No rounding or formatting is applied here.
     */
    @SerializedName("TotalPriceAfterDiscount")
    private float mTotalPriceAfterDiscount;

    public String getChineseName() {
        return mChineseName;
    }

    public int getItemType() {
        return mItemType;
    }

    public float getTotalPriceAfterDiscount() {
        return mTotalPriceAfterDiscount;
    }

    public void setChineseName(String chineseName) {
        mChineseName = chineseName;
    }

    public void setItemType(int itemType) {
        mItemType = itemType;
    }

    public void setTotalPriceAfterDiscount(float totalPriceAfterDiscount) {
        mTotalPriceAfterDiscount = totalPriceAfterDiscount;
    }

    @Override
    public String toString() {
        return "PayItems{" +
                "mItemType=" + mItemType +
                ", mChineseName='" + mChineseName + '\'' +
                ", mTotalPriceAfterDiscount=" + mTotalPriceAfterDiscount +
                '}';
    }
}
