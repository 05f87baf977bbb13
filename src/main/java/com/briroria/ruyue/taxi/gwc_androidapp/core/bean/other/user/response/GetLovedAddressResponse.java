/*
 * Holds one saved address from the server: an id, an address type, road, memo, city and province
 * text, and two coordinate pairs. Gson fills it through the keys in @SerializedName. Being
 * Serializable, the whole object can also be written and read back with Java serialization.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

public class GetLovedAddressResponse extends BaseEntity implements Serializable {

    /**
     * A fixed version id for Java serialization; changing it makes copies written earlier fail to
     * read back.
     */
    private static final long serialVersionUID = -3098332549603291452L;

    @SerializedName("ID")
    private String mId;
    @SerializedName("AddressType")
    private String mAddressType;
    /**
     * The text fields start as empty strings. When Gson builds the object through the implicit
     * no-argument constructor and the reply lacks one of these keys, its getter returns "" rather
     * than null. mId and mAddressType have no such default and stay null.
     */
    @SerializedName("Road")
    private String mRoad = "";
    @SerializedName("Memo")
    private String mMemo = "";
    @SerializedName("CityName")
    private String mCityName = "";
    /**
     * Primitive doubles default to 0.0, so a missing coordinate reads as 0.0 and cannot be told
     * apart from a real zero.
     */
    @SerializedName("Lon")
    private double mLon;
    @SerializedName("Lat")
    private double mLat;
    /**
     * GdLon and GdLat form a second coordinate pair, read from their own keys and set apart from
     * Lon and Lat. Nothing here converts one pair into the other.
     */
    @SerializedName("GdLon")
    private double mGdLon;
    @SerializedName("GdLat")
    private double mGdLat;
    @SerializedName("ProvinceName")
    private String mProvinceName = "";

    public String getAddressType() {
        return mAddressType;
    }

    public String getCityName() {
        return mCityName;
    }

    public double getGdLat() {
        return mGdLat;
    }

    public double getGdLon() {
        return mGdLon;
    }

    public String getId() {
        return mId;
    }

    public double getLat() {
        return mLat;
    }

    public double getLon() {
        return mLon;
    }

    public String getMemo() {
        return mMemo;
    }

    public String getProvinceName() {
        return mProvinceName;
    }

    public String getRoad() {
        return mRoad;
    }

    public void setAddressType(String addressType) {
        this.mAddressType = addressType;
    }

    public void setCityName(String cityName) {
        this.mCityName = cityName;
    }

    public void setGdLat(double gdLat) {
        this.mGdLat = gdLat;
    }

    public void setGdLon(double gdLon) {
        this.mGdLon = gdLon;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setLat(double lat) {
        this.mLat = lat;
    }

    public void setLon(double lon) {
        this.mLon = lon;
    }

    public void setMemo(String memo) {
        this.mMemo = memo;
    }

    public void setProvinceName(String provinceName) {
        this.mProvinceName = provinceName;
    }

    public void setRoad(String road) {
        this.mRoad = road;
    }

    @Override
    public String toString() {
        return "GetLovedAddressResponse{" +
                "mId='" + mId + '\'' +
                ", mAddressType='" + mAddressType + '\'' +
                ", mRoad='" + mRoad + '\'' +
                ", mMemo='" + mMemo + '\'' +
                ", mCityName='" + mCityName + '\'' +
                ", mLon=" + mLon +
                ", mLat=" + mLat +
                ", mGdLon=" + mGdLon +
                ", mGdLat=" + mGdLat +
                '}';
    }
}
