/*
 * Holds a pushed dispatch message: an id, task and user ids, title, content, push time and three
 * integer flags. It implements Serializable with a fixed serialVersionUID, so instances can go
 * through Java serialization. Only getPushTime transforms its field, passing it through
 * DecimalFormatUtil.formatTime; every other getter returns the stored value as it is.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;

import java.io.Serializable;

public class DispatchReceiveDataBean extends BaseReceiveDataBean implements Serializable{
    /**
     * A fixed id keeps earlier serialized forms readable after compatible changes to the class;
     * changing it makes reading them fail with InvalidClassException.
     */
    private static final long serialVersionUID =-7636252010345564242L;
    /**
     * ID
     */
    @SerializedName(value = "ID")
    private long mID;

    /**
     * 消息任务编号
     */
    @SerializedName(value = "PushMsgTaskID")
    private String mPushMsgTaskID;

    /**
     * 账户编号
     */
    @SerializedName(value = "UserID")
    private String mUserID;

    /**
     * 推送的内容
     */
    @SerializedName(value = "Content")
    private String mContent;

    /**
     * 消息主题
     */
    @SerializedName(value = "Title")
    private String mTitle;

    /**
     * 推送时间
     */
    @SerializedName(value = "PushTime")
    private String mPushTime;

    /**
     * 消息是否已被接收
     */
    @SerializedName(value = "IsReceive")
    private int mIsReceive;

    /**
     * 是否需要回复
     */
    @SerializedName(value = "IsNeedReply")
    private int mIsNeedReply;

    /**
     * 消息推送状态类型
     */
    @SerializedName(value = "PushType")
    private int mPushType;

    //----------------------------------------------------------
    //getter
    //----------------------------------------------------------
    public String getContent() {
        return mContent;
    }
    public long getID() {
        // A long with no initializer, so it reads 0 when no ID was set or parsed.
        return mID;
    }
    public int getIsNeedReply() {
        return mIsNeedReply;
    }
    public int getIsReceive() {
        return mIsReceive;
    }
    public String getPushMsgTaskID() {
        return mPushMsgTaskID;
    }
    public String getPushTime() {
        // Returns the formatted form, not the stored text, so callers never see the raw push time
        // through this getter.
        return DecimalFormatUtil.formatTime(mPushTime);
    }
    public int getPushType() {
        return mPushType;
    }
    public String getTitle() {
        return mTitle;
    }
    public String getUserID() {
        return mUserID;
    }

    //----------------------------------------------------------
    //setter
    //----------------------------------------------------------
    public void setContent(String content) {
        mContent = content;
    }
    public void setID(long ID) {
        mID = ID;
    }
    public void setIsNeedReply(int isNeedReply) {
        mIsNeedReply = isNeedReply;
    }
    public void setIsReceive(int isReceive) {
        mIsReceive = isReceive;
    }
    public void setPushMsgTaskID(String pushMsgTaskID) {
        mPushMsgTaskID = pushMsgTaskID;
    }
    public void setPushTime(String pushTime) {
        // Stores the text unchanged; reading it back through getPushTime gives the formatted form,
        // so a set followed by a get need not return the same string.
        mPushTime = pushTime;
    }
    public void setPushType(int pushType) {
        mPushType = pushType;
    }
    public void setTitle(String title) {
        mTitle = title;
    }
    public void setUserID(String userID) {
        mUserID = userID;
    }

    @Override
    public String toString() {
        // Prints mPushTime raw, unlike getPushTime, and leaves out the inherited ErrorInfo and
        // ResultNo.
        return "DispatchReceiveDataBean{" + "mID=" + mID + ", mPushMsgTaskID='" + mPushMsgTaskID + '\'' + ", mUserID='" + mUserID + '\'' + ", mContent='" + mContent + '\'' + ", mTitle='" + mTitle + '\'' + ", mPushTime='" + mPushTime + '\'' + ", mIsReceive=" + mIsReceive + ", mIsNeedReply=" + mIsNeedReply + ", mPushType=" + mPushType + '}';
    }
}
