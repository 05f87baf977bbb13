/*
 * Describes one vehicle type on a platform, with its id, code, name, passenger limit and picture
 * links, filled by Gson from the keys named in @SerializedName. It also carries mIsSelect, a flag
 * with no @SerializedName that the setter and getter let a caller mark and read, and toString
 * prints it with the other fields.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * 车型类型列表信息
 */
public class TaxiTypes extends BaseEntity implements Serializable {


    private static final long serialVersionUID = 7543276015064370764L;

    @SerializedName("PlatformName")
    private String mPlatformName;

    @SerializedName("TaxiTypeName")
    private String mTaxiTypeName;

    /**
     * Unlike in ServiceTypes, ID is an int here, so an ID value that Gson cannot read as an
     * integer makes the whole parse fail.
     */
    @SerializedName("ID")
    private int mID;

    @SerializedName("PlatformID")
    private int mPlatformID;

    @SerializedName("TaxiTypeCode")
    private String mTaxiTypeCode;

    /**
     * Stays 0 when the JSON lacks MaxPassengers, since an int field defaults to 0.
     */
    @SerializedName("MaxPassengers")
    private int mMaxPassengers;

    @SerializedName("PictureVersion")
    private String mPictureVersion;

    @SerializedName("URL")
    private String mURL;

    @SerializedName("ClickURL")
    private String mClickURL;

    /**
     * Starts false and is not transient, so Java serialization keeps the selection; with Gson's
     * default naming its JSON key would be mIsSelect rather than a server-side name.
     */
    private boolean mIsSelect;

    public String getClickURL() {
        return mClickURL;
    }

    public int getID() {
        return mID;
    }

    public boolean getIsSelect() {
        return mIsSelect;
    }

    public int getMaxPassengers() {
        return mMaxPassengers;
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

    public String getTaxiTypeCode() {
        return mTaxiTypeCode;
    }

    public String getTaxiTypeName() {
        return mTaxiTypeName;
    }

    public String getURL() {
        return mURL;
    }

    public void setClickURL(String clickURL) {
        mClickURL = clickURL;
    }

    public void setID(int ID) {
        mID = ID;
    }

    /**
     * Only this setter changes the selection, and nothing in the class clears it on other
     * instances, so keeping a single selected entry is left to the caller.
     */
    public void setIsSelect(boolean isSelect) {
        mIsSelect = isSelect;
    }

    public void setMaxPassengers(int maxPassengers) {
        mMaxPassengers = maxPassengers;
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

    public void setTaxiTypeCode(String taxiTypeCode) {
        mTaxiTypeCode = taxiTypeCode;
    }

    public void setTaxiTypeName(String taxiTypeName) {
        mTaxiTypeName = taxiTypeName;
    }

    public void setURL(String URL) {
        mURL = URL;
    }

    @Override
    public String toString() {
        return "TaxiTypes{" +
                "mPlatformName='" + mPlatformName + '\'' +
                ", mTaxiTypeName='" + mTaxiTypeName + '\'' +
                ", mID=" + mID +
                ", mPlatformID=" + mPlatformID +
                ", mTaxiTypeCode='" + mTaxiTypeCode + '\'' +
                ", mMaxPassengers=" + mMaxPassengers +
                ", mPictureVersion='" + mPictureVersion + '\'' +
                ", mURL='" + mURL + '\'' +
                ", mClickURL='" + mClickURL + '\'' +
                ", mIsSelect=" + mIsSelect +
                '}';
    }

}
