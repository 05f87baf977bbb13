/*
 * Bundles three nested records returned together for a driver: driver details, taxi details and
 * taxi model details, each read by Gson from its own key. Accessors only read or replace these
 * references.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.DriverInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.TaxiInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.TaxiModelInfo;

public class GetDriverInfoResponse extends BaseEntity {

    /**
     * Each of the three fields stays null when the reply lacks its key, so a caller must check
     * before reading nested values.
     */
    @SerializedName("DriverInfo")
    private DriverInfo mDriverInfo;

    @SerializedName("TaxiInfo")
    private TaxiInfo mTaxiInfo;

    @SerializedName("TaxiModelInfo")
    private TaxiModelInfo mTaxiModelInfo;

    public DriverInfo getDriverInfo() {
        return mDriverInfo;
    }

    public TaxiInfo getTaxiInfo() {
        return mTaxiInfo;
    }

    public TaxiModelInfo getTaxiModelInfo() {
        return mTaxiModelInfo;
    }

    public void setDriverInfo(DriverInfo mDriverInfo) {
        this.mDriverInfo = mDriverInfo;
    }

    public void setTaxiInfo(TaxiInfo mTaxiInfo) {
        this.mTaxiInfo = mTaxiInfo;
    }

    public void setTaxiModelInfo(TaxiModelInfo mTaxiModelInfo) {
        this.mTaxiModelInfo = mTaxiModelInfo;
    }

    @Override
    public String toString() {
        // Relies on each nested type's own toString for its text; null fields print as "null".
        return "GetDriverInfoResponse{" +
                "mDriverInfo=" + mDriverInfo +
                ", mTaxiInfo=" + mTaxiInfo +
                ", mTaxiModelInfo=" + mTaxiModelInfo +
                '}';
    }
}
