/*
 * Carries an order's earlier evaluation as parsed by Gson: four float ratings and a remark, each
 * mapped from its JSON key and exposed through getters and setters that do no conversion.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 描述 ：查询之前的评价消息对象
 */
public class QueryEvaluteOrderResponse extends BaseEntity
{
    /**
     * 服务态度
     */
    @SerializedName("ServiceAttitude")
    private float mServiceAttitude;

    /**
     * 驾驶技术
     */
    @SerializedName("DrivingTechnique")
    private float mDrivingTechnique;

    /**
     * 车辆保持
     */
    @SerializedName("CarCapacity")
    private float mCarCapacity;

    /**
     * 性价比
     */
    @SerializedName("CostPerformance")
    private float mCostPerformance;

    /**
     * 备注信息
     */
    @SerializedName("Remark")
    private String mRemark;

    /**
     * Rating from the CarCapacity key; it reads 0.0 when the key is absent, since the float field
     * has no initializer.
     */
    public float getCarCapacity()
    {
        return mCarCapacity;
    }

    public float getCostPerformance()
    {
        return mCostPerformance;
    }

    public float getDrivingTechnique()
    {
        return mDrivingTechnique;
    }

    /**
     * Returns null when the response carries no Remark key, since the field has no initializer.
     */
    public String getRemark()
    {
        return mRemark;
    }

    public float getServiceAttitude()
    {
        return mServiceAttitude;
    }

    public void setCarCapacity(float pCarCapacity)
    {
        mCarCapacity = pCarCapacity;
    }

    public void setCostPerformance(float pCostPerformance)
    {
        mCostPerformance = pCostPerformance;
    }

    public void setDrivingTechnique(float pDrivingTechnique)
    {
        mDrivingTechnique = pDrivingTechnique;
    }

    public void setRemark(String pRemark)
    {
        mRemark = pRemark;
    }

    public void setServiceAttitude(float pServiceAttitude)
    {
        mServiceAttitude = pServiceAttitude;
    }

    @Override
    public String toString()
    {
        // Builds a debug string straight from the fields; ratings print in Java's default float
        // form, so 4.5 shows as mServiceAttitude=4.5 and an absent rating as 0.0, and a null
        // remark prints inside the quotes as 'null'.
        return "QueryEvaluteOrderResponse{" +
                "mServiceAttitude=" + mServiceAttitude +
                ", mDrivingTechnique=" + mDrivingTechnique +
                ", mCarCapacity=" + mCarCapacity +
                ", mCostPerformance=" + mCostPerformance +
                ", mRemark='" + mRemark + '\'' +
                '}';
    }
}
