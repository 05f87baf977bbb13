/*
 * Describes one auditor as received from the server. Gson fills the account id, phone and name
 * from the AccountId, Phone and Name keys, and the object can also travel through Java
 * serialization.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * 审核人数据
 */
public class AuditorInfo extends BaseEntity implements Serializable {


    /**
     * Kept constant so serialized instances stay readable after the class changes; a new value
     * makes reading old ones throw InvalidClassException.
     */
    private static final long serialVersionUID = 2866425267146339430L;

    @SerializedName("AccountId")
    private String mAccountId;

    @SerializedName("Phone")
    private String mPhone;


    @SerializedName("Name")
    private String mName;

    public String getAccountId() {
        return mAccountId;
    }

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setAccountId(String accountId) {
        mAccountId = accountId;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }


    @Override
    public String toString() {
        return "AuditorInfo{" +
                "mAccountId='" + mAccountId + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", mName='" + mName + '\'' +
                '}';
    }
}
