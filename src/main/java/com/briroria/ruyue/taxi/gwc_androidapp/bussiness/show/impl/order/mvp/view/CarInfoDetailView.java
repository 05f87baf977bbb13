/*
 * Shows a read-only rental order detail with the car's picture and attributes, the trip's
 * addresses and time, the pricing rules and the estimated price. initTitleBar sets the title and
 * hides the confirm button. The presenter made by createPresenter passes the order response to
 * showOrderNew, which copies car fields and order fields into the bound views.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.OrderNewContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.RentCarConfirmPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class CarInfoDetailView extends BaseTitleView< BaseActivityView > implements OrderNewContract {

    @BindView( R.id.ry_iv_car_img )
    ImageView mRyIvCarImg;

    @BindView( R.id.ry_tv_car_brand )
    TextView mRyTvCarBrand;

    @BindView( R.id.ry_tv_company )
    TextView mRyTvCompany;

    @BindView( R.id.ry_tv_car_type )
    TextView mRyTvCarType;

    @BindView( R.id.ry_tv_gearbox )
    TextView mRyTvGearbox;

    @BindView( R.id.ry_tv_seat )
    TextView mRyTvSeat;

    @BindView( R.id.ry_tv_vehicle_age )
    TextView mRyTvVehicleAge;

    @BindView( R.id.ry_tv_car_count )
    TextView mRyTvCarCount;

    @BindView( R.id.ry_tv_start_address )
    TextView mRyTvStartAddress;

    @BindView( R.id.ry_tv_use_car_time )
    TextView mRyTvUseCarTime;

    @BindView( R.id.ry_tv_service_type )
    TextView mRyTvServiceType;

    @BindView( R.id.ry_tv_end_address )
    TextView mRyTvEndAddress;

    @BindView( R.id.ry_tv_accounting_rules )
    TextView mRyTvAccountingRules;

    @BindView( R.id.ry_tv_price )
    TextView mRyTvPrice;

    @BindView( R.id.ry_tv_accounting_rules_hint )
    TextView mRyTvAccountingRulesHint;

    /**
     * Bound like the other views but hidden in initTitleBar, so this page offers no confirm
     * action.
     */
    @BindView( R.id.ry_btn_confirm )
    Button mRyBtnConfirm;

    public CarInfoDetailView( @NonNull HostContext hostContext ) {
        super(hostContext);
    }

    @Override
    protected RentCarConfirmPresenter createPresenter( ) {
        return new RentCarConfirmPresenter(getHostContext(), this);
    }

    @Override
    public void initTitleBar( View rootView ) {
        topView.setTitle("租赁订单详情");
        mRyBtnConfirm.setVisibility( View.GONE );
    }

    /**
     * Both the car info and the order info are read from the response without checks, so the
     * response must carry both.
     */
    @Override
    public void showOrderNew( GetOrderNewResponse response ) {
        CarInfo carInfo = response.getCarInfo();
        // The loader shows the loading placeholder while the image at the car's URL is fetched,
        // and the failure drawable if it cannot be loaded.
        getImageLoader().with()
                .setPlaceHolder(R.drawable.ry_pic_loading)
                .setErrorHolder(R.drawable.ry_pic_load_fail)
                .load(carInfo.getURL()).into(mRyIvCarImg);
        mRyTvCarBrand.setText(carInfo.getTaxiModelShowName());
        mRyTvCompany.setText(carInfo.getOrganizationShortName());
        mRyTvCarType.setText(carInfo.getTaxiTypeName());
        mRyTvGearbox.setText(carInfo.getStrGearbox());
        // The seat, age and count texts come from format string resources, with the raw car values
        // as arguments.
        mRyTvSeat.setText(getFormattedString(R.string.ry_rent_car_tv_seat, carInfo.getPassengerNumber()));
        mRyTvVehicleAge.setText(getFormattedString(R.string.ry_rent_car_tv_vehicle_age, carInfo.getCoty()));
        mRyTvCarCount.setText(getFormattedString(R.string.ry_rent_car_tv_car_count, carInfo.getCarCount()));
        mRyTvStartAddress.setText(response.getOrderInfo().getBegining());
        mRyTvEndAddress.setText(response.getOrderInfo().getEnd());
        mRyTvUseCarTime.setText(response.getOrderInfo().getUseTime());
        mRyTvServiceType.setText(response.getOrderInfo().getServiceTypeName());
        // The base rule is formatted with the service distance, then the service time. The hint is
        // formatted with the per-minute overtime rate, then the per-kilometre over-distance rate.
        // The argument order must match the placeholders in each resource.
        mRyTvAccountingRules.setText(getFormattedString(R.string.ry_rent_car_tv_base_price, carInfo.getServiceDistance(), carInfo.getServiceTime()));
        mRyTvAccountingRulesHint.setText(getFormattedString(R.string.ry_rent_car_tv_overtime_price, carInfo.getOverTimePerMin(), carInfo.getOverDistancePerKm()));
        // The currency sign and a space go before the formatted estimate, so an estimate formatted
        // as 120.00 shows as "¥ 120.00".
        mRyTvPrice.setText("¥ " + carInfo.getEstimatePriceFormat());
    }

}
