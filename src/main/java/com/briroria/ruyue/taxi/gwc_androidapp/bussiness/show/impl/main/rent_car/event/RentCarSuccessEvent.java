package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <p>发送租车成功消息</p>
 */
public class RentCarSuccessEvent extends BaseEntity {
}
