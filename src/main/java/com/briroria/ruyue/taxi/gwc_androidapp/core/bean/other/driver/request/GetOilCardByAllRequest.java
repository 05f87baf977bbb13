/*
 * Request body that names a platform, an organization and a plate number under PlatformID,
 * OrganizationID and PlateNo. It has the same fields as GetOilCardRequest but a different starting
 * plate value.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class GetOilCardByAllRequest extends BaseEntity {

    @SerializedName("PlatformID") private int mPlatformID;
    @SerializedName("OrganizationID") private int mOrganizationID;
    @SerializedName("PlateNo") private String mPlateNo;

    {
        // Both ids start at -1, so a request sent without calling the id setters carries -1 for
        // each rather than 0.
        mPlatformID = -1;
        mOrganizationID = -1;
        // The plate starts as "" rather than null, so the PlateNo key holds an empty string when
        // no plate is set. GetOilCardRequest leaves its plate null instead.
        mPlateNo = "";
    }

    /**
     * Get the OrganizationID.
     * @return OrganizationID
     */
    public int getOrganizationID() {
        return mOrganizationID;
    }

    /**
     * Get the PlateNo.
     * @return PlateNo
     */
    public String getPlateNo() {
        return mPlateNo;
    }
    /**
     * Get the PlatformID.
     * @return PlatformID
     */
    public int getPlatformID() {
        return mPlatformID;
    }

    /**
     * Set the OrganizationID.
     *
     * @param organizationID .
     */
    public void setOrganizationID(int organizationID) {
        mOrganizationID = organizationID;
    }

    /**
     * Set the PlateNo.
     *
     * @param plateNo .
     */
    public void setPlateNo(String plateNo) {
        mPlateNo = plateNo;
    }

    /**
     * Set the PlatformID.
     *
     * @param platformID .
     */
    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }

    @Override
    public String toString() {
        return "GetOilCardByAllRequest{" +
                "mPlatformID=" + mPlatformID +
                ", mOrganizationID=" + mOrganizationID +
                ", mPlateNo='" + mPlateNo + '\'' +
                '}';
    }
}
