/*
 * Event holding one boolean duty flag, supplied to the constructor, read with getIsAtWork and
 * replaceable through setIsAtWork.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.driver;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 司机的上班下班事件
 */
public class DriverStatusEvent extends BaseEntity {

    private boolean mIsAtWork;

    public DriverStatusEvent(boolean isAtWork) {
        this.mIsAtWork = isAtWork;
    }

    public boolean getIsAtWork() {
        return mIsAtWork;
    }

    public void setIsAtWork(boolean mIsAtWork) {
        this.mIsAtWork = mIsAtWork;
    }
}
