package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 发布订单成功反馈事件
 */
public class CallCarSuccessEvent extends BaseEntity {

}
