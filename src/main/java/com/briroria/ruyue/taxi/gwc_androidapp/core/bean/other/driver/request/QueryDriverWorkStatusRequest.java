package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.BaseRequest;

/**
 * Asks for the driver's work status: the driver's phone plus CertNo from BaseRequest. Both stay
 * null until set.
 */
public class QueryDriverWorkStatusRequest extends BaseRequest {

    @SerializedName("Phone") private String mPhone;

    public void setPhone(String phone) {
        this.mPhone = phone;
    }
}
