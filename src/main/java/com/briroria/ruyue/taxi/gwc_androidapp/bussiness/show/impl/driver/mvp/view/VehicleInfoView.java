/*
 * Shows a vehicle's plate number and its driver's name, phone, organisation and head photo, filled
 * by CarDetailsPresenter through showCarDetails. initTitleBar looks up the widgets and must run
 * before that callback. Tapping the phone number asks the presenter to call the driver. The head
 * photo arrives as Base64 text: it is cut after any prefix, decoded to bytes and handed to the
 * image loader, with the default head drawable as the error placeholder.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view;

import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.CircleImageView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.CarDetailsActionView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.CarDetailsDataView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.CarDetailsPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetRelevantVehcResponse;

import app.ui.click.SingleClickListener;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class VehicleInfoView extends BaseTitleView<CarDetailsActionView>
        implements CarDetailsDataView {

    private TextView plateNoText;
    private TextView driverNameText;
    private TextView driverPhoneText;
    private TextView driverUnitText;
    private CircleImageView driverHeadImage;

    public VehicleInfoView(@NonNull HostContext viewContext) {
        super(viewContext);
    }

    @Override
    public void initTitleBar(View view) {
        topView.setTitle(getContext().getString(R.string.ry_driver_order_tv_car_manages_title_hint));
        plateNoText = view.findViewById(R.id.ry_tv_plate_no);
        driverNameText = view.findViewById(R.id.ry_tv_driver_name);
        driverPhoneText = view.findViewById(R.id.ry_tv_driver_phone);
        driverUnitText = view.findViewById(R.id.ry_tv_driver_unit);
        driverHeadImage = view.findViewById(R.id.ry_iv_driver_head);
        driverPhoneText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().callDriver();
            }
        });
    }

    @Override
    protected CarDetailsPresenter createPresenter() {
        return new CarDetailsPresenter(getHostContext(), this);
    }

    @Override
    public void showCarDetails(GetRelevantVehcResponse getRelevantVehcResponse) {
        plateNoText.setText(getRelevantVehcResponse.getPlateNo());
        driverNameText.setText(getRelevantVehcResponse.getDriverName());
        driverPhoneText.setText(getRelevantVehcResponse.getDriverPhone());
        driverUnitText.setText(getRelevantVehcResponse.getOrganName());
        String picContent = getRelevantVehcResponse.getPicContent();
        // A null picture becomes an empty string, so that the indexOf and substring calls below do
        // not throw.
        if (picContent == null) {
            picContent = "";
        }
        // Drop a data-URI prefix such as "data:image/...;base64," before decoding
        picContent = picContent.substring(picContent.indexOf(",") + 1);
        // If the text has no comma, indexOf returns -1, so the cut starts at 0 and the whole text
        // is kept. With abc,XYZ only XYZ is decoded. Base64.decode throws IllegalArgumentException
        // when the remaining text is not valid Base64.
        getImageLoader().with()
                .setErrorHolder(R.drawable.ry_main_default_head)
                .load(Base64.decode(picContent, Base64.DEFAULT))
                .into(driverHeadImage);
    }
}
