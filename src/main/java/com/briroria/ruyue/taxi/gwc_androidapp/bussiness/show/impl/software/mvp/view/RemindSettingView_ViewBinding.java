/*
 * Binds the five views of RemindSettingView by id from the source view: the voice checkbox, two
 * interval fields and two section containers.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.mvp.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class RemindSettingView_ViewBinding implements Unbinder {


    @UiThread
    public RemindSettingView_ViewBinding(RemindSettingView target, View src) {

        // Each lookup throws if its id is missing or the view has another type, naming the field
        // in the message. The class implements Unbinder directly, so there is no base binding to
        // call first.
        target.mRyCbVoice = Utils.findRequiredViewAsType(src, R.id.ry_cb_voice, "field 'mRyCbVoice'", CheckBox.class);
        target.mRyEdtAuditInterval = Utils.findRequiredViewAsType(src, R.id.ry_edt_audit_interval, "field 'mRyEdtAuditInterval'", EditText.class);
        target.mRyLlAuditRemind = Utils.findRequiredViewAsType(src, R.id.ry_ll_audit_remind, "field 'mRyLlAuditRemind'", LinearLayout.class);
        target.mRyEdtDispatchInterval = Utils.findRequiredViewAsType(src, R.id.ry_edt_dispatch_interval, "field 'mRyEdtDispatchInterval'", EditText.class);
        target.mRyLlDispatchRemind = Utils.findRequiredViewAsType(src, R.id.ry_ll_dispatch_remind, "field 'mRyLlDispatchRemind'", LinearLayout.class);
    }

    /**
     * Empty, so the fields stay set after unbinding.
     */
    @Override
    public void unbind(){}
}
