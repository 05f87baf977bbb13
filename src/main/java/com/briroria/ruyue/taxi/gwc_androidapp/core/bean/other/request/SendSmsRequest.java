package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.request;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.google.gson.annotations.SerializedName;

/**
 * Args of GetVerCode: the phone the verification code is sent to.
 */
public class SendSmsRequest extends BaseEntity {

    @SerializedName("Phone")
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
