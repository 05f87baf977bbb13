/*
 * Event holding one boolean service flag, fixed by the constructor, read with getIsStarService and
 * replaceable through setIsStarService.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.driver;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 司机的服务状态改变事件(非上班下班事件)
 */
public class DriverServiceStatusEvent extends BaseEntity {

    private boolean mIsStarService;

    public DriverServiceStatusEvent(boolean isStarService) {
        this.mIsStarService = isStarService;
    }

    public boolean getIsStarService() {
        return mIsStarService;
    }

    public void setIsStarService(boolean mIsStarService) {
        this.mIsStarService = mIsStarService;
    }
}
