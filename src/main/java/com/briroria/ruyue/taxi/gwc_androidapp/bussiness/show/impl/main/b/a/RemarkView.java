/*
 * Picker-fragment view contract that receives the list of use-car reason remarks to display, one
 * QueryOrderRemarkResponse per reason.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.response.QueryOrderRemarkResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

import java.util.ArrayList;

public interface RemarkView extends PickerFragmentView {
    void showUseCarReasons(ArrayList<QueryOrderRemarkResponse> remarks);
}
