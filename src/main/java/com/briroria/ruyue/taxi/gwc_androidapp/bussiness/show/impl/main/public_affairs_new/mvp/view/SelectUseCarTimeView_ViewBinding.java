/*
 * Looks up each field of a SelectUseCarTimeView in an inflated layout and assigns it. The fields
 * cover the start, end and round-trip time texts, the round-trip checkbox, the confirm button and
 * the three row containers. Binding happens once, in the constructor. unbind has an empty body, so
 * the fields keep their references after it runs.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class SelectUseCarTimeView_ViewBinding implements Unbinder {
    @UiThread
    public SelectUseCarTimeView_ViewBinding(SelectUseCarTimeView target, View source) {
        // Each lookup throws if the id is absent from source or the view found is not of the given
        // class, and the quoted field name appears in the message. The layout must therefore
        // contain all eight ids.
        target.mRyTvStartTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_start_time, "field 'mRyTvStartTime'", TextView.class);
        target.mRyTvEndTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_end_time, "field 'mRyTvEndTime'", TextView.class);
        target.mRyCbTravelBackAndForth = Utils.findRequiredViewAsType(source, R.id.ry_cb_travel_back_and_forth, "field 'mRyCbTravelBackAndForth'", CheckBox.class);
        target.mRyTvBackAndForthTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_back_and_forth_time, "field 'mRyTvBackAndForthTime'", TextView.class);
        target.mRyBtnConfirm = Utils.findRequiredViewAsType(source, R.id.ry_btn_confirm, "field 'mRyBtnConfirm'", Button.class);

        target.mRyLlStartTime = Utils.findRequiredViewAsType(source,R.id.ry_ll_start_time,"field 'mRyLlStartTime'", LinearLayout.class);
        target.mRyLlEndTime = Utils.findRequiredViewAsType(source,R.id.ry_ll_end_time,"field 'mRyLlEndTime'", LinearLayout.class);
        target.mRyLlBackAndForthTime = Utils.findRequiredViewAsType(source,R.id.ry_ll_back_and_forth_time,"field 'mRyLlBackAndForthTime'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {

    }
}
