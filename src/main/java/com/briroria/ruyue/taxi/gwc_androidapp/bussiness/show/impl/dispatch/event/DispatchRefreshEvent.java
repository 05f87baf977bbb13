package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 刷新派单列表
 */
public class DispatchRefreshEvent extends BaseEntity {

}
