/*
 * Holds one contact's name and phone, which Gson reads from the LovedName and LovedPhone keys, and
 * feeds the name to its base class through getTarget.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * 联系人实体类
 */
public class ContactInfo extends BaseIndexPinyinBean implements Serializable {

    private static final long serialVersionUID = -7770845874852898079L;

    /**
     * Both fields start non-null, so getPhone can call replace even when the JSON lacks the key;
     * setting null through a setter removes that guarantee.
     */
    @SerializedName("LovedName")
    private String mName = "";

    @SerializedName("LovedPhone")
    private String mPhone = "";

    public String getName() {
        return mName;
    }

    public String getPhone() {
        // Strips every space, so "12 34 56" comes back as "123456", while toString still shows the
        // stored value with its spaces.
        return mPhone.replace(" ","");
    }

    @Override
    public String getTarget() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    @Override
    public String toString() {
        return "ContactInfo{" +
                "mName='" + mName + '\'' +
                ", mPhone='" + mPhone + '\'' +
                '}';
    }
}
