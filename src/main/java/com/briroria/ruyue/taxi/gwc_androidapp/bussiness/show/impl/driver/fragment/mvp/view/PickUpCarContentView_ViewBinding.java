/*
 * Looks up the detail screen's eleven views by id in the inflated layout: seven TextViews and four
 * ImageViews. Each is assigned to the matching package-visible field of PickUpCarContentView. The
 * assignment happens in the constructor on the UI thread, and unbind leaves every field set.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class PickUpCarContentView_ViewBinding implements Unbinder {
    @UiThread
    public PickUpCarContentView_ViewBinding(PickUpCarContentView target, View source) {
        // Each lookup throws if its id is missing from the layout or has a different view type, so
        // a layout change must keep all eleven ids with these types. The field-name string appears
        // only in that error message.
        target.mRyTvPlateNo = Utils.findRequiredViewAsType(source, R.id.ry_tv_plate_no, "field 'mRyTvPlateNo'", TextView.class);
        target.mRyTvUseCarTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_use_car_time, "field 'mRyTvUseCarTime'", TextView.class);
        target.mRyTvGetOnAddress = Utils.findRequiredViewAsType(source, R.id.ry_tv_get_on_address, "field 'mRyTvGetOnAddress'", TextView.class);
        target.mRyTvGetOffAddress = Utils.findRequiredViewAsType(source, R.id.ry_tv_get_off_address, "field 'mRyTvGetOffAddress'", TextView.class);
        target.mRyTvReason = Utils.findRequiredViewAsType(source, R.id.ry_tv_reason, "field 'mRyTvReason'", TextView.class);
        target.mRyTvRemark = Utils.findRequiredViewAsType(source, R.id.ry_tv_remark, "field 'mRyTvRemark'", TextView.class);
        target.mRyTvUseCarName = Utils.findRequiredViewAsType(source, R.id.ry_tv_use_car_name, "field 'mRyTvUseCarName'", TextView.class);
        target.mRyIvCallPhone = Utils.findRequiredViewAsType(source, R.id.ry_iv_call_phone, "field 'mRyIvCallPhone'", ImageView.class);
        target.mRyIvReason = Utils.findRequiredViewAsType(source, R.id.ry_iv_reason, "field 'mRyIvReason'", ImageView.class);
        target.mRyIvRemark = Utils.findRequiredViewAsType(source, R.id.ry_iv_remark, "field 'mRyIvRemark'", ImageView.class);
        target.mRyIvQrcode = Utils.findRequiredViewAsType(source, R.id.ry_iv_qrcode, "field 'mRyIvQrcode'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
