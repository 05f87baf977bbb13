/*
 * Carries a server message with tip, title and content text, which Gson maps from the MsgTip,
 * MsgTitle and MsgContent keys and which are read and written through plain getters and setters.
 * The class declares no constructor, so each field stays null until JSON or a setter fills it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

public class MessageInfo extends BaseEntity implements Serializable{
    private static final long serialVersionUID = -1911605914799352001L;

    /**
     * 消息提示
     */
    @SerializedName("MsgTip")
    private String mMsgTip;

    /**
     * 消息标题
     */
    @SerializedName("MsgTitle")
    private String mMsgTitle;

    /**
     * 消息内容
     */
    @SerializedName("MsgContent")
    private String mMsgContent;

    public String getMsgContent() {
        return mMsgContent;
    }

    public String getMsgTip() {
        return mMsgTip;
    }

    public String getMsgTitle() {
        return mMsgTitle;
    }

    public void setMsgContent(String msgContent) {
        mMsgContent = msgContent;
    }

    public void setMsgTip(String msgTip) {
        mMsgTip = msgTip;
    }

    public void setMsgTitle(String msgTitle) {
        mMsgTitle = msgTitle;
    }
}
