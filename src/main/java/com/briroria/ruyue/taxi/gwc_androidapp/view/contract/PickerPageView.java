package com.briroria.ruyue.taxi.gwc_androidapp.view.contract;

/**
 * 选择页面 View Contract
 *
 */
public interface PickerPageView extends BaseActivityView {

    /**
     * 结束页面
     */
    @Override
    void finishPage();
}
