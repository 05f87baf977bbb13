package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.BaseRequest;

/**
 * 获取上班时间请求实体类.
 */
public class GetOnDutyTimeRequest extends BaseRequest {
}
