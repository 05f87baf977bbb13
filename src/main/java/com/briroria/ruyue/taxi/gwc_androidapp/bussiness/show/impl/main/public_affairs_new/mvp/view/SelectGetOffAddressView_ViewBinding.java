/*
 * Finds the eight views of SelectGetOffAddressView by id in the inflated layout and assigns them
 * to its fields. Each lookup uses findRequiredViewAsType, which throws an error naming the field
 * when the id is missing or the view has a different type, so a layout change that drops an id
 * fails when the screen is bound. This class extends no other binding, so it sets only these eight
 * fields.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class SelectGetOffAddressView_ViewBinding implements Unbinder {
    @UiThread
    public SelectGetOffAddressView_ViewBinding(SelectGetOffAddressView target, View source) {
        // The fields are filled one after another, so a failed lookup stops the constructor before
        // the later fields are set.
        target.mRyTvGetOffCity = Utils.findRequiredViewAsType(source, R.id.ry_tv_get_off_city, "field 'mRyTvGetOffCity'", TextView.class);
        target.mRyTvGetOffAddress = Utils.findRequiredViewAsType(source, R.id.ry_tv_get_off_address, "field 'mRyTvGetOffAddress'", TextView.class);
        target.mRyLlGetOffAddress = Utils.findRequiredViewAsType(source, R.id.ry_ll_get_off_address, "field 'mRyLlGetOffAddress'", LinearLayout.class);
        target.mRyRvViaPoint = Utils.findRequiredViewAsType(source, R.id.ry_rv_via_point, "field 'mRyRvViaPoint'", RecyclerView.class);
        target.mRyBtnConfirm = Utils.findRequiredViewAsType(source, R.id.ry_btn_confirm, "field 'mRyBtnConfirm'", Button.class);
        target.mRyLlAddViaPoint = Utils.findRequiredViewAsType(source, R.id.ry_ll_add_via_point, "field 'mRyLlAddViaPoint'", LinearLayout.class);
        target.mRyIvAddViaPoint = Utils.findRequiredViewAsType(source, R.id.ry_iv_add_via_point, "field 'mRyIvAddViaPoint'", ImageView.class);
        target.mRyTvAddViaPoint = Utils.findRequiredViewAsType(source, R.id.ry_tv_add_via_point, "field 'mRyTvAddViaPoint'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
