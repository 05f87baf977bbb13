/*
 * Wraps a fee breakdown together with its uploaded pictures and a list of other order fees, as
 * Gson reads them from the Eam, Pictures and OrderOtherFees keys. The breakdown itself is a full
 * GetFeeDetailsResponse nested one level down.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.UploadImgFileResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.OrderOtherFees;

import java.util.ArrayList;

public class GetFeeDetailsNewResponse extends BaseEntity {

    /**
     * Totals and the per-item map live in this nested object, so a missing key leaves this field
     * null and no amounts to read.
     */
    @SerializedName("Eam")
    private GetFeeDetailsResponse mEam;

    /**
     * Getters return these lists themselves, not copies, so a caller's changes are seen by every
     * holder of this object.
     */
    @SerializedName("Pictures")
    private ArrayList<UploadImgFileResponse> mPictures;

    @SerializedName("OrderOtherFees")
    private ArrayList<OrderOtherFees> mOrderOtherFees;


    public GetFeeDetailsResponse getEam() {
        return mEam;
    }

    public ArrayList<OrderOtherFees> getOrderOtherFees() {
        return mOrderOtherFees;
    }

    public ArrayList<UploadImgFileResponse> getPictures() {
        return mPictures;
    }

    public void setEam(GetFeeDetailsResponse eam) {
        mEam = eam;
    }

    public void setOrderOtherFees(ArrayList<OrderOtherFees> orderOtherFees) {
        mOrderOtherFees = orderOtherFees;
    }

    public void setPictures(ArrayList<UploadImgFileResponse> pictures) {
        mPictures = pictures;
    }

    @Override
    public String toString() {
        return "GetFeeDetailsNewResponse{" +
                "mEam=" + mEam +
                ", mPictures=" + mPictures +
                ", mOrderOtherFees=" + mOrderOtherFees +
                '}';
    }
}
