/*
 * Drives the car-choosing screen. onViewCreated reads wallet info and an order request from the
 * launching intent and fills the organization and taxi type filter lists. Cars are then fetched
 * page by page through QueryRentCarFixedPriceStanProtocol, and queryRequest holds the shared
 * filter, sort and page state. Every filter or sort change clears the list and restarts at page 1,
 * while loadNextPage appends the next page. selectCar writes the chosen car's IDs into the order
 * request, so onViewCreated must have set both values before any other method runs.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.ChooseCarWithDriverActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract.ChooseCarContractView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract.ChooseCarPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.PaidWalletInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.TaxiTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.request.NewRentCarOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.request.QueryRentCarFixedPriceStanRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.QueryRentCarFixedPriceStanResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.OrganizationInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.rentcarprice.QueryRentCarFixedPriceStanProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class ChooseCarPresenterImpl extends BasePresenter<ChooseCarContractView> implements ChooseCarPresenter {

    /**
     * Read from the launching intent in onViewCreated; its organization and taxi type lists back
     * the filter choices by index.
     */
    private PaidWalletInfo walletInfo;
    /**
     * Also read from the intent; selectCar writes the chosen car's IDs into it.
     */
    private NewRentCarOrderRequest orderRequest;

    /**
     * Shared filter, sort and page state for every car query; a filter stays set across reloads
     * until it is changed.
     */
    private QueryRentCarFixedPriceStanRequest queryRequest = new QueryRentCarFixedPriceStanRequest();
    /**
     * Cars from all pages loaded since the last reset; selectCar indexes into it, so positions
     * must match what showCars last displayed.
     */
    private ArrayList<CarInfo> cars = new ArrayList<>();
    /**
     * Page to request next, starting at 1; loadNextPage raises it before sending and a failed
     * later page lowers it back.
     */
    private int pageNumber = 1;

    public ChooseCarPresenterImpl(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }

    /**
     * The extra keys here must match the ones onViewCreated reads back with getSerializableExtra.
     */
    public static Intent newIntent(Context context, PaidWalletInfo walletInfo, NewRentCarOrderRequest orderRequest) {
        Intent intent = new Intent(context, ChooseCarWithDriverActivity.class);
        intent.putExtra("KEY_PAID_WALLET_INFO", walletInfo);
        intent.putExtra("KEY_ORDER_REQUEST", orderRequest);
        return intent;
    }

    /**
     * Builds the name lists in the same order as walletInfo's lists, so a position chosen in the
     * view maps straight back in selectOrganization and selectTaxiType. Both walletInfo and
     * orderRequest must be set, which onViewCreated checks first.
     */
    private void loadFilters() {
        queryRequest.setServiceTypeID(orderRequest.getServiceTypeID());
        getView().showServiceTypeName(orderRequest.getServiceTypeName());

        ArrayList<String> organizations = new ArrayList<>();
        for (OrganizationInfo organization : walletInfo.getOrganizations()) {
            organizations.add(organization.getShortName());
        }
        getView().showOrganizations(organizations);

        ArrayList<String> taxiTypes = new ArrayList<>();
        for (TaxiTypes taxiType : walletInfo.getTaxiTypes()) {
            taxiTypes.add(taxiType.getTaxiTypeName());
        }
        getView().showTaxiTypes(taxiTypes);
    }

    /**
     * Sends the query for pageNumber asynchronously; each callback hides the loading indicator the
     * caller showed.
     */
    private void loadCars() {
        queryRequest.setPageNumber(pageNumber);
        new QueryRentCarFixedPriceStanProtocol().sendRequest(queryRequest, new ProtocolCallback<BaseJsonResponse<QueryRentCarFixedPriceStanResponse>>() {
            @Override
            public void onFailure(ErrorMsg error) {
                super.onFailure(error);
                // Rolls back a failed next-page step so the same page is asked for again. If page
                // 3 fails, pageNumber returns to 2 and the next loadNextPage requests 3 again.
                // Page 1 stays 1.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                getView().hideLoading();
                getView().showLoadError();
            }

            @Override
            public void onSuccess(BaseJsonResponse<QueryRentCarFixedPriceStanResponse> response) {
                getView().hideLoading();
                // New items are appended to the list rather than replacing it; only reload(true)
                // clears it.
                if (!NullPointUtils.isEmpty(response.getData().getData())) {
                    cars.addAll(response.getData().getData());
                }
                // A page with fewer than 20 items, or none, passes true; a full page of 20 passes
                // false. For example, pages of 20 and then 7 items give 27 cars, shown with true.
                if (NullPointUtils.isEmpty(response.getData().getData()) || response.getData().getData().size() < 20) {
                    getView().showCars(cars, true);
                } else {
                    getView().showCars(cars, false);
                }
            }
        });
    }

    @Override
    public void toggleDefaultOrder() {
        // Flips between "" and "1", and any other value, such as a coty order, becomes "". Both
        // toggles write the same orderBy field, so this replaces any coty setting.
        switch (queryRequest.getOrderBy()) {
            case "":
                queryRequest.setOrderBy("1");
                break;
            case "1":
                queryRequest.setOrderBy("");
                break;
            default:
                queryRequest.setOrderBy("");
                break;
        }
        getView().showOrderBy(queryRequest.getOrderBy());

        // The sort changed, so the list is cleared and restarts at page 1; showLoading follows the
        // send and is hidden in either callback.
        reload(true);
        getView().showLoading();
    }

    @Override
    public void selectTaxiType(int position) {
        // position indexes walletInfo's taxi type list, in the same order loadFilters used for the
        // names.
        queryRequest.setTaxiTypeID(walletInfo.getTaxiTypes().get(position).getID());
        getView().showTaxiTypeName(walletInfo.getTaxiTypes().get(position).getTaxiTypeName());

        reload(true);
        getView().showLoading();
    }

    @Override
    public void toggleCotyOrder() {
        // Cycles between coty asc and coty desc; any other value, including the default toggle's
        // values, starts at coty asc.
        switch (queryRequest.getOrderBy()) {
            case "coty asc":
                queryRequest.setOrderBy("coty desc");
                break;
            case "coty desc":
                queryRequest.setOrderBy("coty asc");
                break;
            default:
                queryRequest.setOrderBy("coty asc");
                break;
        }
        getView().showOrderBy(queryRequest.getOrderBy());

        reload(true);
        getView().showLoading();
    }

    @Override
    public void reload(boolean shouldScrollToTop) {
        // true drops the loaded cars and restarts at page 1; false requests the current page again
        // and appends its result to the existing list.
        if (shouldScrollToTop) {
            cars.clear();
            pageNumber = 1;
        }
        loadCars();
    }

    @Override
    public void selectCar(int position) {
        // Only copies the car's taxi type, organization and billing rule IDs into orderRequest; it
        // starts no request or navigation.
        orderRequest.setTaxiTypeID(cars.get(position).getTaxiTypeID());
        orderRequest.setSubmitOrganizationID(cars.get(position).getOrganizationID());
        orderRequest.setBillingRuleID(cars.get(position).getBillingRuleID());
    }

    @Override
    public void loadNextPage() {
        // Incremented before sending; the failure path in loadCars undoes this.
        pageNumber++;
        loadCars();
    }

    @Override
    public void selectOrganization(int position) {
        // Platform and organization IDs are taken from the same entry, so the query pairs IDs of
        // one organization.
        queryRequest.setPlatformID(walletInfo.getOrganizations().get(position).getPlatformID());
        queryRequest.setOrganizationID(walletInfo.getOrganizations().get(position).getOrganizationID());
        getView().showOrganizationName(walletInfo.getOrganizations().get(position).getShortName());

        reload(true);
        getView().showLoading();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // Casts the host context to an Activity; the two values come from the extras that
        // newIntent put.
        Intent intent = ((Activity) getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            walletInfo = (PaidWalletInfo) intent.getSerializableExtra("KEY_PAID_WALLET_INFO");
            orderRequest = (NewRentCarOrderRequest) intent.getSerializableExtra("KEY_ORDER_REQUEST");
        }

        // If either value is missing, the page ends with an error toast instead of loading
        // filters, since loadFilters and the selection methods dereference both. This method
        // itself sends no car query.
        if (NullPointUtils.isEmpty(walletInfo) || NullPointUtils.isEmpty(orderRequest)) {
            ToastUtils.toast(getStringRes(R.string.ry_parameter_error_hint));
            finish();
        } else {
            loadFilters();
        }
    }
}
