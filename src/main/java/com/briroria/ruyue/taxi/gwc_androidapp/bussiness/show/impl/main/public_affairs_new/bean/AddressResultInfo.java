/*
 * Holds one route as a start point, an end point and an ordered list of intermediate points, all
 * as PositionInfo values, and can be passed through Java serialization.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.bean;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class AddressResultInfo extends BaseEntity implements Serializable {

    /**
     * Fixed version id, so serialized instances stay readable while the class stays compatible.
     */
    private static final long serialVersionUID = 8643755926838495215L;

    private PositionInfo mStartAddress;
    private PositionInfo mEndAddress;
    /**
     * Starts empty rather than null, so a fresh instance can be iterated at once; the getter hands
     * out this same list, so callers that add to it change this object.
     */
    private ArrayList<PositionInfo> mViaPointList = new ArrayList<>();

    public AddressResultInfo() {

    }

    public PositionInfo getEndAddress() {
        return mEndAddress;
    }

    public PositionInfo getStartAddress() {
        return mStartAddress;
    }

    public ArrayList<PositionInfo> getViaPointList() {
        return mViaPointList;
    }

    public void setEndAddress(PositionInfo endAddress) {
        mEndAddress = endAddress;
    }

    public void setStartAddress(PositionInfo startAddress) {
        mStartAddress = startAddress;
    }

    public void setViaPointList(ArrayList<PositionInfo> viaPointList) {
        mViaPointList = viaPointList;
    }

    @Override
    public String toString() {
        return "AddressResultInfo{" +
                "mStartAddress=" + mStartAddress +
                ", mEndAddress=" + mEndAddress +
                ", mViaPointList=" + mViaPointList +
                '}';
    }
}
