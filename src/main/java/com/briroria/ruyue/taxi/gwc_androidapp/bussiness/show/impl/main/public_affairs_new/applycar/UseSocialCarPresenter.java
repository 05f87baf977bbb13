/*
 * Holds the state of one social car order form and fills a NewOrderNewRequest as the user picks
 * values. initOrder resets that state and copies places, the logged-in user and the permission
 * groups into a fresh request. It then picks the first group, which in turn picks the first
 * service type and clears any car choice. Results from other pages arrive as EventBus messages
 * (time, contact, chosen car, remarks) and are written into the request, and a chosen-car event
 * replaces the request whole. submitOrder validates and sends through one of two protocols by
 * service type, with NewOrderCallback showing success. onViewCreated must run before initOrder,
 * because route planning uses the searcher it creates.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.common.map.service.RouteSearcher;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.SocialChooseCarEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.UseCarRemarkEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.UseCarRemarkPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.SelectCarMainContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.UseSocialCarViewContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseContactsEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.ChooseContactsPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.CallCarSuccessEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.UseCarTimeInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.AuditorInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ServiceTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.NewOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetDictionaryResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.UploadImgFileResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.IsHasRightResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.NewRentCarOrderProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.NewSelfDriveOrderProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UseSocialCarPresenter extends BasePresenter<UseSocialCarViewContract> implements SelectCarMainContract {

    /**
     * The order being built. It is created in initOrder and replaced whole by a
     * SocialChooseCarEvent, so methods that read it need initOrder to have run first.
     */
    private NewOrderNewRequest request;

    private UseCarTimeInfo useCarTime;

    private IsHasRightResponse rightInfo;

    private ArrayList<ViaPoint> viaPoints = new ArrayList<>();

    private PositionInfo startPosition = null;

    private PositionInfo endPosition = null;

    private ArrayList<IsHasRightResponse.Group> groups = new ArrayList<>();

    private ArrayList<AuditorInfo> auditors = new ArrayList<>();

    private ArrayList<UploadImgFileResponse> uploadedFiles = new ArrayList<>();

    private ArrayList<ServiceTypes> serviceTypes = new ArrayList<>();

    private IsHasRightResponse.Group selectedGroup;

    /**
     * -1 means no service type is chosen. Otherwise it holds the parsed ID of the chosen
     * ServiceTypes entry (1 or 2 from loadServiceTypes), which submitOrder uses to pick the
     * protocol.
     */
    private int selectedServiceType = -1;

    /**
     * One callback shared by both submit protocols, so either order type gets the same success
     * alert.
     */
    private BaseMvpPresenter.ViewProtocolCallback callback = new NewOrderCallback(this);

    private RouteSearcher routeSearcher;

    public UseSocialCarPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);

        // 实例化规划路线算法
        routeSearcher = new RouteSearcher(getAppContext());
        // The route result comes back through this callback, not as a return value, so the
        // distance and time land on the request later.
        routeSearcher.setCallback(new RouteSearcher.RouteCallback() {
            @Override
            public void onRouteCalculated(DrivePath path, LatLonPoint start, LatLonPoint end, float distance, int duration) {
                // Going through String.valueOf keeps the float's short decimal form: 12.3f widened
                // straight to double gives 12.300000190734863, but "12.3" parses to 12.3. The
                // values go into whichever request is current when the route arrives.
                request.setExceptKm(new BigDecimal(String.valueOf(distance)).doubleValue());
                request.setExceptMin(duration);
            }
        });

    }

    /**
     * The checks run in order, and the first that fails shows its hint and stops, so the user sees
     * one message at a time. A null rightInfo or request fails without any message.
     */
    private boolean isOrderValid() {
        if (NullPointUtils.isEmpty(rightInfo) || NullPointUtils.isEmpty(request)) {
            return false;
        }

        if (NullPointUtils.isEmpty(request.getUseTime())) {
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_get_on_time_hint));
            return false;
        }
        if (request.getPaidWallet() < 0) {
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_organization_hint));
            return false;
        }

        if (NullPointUtils.isEmpty(request.getServiceTypeID())) {
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_rent_car_hint));
            return false;
        }

        if (NullPointUtils.isEmpty(request.getRemark())) {
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_use_car_reason_hint));
            return false;
        }

        // An auditor is required only when loadAuditors filled the list, that is, when the
        // selected group joins audit and has candidates.
        if (!NullPointUtils.isEmpty(auditors) && NullPointUtils.isEmpty(request.getAuditor())) {
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_auditor_hint));
            return false;
        }
        return true;
    }

    /**
     * Builds the display values offered on the remark page. It returns an empty list when there is
     * no rights info or no remark entries.
     */
    private ArrayList<String> collectRemarks() {
        ArrayList<String> remarks = new ArrayList<>();
        if (NullPointUtils.isEmpty(rightInfo) || NullPointUtils.isEmpty(rightInfo.getRemarkInfoList())) {
            return remarks;
        }
        for (GetDictionaryResponse remark : rightInfo.getRemarkInfoList()) {
            remarks.add(remark.getDisplayValue());
        }
        return remarks;
    }

    /**
     * Clears the car-dependent IDs and the shown car. serviceTypeID then stays empty until a
     * SocialChooseCarEvent brings a new request, so isOrderValid blocks submit until that happens.
     */
    private void resetSelections() {
        request.setTaxiTypeID(-1);
        request.setBillingRuleID(-1);
        request.setServiceTypeID("");
        request.setSubmitOrganizationID(-1);
        getView().setCarInfo(null);
    }

    /**
     * Does nothing unless both ends are set. Via points are not passed to the search.
     */
    private void planRoute() {
        if (NullPointUtils.isEmpty(startPosition) || NullPointUtils.isEmpty(endPosition)) {
            return;
        }

        routeSearcher.searchDriveRoute(
                startPosition.getLatitude(), startPosition.getLongitude(),
                endPosition.getLatitude(), endPosition.getLongitude());
    }

    /**
     * Builds a fixed two-entry list, whose order gives positions 0 and 1 for
     * onServiceTypeSelected. It also clears any shown or stored service type.
     */
    private void loadServiceTypes() {
        serviceTypes.clear();
        ServiceTypes serviceType1 = new ServiceTypes();
        serviceType1.setID("1");
        serviceType1.setServiceTypeName("带驾");
        serviceTypes.add(serviceType1);
        ServiceTypes serviceType2 = new ServiceTypes();
        serviceType2.setID("2");
        serviceType2.setServiceTypeName("自驾");
        serviceTypes.add(serviceType2);

        ArrayList<String> displays = new ArrayList<>();
        for (ServiceTypes serviceType : serviceTypes) {
            displays.add(serviceType.getServiceTypeName());
        }

        ((UseSocialCarViewContract) getView()).setServiceTypes(displays);
        getView().setServiceType("");
        request.setServiceTypeID("");
        request.setServiceTypeName("");
    }

    /**
     * Out-of-range positions are ignored. For example, position 1 maps to ID "2", so
     * selectedServiceType becomes 2 and a second tap on it returns at the guard without resetting
     * the car fields.
     */
    private void selectServiceType(int position) {
        if (!ListUtils.checkPositionRight(position, serviceTypes)
                || selectedServiceType == Integer.parseInt(serviceTypes.get(position).getID())) {
            return;
        }
        getView().setServiceType(serviceTypes.get(position).getServiceTypeName());
        selectedServiceType = Integer.parseInt(serviceTypes.get(position).getID());

        resetSelections();
    }

    /**
     * Copies the start and end times into the request. isBack is 1 with the given back time when a
     * return time exists; otherwise it is 0 with the same fixed back time used when no time is
     * set.
     */
    private void fillUseTime() {
        if (NullPointUtils.isEmpty(useCarTime) || NullPointUtils.isEmpty(request)) {
            request.setUseTime("");
            request.setExpectedEndTime("");
            request.setBackTime("1980-01-01");
            return;
        }

        request.setUseTime(useCarTime.getStartTime());
        request.setExpectedEndTime(useCarTime.getEndTime());

        // 无返程时间时使用默认占位日期
        if (NullPointUtils.isEmpty(useCarTime.getBackAndForthTime())) {
            request.setIsBack(0);
            request.setBackTime("1980-01-01");
            return;
        }

        request.setIsBack(1);
        request.setBackTime(useCarTime.getBackAndForthTime());
    }

    /**
     * Only the parts already known are copied, so a missing end keeps the request's end fields
     * untouched. Each call also starts a new route search.
     */
    private void fillLocations() {
        if (!NullPointUtils.isEmpty(startPosition)) {
            request.setBegining(startPosition.getAddressName());
            request.setBgInputLat(startPosition.getLatitude());
            request.setBgInputLon(startPosition.getLongitude());
        }
        if (!NullPointUtils.isEmpty(endPosition)) {
            request.setEnd(endPosition.getAddressName());
            request.setEdInputLat(endPosition.getLatitude());
            request.setEdInputLon(endPosition.getLongitude());
        }
        if (!NullPointUtils.isEmpty(viaPoints)) {
            request.setWays(viaPoints);
        }

        planRoute();
    }

    /**
     * Rebuilds all form state. With a null rightInfo (as reset passes), it stops after creating a
     * fresh one-passenger request, leaving no groups, service types, places or route in the
     * request.
     */
    @Override
    public void initOrder(IsHasRightResponse rightInfo, PositionInfo startPointInfo, PositionInfo endPointInfo, ArrayList<PositionInfo> viaPointInfos) {
        this.rightInfo = rightInfo;

        selectedServiceType = -1;
        viaPoints.clear();
        groups.clear();
        auditors.clear();
        uploadedFiles.clear();

        startPosition = startPointInfo;
        endPosition = endPointInfo;

        request = new NewOrderNewRequest();
        request.setPassengerNumber(1);

        if (NullPointUtils.isEmpty(this.rightInfo)) {
            return;
        }

        // 提交用车事由
        request.setOrderUseMatter(this.rightInfo.getCarType());

        // 判断用户选择的途径点，并转换格式为用于接口提交的格式
        if (!NullPointUtils.isEmpty(viaPointInfos)) {
            for (PositionInfo viaPointInfo : viaPointInfos) {
                ViaPoint point = new ViaPoint();
                point.setEnd(viaPointInfo.getAddressName());
                point.setEdLat(viaPointInfo.getLatitude());
                point.setEdLon(viaPointInfo.getLongitude());
                viaPoints.add(point);
            }
        }

        // 填充起终点及途经点，并规划路线
        fillLocations();

        // 申请人基本信息填写
        if (getConfigDetail().isLoggedIn()
                && !NullPointUtils.isEmpty(getConfigDetail().getUserResponse())) {
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getOrganizationInfo())) {
                request.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
            }
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
                request.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
            }
            // The passenger defaults to the logged-in user. A ChooseContactsEvent later overwrites
            // the name and phone.
            request.setUserId(getConfigDetail().getUserResponse().getUserId());
            request.setName(getConfigDetail().getUserResponse().getName());
            request.setPhone(getConfigDetail().getUserResponse().getUserId());

            getView().setPassenger(getConfigDetail().getUserResponse().getName(), getConfigDetail().getUserResponse().getUserId());
        }

        // 获取车辆服务类型
        loadServiceTypes();

        // 填充可选的权限组，并默认选中第一个
        if (!NullPointUtils.isEmpty(this.rightInfo.getGroup())) {
            groups.clear();
            groups.addAll(this.rightInfo.getGroup());

            ArrayList<String> groupNames = new ArrayList<>();
            for (IsHasRightResponse.Group group : groups) {
                groupNames.add(group.getGroupName());
            }
            ((UseSocialCarViewContract) getView()).setOrganizations(groupNames);
            // Through selectGroup, this also loads that group's auditors and selects the first
            // service type, so the form starts pre-filled.
            selectGroup(0);
        }
    }

    @Override
    public void openChooseCarPage() {
        // Runs the same first two checks as isOrderValid, because the car chooser needs a time and
        // a paying group. It then hands over the current request, group and service type.
        if (NullPointUtils.isEmpty(request.getUseTime())) {
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_get_on_time_hint));
            return;
        }

        if (request.getPaidWallet() < 0) {
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_organization_hint));
            return;
        }

        getActivity().startActivity(
                ChooseCarPresenterImpl.createIntent(
                        getActivity(),
                        selectedServiceType,
                        selectedGroup,
                        request));
    }

    @Override
    public void openContactList() {
        getActivity().startActivity(
                ChooseContactsPresenter.createIntentWithVehicleType(
                        getActivity(),
                        null,
                        request.getOrderUseMatter()));
    }

    /**
     * Result of the contact picker, delivered on the main thread. A null event or contact is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ChooseContactsEvent event) {
        if (NullPointUtils.isEmpty(event) || NullPointUtils.isEmpty(event.getContactInfo())) {
            return;
        }

        request.setName(event.getContactInfo().getName());
        request.setPhone(event.getContactInfo().getPhone());
        getView().setPassenger(event.getContactInfo().getName(), event.getContactInfo().getPhone());
    }

    /**
     * The position is assumed valid; it is called only from selectGroup after the range check. A
     * list is offered only when the group's audit flag equals 1 and candidates exist, otherwise
     * the view gets null. Either way, the previous auditor choice is cleared.
     */
    private void loadAuditors(int position) {
        auditors.clear();

        if (groups.get(position).getBOrderIsJoinAudit() != 1
                || NullPointUtils.isEmpty(groups.get(position).getCanAuditors())) {
            ((UseSocialCarViewContract) getView()).setAuditors(null);
            getView().setAuditor("");
            request.setAuditor("");
            return;
        }

        auditors.addAll(groups.get(position).getCanAuditors());

        ArrayList<String> auditorDisplays = new ArrayList<>();
        for (AuditorInfo auditor : auditors) {
            auditorDisplays.add(auditor.getName());
        }

        ((UseSocialCarViewContract) getView()).setAuditors(auditorDisplays);
        getView().setAuditor("");
        request.setAuditor("");
    }

    @Override
    public void onGroupSelected(int position) {
        selectGroup(position);
    }

    /**
     * Ignores out-of-range positions and the group that is already paying (its ID equals
     * paidWallet), so reselecting it keeps the auditor and car. Otherwise it forces
     * selectedServiceType to -1 so that selectServiceType(0) passes its guard and resets the car
     * fields.
     */
    private void selectGroup(int position) {
        if (!ListUtils.checkPositionRight(position, groups)
                || request.getPaidWallet() == groups.get(position).getGroupID()) {
            return;
        }

        selectedGroup = groups.get(position);
        getView().setUseCarUnits(groups.get(position).getGroupName());
        request.setPaidWallet(groups.get(position).getGroupID());

        loadAuditors(position);
        selectedServiceType = -1;
        selectServiceType(0);
    }

    @Override
    public void onServiceTypeSelected(int position) {
        selectServiceType(position);
    }

    @Override
    public void onAuditorSelected(int position) {
        if (!ListUtils.checkPositionRight(position, auditors)) {
            return;
        }

        // The request keeps the auditor's account ID, while the view shows the name.
        request.setAuditor(auditors.get(position).getAccountId());
        getView().setAuditor(auditors.get(position).getName());
    }

    @Override
    public void openUseMatterPage() {
        getActivity().startActivity(UseCarTimePresenter.createIntent(
                getActivity(),
                useCarTime,
                null,
                request.getOrderUseMatter()));
    }

    @Override
    public void openRemarkPage() {
        // The tag 2 passed here is what the UseCarRemarkEvent handler checks, so only replies to
        // this page are applied.
        getActivity().startActivity(UseCarRemarkPresenterImpl.createIntent(
                getActivity(),
                2,
                "",
                collectRemarks(),
                request.getNote(),
                uploadedFiles,
                request.getRemark()));
    }

    @Override
    public void submitOrder() {
        if (!isOrderValid()) {
            return;
        }

        // A selectedServiceType of 1 sends through NewRentCarOrderProtocol; any other value,
        // including -1, goes through NewSelfDriveOrderProtocol.
        if (selectedServiceType == 1) {
            // 带驾
            new NewRentCarOrderProtocol().sendRequest(request, callback);
        } else {
            // 自驾
            new NewSelfDriveOrderProtocol().sendRequest(request, callback);
        }
    }

    @Override
    public void onCallCarSuccess() {
        // Posts the event before closing, so listeners hear of the new order even though this page
        // finishes.
        EventBus.getDefault().post(new CallCarSuccessEvent());
        finish();
    }

    /**
     * A new time from the time page. The car choice is cleared afterwards, so a car must be chosen
     * again for the new time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UseCarTimeInfo useCarTimeInfo) {
        if (NullPointUtils.isEmpty(useCarTimeInfo)) {
            return;
        }

        useCarTime = useCarTimeInfo;
        fillUseTime();
        // Shown as the two display times joined by " - ".
        getView().setUseCarTime(
                useCarTime.getDisplayStartTime()
                        + " - "
                        + useCarTime.getDisplayEndTime());

        resetSelections();
    }

    @Override
    public void reset() {
        // Cleared first, because initOrder does not touch useCarTime.
        useCarTime = null;
        initOrder(null, null, null, null);
        getView().clearForm();
    }

    /**
     * Replaces the whole request with the one in the event. Fields set here before the car was
     * chosen survive only if that request carries them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SocialChooseCarEvent event) {
        if (NullPointUtils.isEmpty(event)) {
            return;
        }

        request = event.getRequest();
        getView().setCarInfo(event.getCarInfo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UseCarRemarkEvent event) {
        // Car type 2 matches the tag sent from openRemarkPage; replies for other forms are
        // dropped.
        if (NullPointUtils.isEmpty(event)
                || event.getCarType() != 2) {
            return;
        }

        uploadedFiles.clear();
        uploadedFiles.addAll(event.getUploadImgFileResponseArrayList());

        request.setNote(event.getRemark());
        request.setRemark(event.getReason());

        // The file IDs are rebuilt from the full upload list each time, so removed files drop out
        // of the request.
        ArrayList<String> fileIds = new ArrayList<>();
        for (UploadImgFileResponse uploadedFile : uploadedFiles) {
            fileIds.add(uploadedFile.getID());
        }
        request.setFileIDs(fileIds);

        // The reason is shown as filled when either files or a reason are present, and as unfilled
        // otherwise.
        if (!NullPointUtils.isEmpty(event.getUploadImgFileResponseArrayList())
                || !NullPointUtils.isEmpty(event.getReason())) {
            getView().setReason(event.getReason(), true);
        } else {
            getView().setReason(event.getReason(), false);
        }
    }
}
