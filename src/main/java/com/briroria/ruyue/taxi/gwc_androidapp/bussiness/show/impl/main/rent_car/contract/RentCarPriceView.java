package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.rentperiod.RentPeriod;

/**
 * Price panel. RentCarPresenter shows it for rent type "21" and hides it for "20", always the
 * opposite of RentCarStateView. changeRentType switches between daily, monthly and annual pricing.
 */
public interface RentCarPriceView extends BaseActivityView {
    /**
     * 设置页面是否显示
     * @param canVisible 是否显示页面
     */
    void setVisible(boolean canVisible);
    /**
     * 显示加载等待状态
     * @param index 加载等待索引
     */
    void showPriceState(int index);
    /** 展示价格部分错误信息 */
    void showPriceError();
    /** 展示价格列表为空 */
    void showPriceEmpty();
    /** 展示价格加载中 */
    void showPriceLoading();
    /** 隐藏价格部分错误信息 */
    void hidePriceError();
    /** 展示价格列表数据 */
    void showPriceList();
    /** 隐藏价格列表数据 */
    void hidePriceList();
    /** 隐藏价格加载中 */
    void hidePriceLoading();
    /** 隐藏价格加载等待状态 */
    void hidePriceLoadingState();
    /** 修改租赁方式
     * @param type 天/月/年
     */
    void changeRentType(RentPeriod type);
    /**
     * 设置价格列表选中项
     * @param index 价格列表索引
     */
    void setPriceIndex(int index);
}
