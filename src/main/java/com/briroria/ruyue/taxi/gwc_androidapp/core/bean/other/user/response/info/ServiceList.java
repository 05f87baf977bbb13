/*
 * Represents one business service type offered to the user, read by Gson from the TypeID and Name
 * keys. It also holds a selection flag with no SerializedName key, which callers toggle through
 * setSelect. Its name getter derives the display label from the type ID and stores that label back
 * into the name field.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * 描述：商务服务类型
 */

public class ServiceList extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 2638196673248461923L;

    /**
     * ServiceTypes 对应的ID
     * 1:本单位用车，2：社会化租赁用车，3：应急用车，5：跨单位用车，6：综合执法
     */
    @SerializedName("TypeID")
    private int mTypeID;


    /**
     * ServiceTypes 对应的名称
     * 1:本单位用车，2：社会化租赁用车，3：应急用车，5：跨单位用车，6：综合执法
     */
    @SerializedName("Name")
    private String mName;

    /**
     * The constructor starts this false, so every new entry begins unselected.
     */
    private boolean mIsSelect;

    public ServiceList() {
        mTypeID = 0;
        mIsSelect = false;
    }

    /**
     * For type IDs 1, 2, 3, 5 and 6 this overwrites mName with a fixed label, replacing any name
     * from JSON or setName. For any other ID, such as the constructor's 0, it returns mName
     * unchanged, which may be null.
     */
    public String getName() {
        switch (mTypeID) {
            case 1:
                mName = "本单位用车";
                break;
            case 2:
                mName = "社会化租赁用车";
                break;
            case 3:
                mName = "应急用车";
                break;
            case 5:
                mName = "跨单位用车";
                break;
            case 6:
                mName = "综合执法";
                break;
            default:
                break;
        }
        return mName;
    }

    public int getTypeID() {
        return mTypeID;
    }

    public boolean isSelect() {
        return mIsSelect;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setSelect(boolean select) {
        mIsSelect = select;
    }

    public void setTypeID(int typeID) {
        mTypeID = typeID;
    }

    @Override
    public String toString() {
        // Reads mName directly, so it shows the derived label only after getName has run.
        return "ServiceList{" +
                "mTypeID=" + mTypeID +
                ", mName='" + mName + '\'' +
                ", mIsSelect=" + mIsSelect +
                '}';
    }
}
