/*
 * Shows the charging terms of one rental car. After ButterKnife binds the widgets,
 * RentCarChargingStandardPresenter, created in createPresenter, reads a CarInfo from the launching
 * intent and calls showSelectedCar, which copies that car's picture, description and prices into
 * the widgets. initTitleBar only sets the screen title. The view stores nothing besides the
 * widgets, so each showSelectedCar call fully overwrites what an earlier one wrote.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.RentCarSelectedCarView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.presenter.RentCarChargingStandardPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * <p>计费标准</p>
 */
public class RentCarChargingStandardView extends BaseTitleView<BaseActivityView> implements RentCarSelectedCarView {
    /**
     * Bound by RentCarChargingStandardView_ViewBinding; null until that binding runs.
     */
    @BindView(R.id.ry_iv_car_img)
    ImageView mRyIvCarImg;
    @BindView(R.id.ry_tv_car_brand)
    TextView mRyTvCarBrand;
    @BindView(R.id.ry_tv_company)
    TextView mRyTvCompany;
    @BindView(R.id.ry_tv_gearbox)
    TextView mRyTvGearbox;
    @BindView(R.id.ry_tv_seat)
    TextView mRyTvSeat;
    @BindView(R.id.ry_tv_vehicle_age)
    TextView mRyTvVehicleAge;
    @BindView(R.id.ry_tv_car_count)
    TextView mRyTvCarCount;
    @BindView(R.id.ry_tv_taxi_type)
    TextView mRyTvTaxiType;
    @BindView(R.id.ry_tv_base_price_hint)
    TextView mRyTvBasePriceHint;
    @BindView(R.id.ry_tv_base_price)
    TextView mRyTvBasePrice;
    @BindView(R.id.ry_tv_over_time_price)
    TextView mRyTvOverTimePrice;
    @BindView(R.id.ry_tv_over_km_price)
    TextView mRyTvOverKmPrice;

    public RentCarChargingStandardView(@NonNull HostContext hostContext) {
        super(hostContext);
    }


    /**
     * carInfo must be non-null; the presenter calls this only after checking that.
     */
    @Override
    public void showSelectedCar(CarInfo carInfo) {
        // Loads the car picture from its URL, showing the loading drawable meanwhile and the
        // failure drawable if the load fails.
        getImageLoader().with()
                .setPlaceHolder(R.drawable.ry_pic_loading)
                .setErrorHolder(R.drawable.ry_pic_load_fail)
                .load(carInfo.getURL())
                .into(mRyIvCarImg);
        mRyTvCarBrand.setText(carInfo.getTaxiModelShowName());
        mRyTvCompany.setText(carInfo.getOrganizationShortName());
        mRyTvGearbox.setText(carInfo.getStrGearbox());
        // Seat, age and count numbers are inserted into string-resource templates, so their
        // wording lives in resources; the price rows below build their text in code instead.
        mRyTvSeat.setText(getFormattedString(R.string.ry_rent_car_tv_seat, carInfo.getPassengerNumber()));
        mRyTvVehicleAge.setText(getFormattedString(R.string.ry_rent_car_tv_vehicle_age, carInfo.getCoty()));
        mRyTvCarCount.setText(getFormattedString(R.string.ry_rent_car_tv_car_count, carInfo.getCarCount()));
        mRyTvTaxiType.setText(carInfo.getTaxiTypeName());
        // Example: a service distance of 50 and a service time of 240 give (含50公里，240分钟).
        mRyTvBasePriceHint.setText("(含" + carInfo.getServiceDistance() + "公里，" + carInfo.getServiceTime() + "分钟)");
        // Unit suffixes are appended directly, e.g. an over-time rate of 1.5 shows as 1.5元/分钟.
        mRyTvBasePrice.setText(carInfo.getEstimatePriceFormat() + "元");
        mRyTvOverTimePrice.setText(carInfo.getOverTimePerMin() + "元/分钟");
        mRyTvOverKmPrice.setText(carInfo.getOverDistancePerKm() + "元/公里");
    }

    @Override
    public void initTitleBar(View view) {
        topView.setTitle(getString2(R.string.ry_rent_car_tv_charging_standard_title));
    }

    @Override
    protected RentCarChargingStandardPresenter createPresenter() {
        return new RentCarChargingStandardPresenter(getHostContext(), this);
    }
}
