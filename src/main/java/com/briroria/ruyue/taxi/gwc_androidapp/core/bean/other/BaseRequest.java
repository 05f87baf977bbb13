/*
 * Request body holding a certificate number that Gson writes under the key CertNo; the audit
 * request classes shown here extend BaseEntity directly, not this class.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class BaseRequest extends BaseEntity {
    // 证件号
    @SerializedName("CertNo")
    private String mCertNo;

    public String getCertNo() {
        return mCertNo;
    }

    public void setCertNo(String certNo) {
        this.mCertNo = certNo;
    }

    @Override
    public String toString() {
        return "BaseRequest{" +
                "mCertNo='" + mCertNo + '\'' +
                '}';
    }
}
