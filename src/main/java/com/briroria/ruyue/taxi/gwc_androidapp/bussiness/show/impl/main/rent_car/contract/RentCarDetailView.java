package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract;

import java.util.ArrayList;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.rentperiod.RentPeriod;

/**
 * Detail page for one car. showRentType is called once for each RentPeriod value, and
 * showDetailItem once for each date or price entry, each with its own selected flag. clearDetail
 * empties every field.
 */
public interface RentCarDetailView extends BaseFragmentView {
    /** 清空租车详情页面 */
    void clearDetail();
    /**
     * 显示车辆名
     * @param title 车辆名
     */
    void showDetailTitle(String title);
    /**
     * 显示车型
     * @param model 车型
     */
    void showDetailModel(String model);
    /**
     * 显示车辆品牌信息
     * @param brand 品牌名
     */
    void showDetailBrand(String brand);
    /**
     * 显示租赁日期价格View
     * @param info 标题
     * @param selected 是否选中
     */
    void showDetailItem(String info, boolean selected);
    /**
     * 设置租期类型
     * @param period 租期类型
     * @param selected 是否选中
     */
    void showRentType(RentPeriod period, boolean selected);
    /**
     * 显示价格
     * @param price 价格
     */
    void showDetailPrice(String price);
    /**
     * 显示车辆主打功能
     * @param tags 车辆主打功能元素
     */
    void showDetailTags(ArrayList<String> tags);
    /**
     * 显示图片列表
     * @param images 待显示图片列表
     */
    void showDetailImages(ArrayList<String> images);
    /**
     * 显示租赁时段
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    void showDetailRange(String startTime, String endTime);
    /**
     * 显示描述
     * @param detail 描述
     */
    void showDetailDescription(String detail);
    /**
     * 显示注意事项
     * @param note 注意事项
     */
    void showDetailNote(String note);
    /**
     * 显示费用说明
     * @param fee 费用说明
     */
    void showDetailFee(String fee);
}
