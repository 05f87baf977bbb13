package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract;

import java.util.ArrayList;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

/**
 * Fills one car's info card from display strings. showCarList and showCarItem build the rental
 * duration price options, one item per entry with its selected flag. clearInfo resets every field.
 */
public interface RentCarInfoView extends BaseListView {
    /**
     * 展示金额
     * @param price 金额
     */
    void showPrice(String price);
    /**
     * 展示车辆名
     * @param info 车辆名
     */
    void showCarTitle(String info);
    /**
     * 显示车辆主打功能
     * @param tags 车辆主打功能标签
     */
    void showTags(ArrayList<String> tags);
    /**
     * 显示车辆品牌信息
     * @param brand 品牌名
     */
    void showCarBrand(String brand);
    /**
     * 显示车型
     * @param model 车型
     */
    void showCarModel(String model);
    /**
     * 显示颜色
     * @param color 颜色
     */
    void showCarColor(String color);
    /**
     * 显示租赁时段
     * @param start 开始日期
     * @param end 结束日期
     */
    void showRange(String start, String end);
    /**
     * 显示描述
     * @param detail 描述
     */
    void showDescription(String detail);
    /**
     * 显示图片
     * @param images 图片地址
     */
    void showImages(ArrayList<String> images);
    /**
     * 设置租赁价格View
     * @param price 价格
     * @param selected 是否选中
     */
    void showCarItem(String price, boolean selected);
    /**
     * 设置租赁时长
     * @param rentTime 租赁时长
     */
    void showCarList(ArrayList<String> rentTime);
    /** 清空信息 */
    void clearInfo();
}
