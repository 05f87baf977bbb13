/*
 * Declares the same four methods as AuditListView, with matching signatures, on the same
 * BaseFragmentView base.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.util.ArrayList;

public interface AuditListViewCallback extends BaseFragmentView {

    void showOrders(ArrayList<GetOrderResponse> orders);

    void showEmpty();

    void showLoadMoreEnd();

    void autoRefresh();
}
