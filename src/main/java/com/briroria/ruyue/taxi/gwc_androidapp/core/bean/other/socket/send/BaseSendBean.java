/*
 * Base for socket send payloads: each subclass names its command, and the feedback flag defaults
 * to 1 unless overridden.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.send;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 发送的bean基类
 */

public abstract class BaseSendBean extends BaseEntity {

    public int getIsFeedback() {
        return 1;
    }

    public abstract String getCmd();
}
