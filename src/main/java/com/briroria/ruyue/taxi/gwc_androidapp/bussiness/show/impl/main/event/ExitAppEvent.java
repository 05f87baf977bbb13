package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * Description: 退出App事件
 */
public class ExitAppEvent extends BaseEntity {
}
