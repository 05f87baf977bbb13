/*
 * Request body holding only a billing rule id, sent under the BillingRuleID key; the id stays 0
 * until setBillingRuleID is called.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class QueryRentCarFixedPriceStanByNoRequest extends BaseEntity {

    @SerializedName("BillingRuleID")
    private int mBillingRuleID;

    public int getBillingRuleID() {
        return mBillingRuleID;
    }

    public void setBillingRuleID(int billingRuleID) {
        mBillingRuleID = billingRuleID;
    }

    @Override
    public String toString() {
        return "QueryRentCarFixedPriceStanByNoRequest{" +
                "mBillingRuleID=" + mBillingRuleID +
                '}';
    }
}
