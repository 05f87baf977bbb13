package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 刷新常用地址事件
 */
public class RefreshCommonAddressEvent extends BaseEntity {
}
