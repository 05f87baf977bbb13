/*
 * Gathers an order note's details in one BaseEntity: a car type number, a service type string,
 * remark text, uploaded image responses and a reason. The only constructor sets all five. Each can
 * later be replaced on its own, and none is checked for null.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.UploadImgFileResponse;

import java.util.ArrayList;

/*
 * Description: 下单备注
 */
public class UseCarRemarkEvent extends BaseEntity {
    /**
     * The defaults 1 and "1" are always overwritten, because the only constructor assigns both
     * fields after the field initializers run.
     */
    private int mCarType = 1; // 车辆类型
    private String mServiceType = "1"; // 用车类型
    private String mRemark; // 备注
    private ArrayList<UploadImgFileResponse> mUploadImgFileResponseArrayList; // 图片列表
    private String mReason; // 用车原因

    /**
     * The parameters shadow the two fields, so this. is needed; without it both fields would keep
     * their defaults.
     */
    public UseCarRemarkEvent(int mCarType, String mServiceType, String remark, ArrayList<UploadImgFileResponse> imgFileList, String reason) {
        this.mCarType = mCarType;
        this.mServiceType = mServiceType;
        mRemark = remark;
        // The caller's list is stored, not copied, so later changes to that list show through the
        // getter.
        mUploadImgFileResponseArrayList = imgFileList;
        mReason = reason;
    }

    public int getCarType() {
        return mCarType;
    }

    public String getReason() {
        return mReason;
    }

    public String getRemark() {
        return mRemark;
    }

    public String getServiceType() {
        return mServiceType;
    }

    public ArrayList<UploadImgFileResponse> getUploadImgFileResponseArrayList() {
        return mUploadImgFileResponseArrayList;
    }

    public void setCarType(int carType) {
        mCarType = carType;
    }

    public void setReason(String reason) {
        mReason = reason;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    public void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }

    public void setUploadImgFileResponseArrayList(ArrayList<UploadImgFileResponse> uploadImgFileResponseArrayList) {
        mUploadImgFileResponseArrayList = uploadImgFileResponseArrayList;
    }

    @Override
    public String toString() {
        return "UseCarRemarkEvent{" +
                "mCarType=" + mCarType +
                ", mServiceType='" + mServiceType + '\'' +
                ", mRemark='" + mRemark + '\'' +
                ", mUploadImgFileResponseArrayList=" + mUploadImgFileResponseArrayList +
                ", mReason='" + mReason + '\'' +
                '}';
    }
}
