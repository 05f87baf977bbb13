/*
 * Carries a picked contact together with a service type. The one-argument constructor keeps the
 * default service type "1". The two-argument one sets both fields, so a null service type passed
 * there replaces the default.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ContactInfo;

public class ChooseContactsEvent extends BaseEntity {
    /**
     * 服务类型
     */
    private String mServiceType = "1";

    /**
     * 对应的联系人信息
     */
    private ContactInfo mContactInfo = null;

    public ChooseContactsEvent(ContactInfo contactInfo) {
        mContactInfo = contactInfo;
    }

    public ChooseContactsEvent(String serviceType, ContactInfo contactInfo) {
        mServiceType = serviceType;
        mContactInfo = contactInfo;
    }

    public ContactInfo getContactInfo() {
        return mContactInfo;
    }

    public String getServiceType() {
        return mServiceType;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        mContactInfo = contactInfo;
    }

    public void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }

    /**
     * Prints both fields, the contact through its own toString.
     */
    @Override
    public String toString() {
        return "ChooseContactsEvent{" +
                "mServiceType='" + mServiceType + '\'' +
                ", mContactInfo=" + mContactInfo +
                '}';
    }
}
