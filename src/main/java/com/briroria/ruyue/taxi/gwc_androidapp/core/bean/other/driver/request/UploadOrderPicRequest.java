/*
 * Submits an order's photos by listing the IDs of files already uploaded, written as the array
 * FileIDs next to the OrderNo key.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.util.ArrayList;

/**
 * <B>订单照片提交请求体</B><br>
 **/
@SuppressWarnings("unused")
public class UploadOrderPicRequest extends BaseEntity {
    /**
     * 订单号
     */
    @SerializedName("OrderNo")
    private String mOrderNo;
    /**
     * 上传文件列表
     */
    @SerializedName("FileIDs")
    private ArrayList<String> mFileIDs;

    public ArrayList<String> getFileIDs() {
        return mFileIDs;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    /**
     * Keeps the caller's list object itself, as the plain assignment shows, so later changes to
     * that list before serialization appear in the request; a list never set stays null.
     */
    public void setFileIDs(ArrayList<String> fileIDs) {
        mFileIDs = fileIDs;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    @Override
    public String toString() {
        return "UploadOrderPicRequest{" +
            "mOrderNo='" + mOrderNo + '\'' +
            ", mFileIDs=" + mFileIDs +
            '}';
    }
}
