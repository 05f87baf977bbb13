/*
 * Event wrapping one BaseSocketBean so a received socket message can reach listeners; the setter
 * swaps the held reference.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.BaseSocketBean;

/**
 * 服务端推送信息事件
 */
public class MessagePushEvent extends BaseEntity {
    private BaseSocketBean socketBean;

    public MessagePushEvent(BaseSocketBean socketBean) {
        this.socketBean = socketBean;
    }

    public BaseSocketBean getSocketBean() {
        return socketBean;
    }

    public void setSocketBean(BaseSocketBean socketBean) {
        this.socketBean = socketBean;
    }
}
