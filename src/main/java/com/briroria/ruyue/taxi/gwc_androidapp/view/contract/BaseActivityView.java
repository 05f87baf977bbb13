package com.briroria.ruyue.taxi.gwc_androidapp.view.contract;

/**
 * 基础Activity View Contract
 *
 */
public interface BaseActivityView extends BaseDialogView {
}
