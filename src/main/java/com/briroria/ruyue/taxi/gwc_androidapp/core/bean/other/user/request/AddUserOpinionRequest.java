/*
 * Builds the body of a feedback submission. The constructor stamps the device's system version,
 * app version and phone model from the app-wide config. The caller then fills the text content and
 * up to three file ids through setters. The system type is preset to 1 and has no setter, so every
 * instance sends 1.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;

/**
 * <pre>
 * Title: AddUserOpinionRequest.java
 *
 * Desc: 反馈意见请求实体
 *              </pre>
 */
public class AddUserOpinionRequest extends BaseEntity {

    @SerializedName("SystemType")
    private int mSystemType = 1;

    @SerializedName("SysVersion")
    private String mSysVersion;

    @SerializedName("AppVersion")
    private String mAppVersion;

    @SerializedName("PhoneModel")
    private String mPhoneModel;

    @SerializedName("Content")
    private String mContent;

    @SerializedName("FileID1")
    private String mFileID1;

    @SerializedName("FileID2")
    private String mFileID2;

    @SerializedName("FileID3")
    private String mFileID3;


    public AddUserOpinionRequest() {

        // The device info is read at construction, so AppFacade's config must be set up before any
        // instance is created; the three values are captured once and not refreshed later.
        mSysVersion = AppFacade.getConfig().getDeviceInfo().getSysVersion();
        mAppVersion = AppFacade.getConfig().getDeviceInfo().getAppVersion();
        mPhoneModel = AppFacade.getConfig().getDeviceInfo().getPhoneModel();
    }


    public String getContent() {
        return mContent;
    }

    public String getFileID1() {
        return mFileID1;
    }

    public String getFileID2() {
        return mFileID2;
    }

    public String getFileID3() {
        return mFileID3;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setFileID1(String fileID1) {
        mFileID1 = fileID1;
    }

    public void setFileID2(String fileID2) {
        mFileID2 = fileID2;
    }

    public void setFileID3(String fileID3) {
        mFileID3 = fileID3;
    }
}
