/*
 * Holds one page of the unsuccessful-order history as Gson parses it: total size, total page
 * count, page size and page number, plus that page's orders as GetOrderResponse items. The setters
 * store values as given. No method checks that the paging numbers match each other or the number
 * of entries in Data.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.util.ArrayList;

/**
 * 人工服务中心-未成功订单历史列表
 */
public class ArtificialOrderHistoryResponse extends BaseEntity {
	@SerializedName("TotalSize")
    private int mTotalSize;
	@SerializedName("TotalPage")
    private int mTotalPage;
	@SerializedName("PageSize")
    private int mPageSize;
	@SerializedName("PageNumber")
    private int mPageNumber;
	/**
	 * This field has no initializer, so an empty reply or one without a Data key leaves it null
	 * rather than an empty list.
	 */
	@SerializedName("Data")
    private ArrayList<GetOrderResponse> mData;
	
	/**
	 * Hands out the stored list itself, so edits made by the caller show up in this response.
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
	 * Builds a single log line from all five fields. A null list appears as the word null.
	 */
	@Override
    public String toString() {
        return "ArtificialOrderHistoryResponse{" +
                "mTotalSize=" + mTotalSize +
                ", mTotalPage=" + mTotalPage +
                ", mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                ", mData=" + mData +
                '}';
    }
}
