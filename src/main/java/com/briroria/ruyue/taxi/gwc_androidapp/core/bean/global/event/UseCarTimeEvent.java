/*
 * Event carrying three strings for a chosen ride time: a service type, the time value and a
 * separate text meant for display. All three start as empty strings, but the only constructor
 * overwrites them, so passing null leaves null.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 用车时间事件
 */
public class UseCarTimeEvent extends BaseEntity {
    private String mServiceType = "";   //服务类型
    private String mUseTime = "";       //用车时间
    private String mUseTimeShow = "";   //用车时间显示

    /**
     * Arguments are stored exactly as given, with no trimming or format check.
     */
    public UseCarTimeEvent(String serviceType, String useTime, String useTimeShow) {
        this.mServiceType = serviceType;
        this.mUseTime = useTime;
        this.mUseTimeShow = useTimeShow;
    }

    public String getServiceType() {
        return mServiceType;
    }

    public String getUseTime() {
        return mUseTime;
    }

    public String getUseTimeShow() {
        return mUseTimeShow;
    }

    public void setServiceType(String mServiceType) {
        this.mServiceType = mServiceType;
    }

    public void setUseTime(String mUseTime) {
        this.mUseTime = mUseTime;
    }

    public void setUseTimeShow(String mUseTimeShow) {
        this.mUseTimeShow = mUseTimeShow;
    }

    @Override
    public String toString() {
        return "UseCarTimeEvent{" +
                "mServiceType='" + mServiceType + '\'' +
                ", mUseTime='" + mUseTime + '\'' +
                ", mUseTimeShow='" + mUseTimeShow + '\'' +
                '}';
    }
}
