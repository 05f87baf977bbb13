/*
 * Carries the number of one notice for a read call, as a single OrderNo field in the JSON body.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <pre>
 * Title: PNotificationReadRequest.java
 *
 * Desc: 企业公告 阅读 请求实体
 *              </pre>
 */
public class PNotificationReadRequest extends BaseEntity {

    /**
     * An int that stays 0 until setOrderNo is called.
     */
    @SerializedName("OrderNo")
    private int mOrderNo;


    public PNotificationReadRequest() {}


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
        // Wraps the int in single quotes and appends the base entity's string, e.g. mOrderNo='0'
        // followed by a space and BaseEntity's output.
        return "PNotificationReadRequest{" + "mOrderNo='" + mOrderNo + '\'' + '}' + " " + super.toString();
    }
}
