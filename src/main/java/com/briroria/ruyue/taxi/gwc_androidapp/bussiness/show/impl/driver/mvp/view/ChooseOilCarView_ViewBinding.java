/*
 * Assigns ChooseOilCarView's two widget fields from the inflated layout with ButterKnife, after
 * the superclass binding has bound the shared title-bar parts.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

public class ChooseOilCarView_ViewBinding extends TitleView_ViewBinding{

    @UiThread
    public ChooseOilCarView_ViewBinding (ChooseOilCarView target, View source) {
        // The superclass binds TitleView's own fields before this class assigns the subclass
        // fields.
        super(target, source);

        // findRequiredViewAsType fails, naming the quoted field, if the id is missing from the
        // layout or the view is not of the given class.
        target.mRyTvChooseOilCar = Utils.findRequiredViewAsType(source, R.id.ry_tv_choose_oil_car, "field 'mRyTvChooseOilCar'", TextView.class);
        target.mRyBtnConfirmOil = Utils.findRequiredViewAsType(source, R.id.ry_btn_confirm_oil, "field 'mRyBtnConfirmOil'", Button.class);
    }

}
