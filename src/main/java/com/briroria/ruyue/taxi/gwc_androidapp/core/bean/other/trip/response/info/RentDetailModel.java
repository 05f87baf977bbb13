/*
 * Wraps a rental-market vehicle detail, which holds only the nested FixedPriceRull object read
 * from the JSON key of the same name.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * @className: com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info
 * @desc : 租车市场的车辆详情
 */

public class RentDetailModel extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 2036500160580053979L;

    /**
     * Has no default, so it is null when the key is absent. Callers must check it before reading
     * its names.
     */
    @SerializedName("FixedPriceRull")
    private FixedPriceRull mFixedPriceRull;

    public FixedPriceRull getFixedPriceRull() {
        return mFixedPriceRull;
    }

    public void setFixedPriceRull(FixedPriceRull fixedPriceRull) {
        mFixedPriceRull = fixedPriceRull;
    }

    @Override
    public String toString() {
        return "RentDetailModel{" +
                "mFixedPriceRull=" + mFixedPriceRull +
                '}';
    }
}
