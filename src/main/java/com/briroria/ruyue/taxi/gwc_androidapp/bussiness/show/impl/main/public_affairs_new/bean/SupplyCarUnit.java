/*
 * Describes one supplying organization read from JSON through Gson key names: its name, the cars
 * it offers as UnitCar items and its dispatchers as UnitContact items. Equality and hashing cover
 * all three fields, so units can be compared or kept in hash-based collections.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.bean;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.util.ArrayList;

public class SupplyCarUnit extends BaseEntity {

    // 公司名称
    @SerializedName("OrganizationName")
    private String mUnitName;

    // 子项
    @SerializedName("TaxiInfos")
    private ArrayList<UnitCar> mSubItems;

    // 调度员列表
    @SerializedName("Dispatchers")
    private ArrayList<UnitContact> mUnitContacts;

    public SupplyCarUnit() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing exact classes means a subclass instance never equals a SupplyCarUnit, even
        // with the same fields.
        if (o == null || SupplyCarUnit.class != o.getClass()) {
            return false;
        }

        SupplyCarUnit that = (SupplyCarUnit) o;

        if (mUnitName != null ? !mUnitName.equals(that.mUnitName) : that.mUnitName != null) {
            return false;
        }
        // List equality is ArrayList's element-by-element comparison in order, so it relies on
        // UnitCar.equals and on both lists having the same car order.
        if (mSubItems != null ? !mSubItems.equals(that.mSubItems) : that.mSubItems != null) {
            return false;
        }
        return mUnitContacts != null ? mUnitContacts.equals(that.mUnitContacts) : that.mUnitContacts == null;
    }

    public ArrayList<UnitCar> getSubItems() {
        return mSubItems;
    }

    public ArrayList<UnitContact> getUnitContacts() {
        return mUnitContacts;
    }

    public String getUnitName() {
        return mUnitName;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0 and each further field is mixed in with a factor of 31, matching
        // the null rules in equals; with all three fields null the hash is 0.
        int result = mUnitName != null ? mUnitName.hashCode() : 0;
        result = 31 * result + (mSubItems != null ? mSubItems.hashCode() : 0);
        result = 31 * result + (mUnitContacts != null ? mUnitContacts.hashCode() : 0);
        return result;
    }

    public void setSubItems(ArrayList<UnitCar> subItems) {
        mSubItems = subItems;
    }

    public void setUnitContacts(ArrayList<UnitContact> unitContacts) {
        mUnitContacts = unitContacts;
    }

    public void setUnitName(String unitName) {
        mUnitName = unitName;
    }

    @Override
    public String toString() {
        return "SupplyCarUnit{" +
                "mUnitName='" + mUnitName + '\'' +
                ", mSubItems=" + mSubItems +
                ", mUnitContacts=" + mUnitContacts +
                '}';
    }

}
