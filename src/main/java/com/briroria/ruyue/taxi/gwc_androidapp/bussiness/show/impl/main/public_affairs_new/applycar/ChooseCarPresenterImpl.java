/*
 * Lets the user browse rental cars page by page under filters and pick one for an order.
 * onViewCreated reads the service type, group and order request from the intent that createIntent
 * fills. If the user is logged in, loadInitialData then builds the filter option lists and seeds
 * carListRequest. Picker callbacks write the chosen option into that shared request and ask the
 * view to auto-refresh. onRefresh and onLoadMore drive requestCarList, which appends each page to
 * carList and tracks pageNumber. onCarSelected stores selectedCar, and onConfirmCar copies its IDs
 * into the order request and posts it through EventBus before closing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.SocialChooseCarEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.ChooseCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.CarListContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.SelectTimeContract;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.GearboxInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.LeaseChannelInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ServiceTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.TaxiTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.GetRentCarListRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.NewOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.QueryRentCarFixedPriceStanResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.IsHasRightResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.GetRentCarListProtocol;
import sdk.client.lib.common.mvp.base.host.HostContext;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class ChooseCarPresenterImpl extends BasePresenter<CarListContract> implements SelectTimeContract {

    /**
     * Source of the lease channels and the type lists. It is required, and the page closes without
     * it.
     */
    private IsHasRightResponse.Group groupInfo;
    /**
     * The option lists in this group are indexed by picker positions from the view, so their order
     * must match the name lists sent in loadInitialData.
     */
    private ArrayList<LeaseChannelInfo> leaseChannels = new ArrayList<>();
    private ArrayList<ServiceTypes> serviceTypes = new ArrayList<>();
    private ArrayList<GearboxInfo> gearboxes = new ArrayList<>();
    private ArrayList<TaxiTypes> taxiTypes = new ArrayList<>();
    /**
     * Single query shared by the filters and paging. Every filter change mutates it in place, so
     * later pages keep the current filters.
     */
    private GetRentCarListRequest carListRequest = new GetRentCarListRequest();
    /**
     * Accumulates every loaded page and is cleared only by onRefresh.
     */
    private ArrayList<CarInfo> carList = new ArrayList<>();
    /**
     * 1-based page number. It is raised by onLoadMore and rolled back when a later page fails.
     */
    private int pageNumber = 1;
    /**
     * Defaults to 1. The value 1 adds the rent service types and rent taxi types. Any other value
     * keeps only the all service type and uses the self-drive taxi types.
     */
    private int serviceType = 1;
    private NewOrderNewRequest orderRequest;
    /**
     * Set by onCarSelected and read by onConfirmCar.
     */
    private CarInfo selectedCar;

    public ChooseCarPresenterImpl(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }

    /**
     * The extra keys must match those read in onViewCreated.
     */
    public static Intent createIntent(Context context, int rentType, IsHasRightResponse.Group group, NewOrderNewRequest orderRequest) {
        Intent intent = new Intent(context, ChooseCarActivity.class);
        intent.putExtra("KEY_SERVICE_TYPE", rentType);
        intent.putExtra("KEY_GROUP", group);
        intent.putExtra("KEY_ORDER_REQUEST", orderRequest);
        return intent;
    }

    private void loadInitialData() {
        // The first lease channel becomes the default submit organization until the user picks
        // another.
        if (!NullPointUtils.isEmpty(groupInfo.getLeaseChannelInfos())) {
            leaseChannels.addAll(groupInfo.getLeaseChannelInfos());
            carListRequest.setSubmitOrganizationID(leaseChannels.get(0).getChannelID());
        }
        // The service type, gearbox and car type lists each begin with an all entry whose ID is
        // -1. Picking it sends -1 as that filter.
        ServiceTypes type = new ServiceTypes();
        type.setID("-1");
        type.setServiceTypeName("全部");
        serviceTypes.add(type);
        if (serviceType == 1) {
            if (!NullPointUtils.isEmpty(groupInfo.getRentServiceTypes())) {
                serviceTypes.addAll(groupInfo.getRentServiceTypes());
            }
        }
        gearboxes.add(new GearboxInfo(-1, "全部"));
        gearboxes.add(new GearboxInfo(1, "自动档"));
        gearboxes.add(new GearboxInfo(2, "手动档"));
        TaxiTypes taxiType = new TaxiTypes();
        taxiType.setID(-1);
        taxiType.setTaxiTypeName("全部");
        taxiTypes.add(taxiType);
        if (serviceType == 1) {
            if (!NullPointUtils.isEmpty(groupInfo.getRentTaxiTypes())) {
                taxiTypes.addAll(groupInfo.getRentTaxiTypes());
            }
        } else {
            if (!NullPointUtils.isEmpty(groupInfo.getSelfDriveTaxiTypes())) {
                taxiTypes.addAll(groupInfo.getSelfDriveTaxiTypes());
            }
        }

        // Platform and organization IDs are only set when the user config holds them.
        if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
            carListRequest.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
        }
        if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getOrganizationInfo())) {
            carListRequest.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
        }
        // Time range and paid type come from the incoming order, so the results fit that order.
        carListRequest.setUseTime(orderRequest.getUseTime());
        carListRequest.setExpectedEndTime(orderRequest.getExpectedEndTime());
        carListRequest.setOrderPaidType(orderRequest.getPaidWallet());
        carListRequest.setServiceTypeID(String.valueOf(serviceType));

        // Each name list is built in the same order as its option list, so a picker position maps
        // straight back to an option.
        ArrayList<String> channelNames = new ArrayList<>();
        for (LeaseChannelInfo leaseChannel : leaseChannels) {
            channelNames.add(leaseChannel.getChannelName());
        }
        getView().showLeaseChannelPicker(channelNames);
        ArrayList<String> serviceTypeNames = new ArrayList<>();
        for (ServiceTypes serviceType : serviceTypes) {
            serviceTypeNames.add(serviceType.getServiceTypeName());
        }
        getView().showLeaseMethodPicker(serviceTypeNames);
        ArrayList<String> gearboxNames = new ArrayList<>();
        for (GearboxInfo gearbox : gearboxes) {
            gearboxNames.add(gearbox.getName());
        }
        getView().showGearboxPicker(gearboxNames);
        ArrayList<String> taxiNames = new ArrayList<>();
        for (TaxiTypes taxiType1 : taxiTypes) {
            taxiNames.add(taxiType1.getTaxiTypeName());
        }
        getView().showCarTypePicker(taxiNames);
    }

    private void requestCarList() {
        // The page number is written to the shared request just before sending.
        carListRequest.setPageNumber(pageNumber);
        new GetRentCarListProtocol().sendRequest(carListRequest, new ProtocolCallback<BaseJsonResponse<QueryRentCarFixedPriceStanResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<QueryRentCarFixedPriceStanResponse> response) {
                // An empty result on page 1 shows the empty state. On a later page it only ends
                // load-more, and pageNumber is not rolled back.
                if (NullPointUtils.isEmpty(response.getData()) || NullPointUtils.isEmpty(response.getData().getData())) {
                    if (pageNumber == 1) {
                        getView().showEmptyList();
                    } else {
                        getView().finishLoadMore();
                    }
                    return;
                }
                // New rows are appended, and the view always receives the whole accumulated list.
                carList.addAll(response.getData().getData());
                getView().showCarList(carList);
                // A page with fewer than 20 rows is treated as the last one. With exactly 20 rows,
                // load-more stays on, and if the next page is empty the branch above ends loading.
                if (response.getData().getData().size() < 20) {
                    getView().finishLoadMore();
                }
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                super.onFailure(msg);
                // An error on a later page keeps the cars already shown and restores the page
                // number, so the next load-more retries the same page.
                if (pageNumber > 1) {
                    pageNumber--;
                    getView().showCarList(carList);
                    return;
                }
                // A first-page failure shows the empty state. carList was already cleared by
                // onRefresh.
                getView().showEmptyList();
            }
        });
    }

    @Override
    public void toggleSortOrder() {
        // Flips the price sort between "" and "1". Any other value is left unchanged, and the list
        // is then reloaded.
        switch (carListRequest.getOrderBy()) {
            case "":
                carListRequest.setOrderBy("1");
                break;
            case "1":
                carListRequest.setOrderBy("");
                break;
        }
        getView().setPriceSortIcon(carListRequest.getOrderBy());
        getView().autoRefresh();
    }

    @Override
    public void onTaxiTypeSelected(int position) {
        // Sets the car model filter to the chosen type's ID.
        carListRequest.setTaxiModelId(taxiTypes.get(position).getID());
        getView().setChooseTaxiTypeText(taxiTypes.get(position).getTaxiTypeName());
        getView().autoRefresh();
    }

    @Override
    public void onCarSelected(int position) {
        // Positions outside the list are ignored here and in the other pickers that check them.
        if (!ListUtils.checkPositionRight(position, carList)) {
            return;
        }
        selectedCar = carList.get(position);
        // Only opens the rent dialog. The order is changed later, in onConfirmCar.
        getView().showRentDialog(serviceType, carList.get(position));
    }

    @Override
    public void onChannelSelected(int position) {
        if (!ListUtils.checkPositionRight(position, leaseChannels)) {
            return;
        }
        carListRequest.setSubmitOrganizationID(leaseChannels.get(position).getChannelID());
        getView().setLeaseChannelText(leaseChannels.get(position).getChannelName());
        getView().autoRefresh();
    }

    @Override
    public void onRefresh() {
        // A refresh discards loaded rows and restarts at page 1.
        carList.clear();
        pageNumber = 1;
        requestCarList();
    }

    @Override
    public void onLoadMore() {
        // Increments before the request. The failure handler restores the page if the request
        // fails.
        pageNumber++;
        requestCarList();
    }

    @Override
    public void onGearboxSelected(int position) {
        if (!ListUtils.checkPositionRight(position, gearboxes)) {
            return;
        }
        carListRequest.setGearbox(gearboxes.get(position).getId());
        getView().setGearboxText(gearboxes.get(position).getName());
        getView().autoRefresh();
    }

    @Override
    public void onConfirmCar() {
        // Uses the car stored by onCarSelected. Its organization ID serves as both the submit and
        // the distribute organization.
        orderRequest.setTaxiTypeID(selectedCar.getTaxiTypeID());
        orderRequest.setBillingRuleID(selectedCar.getBillingRuleID());
        orderRequest.setServiceTypeID(selectedCar.getServiceTypeID());
        orderRequest.setSubmitOrganizationID(selectedCar.getOrganizationID());
        orderRequest.setDistributeOrganizationID(selectedCar.getOrganizationID());
        EventBus.getDefault().post(new SocialChooseCarEvent(orderRequest, selectedCar));
        finishPage();
    }

    @Override
    public void onServiceTypeSelected(int position) {
        if (!ListUtils.checkPositionRight(position, serviceTypes)) {
            return;
        }
        // The option's string ID is parsed to int, so the all entry sends -1.
        carListRequest.setSubmitServiceID(Integer.parseInt(serviceTypes.get(position).getID()));
        getView().setLeaseMethodText(serviceTypes.get(position).getServiceTypeName());
        getView().autoRefresh();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View mainLayout) {
        super.onViewCreated(savedInstanceState, mainLayout);

        Intent intent = ((Activity)getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            // The service type falls back to 1 when the extra is missing.
            serviceType = intent.getIntExtra("KEY_SERVICE_TYPE", 1);
            groupInfo = (IsHasRightResponse.Group) intent.getSerializableExtra("KEY_GROUP");
            orderRequest = (NewOrderNewRequest) intent.getSerializableExtra("KEY_ORDER_REQUEST");
        }

        // If either the group or the order is missing, the page shows a toast and closes before
        // any data loads.
        if (NullPointUtils.isEmpty(groupInfo)
        || NullPointUtils.isEmpty(orderRequest)) {
            ToastUtils.toast(getStringRes(R.string.ry_parameter_error_hint));
            finishPage();
            return;
        }

        getView().updateRentTypeViews(serviceType);

        // The filter lists and base query are only built for a logged-in user. Otherwise the
        // pickers are never filled.
        if (getConfigDetail().isLoggedIn()) {
            loadInitialData();
        }
    }

}
