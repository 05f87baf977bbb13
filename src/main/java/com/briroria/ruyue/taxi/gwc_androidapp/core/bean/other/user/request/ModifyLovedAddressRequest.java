package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request;

import com.google.gson.annotations.SerializedName;

/**
 * <pre>
 * Title: ModifyLovedAddressRequest.java
 *
 * Desc: ModifyLovedAddressRequest 修改常用地址请求body实体: the add body plus the id of the
 * address to change.
 *              </pre>
 */
public class ModifyLovedAddressRequest extends AddLovedAddressRequest {

    @SerializedName("ID")
    private String mId;

    public ModifyLovedAddressRequest() {}

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    @Override
    public String toString() {
        return "ModifyLovedAddressRequest{" + "mId='" + mId + '\'' + ", " + super.toString() + '}';
    }
}
