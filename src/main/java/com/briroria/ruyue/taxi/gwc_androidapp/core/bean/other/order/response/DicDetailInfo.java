/*
 * Holds one entry of a fee breakdown: a name, a second name read from ChineseName, and a total
 * before and after discount, all filled by Gson. Two further strings, showName and showValue,
 * start empty for callers to set. Because they lack @SerializedName, Gson still maps them under
 * their own field names.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

public class DicDetailInfo extends BaseEntity implements Serializable {
    /**
     * Fixed so Java serialization keeps accepting stored instances while the class changes
     * compatibly; altering it makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 728995132640093369L;
    @SerializedName("Name")
    private String mName;

    @SerializedName("TotalPricePreDiscount")
    private double mTotalPricePreDiscount;

    @SerializedName("TotalPriceAfterDiscount")
    private double mTotalPriceAfterDiscount;

    @SerializedName("ChineseName")
    private String mChineseName;

    private String showName = "";
    private String showValue = "";

    public String getChineseName() {
        return mChineseName;
    }

    public String getName() {
        return mName;
    }

    public String getShowName() {
        return showName;
    }

    public String getShowValue() {
        return showValue;
    }

    /**
     * Read straight from TotalPriceAfterDiscount; nothing here derives it from the pre-discount
     * price.
     */
    public double getTotalPriceAfterDiscount() {
        return mTotalPriceAfterDiscount;
    }

    public double getTotalPricePreDiscount() {
        return mTotalPricePreDiscount;
    }

    public void setChineseName(String chineseName) {
        mChineseName = chineseName;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setShowValue(String showValue) {
        this.showValue = showValue;
    }

    public void setTotalPriceAfterDiscount(double totalPriceAfterDiscount) {
        mTotalPriceAfterDiscount = totalPriceAfterDiscount;
    }

    public void setTotalPricePreDiscount(double totalPricePreDiscount) {
        mTotalPricePreDiscount = totalPricePreDiscount;
    }

    @Override
    public String toString() {
        // Unlike the other beans here, the two price doubles are wrapped in single quotes, so a
        // price of 12.5 prints as '12.5'.
        return "DicDetailInfo{" +
                "mName='" + mName + '\'' +
                ", mTotalPricePreDiscount='" + mTotalPricePreDiscount + '\'' +
                ", mTotalPriceAfterDiscount='" + mTotalPriceAfterDiscount + '\'' +
                ", mChineseName='" + mChineseName + '\'' +
                ", showName='" + showName + '\'' +
                ", showValue='" + showValue + '\'' +
                '}';
    }
}
