/*
 * Wraps a single notice number as the OrderNo key of a request body; its fields and output match
 * the read request, and only the class name differs.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <pre>
 * Title: PNotificationRequest.java
 *
 * Desc: 公告 请求实体类
 *              </pre>
 */
public class PNotificationRequest extends BaseEntity {

    /**
     * Starts at 0 until it is set.
     */
    @SerializedName("OrderNo")
    private int mOrderNo;


    public PNotificationRequest() {}


    /**
     * 获取
     *
     * @return OrderNo
     */
    public int getOrderNo() {
        return mOrderNo;
    }

    /**
     * 设置
     *
     * @param orderNo OrderNo
     */
    public void setOrderNo(int orderNo) {
        mOrderNo = orderNo;
    }

    @Override
    public String toString() {
        // Prints the number single-quoted, then a space and BaseEntity's own string.
        return "PNotificationRequest{" + "mOrderNo='" + mOrderNo + '\'' + '}' + " " + super.toString();
    }
}
