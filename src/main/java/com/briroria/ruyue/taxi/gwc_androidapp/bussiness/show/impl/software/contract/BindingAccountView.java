/*
 * Declares the bound-account page view, which either renders a list of GetBangDingListResponse
 * entries or switches to its empty state.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetBangDingListResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

import java.util.ArrayList;

public interface BindingAccountView extends PickerFragmentView {

    void showAccounts(ArrayList<GetBangDingListResponse> accounts);

    void showEmpty();
}
