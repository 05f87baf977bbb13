/*
 * Carries the result of creating a rental order: the order number from OrderNo and an integer
 * audit flag from IsNeedAudit, both filled by Gson. Because it implements Serializable, instances
 * can go through Java serialization.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

public class NewRentCarOrderResponse extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -3080982239468288710L;

    @SerializedName("OrderNo")
    private String mOrderNo;

    /**
     * This is kept as a raw int that this class does not interpret, and it stays 0 when the key is
     * absent.
     */
    @SerializedName("IsNeedAudit")
    private int mIsNeedAudit;

    public int getIsNeedAudit() {
        return mIsNeedAudit;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setIsNeedAudit(int mIsNeedAudit) {
        this.mIsNeedAudit = mIsNeedAudit;
    }

    /**
     * The order number stays null if the response has no OrderNo key.
     */
    public void setOrderNo(String mOrderNo) {
        this.mOrderNo = mOrderNo;
    }

    @Override
    public String toString() {
        return "NewRentCarOrderResponse{" +
                "mOrderNo='" + mOrderNo + '\'' +
                ", mIsNeedAudit=" + mIsNeedAudit +
                '}';
    }
}
