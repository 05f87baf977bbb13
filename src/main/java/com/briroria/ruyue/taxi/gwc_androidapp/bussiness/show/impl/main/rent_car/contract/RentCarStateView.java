package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

/**
 * Car list state panel. RentCarPresenter shows it for rent type "20", hides it for "21", and calls
 * refresh once after a successful rental.
 */
public interface RentCarStateView extends BaseDialogView {
    /** 刷新 */
    void refresh();
    /** 显示加载中 */
    void showLoading();
    /** 设置页面是否显示 */
    void setVisible(boolean canVisible);
    /**
     * 选中指定Index
     * @param index 待选中index
     */
    void setSelectedIndex(int index);
    /**
     * 设置租赁车辆类型
     * @param rentType 当前租赁车辆类型
     */
    void setTabIndex(int rentType);
    /** 隐藏加载中 */
    void hideLoading();
    /**
     * 显示加载等待状态
     * @param seconds 等待时间
     */
    void showLoadingState(int seconds);
    /** 显示错误信息 */
    void showError();
    /** 隐藏错误信息 */
    void hideError();
    /** 显示空白信息 */
    void showEmpty();
    /** 显示数据列表 */
    void showCarList();
    /** 隐藏数据列表 */
    void hideCarList();
}
