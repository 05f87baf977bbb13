/*
 * Screen for choosing a fuel vehicle. Tapping the plate text asks ChooseOilCarPresenter to open
 * another page. The confirm button asks it to confirm the choice. The presenter then writes the
 * chosen plate back through showPlateNo. The two widget fields are assigned by
 * ChooseOilCarView_ViewBinding, so their names and types must stay in step with that class.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OilCarChooserView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.PlateNoView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.ChooseOilCarPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

public class ChooseOilCarView extends TitleView<OilCarChooserView> implements PlateNoView{

    /**
     * Assigned by ChooseOilCarView_ViewBinding from R.id.ry_btn_confirm_oil.
     */
    @BindView(R.id.ry_btn_confirm_oil)
    Button mRyBtnConfirmOil;
    /**
     * Serves both as the tap target for choosing and as the display for the chosen plate.
     */
    @BindView(R.id.ry_tv_choose_oil_car)
    TextView mRyTvChooseOilCar;

    public ChooseOilCarView (@NonNull HostContext context) {
        super(context);
    }

    @Override
    protected ChooseOilCarPresenter createPresenter () {
        return new ChooseOilCarPresenter(getHostContext(), this);
    }

    @Override
    public void initTitleBar (View rootView) {
        // The title string is the same one OilStationView uses.
        topView.setTitle(getContext().getString(R.string.ry_driver_trip_tv_do_oil_title_hint));

        // Clicks go through SingleClickListener, so handling happens in onSingleClick rather than
        // onClick.
        mRyTvChooseOilCar.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick (View v) {

                //选择油车
                getPresenter().openDelayedReturnPage();
            }
        });

        //确认选择油车
        mRyBtnConfirmOil.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick (View v) {
                // The view passes no data; the presenter decides what selection is being
                // confirmed.
                getPresenter().confirmSelection();
            }
        });

    }

    @Override
    public void showPlateNo (String plateNo) {
        // Replaces the text of the same TextView that is tapped to choose, so the chosen plate
        // appears where the driver tapped.
        mRyTvChooseOilCar.setText(plateNo);
    }

}
