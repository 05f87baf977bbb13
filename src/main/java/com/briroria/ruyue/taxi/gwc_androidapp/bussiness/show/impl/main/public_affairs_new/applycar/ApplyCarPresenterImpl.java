/*
 * Shows supplier units and their cars as a two-level selectable tree for a cross-unit car
 * application, then writes the chosen cars back into the order. onViewCreated reads the order
 * request from the launching intent, which createIntent fills. It then asks the server for
 * supplier units and builds SupplyUnitNode parents holding UnitCarNode children. These are kept in
 * supplyUnits and handed to the view. EventBus events for tapping a car or a unit flip selection
 * flags on those same node objects, and collectTaxiInfos then recounts the selection.
 * onApplyCarRequest reads the last collected count and IDs, fills the order, posts
 * ApplyCarCompleteEvent and closes the page.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.ApplyCarCompleteEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.SelectCarEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.SelectSupplyContractsEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.SelectSupplyEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.ApplyCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter.node.SupplyUnitNode;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter.node.UnitCarNode;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.bean.SupplyCarUnit;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.bean.UnitCar;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.ApplyCarContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.TreeNodeContract;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.common.helper.contact.ContactHelper;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.AcrossUnitsChooseCarRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.NewAcrossUnitsOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.AcrossUnitsChooseCarProtocol;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyCarPresenterImpl extends BasePresenter<TreeNodeContract> implements ApplyCarContract {

    /**
     * Order being built. Its fields seed the car query, and it is filled in and posted by
     * onApplyCarRequest.
     */
    private NewAcrossUnitsOrderRequest orderRequest;
    private int selectedCount;
    /**
     * The tree handed to the view. The selection handlers mutate these same node objects, and
     * collectTaxiInfos walks them, so the nodes must not be rebuilt between a tap and the recount.
     */
    ArrayList<SupplyUnitNode> supplyUnits = new ArrayList<>();
    /**
     * Comma-terminated list of selected car IDs, for example "7,9,". It stays null until the first
     * selection event runs collectTaxiInfos.
     */
    private StringBuilder taxiInfos;
    /**
     * Set through setApplyEnabled and only read at apply time, where it becomes the 1/0
     * need-driver flag.
     */
    private boolean needDriver = false;

    public ApplyCarPresenterImpl(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }

    /**
     * 请求跨单位订单车辆
     */
    private void requestAcrossUnitsChooseCar() {
        AcrossUnitsChooseCarRequest request = new AcrossUnitsChooseCarRequest();
        request.setPlatformID(orderRequest.getPlatformID());
        request.setGroupID(orderRequest.getPaidWallet());
        request.setBgInputLat(orderRequest.getBgInputLat());
        request.setBgInputLon(orderRequest.getBgInputLon());
        request.setUseTime(orderRequest.getUseTime());
        request.setExpectedEndTime(orderRequest.getExpectedEndTime());
        request.setServiceTypeID(orderRequest.getServiceTypeID());
        new AcrossUnitsChooseCarProtocol().sendRequest(request, new ViewProtocolCallback<BaseJsonResponse<ArrayList<SupplyCarUnit>>>() {
            @Override
            public void onSuccess(BaseJsonResponse<ArrayList<SupplyCarUnit>> response) {
                ArrayList<SupplyCarUnit> data = response.getData();
                // Cleared before rebuilding so repeated responses do not duplicate units. It is
                // cleared even when the response is empty, so the view then receives an empty
                // list.
                supplyUnits.clear();
                if (!NullPointUtils.isEmpty(data)) {
                    for (SupplyCarUnit unit : data) {
                        ArrayList<UnitCar> cars = unit.getSubItems();
                        List<BaseNode> carNodes = new ArrayList<>();
                        // A unit without cars still gets a node, with an empty child list.
                        if (!NullPointUtils.isEmpty(cars)) {
                            for (UnitCar car : cars) {
                                carNodes.add(new UnitCarNode(car));
                            }
                        }
                        SupplyUnitNode supplyUnit = new SupplyUnitNode(unit, carNodes);
                        supplyUnits.add(supplyUnit);
                    }
                }
                // A new ArrayList<BaseNode> is built because Java generics are invariant, so
                // ArrayList<SupplyUnitNode> cannot be passed where ArrayList<BaseNode> is
                // expected.
                ArrayList<BaseNode> temp = new ArrayList<>(supplyUnits);

                getView().showList(temp);
            }
        });
    }

    /**
     * The extra key must match the one read in onViewCreated.
     */
    public static Intent createIntent(Context context, NewAcrossUnitsOrderRequest request) {
        Intent intent = new Intent(context, ApplyCarActivity.class);
        intent.putExtra("KEY_ORDER_REQUEST", request);
        return intent;
    }

    /**
     * Rebuilds the count and ID list from scratch on every call, so the result reflects the
     * current flags whichever event changed them. For example, with cars 7 and 9 selected in
     * different units it yields selectedCount 2 and taxiInfos "7,9,". Every child is cast to
     * UnitCarNode, so units may only hold car nodes.
     */
    private void collectTaxiInfos() {
        selectedCount = 0;
        taxiInfos = new StringBuilder();
        for (SupplyUnitNode supplyUnit : supplyUnits) {
            List<BaseNode> cars = supplyUnit.getChildNode();
            if (!NullPointUtils.isEmpty(cars)) {
                for (BaseNode car : cars) {
                    UnitCarNode carNode = (UnitCarNode) car;
                    UnitCar unitCar = carNode.getUnitCar();
                    if (!carNode.getSelected()) {
                        continue;
                    }
                    selectedCount++;
                    taxiInfos.append(unitCar.getID()).append(",");
                }
            }
        }
        getView().updateSelectedCount(selectedCount);
    }

    @Override
    public void onApplyCarRequest() {
        // Stops with a toast when no car IDs have been collected.
        if (NullPointUtils.isEmpty(taxiInfos)) {
            ToastUtils.toast("请选择需要申请的车辆");
            return;
        }
        orderRequest.setUseCarNumber(selectedCount);
        // Drops the trailing comma, turning "7,9," into "7,9".
        orderRequest.setSetTaxiInfos(taxiInfos.substring(0, taxiInfos.length() - 1));
        if (needDriver) {
            orderRequest.setIsNeedDriver(1);
        } else {
            orderRequest.setIsNeedDriver(0);
        }
        // The description is derived from the flag just set, for example 2 cars without a driver
        // gives "已选2辆车，不需要司机".
        if (orderRequest.getIsNeedDriver() == 0) {
            orderRequest.setApplyCarDescription("已选" + selectedCount + "辆车，不需要司机");
        } else {
            orderRequest.setApplyCarDescription("已选" + selectedCount + "辆车，需要司机");
        }
        EventBus.getDefault().post(new ApplyCarCompleteEvent(orderRequest));
        // The completed request reaches subscribers through EventBus before this page closes.
        finishPage();
    }

    /**
     * A car tap toggles that car, then recomputes every unit: a unit counts as selected only when
     * all of its cars are. For example, a unit with 3 cars, 2 of them selected, becomes
     * unselected. Units with no cars keep their flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SelectCarEvent event) {
        event.getUnitCar().setSelected(!event.getUnitCar().getSelected());
        for (SupplyUnitNode supplyUnit : supplyUnits) {
            List<BaseNode> cars = supplyUnit.getChildNode();
            if (!NullPointUtils.isEmpty(cars)) {
                boolean unitSelected = true;
                for (BaseNode car : cars) {
                    UnitCarNode carNode = (UnitCarNode) car;
                    unitSelected = unitSelected && carNode.getSelected();
                }
                supplyUnit.setSelected(unitSelected);
            }
        }
        getView().refreshList();
        // The recount runs after the refresh, which keeps the selected-count view in step with the
        // flags.
        collectTaxiInfos();
    }

    @Override
    public void setApplyEnabled(boolean enabled) {
        needDriver = enabled;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View mainLayout) {
        super.onViewCreated(savedInstanceState, mainLayout);

        // Assumes the host context is an Activity.
        Intent intent = ((Activity) getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            orderRequest = (NewAcrossUnitsOrderRequest) intent.getSerializableExtra("KEY_ORDER_REQUEST");
        }
        // Without an order request the page shows a toast and closes, and no car query is sent.
        if (NullPointUtils.isEmpty(orderRequest)) {
            ToastUtils.toast(getStringRes(R.string.ry_parameter_error_hint));
            finishPage();
            return;
        }

        requestAcrossUnitsChooseCar();
        // Shows a count of 0 while the list loads.
        getView().updateSelectedCount(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SelectSupplyContractsEvent event) {
        ContactHelper.showContacts(getContext(), event.getSupplyCarUnit().getUnitName(), event.getSupplyCarUnit().getUnitContacts());
    }


    /**
     * A unit tap toggles the unit and pushes its new state to all of its cars, acting as
     * select-all or clear-all. For example, a partly selected unit is unselected, so a tap selects
     * every car in it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SelectSupplyEvent event) {
        SupplyUnitNode supplyCarUnit = event.getSupplyCarUnit();
        supplyCarUnit.setSelected(!supplyCarUnit.getSelected());
        List<BaseNode> childNode = supplyCarUnit.getChildNode();
        if (!NullPointUtils.isEmpty(childNode)) {
            for (BaseNode node : childNode) {
                UnitCarNode carNode = (UnitCarNode) node;
                carNode.setSelected(supplyCarUnit.getSelected());
            }
        }
        getView().refreshList();
        collectTaxiInfos();
    }
}
