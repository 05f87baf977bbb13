package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <pre>
 * Title: DeleteLovedAddressRequest.java
 *
 * Desc: DeleteLovedAddressRequest 删除常用地址请求body实体
 *              </pre>
 */
public class DeleteLovedAddressRequest extends BaseEntity {
    /**
     * Defaults to "", so the Road key is always sent.
     */
    @SerializedName("Road")
    private String mRoad = "";

    @SerializedName("UserId")
    private String mUserId;

    /**
     * The JSON key is "ID", but the Java name is mAddressId.
     */
    @SerializedName("ID")
    private String mAddressId;


    public DeleteLovedAddressRequest() {}


    /**
     * 获取
     *
     * @return id
     */
    public String getAddressId() {
        return mAddressId;
    }

    /**
     * 获取
     *
     * @return 地址
     */
    public String getRoad() {
        return mRoad;
    }

    /**
     * 获取
     *
     * @return userid
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * 设置
     *
     * @param addressId id
     */
    public void setAddressId(String addressId) {
        mAddressId = addressId;
    }

    /**
     * 设置
     *
     * @param road 地址
     */
    public void setRoad(String road) {
        mRoad = road;
    }

    /**
     * 设置
     *
     * @param userId userid
     */
    public void setUserId(String userId) {
        mUserId = userId;
    }
}
