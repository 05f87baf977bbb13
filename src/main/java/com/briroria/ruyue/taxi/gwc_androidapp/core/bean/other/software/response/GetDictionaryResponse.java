/*
 * One dictionary entry from the server, with an ID, a stored value, a display value and a remark
 * that Gson fills from the annotated keys. The class also implements Serializable with a fixed
 * version ID, so instances can be written with Java serialization as well as with JSON. The
 * getters and setters only read and write the fields, with no conversion.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * 获取数据Bean [字典]
 */

public class GetDictionaryResponse extends BaseEntity implements Serializable {

    /**
     * Fixed version ID for Java serialization; changing it makes data serialized before the change
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2178214236171121631L;
    /**
     * A primitive int, so it reads 0 when the JSON lacks an ID key.
     */
    @SerializedName("ID")
    private int mID; //字典数据id
    @SerializedName("StoreValue")
    private String mStoreValue; //字典存储值
    @SerializedName("DisplayValue")
    private String mDisplayValue; //字典显示值
    @SerializedName("Remark")
    private String mRemark; //字典备注

    public String getDisplayValue() {
        return mDisplayValue;
    }

    public int getID() {
        return mID;
    }

    public String getRemark() {
        return mRemark;
    }

    public String getStoreValue() {
        return mStoreValue;
    }

    public void setDisplayValue(String mDisplayValue) {
        this.mDisplayValue = mDisplayValue;
    }

    public void setID(int mID) {
        this.mID = mID;
    }

    public void setRemark(String mRemark) {
        this.mRemark = mRemark;
    }

    public void setStoreValue(String mStoreValue) {
        this.mStoreValue = mStoreValue;
    }

    @Override
    public String toString() {
        return "GetDictionaryResponse{" +
                "mID=" + mID +
                ", mStoreValue='" + mStoreValue + '\'' +
                ", mDisplayValue='" + mDisplayValue + '\'' +
                ", mRemark='" + mRemark + '\'' +
                '}';
    }
}
