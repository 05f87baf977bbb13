/*
 * Holds one page of a paged car list that Gson fills from the response JSON: the total item count,
 * the total page count, the page size, the current page number, and the CarInfo entries under
 * "Data". Each field is matched to its JSON key by its @SerializedName value. The getters and
 * setters only pass values through, and toString prints every field.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;

import java.util.ArrayList;

/**
 * 车辆信息列表返回
 *
 */
public class GetCarResponse extends BaseEntity {
    /**
     * The annotation string, not the Java field name, must match the JSON key exactly. Each int
     * field stays 0 when its key is missing from the response.
     */
    @SerializedName("TotalSize")
    private int mTotalSize;

    public int getTotalSize() {
        return mTotalSize;
    }

    public void setTotalSize(int mTotalSize) {
        this.mTotalSize = mTotalSize;
    }

    @SerializedName("TotalPage")
    private int mTotalPage;

    public int getTotalPage() {
        return mTotalPage;
    }

    public void setTotalPage(int mTotalPage) {
        this.mTotalPage = mTotalPage;
    }

    @SerializedName("PageSize")
    private int mPageSize;

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int mPageSize) {
        this.mPageSize = mPageSize;
    }

    @SerializedName("PageNumber")
    private int mPageNumber;

    public int getPageNumber() {
        return mPageNumber;
    }

    public void setPageNumber(int mPageNumber) {
        this.mPageNumber = mPageNumber;
    }

    /**
     * This stays null when the response has no Data key, so check it before iterating. getData
     * returns this same list object, not a copy.
     */
    @SerializedName("Data")
    private ArrayList<CarInfo> mData;

    public ArrayList<CarInfo> getData() {
        return mData;
    }

    public void setData(ArrayList<CarInfo> mData) {
        this.mData = mData;
    }

    @Override
    public String toString() {
        // The output includes the whole list, so its length grows with the page size.
        return "GetCarResponse{" +
                "mTotalSize=" + mTotalSize +
                ", mTotalPage=" + mTotalPage +
                ", mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                ", mData=" + mData +
                '}';
    }
}
