/*
 * Carries a driver's profile and session data from the server: identity fields, the session key, a
 * photo string, the certificate number, nested organization and platform info, and two server
 * addresses. Because it implements Serializable, a whole instance can go through Java
 * serialization, which also needs the nested info types to be serializable. Every string starts
 * empty and the gender starts at 0, so a reply that omits them still gives those values. Only the
 * two nested objects can be null.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.OrganizationInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.PlatformInfo;

import java.io.Serializable;

/**
 * <B>司机信息响应体</B><br>
 **/
@SuppressWarnings("unused")
public class DriverResponse extends BaseEntity implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it stops instances serialized earlier from
     * loading.
     */
    private static final long serialVersionUID = 6550312096810887157L;

    @SerializedName("Phone")
    private String mPhone = "";

    @SerializedName("Name")
    private String mName = "";

    @SerializedName("Gender")
    private int mGender = 0;

    @SerializedName("SessionKey")
    private String mSessionKey = "";

    /**
     * Read from the JSON key PicContent, which differs from the accessor names getPhoto and
     * setPhoto.
     */
    @SerializedName("PicContent")
    private String mPhoto = "";

    @SerializedName("CertNo")
    private String mCertNo = "";

    @SerializedName("OrganizationInfo")
    private OrganizationInfo mOrganizationInfo;

    @SerializedName("Platform")
    private PlatformInfo mPlatformInfo;

    @SerializedName("DriverPushAddress")
    private String mDriverPushAddress = "";

    @SerializedName("UploadPicturesAddress")
    private String mUploadPicturesAddress = "";

    public String getCertNo() {
        return mCertNo;
    }

    public String getDriverPushAddress() {
        return mDriverPushAddress;
    }

    /**
     * Returns 0 when the reply has no Gender key; the code gives no meaning to particular values.
     */
    public int getGender() {
        return mGender;
    }

    public String getName() {
        return mName;
    }

    /**
     * Null when the reply has no organization, since this field has no default.
     */
    public OrganizationInfo getOrganizationInfo() {
        return mOrganizationInfo;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getPhoto() {
        return mPhoto;
    }

    public PlatformInfo getPlatformInfo() {
        return mPlatformInfo;
    }

    public String getSessionKey() {
        return mSessionKey;
    }

    public String getUploadPicturesAddress() {
        return mUploadPicturesAddress;
    }

    public void setCertNo(String certNo) {
        mCertNo = certNo;
    }

    public void setDriverPushAddress(String driverPushAddress) {
        mDriverPushAddress = driverPushAddress;
    }

    public void setGender(int gender) {
        mGender = gender;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOrganizationInfo(OrganizationInfo organizationInfo) {
        mOrganizationInfo = organizationInfo;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setPhoto(String photo) {
        mPhoto = photo;
    }

    public void setPlatformInfo(PlatformInfo platformInfo) {
        mPlatformInfo = platformInfo;
    }

    public void setSessionKey(String sessionKey) {
        mSessionKey = sessionKey;
    }

    public void setUploadPicturesAddress(String uploadPicturesAddress) {
        mUploadPicturesAddress = uploadPicturesAddress;
    }

    @Override
    public String toString() {
        // Includes every field in declaration order, the session key and both server addresses
        // among them.
        return "UserResponse{" +
            "mPhone='" + mPhone + '\'' +
            ", mName='" + mName + '\'' +
            ", mGender=" + mGender +
            ", mSessionKey='" + mSessionKey + '\'' +
            ", mPhoto='" + mPhoto + '\'' +
            ", mCertNo='" + mCertNo + '\'' +
            ", mOrganizationInfo=" + mOrganizationInfo +
            ", mPlatformInfo=" + mPlatformInfo +
            ", mDriverPushAddress='" + mDriverPushAddress + '\'' +
            ", mUploadPicturesAddress='" + mUploadPicturesAddress + '\'' +
            '}';
    }
}
