/*
 * Holds a vehicle category as an ID and a name, read by Gson from the ID and Name keys. When those
 * keys are absent, the ID stays 0 and the name stays null.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 描述：车辆类别
 */

public class VehcType extends BaseEntity {
    /**
     * 车型ID
     */
    @SerializedName("ID")
    private int mID;

    /**
     * 车型名称
     */
    @SerializedName("Name")
    private String mName;

    public int getID() {
        return mID;
    }

    public String getName() {
        return mName;
    }

    public void setID(int ID) {
        mID = ID;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return "VehcType{" +
                "mID=" + mID +
                ", mName='" + mName + '\'' +
                '}';
    }
}
