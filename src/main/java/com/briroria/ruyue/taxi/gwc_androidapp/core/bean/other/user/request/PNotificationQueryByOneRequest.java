/*
 * Names the platform and the organization whose single notice is being queried, as a two-field
 * Gson body.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <pre>
 * Title: PNotificationQueryByOneRequest.java
 *
 * Desc: 查询一条公告 请求Body实体类
 *              </pre>
 */
public class PNotificationQueryByOneRequest extends BaseEntity {

    /**
     * Both ids start at -1, matching the organization entity's defaults, so an id that was never
     * set goes out as -1 rather than 0.
     */
    @SerializedName("PlatformID")
    private int mPlatformID = -1;

    @SerializedName("OrganizationID")
    private int mOrganizationID = -1;


    /**
     * Leaves both ids at -1 until the setters run.
     */
    public PNotificationQueryByOneRequest() {}


    /**
     * 获取
     *
     * @return OrganizationID
     */
    public int getOrganizationID() {
        return mOrganizationID;
    }

    /**
     * 获取
     *
     * @return PlatformID
     */
    public int getPlatformID() {
        return mPlatformID;
    }

    /**
     * 设置
     *
     * @param organizationID OrganizationID
     */
    public void setOrganizationID(int organizationID) {
        mOrganizationID = organizationID;
    }

    /**
     * 设置
     *
     * @param platformID PlatformID
     */
    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }

    @Override
    public String toString() {
        // Prints both ids bare, e.g. PNotificationQueryByOneRequest{mPlatformID=-1,
        // mOrganizationID=-1} for a fresh instance.
        return "PNotificationQueryByOneRequest{" + "mPlatformID=" + mPlatformID + ", " + "mOrganizationID=" + mOrganizationID + '}';
    }
}
