package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

/**
 * Actions of the car-choosing screen. Each position is an index into a list the view was given, in
 * the same order.
 */
public interface ChooseCarPresenter extends BaseActivityView {
    /**
     * 切换默认排序方式
     */
    void toggleDefaultOrder();

    /**
     * 切换 coty 排序方式
     */
    void toggleCotyOrder();

    /**
     * 重新加载车列表
     *
     * @param shouldScrollToTop 是否清空列表并从第一页加载
     */
    void reload(boolean shouldScrollToTop);

    /**
     * 选择车
     * @param position 第几辆车
     */
    void selectCar(int position);

    /**
     * 下一页
     */
    void loadNextPage();

    /**
     * 选择企业
     * @param position 企业下标
     */
    void selectOrganization(int position);

    /**
     * 选择车型
     * @param position 车型下标
     */
    void selectTaxiType(int position);
}
