/*
 * Notice details returned by the server: ID, title, body, type and display flags, plus link, image
 * and share fields, all filled by Gson from the annotated keys. The class is Parcelable so a
 * notice can pass between Android components. writeToParcel and the protected Parcel constructor
 * move the same eleven values in the same order and types. Any field added here has to be written
 * and read at matching positions in both.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 获取通知信息响应bean
 */

public class GetNoticeResponse extends BaseEntity implements Parcelable {

    /**
     * A long, so the Parcel code writes and reads it with writeLong and readLong.
     */
    @SerializedName("NoticeID")
    private long mNoticeID; // 通知ID
    @SerializedName("Title")
    private String mTitle; // 标题
    @SerializedName("MainBody")
    private String mMainBody; // 主体
    @SerializedName("NoticeType")
    private int mNoticeType; // 通知类型
    @SerializedName("NoticeObject")
    private int mNoticeObject; // 显示对象
    /**
     * An int rather than a boolean, unlike mIsMeetTimeInterval below; nothing here maps its
     * values.
     */
    @SerializedName("IsShow")
    private int mIsShow; // 是否显示
    /**
     * A boolean in JSON; in the Parcel it is stored as a single byte.
     */
    @SerializedName("IsMeetTimeInterval")
    private boolean mIsMeetTimeInterval; // 当前时间点是否满足限流级别时间间隔
    @SerializedName("Url")
    private String mUrl; // 跳转的链接地址
    @SerializedName("PicUrl")
    private String mPicUrl; // 推送图片的URL
    @SerializedName("ShareUrl")
    private String mShareUrl; //分享URL
    @SerializedName("ShareTitle")
    private String mShareTitle; // 分享标题

    public boolean getIsMeetTimeInterval() {
        return mIsMeetTimeInterval;
    }

    public int getIsShow() {
        return mIsShow;
    }

    public String getMainBody() {
        return mMainBody;
    }

    public long getNoticeID() {
        return mNoticeID;
    }

    public int getNoticeObject() {
        return mNoticeObject;
    }

    public int getNoticeType() {
        return mNoticeType;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public String getShareTitle() {
        return mShareTitle;
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setIsMeetTimeInterval(boolean mIsMeetTimeInterval) {
        this.mIsMeetTimeInterval = mIsMeetTimeInterval;
    }

    public void setIsShow(int mIsShow) {
        this.mIsShow = mIsShow;
    }

    public void setMainBody(String mMainBody) {
        this.mMainBody = mMainBody;
    }

    public void setNoticeID(long mNoticeID) {
        this.mNoticeID = mNoticeID;
    }

    public void setNoticeObject(int mNoticeObject) {
        this.mNoticeObject = mNoticeObject;
    }

    public void setNoticeType(int mNoticeType) {
        this.mNoticeType = mNoticeType;
    }

    public void setPicUrl(String mPicUrl) {
        this.mPicUrl = mPicUrl;
    }

    public void setShareTitle(String mShareTitle) {
        this.mShareTitle = mShareTitle;
    }

    public void setShareUrl(String mShareUrl) {
        this.mShareUrl = mShareUrl;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    @Override
    public String toString() {
        return "GetNoticeResponse{" +
                "mNoticeID=" + mNoticeID +
                ", mTitle='" + mTitle + '\'' +
                ", mMainBody='" + mMainBody + '\'' +
                ", mNoticeType=" + mNoticeType +
                ", mNoticeObject=" + mNoticeObject +
                ", mIsShow=" + mIsShow +
                ", mIsMeetTimeInterval=" + mIsMeetTimeInterval +
                ", mUrl='" + mUrl + '\'' +
                ", mPicUrl='" + mPicUrl + '\'' +
                ", mShareUrl='" + mShareUrl + '\'' +
                ", mShareTitle='" + mShareTitle + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eleven values go out in this order: a long, two strings, three ints, a byte, then four
        // strings. The Parcel constructor must read the same types in the same sequence, or every
        // later field gets misread.
        dest.writeLong(this.mNoticeID);
        dest.writeString(this.mTitle);
        dest.writeString(this.mMainBody);
        dest.writeInt(this.mNoticeType);
        dest.writeInt(this.mNoticeObject);
        dest.writeInt(this.mIsShow);
        // true becomes byte 1 and false 0; the constructor treats any nonzero byte as true.
        dest.writeByte(this.mIsMeetTimeInterval ? (byte) 1 : (byte) 0);
        // The four link and share strings come last, matching the last four reads in the
        // constructor.
        dest.writeString(this.mUrl);
        dest.writeString(this.mPicUrl);
        dest.writeString(this.mShareUrl);
        dest.writeString(this.mShareTitle);
    }

    /**
     * Mirrors writeToParcel; each read must match the type and position of the corresponding
     * write.
     */
    protected GetNoticeResponse(Parcel in) {
        this.mNoticeID = in.readLong();
        this.mTitle = in.readString();
        this.mMainBody = in.readString();
        this.mNoticeType = in.readInt();
        this.mNoticeObject = in.readInt();
        this.mIsShow = in.readInt();
        // Restores the flag from the byte written by writeToParcel.
        this.mIsMeetTimeInterval = in.readByte() != 0;
        this.mUrl = in.readString();
        this.mPicUrl = in.readString();
        this.mShareUrl = in.readString();
        this.mShareTitle = in.readString();
    }

    /**
     * Creator required by Parcelable: createFromParcel rebuilds a notice through the protected
     * constructor, and newArray returns an empty typed array of the given size.
     */
    public static final Parcelable.Creator<GetNoticeResponse> CREATOR = new Parcelable.Creator<GetNoticeResponse>() {
        @Override
        public GetNoticeResponse createFromParcel(Parcel source) {
            return new GetNoticeResponse(source);
        }

        @Override
        public GetNoticeResponse[] newArray(int size) {
            return new GetNoticeResponse[size];
        }
    };
}
