/*
 * Holds one page of driver search results as Gson parses it: four paging numbers and the drivers
 * on that page as DriverSearchServiceInfo items. Values pass through the setters unchanged. The
 * paging numbers are never checked against each other or against the number of drivers in Data, so
 * callers cannot rely on them agreeing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info.DriverSearchServiceInfo;

import java.util.ArrayList;

public class DriverSearchServiceResponse extends BaseEntity {
	@SerializedName("TotalSize")
    private int mTotalSize;
	@SerializedName("TotalPage")
    private int mTotalPage;
	@SerializedName("PageSize")
    private int mPageSize;
	@SerializedName("PageNumber")
    private int mPageNumber;
	/**
	 * This field has no initializer, so a reply missing the Data key leaves it null instead of an
	 * empty list.
	 */
	@SerializedName("Data")
    private ArrayList<DriverSearchServiceInfo> mData;
	
	/**
	 * Gives back the held list itself, so a caller that sorts or trims it alters this response
	 * too.
	 */
	public ArrayList<DriverSearchServiceInfo> getData() {
		return mData;
	}

	public int getPageNumber() {
		return mPageNumber;
	}

	public int getPageSize() {
		return mPageSize;
	}

	public int getTotalPage() {
		return mTotalPage;
	}

	public int getTotalSize() {
		return mTotalSize;
	}

	public void setData(ArrayList<DriverSearchServiceInfo> data) {
		this.mData = data;
	}

	public void setPageNumber(int pageNumber) {
		this.mPageNumber = pageNumber;
	}

	public void setPageSize(int pageSize) {
		this.mPageSize = pageSize;
	}

	public void setTotalPage(int totalPage) {
		this.mTotalPage = totalPage;
	}

	public void setTotalSize(int totalSize) {
		this.mTotalSize = totalSize;
	}
	
	/**
	 * ArrayList.toString calls DriverSearchServiceInfo.toString for each driver, so the output
	 * repeats every driver's name and phone.
	 */
	@Override
    public String toString() {
        return "DriverSearchServiceResponse{" +
                "mTotalSize=" + mTotalSize +
                ", mTotalPage=" + mTotalPage +
                ", mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                ", mData=" + mData +
                '}';
    }
}
