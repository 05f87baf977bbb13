/*
 * Connects NotificationActivity's four annotated fields to their views. The constructor looks up
 * each id in the source view and assigns the result to the target's field. unbind clears all four
 * fields and the target reference. It allows only one unbind for each binding instance.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class NotificationActivity_ViewBinding implements Unbinder {
    private NotificationActivity target;

    @UiThread
    public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type. The quoted field name is used in that error message.
        target.mRyUserTvNotificationTitle = Utils.findRequiredViewAsType(source, R.id.ry_user_tv_notification_title, "field 'mRyUserTvNotificationTitle'", TextView.class);
        target.mRyUserTvNotificationContent = Utils.findRequiredViewAsType(source, R.id.ry_user_tv_notification_content, "field 'mRyUserTvNotificationContent'", TextView.class);
        target.mRyUserBtnCat = Utils.findRequiredViewAsType(source, R.id.ry_user_btn_cat, "field 'mRyUserBtnCat'", Button.class);
        target.mRyUserIvClose = Utils.findRequiredViewAsType(source, R.id.ry_user_iv_close, "field 'mRyUserIvClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        NotificationActivity target = this.target;
        // A second unbind finds the target already null and throws. This makes double unbinding an
        // error rather than a silent no-op.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before the fields, so this binding no longer holds the
        // activity after unbinding.
        this.target = null;
        target.mRyUserTvNotificationTitle = null;
        target.mRyUserTvNotificationContent = null;
        target.mRyUserBtnCat = null;
        target.mRyUserIvClose = null;
    }
}
