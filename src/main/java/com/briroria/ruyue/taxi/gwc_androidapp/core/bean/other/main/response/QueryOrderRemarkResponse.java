/*
 * Wraps the order remark text returned by the server in a single field that Gson fills from the
 * Remark key and that toString prints between quotes.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * 获取订单的备注信息
 */
public class QueryOrderRemarkResponse extends BaseEntity implements Serializable{

    /**
     * Kept fixed so Java serialization keeps accepting stored instances; changing it makes reading
     * them fail.
     */
    private static final long serialVersionUID = 1955551936769164222L;
    @SerializedName("Remark")
    private String mRemark;


    public String getRemark() {
        return mRemark;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    @Override
    public String toString() {
        return "QueryOrderRemarkResponse{" +
                "mRemark='" + mRemark + '\'' +
                '}';
    }
}
