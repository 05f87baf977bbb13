/*
 * Assigns OilDetailsView's eight widget fields from the inflated layout with ButterKnife. Unlike
 * the other bindings here, it implements Unbinder directly and calls no superclass binding, so
 * only these fields are set by this class.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class OilDetailsView_ViewBinding implements Unbinder{

    @UiThread
    public OilDetailsView_ViewBinding (OilDetailsView target, View source) {

        // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view
        // is not of the requested class.
        target.mRyTvSupplier = Utils.findRequiredViewAsType(source, R.id.ry_tv_supplier, "field 'mRyTvSupplier'", TextView.class);
        target.mRyTvOilStation = Utils.findRequiredViewAsType(source, R.id.ry_tv_oil_station, "field 'mRyTvOilStation'", TextView.class);
        target.mRyTvOilTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_oil_time, "field 'mRyTvOilTime'", TextView.class);
        target.mRyRvList = Utils.findRequiredViewAsType(source, R.id.ry_rv_list, "field 'mRyRvList'", RecyclerView.class);
        target.mRyTvTotal = Utils.findRequiredViewAsType(source, R.id.ry_tv_total, "field 'mRyTvTotal'", TextView.class);
        target.mRyTvOilCardDiscount = Utils.findRequiredViewAsType(source, R.id.ry_tv_oil_card_discount, "field 'mRyTvOilCardDiscount'", TextView.class);
        target.mRyTvActuallyPaid = Utils.findRequiredViewAsType(source, R.id.ry_tv_actually_paid, "field 'mRyTvActuallyPaid'", TextView.class);
        target.mRyBtnBack = Utils.findRequiredViewAsType(source, R.id.ry_btn_back, "field 'mRyBtnBack'", Button.class);
    }

    @Override
    public void unbind () {
    }

}
