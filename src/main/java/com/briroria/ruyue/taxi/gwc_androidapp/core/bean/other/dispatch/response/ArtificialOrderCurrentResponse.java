/*
 * Holds one page of the unsuccessful-order list as Gson parses it: four paging numbers plus that
 * page's orders as GetOrderResponse items. Nothing ties the numbers to each other or to the list
 * size. Callers must not assume that TotalPage, PageSize and the length of Data agree.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.util.ArrayList;

/**
 * 人工服务中心-未成功订单列表
 */
public class ArtificialOrderCurrentResponse extends BaseEntity {
	@SerializedName("TotalSize")
    private int mTotalSize;
	@SerializedName("TotalPage")
    private int mTotalPage;
	@SerializedName("PageSize")
    private int mPageSize;
	@SerializedName("PageNumber")
    private int mPageNumber;
	/**
	 * This field has no initializer, so a reply without a Data key leaves it null. Check it before
	 * looping over the orders.
	 */
	@SerializedName("Data")
    private ArrayList<GetOrderResponse> mData;
	
	/**
	 * Returns the stored list itself rather than a copy, so adding or removing items through it
	 * changes this object.
	 */
	public ArrayList<GetOrderResponse> getData() {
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

	public void setData(ArrayList<GetOrderResponse> data) {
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
	 * Prints mData through ArrayList.toString, which shows each order's own toString, or the word
	 * null when the list was never set.
	 */
	@Override
    public String toString() {
        return "ArtificialOrderCurrentResponse{" +
                "mTotalSize=" + mTotalSize +
                ", mTotalPage=" + mTotalPage +
                ", mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                ", mData=" + mData +
                '}';
    }
}
