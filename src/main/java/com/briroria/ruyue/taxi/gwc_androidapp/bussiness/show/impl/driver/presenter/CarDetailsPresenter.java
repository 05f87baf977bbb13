/*
 * Drives the car details page: newIntent packs a GetRelevantVehcResponse into the launch intent,
 * onViewCreated reads it back from the host activity and hands it to the CarDetailsDataView, and
 * callDriver dials the phone number stored on that same object. The relevantVehicle field is the
 * shared state, so callDriver relies on onViewCreated having found the extra first.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.CarDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.CarDetailsActionView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.CarDetailsDataView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetRelevantVehcResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class CarDetailsPresenter
        extends BasePresenter<CarDetailsDataView>
        implements CarDetailsActionView {

    /**
     * Vehicle read from the launch intent in onViewCreated; it stays null when the intent carries
     * no such extra.
     */
    private GetRelevantVehcResponse relevantVehicle;

    public CarDetailsPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    /**
     * The extra key here must match the one read in onViewCreated, and the response travels as a
     * Serializable extra.
     */
    public static Intent newIntent(Context context, GetRelevantVehcResponse relevantVehicle) {
        Intent intent = new Intent(context, CarDetailsActivity.class);
        intent.putExtra("KEY_CAR_RESPONSE", relevantVehicle);
        return intent;
    }

    @Override
    public void callDriver() {
        // Takes the phone number from the vehicle loaded in onViewCreated and passes it, with the
        // context, to DecimalFormatUtil.callPhone.
        DecimalFormatUtil.callPhone(getContext(), relevantVehicle.getDriverPhone());
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View contentView) {
        super.onViewCreated(savedInstanceState, contentView);

        // Casts the host context to Activity to reach the intent that started the page, so this
        // presenter must be hosted by an Activity.
        Intent intent = ((Activity)getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            relevantVehicle = (GetRelevantVehcResponse) intent.getSerializableExtra("KEY_CAR_RESPONSE");
        }

        // Only called when a vehicle extra was found.
        if (relevantVehicle != null) {
            getView().showCarDetails(relevantVehicle);
        }
    }

}
