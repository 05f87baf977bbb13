package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * Description: 通知已读事件; the notification list reloads when it next resumes.
 */
public class NotificationReadEvent extends BaseEntity {
    private final int orderNo;

    public NotificationReadEvent(int orderNo) {
        this.orderNo = orderNo;
    }
}
