package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response

import com.briroria.ruyue.lib_common.base.bean.BaseEntity

/**
 * Idle and total gun counts default to "0" rather than empty text, and lockType defaults to 2.
 * nowChargeBusinessPolicy and discountDisplay are nullable, so check them before use.
 */
class QueryStationsInfoListResponse(
    var stationId: String = "", //充电站ID
    var address: String = "", //充电站地址
    var stationLat: String = "", //充电站坐标纬度
    var stationLng: String = "", //充电站坐标经度
    var stationName: String = "", //充电站名称
    var distance: String = "", //充电站距离 如果无定位权限,不传返回的距离单位m,
    var fastIdle: String = "0", //空闲快充枪
    var fastTotal: String = "0", //快充枪总数
    var slowIdle: String = "0", //空闲慢充枪
    var slowTotal: String = "0", //慢充枪总数
    var lockType: Int = 2, //是否支持车位锁   1:不支持 2:支持
    var nowChargeBusinessPolicy: BillingRules? = BillingRules(),//正在使用的计费规则
    var parkType: Int = 0, //停车状态
    var parkTypeDisplay: String = "", //停车费率类型
    var discountDisplay: String? = "", //折扣名称
) : BaseEntity()
