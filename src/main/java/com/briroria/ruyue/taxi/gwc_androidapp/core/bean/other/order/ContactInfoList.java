/*
 * Wraps a list of ContactInfo objects so the whole set can be passed as one Serializable value;
 * toString prints each contact through its own toString.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ContactInfoList extends BaseEntity implements Serializable {


    private static final long serialVersionUID = 7546384235426701190L;

    /**
     * Null until setContactInfoList runs, and getContactInfoList returns that same list, not a
     * copy.
     */
    private ArrayList<ContactInfo> mContactInfoList;

    public ArrayList<ContactInfo> getContactInfoList() {
        return mContactInfoList;
    }

    public void setContactInfoList(ArrayList<ContactInfo> contactInfoList) {
        mContactInfoList = contactInfoList;
    }

    @Override
    public String toString() {
        return "ContactInfoList{" +
                "mContactInfoList=" + mContactInfoList +
                '}';
    }
}
