package com.briroria.ruyue.taxi.gwc_androidapp.view.contract;

/**
 * 基础列表View Contract
 *
 */
public interface BaseListView {

    /**
     * 隐藏加载中
     */
    void hideLoading();

    /**
     * 展示加载中
     */
    void showLoading();
}
