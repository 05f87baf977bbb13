/*
 * Binds NotificationDetailView's read button, web view and attachment list from the inflated
 * layout by id, writing straight into its package-visible fields.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.libs.web.SafeWebView;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;

public class NotificationDetailView_ViewBinding implements Unbinder {
    @UiThread
    public NotificationDetailView_ViewBinding(NotificationDetailView target, View source) {
        // findRequiredViewAsType throws IllegalStateException when an id is missing from the
        // layout or the view has another type, so binding fails at once instead of leaving a null
        // field.
        target.mRyUserBtnNotificationRead = Utils.findRequiredViewAsType(source, R.id.ry_user_btn_notification_read,
                "field 'mRyUserBtnNotificationRead'", Button.class);

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.ry_web_view,
                "field 'mWebView'", SafeWebView.class);

        target.mRyRvList = Utils.findRequiredViewAsType(source, R.id.ry_rv_list,
                "field 'mRyRvList'", BaseRecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
