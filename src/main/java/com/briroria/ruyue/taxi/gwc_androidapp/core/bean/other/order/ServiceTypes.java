/*
 * Describes one service type offered on a platform: the platform id and name, the type's id, code
 * and name, and a picture version with its URL, all filled by Gson from the keys named in
 * @SerializedName. Getters and setters only move values in and out, and toString prints every
 * field.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * 车辆服务类型信息
 */
public class ServiceTypes extends BaseEntity implements Serializable {

    /**
     * Kept fixed so Java serialization keeps accepting stored instances, including those inside a
     * serialized PaidWalletInfo list.
     */
    private static final long serialVersionUID = -5139009153584016480L;

    @SerializedName("PlatformName")
    private String mPlatformName;

    @SerializedName("ServiceTypeName")
    private String mServiceTypeName;

    /**
     * ID is kept as a String and PlatformID as an int; a PlatformID value that Gson cannot read as
     * an integer fails the whole parse.
     */
    @SerializedName("ID")
    private String mID;

    @SerializedName("PlatformID")
    private int mPlatformID;

    @SerializedName("ServiceTypeCode")
    private String mServiceTypeCode;

    /**
     * PictureVersion and URL are stored as received; nothing here ties them together or checks
     * either one.
     */
    @SerializedName("PictureVersion")
    private String mPictureVersion;

    @SerializedName("URL")
    private String mURL;

    public String getID() {
        return mID;
    }

    public String getPictureVersion() {
        return mPictureVersion;
    }

    public int getPlatformID() {
        return mPlatformID;
    }

    public String getPlatformName() {
        return mPlatformName;
    }

    public String getServiceTypeCode() {
        return mServiceTypeCode;
    }

    public String getServiceTypeName() {
        return mServiceTypeName;
    }

    public String getURL() {
        return mURL;
    }

    public void setID(String ID) {
        mID = ID;
    }

    public void setPictureVersion(String pictureVersion) {
        mPictureVersion = pictureVersion;
    }

    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }

    public void setPlatformName(String platformName) {
        mPlatformName = platformName;
    }

    public void setServiceTypeCode(String serviceTypeCode) {
        mServiceTypeCode = serviceTypeCode;
    }

    public void setServiceTypeName(String serviceTypeName) {
        mServiceTypeName = serviceTypeName;
    }

    public void setURL(String URL) {
        mURL = URL;
    }

    @Override
    public String toString() {
        return "ServiceTypes{" +
                "mPlatformName='" + mPlatformName + '\'' +
                ", mServiceTypeName='" + mServiceTypeName + '\'' +
                ", mID='" + mID + '\'' +
                ", mPlatformID=" + mPlatformID +
                ", mServiceTypeCode='" + mServiceTypeCode + '\'' +
                ", mPictureVersion='" + mPictureVersion + '\'' +
                ", mURL='" + mURL + '\'' +
                '}';
    }
}
