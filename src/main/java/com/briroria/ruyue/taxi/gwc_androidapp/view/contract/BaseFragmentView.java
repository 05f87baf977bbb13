package com.briroria.ruyue.taxi.gwc_androidapp.view.contract;

/**
 * 基础Fragment View Contract
 *
 */
public interface BaseFragmentView extends BaseListView {
}
