/*
 * Drives the order-history filter panel. It lists the service types from the service-check result,
 * keeps one GetOrderHistoryRequest holding the chosen type and time range, and reaches the history
 * list only through EventBus. A FilterStartEvent loads the list's request and fills the panel from
 * it; setFilterType completes the request, then posts CloseRightMenuEvent and FilterResultEvent to
 * hand it back. Empty time bounds are stored as fixed placeholder strings, and each display path
 * maps them back to blank text. The date setters and panel methods read filterRequest, so
 * resetFilter, setFilterType or a FilterStartEvent must have set it first.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.orderlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.event.CloseRightMenuEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.event.FilterResultEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.event.FilterStartEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract.CostView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract.FilterView2;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ServiceTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetOrderHistoryRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;

import sdk.client.lib.common.mvp.base.host.HostContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryFilterPresenter extends BasePresenter<CostView> implements FilterView2 {

    /**
     * Filled when the view is created. Panel row i maps to serviceTypes.get(i), which
     * setFilterType and onFilterStartMessage both rely on.
     */
    private ArrayList<ServiceTypes> serviceTypes;
    /**
     * Null until resetFilter, setFilterType or a FilterStartEvent assigns it.
     */
    private GetOrderHistoryRequest filterRequest;

    public HistoryFilterPresenter(@NonNull HostContext host, BaseWaitView container) {
        super(host, container);
        serviceTypes = new ArrayList<>();
    }

    @Override
    public void onViewCreated(Bundle state, View presentView) {
        super.onViewCreated(state, presentView);
        fillServiceTypes();
    }

    @Override
    public void showStartTime(String time) {
        // Only emptiness is checked, not whether the text is a valid time.
        if (time.length() > 0) {
            getView().setPayEnabled(true);
        }else {
            getView().setPayEnabled(false);
        }
    }

    @Override
    public void showEndTime(String time) {
        if(time.length() > 0){
            getView().setLoadingVisible(true);
        }else {
            getView().setLoadingVisible(false);
        }
    }

    private void fillServiceTypes() {
        // When no service types are available, the view shows nothing and serviceTypes stays
        // empty, so setFilterType's position check leaves the type unset.
        if (!NullPointUtils.isEmpty(getServiceCheckResult().getServiceTypesAll())) {
            serviceTypes.addAll(getServiceCheckResult().getServiceTypesAll());
            ArrayList<String> items = new ArrayList<>();
            for (ServiceTypes types : serviceTypes) {
                items.add(types.getServiceTypeName());
            }
            // Names are added in the same order as serviceTypes, and the first one is selected.
            getView().showPayItems(items, 0);
        }
    }

    @Override
    public void resetFilter() {
        // A fresh request drops the previous type and times; only the logged-in user's platform
        // and organization IDs are carried into it, each only when present.
        filterRequest = new GetOrderHistoryRequest();
        if (getConfigDetail().isLoggedIn()) {
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
                filterRequest.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
            }
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getOrganizationInfo())) {
                filterRequest.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
            }
        }
        getView().showPayItems(null, 0);
        getView().showCostText("");
        getView().showAmount("");
    }

    @Override
    public void setStartDate(Date date) {
        String time = DateUtils.formatDateTime(date);
        // The picked date becomes the end time only when DateUtils.isBefore puts the current begin
        // time first. Otherwise the request is left unchanged and a toast rejects the date.
        if (DateUtils.isBefore(filterRequest.getBeginTime(), time)) {
            filterRequest.setEndTime(time);
            getView().showAmount(time);
        } else {
            ToastUtils.toast("结束时间必须大于开始时间");
        }

    }

    @Override
    public void setFilterType(int position, String start, String end) {
        if (NullPointUtils.isEmpty(filterRequest)) {
            filterRequest = new GetOrderHistoryRequest();
        }
        if (ListUtils.checkPositionRight(position, serviceTypes)) {
            // Type IDs are held as strings and parsed here, so a non-numeric ID throws
            // NumberFormatException.
            filterRequest.setServiceTypeID(Integer.parseInt(serviceTypes.get(position).getID()));
        }
        // Empty bounds fall back to fixed placeholder times that the panel shows as blank
        if (!NullPointUtils.isEmpty(start)) {
            filterRequest.setBeginTime(start);
        } else {
            filterRequest.setBeginTime("2000/01/10 03:03:03");
        }
        if (!NullPointUtils.isEmpty(end)) {
            filterRequest.setEndTime(end);
        } else {
            filterRequest.setEndTime("2200/01/10 03:03:03");
        }
        // The menu is closed first, then the completed request goes to OrderHistoryPresenter,
        // which takes it as its query for later page loads.
        EventBus.getDefault().post(new CloseRightMenuEvent());
        EventBus.getDefault().post(new FilterResultEvent(filterRequest));
    }

    @Override
    public void showFilterPanel() {
        getView().showAmount("");
    }

    @Override
    public void hideFilterPanel() {
        // Shows the begin time as text, or blank when the begin time still holds its placeholder.
        if (filterRequest.getBeginTime().equals("2000/01/10 03:03:03")) {
            getView().showPlate("");
        } else {
            getView().showPlate(filterRequest.getBeginTime());
        }
    }

    @Override
    public void setEndDate(Date date) {
        String time = DateUtils.formatDateTime(date);

        // This mirrors setStartDate: the picked date becomes the begin time only when it comes
        // before the current end time, otherwise a toast rejects it.
        if (DateUtils.isBefore(time, filterRequest.getEndTime())) {
            filterRequest.setBeginTime(time);
            getView().showCostText(time);
        } else {
            ToastUtils.toast("开始时间必须小于结束时间");
        }
    }

    @Override
    public void clearFilter() {
        // Shows the end time, or blank when the end time still holds its placeholder.
        if (filterRequest.getEndTime().equals("2200/01/10 03:03:03")) {
            getView().showCardNo("");
        } else {
            getView().showCardNo(filterRequest.getEndTime());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterStartMessage(FilterStartEvent event) {
        // The incoming request replaces the panel's own even when it is null; in that case the
        // view is left as it was.
        filterRequest = event.getRequest();
        if (!NullPointUtils.isEmpty(filterRequest)) {
            for (int i = 0; i < serviceTypes.size(); i++) {
                // Every type whose parsed ID equals the request's type is selected, so with
                // distinct IDs at most one row matches.
                if (Integer.parseInt(serviceTypes.get(i).getID()) == filterRequest.getServiceTypeID()) {
                    getView().showPayItems(null, i);
                }
            }
            if (filterRequest.getBeginTime().equals("2000/01/10 03:03:03")) {
                getView().showCostText("");
            } else {
                getView().showCostText(filterRequest.getBeginTime());
            }

            if (filterRequest.getEndTime().equals("2200/01/10 03:03:03")) {
                getView().showAmount("");
            } else {
                getView().showAmount(filterRequest.getEndTime());
            }
        }
    }

    @Override
    public void applyFilter() {
        // Only the begin-time text is cleared; the request keeps its values.
        getView().showCostText("");
    }
}
