/*
 * Describes one notification as the server sends it, mapped by Gson: a numeric ID, a title read
 * from the Titles key, two content strings from Contents and ContentsStr, and a view status
 * number. The fields are plain storage behind getters and setters. When a key is absent, its
 * string stays null and its number stays zero.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class NotificationData extends BaseEntity {
    /**
     * 通知标题
     */
    @SerializedName("Titles")
    private String mTitle;

    /**
     * 内容
     */
    @SerializedName("ContentsStr")
    private String mContentsStr;

    /**
     * id
     */
    @SerializedName("ID")
    private int mId;

    /**
     * 通知内容
     */
    @SerializedName("Contents")
    private String mContents;

    /**
     * 查看状态
     */
    @SerializedName("ViewStatus")
    private int mViewStatus;

    public String getContents() {
        return mContents;
    }

    public String getContentsStr() {
        return mContentsStr;
    }

    /**
     * Returns 0 when the JSON has no ID key, because nothing else sets the int field.
     */
    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Returns the raw status number from ViewStatus, or 0 when the key is absent.
     */
    public int getViewStatus() {
        return mViewStatus;
    }

    public void setContents(String contents) {
        mContents = contents;
    }

    public void setContentsStr(String contentsStr) {
        mContentsStr = contentsStr;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setViewStatus(int viewStatus) {
        mViewStatus = viewStatus;
    }

    @Override
    public String toString() {
        // Lists all five fields, and a missing title or content prints as null inside the quotes.
        return "NotificationData{" +
                "mTitle='" + mTitle + '\'' +
                ", mContentsStr='" + mContentsStr + '\'' +
                ", mId=" + mId +
                ", mContents='" + mContents + '\'' +
                ", mViewStatus=" + mViewStatus +
                '}';
    }
}
