/*
 * Holds the single file identifier returned for an order's pictures.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class GetOrderPicsResponse extends BaseEntity {
    @SerializedName("FileID")
    private String mFileID;

    public String getFileID() {
        return mFileID;
    }

    public void setFileID(String FileID) {
        mFileID = FileID;
    }

    @Override
    public String toString() {
        return "GetOrderPicsResponse{" +
                "mFileID='" + mFileID + '\'' +
                '}';
    }
}
