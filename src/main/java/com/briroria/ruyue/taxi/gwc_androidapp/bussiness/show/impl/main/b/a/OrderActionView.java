/*
 * Permission-aware view contract for order actions: count, status and state codes, start and end
 * texts, and showing order details.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PermissionPickView;

public interface OrderActionView extends PermissionPickView {

    void setOrderCount(int orderCount);

    void setOrderStatus(int statusType);

    void showOrderMessage(String start, String end);

    void showOrderDetail();

    void setOrderState(int state);
}
