/*
 * Declares a list view call that receives the queried group balances, one response object per
 * entry, for display.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.QueryGroupBalanceResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface GroupBalanceView extends BaseListView {
    void showGroupBalances(ArrayList<QueryGroupBalanceResponse> groupBalances);
}
