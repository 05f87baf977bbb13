/*
 * Handles taps on the unaudited-order alert: a tap on the item at position 0 calls the presenter's
 * onClickUnauditedOrder through the callback that built the alert, and other positions do nothing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar;

import com.briroria.ruyue.android.ry_common.alert_view.OnItemClickListener;

class AlertItemClickListener implements OnItemClickListener {
    final PendingOrderCountCallback callback;

    AlertItemClickListener(PendingOrderCountCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(Object o, int position) {
        switch (position) {
            case 0:
                // 点击第一个按钮后进入审核
                callback.presenter.onClickUnauditedOrder();
                break;
        }
    }
}
