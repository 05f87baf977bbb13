/*
 * Holds the paging parameters for fetching organization notices, preset to the first page of 20
 * items.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <pre>
 * Title: PNotificationQueryRequest.java
 *
 * Desc: 获取企业公告 分页请求参数实体类
 *              </pre>
 */
public class PNotificationQueryRequest extends BaseEntity {

    /**
     * Nothing limits the size; 0 or negative values are sent unchanged.
     */
    @SerializedName("PageSize")
    private int mPageSize = 20;

    /**
     * Starts at 1, so a default request names the first page; nothing here checks for 0 or
     * negative numbers.
     */
    @SerializedName("PageNumber")
    private int mPageNumber = 1;


    public PNotificationQueryRequest() {}


    /**
     * 获取
     *
     * @return PageNumber
     */
    public int getPageNumber() {
        return mPageNumber;
    }

    /**
     * 获取
     *
     * @return PageSize
     */
    public int getPageSize() {
        return mPageSize;
    }

    /**
     * 设置
     *
     * @param pageNumber PageNumber
     */
    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    /**
     * 设置
     *
     * @param pageSize PageSize
     */
    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    @Override
    public String toString() {
        // Appends the base entity's own string after a space, so the output depends on what
        // BaseEntity.toString returns.
        return "PNotificationQueryRequest{" + "mPageSize=" + mPageSize + ", " + "mPageNumber=" + mPageNumber + '}' + " " + super.toString();
    }
}
