/*
 * Rating request for an order that sends four integer scores and a free-text remark alongside the
 * inherited OrderNo, under the JSON keys given in the annotations. The scores start at 0 and the
 * remark at null until their setters run. No range is checked here, so any int passes straight
 * through to the request. toString lists the scores and the remark but not the order number, which
 * sits in the parent's private field.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request;

import com.google.gson.annotations.SerializedName;

public class EvaluteOrderRequest extends BaseOrderRequest {
    /**
     * Each score is a primitive int, so a score that is never set still goes out as 0 rather than
     * being left out of the request.
     */
    @SerializedName("ServiceAttitude")
    private int mServiceAttitude;
    @SerializedName("DrivingTechnique")
    private int mDrivingTechnique;
    @SerializedName("CarCapacity")
    private int mCarCapacity;
    @SerializedName("CostPerformance")
    private int mCostPerformance;
    @SerializedName("Remark")
    private String mRemark;

    public EvaluteOrderRequest() {

    }

    public int getCarCapacity() {
        return mCarCapacity;
    }

    public int getCostPerformance() {
        return mCostPerformance;
    }

    public int getDrivingTechnique() {
        return mDrivingTechnique;
    }

    public String getRemark() {
        return mRemark;
    }

    public int getServiceAttitude() {
        return mServiceAttitude;
    }

    public void setCarCapacity(int carCapacity) {
        mCarCapacity = carCapacity;
    }

    public void setCostPerformance(int costPerformance) {
        mCostPerformance = costPerformance;
    }

    public void setDrivingTechnique(int drivingTechnique) {
        mDrivingTechnique = drivingTechnique;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    public void setServiceAttitude(int serviceAttitude) {
        mServiceAttitude = serviceAttitude;
    }

    @Override
    public String toString() {
        return "EvaluteOrderRequest{" +
                "mServiceAttitude=" + mServiceAttitude +
                ", mDrivingTechnique=" + mDrivingTechnique +
                ", mCarCapacity=" + mCarCapacity +
                ", mCostPerformance=" + mCostPerformance +
                ", mRemark='" + mRemark + '\'' +
                '}';
    }
}
