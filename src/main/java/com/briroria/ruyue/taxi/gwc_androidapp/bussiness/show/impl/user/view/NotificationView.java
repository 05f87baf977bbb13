/*
 * Declares fragment view calls that show one notification, or an empty state when there is none.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.PNotificationResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

public interface NotificationView extends BaseFragmentView {
    void showNotification(PNotificationResponse notification);
    void showNotificationEmpty();
}
