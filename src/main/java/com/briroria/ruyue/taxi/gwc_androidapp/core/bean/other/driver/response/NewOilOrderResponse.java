package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class NewOilOrderResponse extends BaseEntity {
    /**
     * The key is camelCase "qrCode". Gson matches names exactly, so a "QrCode" key would leave
     * this null.
     */
    @SerializedName("qrCode")
    private String mQrCode;

    public String getQrCode() {
        return mQrCode;
    }

    public void setQrCode(String QrCode) {
        mQrCode = QrCode;
    }

    @Override
    public String toString() {
        return "NewOilOrderResponse{" +
                "mQrCode='" + mQrCode + '\'' +
                '}';
    }
}
