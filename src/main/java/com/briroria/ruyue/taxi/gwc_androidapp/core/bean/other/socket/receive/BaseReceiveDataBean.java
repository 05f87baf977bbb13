/*
 * Common result fields that every payload class in this package extends: an error message and a
 * result number, both with non-null defaults.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class BaseReceiveDataBean extends BaseEntity{
    /**
     * 错误信息
     */
    @SerializedName("ErrorInfo") private String mErrorInfo = "";
    /**
     * 结果编号
     */
    @SerializedName("ResultNo") private int mResultNo = -1;


    //-------------------------------------
    //get
    //-------------------------------------
    public String getErrorInfo() {
        return mErrorInfo;
    }


    public int getResultNo() {
        // Starts at -1, so an object whose result number was never set or parsed can be told apart
        // from one that received 0.
        return mResultNo;
    }

    //-------------------------------------
    //set
    //-------------------------------------
    public void setErrorInfo(String errorInfo) {
        // Accepts null, which replaces the empty-string default.
        mErrorInfo = errorInfo;
    }


    public void setResultNo(int resultNo) {
        mResultNo = resultNo;
    }

    @Override
    public String toString() {
        return "BaseReceiveDataBean{" + "mErrorInfo='" + mErrorInfo + '\'' + ", mResultNo=" + mResultNo + '}';
    }
}
