package com.briroria.ruyue.taxi.gwc_androidapp.view.contract;

/**
 * Picker Fragment View Contract
 *
 */
public interface PickerFragmentView extends BaseFragmentView {
}
