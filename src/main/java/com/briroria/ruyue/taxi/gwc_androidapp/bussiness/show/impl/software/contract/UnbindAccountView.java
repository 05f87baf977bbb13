/*
 * Declares the unbind page view, which receives the GetBangDingListResponse entries the user can
 * pick from for unbinding.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetBangDingListResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

import java.util.ArrayList;

public interface UnbindAccountView extends PickerFragmentView {

    void showAccounts(ArrayList<GetBangDingListResponse> accounts);
}
