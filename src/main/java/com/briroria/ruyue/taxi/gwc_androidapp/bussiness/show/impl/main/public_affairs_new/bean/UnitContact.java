/*
 * Holds one dispatcher contact read by Gson: a name, and a value taken from the JSON key UserID
 * that the class exposes as the phone. Equality and hashing cover both fields.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.bean;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class UnitContact extends BaseEntity {

    // 电话号码
    @SerializedName("UserID")
    private String mPhone;

    // 名称
    @SerializedName("Name")
    private String mName;

    public UnitContact() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class match, so subclass instances never compare equal.
        if (o == null || UnitContact.class != o.getClass()) {
            return false;
        }

        UnitContact contact = (UnitContact) o;

        if (mName != null ? !mName.equals(contact.mName) : contact.mName != null) {
            return false;
        }
        return mPhone != null ? mPhone.equals(contact.mPhone) : contact.mPhone == null;
    }

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }

    @Override
    public int hashCode() {
        // Name hash first, then 31 times that plus the phone hash, with nulls counting as 0; a
        // contact with both fields null hashes to 0.
        int result = mName != null ? mName.hashCode() : 0;
        result = 31 * result + (mPhone != null ? mPhone.hashCode() : 0);
        return result;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    @Override
    public String toString() {
        return "UnitContact{" +
                "mName='" + mName + '\'' +
                ", mPhone='" + mPhone + '\'' +
                '}';
    }

}
