package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.rentperiod;

/**
 *
 * 租期类型
 *
 */

public enum RentPeriod {

    /**
     * 日租
     */
    DAILY_RENT,

    /**
     * 月租
     */
    MONTHLY_RENT,

    /**
     * 年租
     */
    ANNUAL_RENT

}
