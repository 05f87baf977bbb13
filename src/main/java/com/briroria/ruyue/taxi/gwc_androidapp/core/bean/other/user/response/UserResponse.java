/*
 * Holds the user data the server returns, filled by Gson through the SerializedName key on each
 * field, and it implements Serializable so it can be passed as a whole. The no-argument
 * constructor sets every string to empty, the gender to zero and each nested object to null, so
 * any key absent from the JSON keeps that default. Callers read values through plain getters, and
 * only the user role getter derives a value, giving "1" when the stored role is empty.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.OrganizationInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.PlatformInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info.MessageInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info.ServiceList;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 描述： 用户信息返回数据
 */
public class UserResponse extends BaseEntity implements Serializable {

    /**
     * Fixed version tag for Java serialization; changing it makes instances serialized earlier
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 3951475549058522645L;

    /**
     * 会话密钥
     */
    @SerializedName("SessionKey")
    private String mSessionKey;

    /**
     * 客服电话
     */
    @SerializedName("CustomerServicePhone")
    private String mCustomerServicePhone;

    /**
     * 单位信息
     */
    @SerializedName("OrganizationInfo")
    private OrganizationInfo mOrganizationInfo;

    /**
     * 平台信息
     */
    @SerializedName("PlatformInfo")
    private PlatformInfo mPlatformInfo;

    /**
     * 乘车人推送地址
     */
    @SerializedName("PassengerPushAddress")
    private String mPassengerPushAddress;

    /**
     * 上传图片的地址
     */
    @SerializedName("UploadPicturesAddress")
    private String mUploadPicturesAddress;

    /**
     * 单位ID集合
     */
    @SerializedName("OrganizationInfoIDS")
    private String mOrganizationInfoIDS;

    /**
     * 商务服务类型
     */
    @SerializedName("ServiceList")
    private ArrayList<ServiceList> mServiceLists;

    /**
     * 消息 （可为空）
     */
    @SerializedName("Message")
    private MessageInfo mMessage;

    /**
     * 用户角色，为空时默认为 1
     */
    @SerializedName("UserRole")
    private String mUserRole;

    /**
     * 用户ID
     */
    @SerializedName("UserId")
    private String mUserId;

    /**
     * 姓名
     */
    @SerializedName("Name")
    private String mName;

    /**
     * 性别
     */
    @SerializedName("Gender")
    private int mGender;

    /**
     * Gson calls this constructor before it assigns fields from JSON, so any field whose key is
     * missing keeps the value set here: strings start empty rather than null, while organization,
     * platform, service list and message start null.
     */
    public UserResponse() {
        mUserRole = "";
        mUserId = "";
        mName = "";
        mGender = 0;

        mSessionKey = "";
        mCustomerServicePhone = "";
        mOrganizationInfo = null;
        mPlatformInfo = null;
        mPassengerPushAddress = "";
        mUploadPicturesAddress = "";
        mOrganizationInfoIDS = "";
        // Null rather than an empty list when absent, so code that loops over getServiceLists must
        // check for null first.
        mServiceLists = null;
        mMessage = null;
    }

    public String getCustomerServicePhone() {
        return mCustomerServicePhone;
    }

    public int getGender() {
        return mGender;
    }

    /**
     * May return null, both when the response has no Message key and because the constructor
     * starts the field null.
     */
    public MessageInfo getMessage() {
        return mMessage;
    }

    public String getName() {
        return mName;
    }

    public OrganizationInfo getOrganizationInfo() {
        return mOrganizationInfo;
    }

    public String getOrganizationInfoIDS() {
        return mOrganizationInfoIDS;
    }

    public String getPassengerPushAddress() {
        return mPassengerPushAddress;
    }

    public PlatformInfo getPlatformInfo() {
        return mPlatformInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits entries, such as toggling
     * a ServiceList selection, changes this response's list.
     */
    public ArrayList<ServiceList> getServiceLists() {
        return mServiceLists;
    }

    public String getSessionKey() {
        return mSessionKey;
    }

    public String getUploadPicturesAddress() {
        return mUploadPicturesAddress;
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * When NullPointUtils reports the stored role empty, this returns "1". For example, a response
     * without UserRole keeps the constructor's "" and the getter returns "1". Any other stored
     * text is returned unchanged.
     */
    public String getUserRole() {
        return NullPointUtils.isEmpty(mUserRole) ? String.valueOf(1) : mUserRole;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        mCustomerServicePhone = customerServicePhone;
    }

    public void setGender(int gender) {
        mGender = gender;
    }

    public void setMessage(MessageInfo message) {
        mMessage = message;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOrganizationInfo(OrganizationInfo organizationInfo) {
        mOrganizationInfo = organizationInfo;
    }

    public void setOrganizationInfoIDS(String organizationInfoIDS) {
        mOrganizationInfoIDS = organizationInfoIDS;
    }

    public void setPassengerPushAddress(String passengerPushAddress) {
        mPassengerPushAddress = passengerPushAddress;
    }

    public void setPlatformInfo(PlatformInfo platformInfo) {
        mPlatformInfo = platformInfo;
    }

    public void setServiceLists(ArrayList<ServiceList> serviceLists) {
        mServiceLists = serviceLists;
    }

    public void setSessionKey(String sessionKey) {
        mSessionKey = sessionKey;
    }

    public void setUploadPicturesAddress(String uploadPicturesAddress) {
        mUploadPicturesAddress = uploadPicturesAddress;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * Stores the value as given, so passing an empty value makes getUserRole report "1" again.
     */
    public void setUserRole(String userRole) {
        mUserRole = userRole;
    }

    @Override
    public String toString() {
        // Prints the raw mUserRole field, not the getUserRole default, so an absent role shows as
        // '' here while the getter gives "1". Nested objects print through their own toString, and
        // null ones print as null.
        return "UserResponse{" +
                "mUserRole='" + mUserRole + '\'' +
                ", mUserId='" + mUserId + '\'' +
                ", mName='" + mName + '\'' +
                ", mGender=" + mGender +
                ", mSessionKey='" + mSessionKey + '\'' +
                ", mCustomerServicePhone='" + mCustomerServicePhone + '\'' +
                ", mOrganizationInfo=" + mOrganizationInfo +
                ", mPlatformInfo=" + mPlatformInfo +
                ", mPassengerPushAddress='" + mPassengerPushAddress + '\'' +
                ", mUploadPicturesAddress='" + mUploadPicturesAddress + '\'' +
                ", mOrganizationInfoIDS='" + mOrganizationInfoIDS + '\'' +
                ", mServiceLists=" + mServiceLists +
                ", mMessage=" + mMessage +
                '}';
    }
}
