package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 重启事件
 */
public class RestartEvent extends BaseEntity {
}
