/*
 * Assigns OilStationView's four widgets from the inflated layout with ButterKnife, after the
 * superclass binding has handled the title-bar parts.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

public class OilStationView_ViewBinding extends TitleView_ViewBinding{

    @UiThread
    public OilStationView_ViewBinding (OilStationView target, View source) {
        // TitleView's fields are bound before the station-page widgets.
        super(target, source);

        // Each lookup fails, naming the quoted field, if its id is absent or the view has another
        // class, such as a map id that is not an ImageView.
        target.mRyTvAddress = Utils.findRequiredViewAsType(source, R.id.ry_tv_address, "field 'mRyTvAddress'", TextView.class);
        target.mRyIvMap = Utils.findRequiredViewAsType(source, R.id.ry_iv_map, "field 'mRyIvMap'", ImageView.class);
        target.mRyRvOilStation = Utils.findRequiredViewAsType(source, R.id.ry_rv_oil_station, "field 'mRyRvOilStation'", RecyclerView.class);
        target.mRyBtnShowPaymentCode = Utils.findRequiredViewAsType(source, R.id.ry_btn_show_payment_code, "field 'mRyBtnShowPaymentCode'", Button.class);
    }

}
