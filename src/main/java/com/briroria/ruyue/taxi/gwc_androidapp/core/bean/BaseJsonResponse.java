/*
 * Generic envelope for server JSON replies, which Gson maps onto the keys Cmd, Data, Remark and
 * Result, with the payload type supplied by the caller's type parameter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class BaseJsonResponse<T> extends BaseEntity {
    /**
     * Public so other code can refer to the payload key by name instead of repeating the literal.
     */
    public static final String DATA = "Data";

    @SerializedName(value = "Cmd")
    protected String mCmd;
    @SerializedName(value = DATA)
    protected T      mData;
    @SerializedName(value = "Remark")
    protected String mRemark;
    @SerializedName(value = "Result")
    protected int    mResult;

    public String getCmd() {
        return this.mCmd;
    }

    public T getData() {
        return this.mData;
    }

    public String getRemark() {
        return this.mRemark;
    }

    public int getResult() {
        return this.mResult;
    }

    /**
     * Any positive result counts as success; for example 1 gives true, while 0 or -1 gives false.
     */
    public boolean isSuccess() {
        return getResult() > 0;
    }

    public void setCmd(String cmd) {
        this.mCmd = cmd;
    }

    public void setData(T data) {
        this.mData = data;
    }

    public void setRemark(String remark) {
        this.mRemark = remark;
    }

    public void setResult(int result) {
        this.mResult = result;
    }

    public String toString() {
        return "BaseJsonResponse{mCmd='" + this.mCmd + '\'' + ", mResult=" + this.mResult + ", mRemark='" + this.mRemark + '\'' + ", mData=" + this.mData + '}';
    }
}
