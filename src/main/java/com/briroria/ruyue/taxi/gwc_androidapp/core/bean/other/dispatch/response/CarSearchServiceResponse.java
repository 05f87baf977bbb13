/*
 * Holds one page of vehicle search results as Gson parses it: four paging numbers and the vehicles
 * on that page as CarSearchServiceInfo items. The class only stores what the reply or a setter
 * gives it. It does not compute TotalPage from TotalSize and PageSize, and it does not compare
 * either one with the list length.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info.CarSearchServiceInfo;

import java.util.ArrayList;

public class CarSearchServiceResponse extends BaseEntity {
	@SerializedName("TotalSize")
    private int mTotalSize;
	@SerializedName("TotalPage")
    private int mTotalPage;
	@SerializedName("PageSize")
    private int mPageSize;
	@SerializedName("PageNumber")
    private int mPageNumber;
	/**
	 * This field has no initializer, so a reply that omits Data leaves it null. Callers should
	 * test for null before reading vehicles.
	 */
	@SerializedName("Data")
    private ArrayList<CarSearchServiceInfo> mData;
	
	/**
	 * Returns the same list object that is held here, so later changes through it affect this
	 * response.
	 */
	public ArrayList<CarSearchServiceInfo> getData() {
		return mData;
	}

	// 页码
	public int getPageNumber() {
		return mPageNumber;
	}

	// 页面大小
	public int getPageSize() {
		return mPageSize;
	}

	public int getTotalPage() {
		return mTotalPage;
	}

	public int getTotalSize() {
		return mTotalSize;
	}

	public void setData(ArrayList<CarSearchServiceInfo> data) {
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
	 * ArrayList.toString calls CarSearchServiceInfo.toString for each vehicle, so one log line
	 * lists every vehicle's fields.
	 */
	@Override
    public String toString() {
        return "CarSearchServiceResponse{" +
                "mTotalSize=" + mTotalSize +
                ", mTotalPage=" + mTotalPage +
                ", mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                ", mData=" + mData +
                '}';
    }
}
