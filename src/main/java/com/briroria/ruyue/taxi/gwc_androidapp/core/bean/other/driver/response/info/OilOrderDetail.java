/*
 * Holds the detail of one fuel order, read by Gson from the GoodsName, GoodsPrice, GoodsNumber and
 * TotalAmount keys. Price, count and total stay strings as received, and no method parses them or
 * checks that the total matches price times count. The fields have no initial values, so a key
 * missing from the JSON leaves null, which toString prints as the text null.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * Implements Serializable as well as extending BaseEntity, so whole instances can be written
 * through Java serialization.
 */
public class OilOrderDetail extends BaseEntity implements Serializable {

    // 商品名称
    @SerializedName("GoodsName")
    private String mGoodsName;

    // 商品价格
    @SerializedName("GoodsPrice")
    private String mGoodsPrice;

    // 商品数量
    @SerializedName("GoodsNumber")
    private String mGoodsNumber;

    // 总价额
    @SerializedName("TotalAmount")
    private String mTotalAmount;


    public String getGoodsName() {
        return mGoodsName;
    }

    public String getGoodsNumber() {
        return mGoodsNumber;
    }

    public String getGoodsPrice() {
        return mGoodsPrice;
    }

    public String getTotalAmount() {
        return mTotalAmount;
    }

    public void setGoodsName(String goodsName) {
        mGoodsName = goodsName;
    }

    public void setGoodsNumber(String goodsNumber) {
        mGoodsNumber = goodsNumber;
    }

    public void setGoodsPrice(String goodsPrice) {
        mGoodsPrice = goodsPrice;
    }

    public void setTotalAmount(String totalAmount) {
        mTotalAmount = totalAmount;
    }

    @Override
    public String toString() {
        return "OilOrderDetail{" +
                "mGoodsName='" + mGoodsName + '\'' +
                ", mGoodsPrice='" + mGoodsPrice + '\'' +
                ", mGoodsNumber='" + mGoodsNumber + '\'' +
                ", mTotalAmount='" + mTotalAmount + '\'' +
                '}';
    }
}
