package com.briroria.ruyue.taxi.gwc_androidapp.view.contract;

/**
 * 基础Dialog View Contract
 *
 */
public interface BaseDialogView {

    /**
     * 结束页面
     */
    void finishPage();
}
