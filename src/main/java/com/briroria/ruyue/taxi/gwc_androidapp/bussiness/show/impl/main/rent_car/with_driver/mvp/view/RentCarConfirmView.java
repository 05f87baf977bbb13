/*
 * Shows the car chosen for a chauffeured rental together with the trip details, and submits the
 * order when the confirm button is tapped. The presenter calls showConfirm with the selected
 * CarInfo and the pending NewOrderNewRequest. Car attributes and pricing rules come from the car,
 * while the addresses, use time and service type come from the request. The button only asks the
 * presenter to submitOrder, so all order data stays with the presenter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract.RentCarConfirmContractView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract.RentCarConfirmPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.presenter.RentCarConfirmPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.NewOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

public class RentCarConfirmView extends BaseTitleView<RentCarConfirmPresenter> implements RentCarConfirmContractView {

    @BindView(R.id.ry_iv_car_img) ImageView mRyIvCarImg;
    @BindView(R.id.ry_tv_car_brand) TextView mRyTvCarBrand;
    @BindView(R.id.ry_tv_company) TextView mRyTvCompany;
    @BindView(R.id.ry_tv_car_type) TextView mRyTvCarType;
    @BindView(R.id.ry_tv_gearbox) TextView mRyTvGearbox;
    @BindView(R.id.ry_tv_seat) TextView mRyTvSeat;
    @BindView(R.id.ry_tv_vehicle_age) TextView mRyTvVehicleAge;
    @BindView(R.id.ry_tv_car_count) TextView mRyTvCarCount;
    @BindView(R.id.ry_tv_start_address) TextView mRyTvStartAddress;
    @BindView(R.id.ry_tv_use_car_time) TextView mRyTvUseCarTime;
    @BindView(R.id.ry_tv_service_type) TextView mRyTvServiceType;
    @BindView(R.id.ry_tv_end_address) TextView mRyTvEndAddress;
    @BindView(R.id.ry_tv_accounting_rules) TextView mRyTvAccountingRules;
    @BindView(R.id.ry_tv_price) TextView mRyTvPrice;
    @BindView(R.id.ry_tv_accounting_rules_hint) TextView mRyTvAccountingRulesHint;
    @BindView(R.id.ry_btn_confirm) Button mRyBtnConfirm;

    public RentCarConfirmView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    public void initTitleBar(View titleBarView) {
        // The title is fixed text, unlike the car list screen, where the presenter sets the title
        // from the service type name.
        topView.setTitle(getString(R.string.ry_rent_car_btn_confirm_title));
        mRyBtnConfirm.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().submitOrder();
            }
        });
    }

    @Override
    protected RentCarConfirmPresenterImpl createPresenter() {
        return new RentCarConfirmPresenterImpl(getHostContext(), this);
    }

    @Override
    public void showConfirm(CarInfo carInfo, NewOrderNewRequest newOrderNewRequest) {
        // Same placeholder and fail drawables as the list rows, so the photo looks the same on
        // both screens while loading or after an error.
        getImageLoader().with()
                .setPlaceHolder(R.drawable.ry_pic_loading)
                .setErrorHolder(R.drawable.ry_pic_load_fail)
                .load(carInfo.getURL())
                .into(mRyIvCarImg);
        mRyTvCarBrand.setText(carInfo.getTaxiModelShowName());
        mRyTvCompany.setText(carInfo.getOrganizationShortName());
        mRyTvCarType.setText(carInfo.getTaxiTypeName());
        mRyTvGearbox.setText(carInfo.getStrGearbox());
        // The number is inserted into a localized template instead of being concatenated as in the
        // list adapter. Each template must therefore have a placeholder that fits the argument
        // passed.
        mRyTvSeat.setText(getFormattedString(R.string.ry_rent_car_tv_seat, carInfo.getPassengerNumber()));
        mRyTvVehicleAge.setText(getFormattedString(R.string.ry_rent_car_tv_vehicle_age, carInfo.getCoty()));
        mRyTvCarCount.setText(getFormattedString(R.string.ry_rent_car_tv_car_count, carInfo.getCarCount()));
        // These four fields come from the order request and not from CarInfo, so they show what
        // was entered earlier in the flow.
        mRyTvStartAddress.setText(newOrderNewRequest.getBegining());
        mRyTvUseCarTime.setText(newOrderNewRequest.getUseTime());
        mRyTvServiceType.setText(newOrderNewRequest.getServiceTypeName());
        mRyTvEndAddress.setText(newOrderNewRequest.getEnd());
        // The arguments are service distance, then service time. Their order must match the
        // placeholders of ry_rent_car_tv_base_price.
        mRyTvAccountingRules.setText(getFormattedString(R.string.ry_rent_car_tv_base_price, carInfo.getServiceDistance(), carInfo.getServiceTime()));
        // Here the per-minute overtime rate comes before the per-km over-distance rate. That order
        // is the reverse of the base-rule line and must match ry_rent_car_tv_overtime_price.
        mRyTvAccountingRulesHint.setText(getFormattedString(R.string.ry_rent_car_tv_overtime_price, carInfo.getOverTimePerMin(), carInfo.getOverDistancePerKm()));
        // The currency sign is added here, while the list row shows the formatted price without
        // it. For example, "120.00" becomes "¥ 120.00".
        mRyTvPrice.setText("¥ "+ carInfo.getEstimatePriceFormat());
    }

}
