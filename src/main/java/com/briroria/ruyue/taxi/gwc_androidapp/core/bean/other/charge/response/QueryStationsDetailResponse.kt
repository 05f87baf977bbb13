package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response

import com.briroria.ruyue.lib_common.base.bean.BaseEntity

/**
 * Every field has a default, so the class can be built with no arguments. Gun counts are strings
 * defaulting to empty text, not "0" as in the list response, so a missing count is not a number.
 * nowChargeBusinessPolicy and serviceTel may still be null.
 */
class QueryStationsDetailResponse(
    var stationName: String = "", //充电站名称
    var address: String = "", //充电站地址
    var distance: String = "", //充电站距离 如果无定位权限,不传返回的距离单位m,
    var stationLat: String = "", //充电站坐标纬度
    var stationLng: String = "", //充电站坐标经度
    var busineHours: String = "", //营业时间
    var pictures: ArrayList<String> = arrayListOf(), //图片地址
    var nowChargeBusinessPolicy: BillingRules? = BillingRules(),//正在使用的计费规则
    var chargeBusinessPolicies: ArrayList<BillingRules> = arrayListOf(),//充电站计费规则列表集合
    var fastConnectorinfos: ArrayList<ConnectorInfo> = arrayListOf(),// 快充接口系信息
    var slowConnectorinfos: ArrayList<ConnectorInfo> = arrayListOf(),// 慢充接口系信息
    var fastIdle: String = "", //空闲快充枪
    var fastTotal: String = "", //快充枪总数
    var slowIdle: String = "", //空闲慢充枪
    var slowTotal: String = "", //慢充枪总数
    var serviceName: String = "", //停车场服务名称
    var serviceTel: String? = "", //停车场服务电话
    var parkFee: String = "", //停车费率介绍
    var parkTypeDisplay: String = "", //停车费率类型
    var parkType: Int = 0, //停车状态
    var lockType: Int = 2, //是否支持车位锁   1:不支持 2:支持
) : BaseEntity()
