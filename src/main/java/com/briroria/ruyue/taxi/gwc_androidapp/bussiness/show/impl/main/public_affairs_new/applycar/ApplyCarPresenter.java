/*
 * Runs the official-car booking form around one shared NewAcrossUnitsOrderRequest. initOrder
 * builds a fresh request from the permission response, the chosen positions and the logged-in
 * user, then selects the first group. That selection rebuilds the auditor and service-type lists
 * for the view. Picker callbacks and EventBus messages for time, contact, remark and apply-car
 * results all write into that same request. confirmOrder validates it, asks for confirmation and
 * submits it through NewAcrossUnitsOrderProtocol with SubmitCallback. Route planning fills in
 * expected distance and time asynchronously, so onViewCreated must create the route searcher
 * before initOrder receives both positions.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.alert_view.AlertView;
import com.briroria.ruyue.android.ry_common.alert_view.OnItemClickListener;
import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.ApplyCarCompleteEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.UseCarRemarkEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.ChooseCarMainContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.AddressFormContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.UseCarRemarkPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseContactsEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.ChooseContactsPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.CallCarSuccessEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.UseCarTimeInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.AuditorInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ServiceTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.NewAcrossUnitsOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetDictionaryResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.UploadImgFileResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.IsHasRightResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.NewAcrossUnitsOrderProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.common.map.service.RouteSearcher;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//公务用车确定预约
public class ApplyCarPresenter extends BasePresenter<AddressFormContract> implements ChooseCarMainContract {

    /**
     * Created on the first confirmOrder call and reused on every later call.
     */
    private AlertView confirmDialog;
    /**
     * Null until initOrder runs; most methods dereference it without a check, so initOrder must
     * come before any picker or event handling.
     */
    private NewAcrossUnitsOrderRequest orderRequest;

    private PositionInfo startPosition, endPosition;
    private ArrayList<ViaPoint> viaPoints;

    private IsHasRightResponse rightInfo;
    /**
     * Copied from rightInfo by initOrder; picker positions from the view index into this list.
     */
    private ArrayList<IsHasRightResponse.Group> groups;
    /**
     * Rebuilt on each group change and indexed by auditor picker positions; it is non-empty only
     * when the selected group joins audit.
     */
    private ArrayList<AuditorInfo> auditors;
    /**
     * Rebuilt on each group change and indexed by service-type picker positions.
     */
    private ArrayList<ServiceTypes> serviceTypes;

    private RouteSearcher routePlanner;
    private UseCarTimeInfo useCarTime;

    /**
     * Kept so the remark page reopens with the files already attached.
     */
    private ArrayList<UploadImgFileResponse> uploadedFiles;

    public ApplyCarPresenter(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
        startPosition = null;
        endPosition = null;

        viaPoints = new ArrayList<>();
        groups = new ArrayList<>();
        auditors = new ArrayList<>();
        orderRequest = null;
        uploadedFiles = new ArrayList<>();

        serviceTypes = new ArrayList<>();


    }

    /**
     * Runs the checks in a fixed order and toasts only the first one that fails. It returns false
     * without a toast when there is no permission info or request. An auditor is required only
     * when the selected group supplied auditors.
     */
    private boolean isOrderValid() {
        if (NullPointUtils.isEmpty(rightInfo) || NullPointUtils.isEmpty(orderRequest)) return false;

            // Copies the latest UseCarTimeInfo into the request first, so the use-time check sees
            // the current selection.
            fillUseTime();
            if (NullPointUtils.isEmpty(orderRequest.getUseTime())) {
                ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_get_on_time_hint));
                return false;
            }
            // selectGroup sets this value from a group ID; a negative value fails with the
            // organization hint.
            if (orderRequest.getPaidWallet() < 0) {
                ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_organization_hint));
                return false;
            }
            if (NullPointUtils.isEmpty(orderRequest.getServiceTypeID())) {
                ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_service_type_hint));
                return false;
            }
            if (NullPointUtils.isEmpty(orderRequest.getSetTaxiInfos())) {
                ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_apply_car_hint));
                return false;
            }
            if (!NullPointUtils.isEmpty(auditors) && NullPointUtils.isEmpty(orderRequest.getAuditor())) {
                ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_auditor_hint));
                return false;
            }
            if (NullPointUtils.isEmpty(orderRequest.getRemark())) {
                ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_use_car_reason_hint));
                return false;
            }

        return true;
    }

    /**
     * Returns the display values of the permission response's remark dictionary, or an empty list
     * when either is missing.
     */
    private ArrayList<String> collectRemarks() {
        ArrayList<String> results = new ArrayList<>();
        if (NullPointUtils.isEmpty(rightInfo) || NullPointUtils.isEmpty(rightInfo.getRemarkInfoList())) {
            return results;
        }
        for (GetDictionaryResponse item : rightInfo.getRemarkInfoList()) {
            results.add(item.getDisplayValue());
        }
        return results;
    }

    /**
     * Runs whenever the group or service type changes, so a car chosen for the previous selection
     * is dropped from both the request and the view.
     */
    private void clearApplyFields() {
        orderRequest.setSetTaxiInfos("");
        orderRequest.setIsNeedDriver(0);
        orderRequest.setApplyCarDescription("");
        getView().setApplyCar("");
    }

    private void fillLocations() {
        if (!NullPointUtils.isEmpty(startPosition)) {
            orderRequest.setBegining(startPosition.getAddressName());
            orderRequest.setBgInputLat(startPosition.getLatitude());
            orderRequest.setBgInputLon(startPosition.getLongitude());
        }
        if (!NullPointUtils.isEmpty(endPosition)) {
            orderRequest.setEnd(endPosition.getAddressName());
            orderRequest.setEdInputLat(endPosition.getLatitude());
            orderRequest.setEdInputLon(endPosition.getLongitude());
        }
        if (!NullPointUtils.isEmpty(viaPoints)) {
            orderRequest.setWays(viaPoints);
        }

        planRoute();
    }

    /**
     * Ignores out-of-range positions and reselecting the current ID. getServiceTypeID must be
     * non-null here; refreshServiceTypes sets it to an empty string before selectGroup calls this.
     */
    private void selectServiceType(int position) {
        if (!ListUtils.checkPositionRight(position, serviceTypes)) {
            return;
        }
        if (orderRequest.getServiceTypeID().equals(serviceTypes.get(position).getID())) {
            return;
        }
        getView().setServiceType(serviceTypes.get(position).getServiceTypeName());
        orderRequest.setServiceTypeID(serviceTypes.get(position).getID());
        orderRequest.setServiceTypeName(serviceTypes.get(position).getServiceTypeName());
        clearApplyFields();
    }

    /**
     * Without a chosen time, the use time is emptied, so isOrderValid and goToPreview reject the
     * order. Both branches without a return time write the same fixed back-time value.
     */
    private void fillUseTime() {
        if (NullPointUtils.isEmpty(useCarTime) || NullPointUtils.isEmpty(orderRequest)) {
            orderRequest.setUseTime("");
            orderRequest.setExpectedEndTime("");
            orderRequest.setBackTime("1980-01-01");
            return;
        }

        orderRequest.setUseTime(useCarTime.getStartTime());
        orderRequest.setExpectedEndTime(useCarTime.getEndTime());
        if (NullPointUtils.isEmpty(useCarTime.getBackAndForthTime())) {
            orderRequest.setIsBack(0);
            orderRequest.setBackTime("1980-01-01");
        } else {
            // The return flag is 1 only here, when a return time exists.
            orderRequest.setIsBack(1);
            orderRequest.setBackTime(useCarTime.getBackAndForthTime());
        }
    }

    /**
     * Example: groups with IDs 3 and 7 and a wallet of 3. Selecting position 1 sets the wallet to
     * 7 and rebuilds the auditors and service types, which also resets the type ID to an empty
     * string. selectServiceType(0) then picks the new group's first type. If that group has no
     * types, the position check drops the call and the type stays empty. Selecting position 0
     * again returns early and keeps the earlier choices.
     */
    private void selectGroup(int position) {
        if (!ListUtils.checkPositionRight(position, groups)) {
            return;
        }
        if (orderRequest.getPaidWallet() == groups.get(position).getGroupID()) {
            return;
        }
        getView().setUseCarUnits(groups.get(position).getGroupName());
        orderRequest.setPaidWallet(groups.get(position).getGroupID());
        refreshAuditors(position);
        refreshServiceTypes(position);
        selectServiceType(0);
        clearApplyFields();
    }

    /**
     * Sends the request as it stands; validation happens only in confirmOrder before the dialog.
     */
    private void submitOrder() {
        NewAcrossUnitsOrderProtocol protocol = new NewAcrossUnitsOrderProtocol();
        protocol.sendRequest(orderRequest, new SubmitCallback(this));
    }

    /**
     * Only the two endpoints are searched; via points are not passed. The result arrives in the
     * callback set in onViewCreated.
     */
    private void planRoute() {
        if (NullPointUtils.isEmpty(startPosition) || NullPointUtils.isEmpty(endPosition)) return;

        routePlanner.searchDriveRoute(startPosition.getLatitude(), startPosition.getLongitude(),
                endPosition.getLatitude(), endPosition.getLongitude());
    }

    /**
     * The view gets a null list unless the group's audit flag is 1 and it has auditors, which
     * makes the auditor optional in isOrderValid. The chosen auditor is cleared in either case.
     */
    private  void refreshAuditors(int position) {
        auditors.clear();
        if (groups.get(position).getBOrderIsJoinAudit() == 1 &&
                !NullPointUtils.isEmpty(groups.get(position).getCanAuditors())) {
            auditors.addAll(groups.get(position).getCanAuditors());
            ArrayList<String> auditorNames = new ArrayList<>();
            for (AuditorInfo item : auditors) {
                auditorNames.add(item.getName());
            }
            getView().setAuditors(auditorNames);
        } else {
            getView().setAuditors(null);
        }
        getView().setAuditor("");
        orderRequest.setAuditor("");
    }

    /**
     * Always clears the chosen service type. The view gets an empty name list when the group has
     * no rent service types.
     */
    private void refreshServiceTypes(int position) {
        serviceTypes.clear();
        ArrayList<String> serviceTypeNames = new ArrayList<>();
        if (!NullPointUtils.isEmpty(groups.get(position).getRentServiceTypes())) {
            serviceTypes.addAll(groups.get(position).getRentServiceTypes());
            for (ServiceTypes item : serviceTypes) {
                serviceTypeNames.add(item.getServiceTypeName());
            }
        }
        getView().setServiceTypes(serviceTypeNames);
        getView().setServiceType("");
        orderRequest.setServiceTypeID("");
        orderRequest.setServiceTypeName("");
    }

    @Override
    public void confirmOrder() {
        if (!isOrderValid()) return;
        // The listener reads the confirmDialog field, so that field is assigned before any click
        // can reach it.
        if (NullPointUtils.isEmpty(confirmDialog)) {
            //创建确认框
            confirmDialog = AlertDialogHelper.create(null,
                    getStringRes(R.string.ry_dialog_confirm_order_hint), "否", "是",
                    getActivity(), new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            confirmDialog.dismissImmediately();
                            // Position 0 submits the order; any other position only shows the
                            // availability hint dialog.
                            if (position == 0) {
                                //提交申请信息
                                submitOrder();
                            } else {
                                AlertDialogHelper.create(null,
                                        getStringRes(R.string.ry_dialog_confirm_availability_hint),
                                        getActivity(), null).show();
                            }
                        }
                    });
        }
        confirmDialog.show();
    }

    @Override
    public void goToPreview() {
        // Applies just the first three checks of isOrderValid, so the preview page can open before
        // a car, auditor or reason is chosen.
        if (NullPointUtils.isEmpty(rightInfo) || NullPointUtils.isEmpty(orderRequest)) return;
        fillUseTime();
        if (NullPointUtils.isEmpty(orderRequest.getUseTime())) {
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_get_on_time_hint));
            return;
        }
        if (orderRequest.getPaidWallet() < 0) {
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_organization_hint));
            return;
        }
        if (NullPointUtils.isEmpty(orderRequest.getServiceTypeID())) {
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_service_type_hint));
            return;
        }
        getActivity().startActivity(ApplyCarPresenterImpl.createIntent(getActivity(), orderRequest));
    }

    @Override
    public void onGroupSelected(int position) {
        selectGroup(position);
    }

    @Override
    public void openRemarkPage() {
        // The tag 6 passed here is the value onMessage(UseCarRemarkEvent) filters on.
        getActivity().startActivity(UseCarRemarkPresenterImpl.createIntent(getActivity(),
                6, "", collectRemarks(),
                orderRequest.getNote(), uploadedFiles, orderRequest.getRemark()));
    }

    @Override
    public void onServiceTypeSelected(int position) {
        selectServiceType(position);
    }

    @Override
    public void openUseMatterPage() {
        getActivity().startActivity(UseCarTimePresenter.createIntent(getActivity(),
                useCarTime, null, orderRequest.getOrderUseMatter()));
    }

    @Override
    public void onCallCarSuccess() {
        // Posts the success event before finishing, so subscribers hear of it while this page is
        // still closing.
        EventBus.getDefault().post(new CallCarSuccessEvent());
        finishPage();
    }

    /**
     * Always clears the lists and creates a new request, even when info is null; reset relies on
     * this. With null info it returns before via points, user data or groups are applied, but the
     * start and end positions are still stored.
     */
    @Override
    public void initOrder(IsHasRightResponse info, PositionInfo start,
                          PositionInfo end, ArrayList<PositionInfo> viaList) {
        rightInfo = info;

        viaPoints.clear();
        groups.clear();
        auditors.clear();
        uploadedFiles.clear();

        startPosition = start;
        endPosition = end;

        orderRequest = new NewAcrossUnitsOrderRequest();
        if (NullPointUtils.isEmpty(rightInfo)) return;

        orderRequest.setOrderUseMatter(rightInfo.getCarType());
        // Each via point stores its address and coordinates in the ViaPoint end fields.
        if (!NullPointUtils.isEmpty(viaList)) {
            for (PositionInfo item : viaList) {
                ViaPoint viaPoint = new ViaPoint();
                viaPoint.setEnd(item.getAddressName());
                viaPoint.setEdLat(item.getLatitude());
                viaPoint.setEdLon(item.getLongitude());
                viaPoints.add(viaPoint);
            }
        }

        // Routing starts here only when both endpoints are present.
        fillLocations();
        //用户登入部分
        if (getConfigDetail().isLoggedIn() && !NullPointUtils.isEmpty(getConfigDetail().getUserResponse())) {
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getOrganizationInfo())) {
                orderRequest.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
            }
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
                orderRequest.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
            }
            orderRequest.setUserId(getConfigDetail().getUserResponse().getUserId());
            orderRequest.setName(getConfigDetail().getUserResponse().getName());
            orderRequest.setPhone(getConfigDetail().getUserResponse().getUserId());
            getView().setPassenger(getConfigDetail().getUserResponse().getName(),
                    getConfigDetail().getUserResponse().getUserId());
        }

        if (!NullPointUtils.isEmpty(rightInfo.getGroup())) {
            groups.clear();
            groups.addAll(rightInfo.getGroup());

            ArrayList<String> groupNames = new ArrayList<>();
            for (IsHasRightResponse.Group item : groups) {
                groupNames.add(item.getGroupName());
            }

            getView().setOrganizations(groupNames);
            // Selecting the first group fills the wallet, auditors and first service type in one
            // step.
            selectGroup(0);
        }
    }

    @Override
    public void onAuditorSelected(int position) {
        if (!ListUtils.checkPositionRight(position, auditors)) return;
        // getAuditor is non-null here because refreshAuditors sets it to an empty string on every
        // group change.
        if (orderRequest.getAuditor().equals(auditors.get(position).getAccountId())) {
            return;
        }
        orderRequest.setAuditor(auditors.get(position).getAccountId());
        getView().setAuditor(auditors.get(position).getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UseCarTimeInfo info) {
        if (NullPointUtils.isEmpty(info)) return;
        useCarTime = info;
        getView().setUseCarTime(useCarTime.getDisplayStartTime() + " - "
                + useCarTime.getDisplayEndTime());
    }

    @Override
    public void reset() {
        // Cleared before initOrder, so a later fillUseTime empties the use time.
        useCarTime = null;
        initOrder(null, null, null, null);
        getView().clearForm();
    }

    @Override
    public void openOrderList() {
        getActivity().startActivity(ChooseContactsPresenter.createIntentWithVehicleType(getActivity(),
                null, orderRequest.getOrderUseMatter()));
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);

        // Must run before initOrder can reach planRoute, which uses this searcher.
        routePlanner = new RouteSearcher(getAppContext());
        routePlanner.setCallback(new RouteSearcher.RouteCallback() {
            @Override
            public void onRouteCalculated(DrivePath drivePath, LatLonPoint startLatLng, LatLonPoint endLatLng, float distance, int seconds) {
                // Writes into whichever request is current when the result arrives, and the cast
                // truncates the distance: 12.8 becomes 12.
                orderRequest.setExceptKm((int) distance);
                orderRequest.setExceptMin(seconds);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ChooseContactsEvent event) {
        // Ignored when the event or its contact info is missing.
        if (NullPointUtils.isEmpty(event) || NullPointUtils.isEmpty(event.getContactInfo())) return;

        orderRequest.setName(event.getContactInfo().getName());
        orderRequest.setPhone(event.getContactInfo().getPhone());
        getView().setPassenger(event.getContactInfo().getName(), event.getContactInfo().getPhone());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UseCarRemarkEvent event) {
        // Accepts only remark events tagged 6, matching openRemarkPage.
        if (NullPointUtils.isEmpty(event) || event.getCarType() != 6) {
            return;
        }
        // The file list is replaced rather than appended to, and the file ID list is rebuilt from
        // it in the same order.
        uploadedFiles.clear();
        uploadedFiles.addAll(event.getUploadImgFileResponseArrayList());

        orderRequest.setNote(event.getRemark());
        orderRequest.setRemark(event.getReason());

        ArrayList<String> fileIDs = new ArrayList<>();
        for (UploadImgFileResponse item : uploadedFiles) {
            fileIDs.add(item.getID());
        }
        orderRequest.setFileIDs(fileIDs);

        // The flag is true when files were uploaded or a reason was given, and false only when
        // both are absent.
        if (!NullPointUtils.isEmpty(event.getUploadImgFileResponseArrayList()) ||
                !NullPointUtils.isEmpty(event.getReason())) {
            getView().setReason(event.getReason(), true);
        } else {
            getView().setReason(event.getReason(), false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ApplyCarCompleteEvent event) {
        if (NullPointUtils.isEmpty(event)) {return;}
        // Replaces the whole request with the event's object, so fields set earlier in this
        // presenter now come from that object.
        orderRequest = event.getNewOrderRequest();
        getView().setApplyCar(orderRequest.getApplyCarDescription());
    }

}
