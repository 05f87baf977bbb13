/*
 * Carries the result of choosing an address on the map page: a service type, an address type, the
 * chosen position, via points and a finish flag. The one constructor fills every field except the
 * via-point list. That list starts empty and is reached through its getter or replaced through its
 * setter. toString prints all five values for logging.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.util.ArrayList;

/**
 * Desc  地图页面 选择地址的EVENT信息
 *
 */

public class ChooseAddressEvent extends BaseEntity {
    /**
     * 服务类型
     */
    private String mServiceType = "1";

    /**
     * 地址类型
     */
    private String mType;
    /**
     * 对应的地址信息
     */
    private PositionInfo mPositionInfo = null;

    /**
     * 途径点
     */
    private ArrayList<PositionInfo> mViaPointList = new ArrayList<>();

    /**
     * 选择地址结束可以用这个
     */
    private boolean mIsFinish;

    /**
     * The default service type of "1" is always overwritten here, so a null argument leaves the
     * field null rather than "1".
     */
    public ChooseAddressEvent(String serviceType, String type,
                              PositionInfo positionInfo, boolean isFinish) {
        mServiceType = serviceType;
        mType = type;
        mPositionInfo = positionInfo;
        mIsFinish = isFinish;
    }

    public PositionInfo getPositionInfo() {
        return mPositionInfo;
    }

    public String getServiceType() {
        return mServiceType;
    }

    public String getType() {
        return mType;
    }

    /**
     * Returns the list object held by the event, so adding to it changes what the event carries.
     */
    public ArrayList<PositionInfo> getViaPointList() {
        return mViaPointList;
    }

    public boolean isFinish() {
        return mIsFinish;
    }

    public void setFinish(boolean finish) {
        mIsFinish = finish;
    }

    public void setPositionInfo(PositionInfo positionInfo) {
        mPositionInfo = positionInfo;
    }

    public void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * Replaces the list outright; passing null makes the getter return null.
     */
    public void setViaPointList(ArrayList<PositionInfo> viaPointList) {
        mViaPointList = viaPointList;
    }

    @Override
    public String toString() {
        return "ChooseAddressEvent{" +
                "mServiceType='" + mServiceType + '\'' +
                ", mType='" + mType + '\'' +
                ", mPositionInfo=" + mPositionInfo +
                ", mViaPointList=" + mViaPointList +
                ", mIsFinish=" + mIsFinish +
                '}';
    }
}
