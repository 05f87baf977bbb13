/*
 * Picker-fragment view contract that shows a title, a message and a list of option strings in one
 * call.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

import java.util.ArrayList;

public interface OptionsContract extends PickerFragmentView {
  void showSelectedOptions(String title, String message, ArrayList<String> options);
}
