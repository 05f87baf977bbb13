package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.BaseRequest;

/**
 * <B>查询报表的请求体</B><br>
 **/
@SuppressWarnings("unused")
public class QueryWorkStatisticsRequest extends BaseRequest {
}
