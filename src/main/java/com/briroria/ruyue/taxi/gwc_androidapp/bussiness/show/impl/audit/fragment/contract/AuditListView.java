/*
 * View side of the audited-order list. It receives the full accumulated orders, the empty state,
 * the end of paging, or a request to refresh itself.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.util.ArrayList;

public interface AuditListView extends BaseFragmentView {

    void showOrders(ArrayList<GetOrderResponse> orders);

    void showEmpty();

    void showLoadMoreEnd();

    void autoRefresh();
}
