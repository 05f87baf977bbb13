/*
 * Holds the vehicle-and-driver record returned for a relevant vehicle, covering plate, driver name
 * and phone, organisation, picture content and duty status. It is Serializable, so the record can
 * be handed to another component in one piece. Each accessor reads or writes its field directly,
 * with no conversion.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

public class GetRelevantVehcResponse extends BaseEntity implements Serializable {
    /**
     * Fixed so that serialized copies stay compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = 5551136148794327405L;

    /**
     * The duty status is a bare int code that reads 0 when absent, and no value here is given a
     * meaning.
     */
    @SerializedName("DutyStatus")
    private int mDutyStatus;
    @SerializedName("PlateNo")
    private String mPlateNo;
    @SerializedName("DriverName")
    private String mDriverName;
    @SerializedName("DriverPhone")
    private String mDriverPhone;
    @SerializedName("OrganName")
    private String mOrganName;
    /**
     * Kept as an opaque string exactly as received, with no decoding or validation in this class.
     */
    @SerializedName("PicContent")
    private String mPicContent;

    public String getDriverName() {
        return mDriverName;
    }

    public String getDriverPhone() {
        return mDriverPhone;
    }

    public int getDutyStatus() {
        return mDutyStatus;
    }

    public String getOrganName() {
        return mOrganName;
    }

    public String getPicContent() {
        return mPicContent;
    }

    public String getPlateNo() {
        return mPlateNo;
    }

    public void setDriverName(String DriverName) {
        mDriverName = DriverName;
    }

    public void setDriverPhone(String DriverPhone) {
        mDriverPhone = DriverPhone;
    }

    public void setDutyStatus(int DutyStatus) {
        mDutyStatus = DutyStatus;
    }

    public void setOrganName(String OrganName) {
        mOrganName = OrganName;
    }

    public void setPicContent(String PicContent) {
        mPicContent = PicContent;
    }

    public void setPlateNo(String PlateNo) {
        mPlateNo = PlateNo;
    }

    @Override
    public String toString() {
        // Prints every field, including the driver's phone, so logs of this object contain that
        // data.
        return "GetRelevantVehcResponse{" +
                "mDutyStatus=" + mDutyStatus +
                ", mPlateNo='" + mPlateNo + '\'' +
                ", mDriverName='" + mDriverName + '\'' +
                ", mDriverPhone='" + mDriverPhone + '\'' +
                ", mOrganName='" + mOrganName + '\'' +
                ", mPicContent='" + mPicContent + '\'' +
                '}';
    }
}
