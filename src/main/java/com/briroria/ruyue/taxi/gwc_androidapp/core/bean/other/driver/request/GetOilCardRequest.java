/*
 * Request body with PlatformID, OrganizationID and PlateNo keys, filled in through setters. Only
 * the two ids get starting values; the plate stays null until setPlateNo runs.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class GetOilCardRequest extends BaseEntity {

    @SerializedName("PlatformID") private int mPlatformID;
    @SerializedName("OrganizationID") private int mOrganizationID;
    @SerializedName("PlateNo") private String mPlateNo;

    {
        // The ids start at -1 instead of the int default of 0, so any id that is never set is sent
        // as -1.
        mPlatformID = -1;
        mOrganizationID = -1;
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
        // The organization number is printed inside quotes even though it is an int; for example,
        // 5 shows as mOrganizationID='5'. This affects only the log text, not the JSON value.
        return "GetOilCardRequest{" +
                "mPlatformID=" + mPlatformID +
                ", mOrganizationID='" + mOrganizationID + '\'' +
                ", mPlateNo='" + mPlateNo + '\'' +
                '}';
    }
}
