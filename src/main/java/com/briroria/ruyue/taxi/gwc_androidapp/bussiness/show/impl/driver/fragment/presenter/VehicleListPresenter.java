/*
 * Loads and shows vehicles for a list whose duty type is fixed at construction. When the view is
 * created it requests vehicles with duty status 1 for "CAR_ON_LINE" and 0 for any other type,
 * appends the results to the vehicles list and passes the whole list to the view. Row taps index
 * that same list and open the car details screen, except that "CAR_FREE" lists ignore taps.
 * dutyType must not be null, since both the request and the tap handler call equals on it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.presenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract.VehicleListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract.VehicleSelectView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.CarDetailsPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetRelevantVehcRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetRelevantVehcResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.GetRelevantVehcProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class VehicleListPresenter extends BaseMvpPresenter<VehicleListView>
        implements VehicleSelectView {

    /**
     * Appended to by each successful response and never cleared here, so another onViewCreated
     * call adds a second copy of the results.
     */
    ArrayList<GetRelevantVehcResponse> vehicles = new ArrayList<>();
    private String dutyType;

    public VehicleListPresenter(@NonNull HostContext hostContext, BaseWaitView waitView,
                                String dutyType) {
        super(hostContext, waitView);
        this.dutyType = dutyType;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View contentView) {
        super.onViewCreated(savedInstanceState, contentView);
        requestVehicles();
    }

    private void requestVehicles() {
        GetRelevantVehcRequest request = new GetRelevantVehcRequest();
        // "CAR_ON_LINE" gives duty status 1; "CAR_FREE" or any other value gives 0.
        if (dutyType.equals("CAR_ON_LINE")) {
            request.setDutyStatus(1);
        } else {
            request.setDutyStatus(0);
        }
        new GetRelevantVehcProtocol().sendRequest(request, new VehicleListCallback());
    }

    @Override
    public void onVehicleClick(int position) {
        // Taps do nothing on "CAR_FREE" lists; every other duty type, including "CAR_ON_LINE",
        // opens details for a valid position.
        if (dutyType.equals("CAR_FREE")) {
            return;
        }
        // Out-of-range positions are ignored.
        if (ListUtils.checkPositionRight(position, vehicles)) {
            GetRelevantVehcResponse item = vehicles.get(position);
            getContext().startActivity(CarDetailsPresenter.newIntent(getContext(), item));
        }
    }

    class VehicleListCallback extends ViewProtocolCallback<BaseJsonResponse<ArrayList<GetRelevantVehcResponse>>> {

        @Override
        public void onSuccess(BaseJsonResponse<ArrayList<GetRelevantVehcResponse>> baseJsonResponse) {
            // Null or empty data appends nothing, but the view is still given the current list.
            if (!NullPointUtils.isEmpty(baseJsonResponse.getData())) {
                vehicles.addAll(baseJsonResponse.getData());
            }
            getView().showVehicles(vehicles);

        }
    }
}
