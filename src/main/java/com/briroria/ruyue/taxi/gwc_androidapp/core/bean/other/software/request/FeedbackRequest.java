/*
 * Feedback request body built through setters and serialized by Gson under the keys in each
 * annotation. ContactType and FeedBackType start with defaults that are sent unless a setter
 * replaces them, while Contact, ContactMemo and Content start null. No field is checked here, so
 * whatever the setters store, including null, goes out as is.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 入参类型：意见反馈入参转为json数据后的请求体参数实体bean
 */

public class FeedbackRequest extends BaseEntity {

    @SerializedName("Contact")
    private String mContact;

    /**
     * Held as a string, not a number, so Gson emits "1" as a quoted value.
     */
    @SerializedName("ContactType")
    private String mContactType = "1"; // 联系方式类型，默认1

    @SerializedName("ContactMemo")
    private String mContactMemo; // 联系人称呼

    /**
     * Defaults to a fixed Chinese label; call setFeedBackType to send a different category.
     */
    @SerializedName("FeedBackType")
    private String mFeedBackType  = "意见反馈"; // 意见反馈

    @SerializedName("Content")
    private String mContent; //反馈意见

    public String getContact() {
        return mContact;
    }

    public String getContactMemo() {
        return mContactMemo;
    }

    public String getContactType() {
        return mContactType;
    }

    public String getContent() {
        return mContent;
    }

    public String getFeedBackType() {
        return mFeedBackType;
    }

    public void setContact(String mContact) {
        this.mContact = mContact;
    }

    public void setContactMemo(String mContactMemo) {
        this.mContactMemo = mContactMemo;
    }

    public void setContactType(String mContactType) {
        this.mContactType = mContactType;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public void setFeedBackType(String mFeedBackType) {
        this.mFeedBackType = mFeedBackType;
    }

    @Override
    public String toString() {
        // Lists all five fields, defaults included, so a log shows the exact values that will be
        // serialized.
        return "FeedbackRequest{" +
                "mContact='" + mContact + '\'' +
                ", mContactType='" + mContactType + '\'' +
                ", mContactMemo='" + mContactMemo + '\'' +
                ", mFeedBackType='" + mFeedBackType + '\'' +
                ", mContent='" + mContent + '\'' +
                '}';
    }
}
