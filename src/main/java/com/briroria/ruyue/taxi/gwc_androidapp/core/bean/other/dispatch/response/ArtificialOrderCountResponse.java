/*
 * Holds a reply with one order count and one order number. Gson fills the two fields from the JSON
 * keys OrderCount and OrderNo, and the accessors only read or overwrite them without any checks.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 获取人工服务中心-未成功订单数量
 */
public class ArtificialOrderCountResponse extends BaseEntity {
	/**
	 * A reply without OrderCount leaves this at 0, while a missing OrderNo leaves mOrderNo null,
	 * since neither field has an initializer.
	 */
	@SerializedName("OrderCount")
	private int mOrderCount;
	@SerializedName("OrderNo")
	private String mOrderNo;
	
	public int getOrderCount() {
		return mOrderCount;
	}

	public String getOrderNo() {
		return mOrderNo;
	}

	public void setOrderCount(int orderCount) {
		this.mOrderCount = orderCount;
	}

	public void setOrderNo(String orderNo) {
		this.mOrderNo = orderNo;
	}
	
	@Override
    public String toString() {
        return "ArtificialOrderCountResponse{" +
                "mOrderCount=" + mOrderCount +
                ", mOrderNo='" + mOrderNo + '\'' +
                '}';
    }
}
