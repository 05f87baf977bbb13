/*
 * Immutable event bean with one flag, fixed in the constructor and read through isSuccess.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * Description: 相机权限申请结果事件 (request code 9999)
 */
public class OnCameraPermissionEvent extends BaseEntity {
    private final boolean success;

    public OnCameraPermissionEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
