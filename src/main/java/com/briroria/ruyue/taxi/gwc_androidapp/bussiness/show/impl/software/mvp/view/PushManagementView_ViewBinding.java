/*
 * Binds the page's one checkbox from the source view by id. The lookup fails with an error naming
 * the field if the id is missing or the view is not a CheckBox.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.mvp.view;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class PushManagementView_ViewBinding implements Unbinder  {


    @UiThread
    public PushManagementView_ViewBinding(PushManagementView target, View src) {

        target.mRyCbMessagePush = Utils.findRequiredViewAsType(src, R.id.ry_cb_message_push, "field 'mRyCbMessagePush'", CheckBox.class);
    }

    /**
     * Does nothing, so the bound field keeps its reference after unbinding.
     */
    @Override
    public void unbind(){}
}
