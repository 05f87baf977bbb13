package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * PlateNo and OrderNo are null until set.
 */
public class GetOilOrderRequest extends BaseEntity {

    @SerializedName("PlateNo") private String mPlateNo;
    @SerializedName("OrderNo") private String mOrderNo;
    /**
     * TaskSource is an int with no initializer, so it is sent as 0 when never set.
     */
    @SerializedName("TaskSource") private int mTaskSource;

    /**
    * Get the PlateNo.
    * @return PlateNo
    */
    public String getPlateNo(){
        return this.mPlateNo;
    }

    /**
    * Get the OrderNo.
    * @return OrderNo
    */
    public String getOrderNo(){
        return this.mOrderNo;
    }

    /**
    * Get the TaskSource.
    * @return TaskSource
    */
    public int getTaskSource(){
        return this.mTaskSource;
    }

     /**
    * Set the PlateNo.
    * @param plateNo.
    */
    public void setPlateNo(String plateNo){
        this.mPlateNo = plateNo;
    }

    /**
    * Set the OrderNo.
    * @param orderNo.
    */
    public void setOrderNo(String orderNo){
        this.mOrderNo = orderNo;
    }

    /**
    * Set the TaskSource.
    * @param taskSource.
    */
    public void setTaskSource(int taskSource){
        this.mTaskSource = taskSource;
    }

    @Override
    public String toString() {
        return "NewOilOrderRequest{" +
                "mOrderNo='" + mOrderNo + '\'' +
                ", mPlateNo='" + mPlateNo + '\'' +
                ", mTaskSource=" + mTaskSource +
                '}';
    }
}
