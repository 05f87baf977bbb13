/*
 * Drives a booking form for business car use around one order request object that setupOrder
 * creates and that later steps fill in. View picks arrive through the contract methods, and
 * contact, time and remark choices arrive as EventBus events. Choosing a pay group rebuilds the
 * taxi type, auditor and passenger pickers, in that order. Server replies come back through static
 * callback classes that write into the presenter; the last-order reply can prefill the form.
 * Nearly every handler writes into orderRequest, so setupOrder must run first. submitOrder
 * validates the request before sending it, while route search fills in distance and minutes
 * asynchronously.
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
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.UseCarRemarkEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.UseCarRemarkPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.AddressSearchContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.ApplyCarMainContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.ChooseContactsPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseContactsEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.common.map.service.RouteSearcher;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.CallCarSuccessEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.UseCarTimeInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.AuditorInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.TaxiTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.GetConfPieRuleRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.NewOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.GetConfPieRuleResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.GetLastOrderInfoResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.NewOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetDictionaryResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.UploadImgFileResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.IsHasRightResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.GetConfPieRuleProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.GetLastOrderInfoProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.NewOrderProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 叫车主页面逻辑--公务用车
 */
public class UseCarOrderPresenter extends BaseMvpPresenter<AddressSearchContract> implements ApplyCarMainContract {

    /**
     * 路线规划器对象
     */
    private RouteSearcher routePlanner;

    /**
     * 上车位置
     */
    private PositionInfo pickupPosition = null;

    /**
     * 下车位置
     */
    private PositionInfo destPosition = null;

    /**
     * 用车时间信息
     */
    private UseCarTimeInfo useCarTime;

    /**
     * 经途点列表
     */
    private ArrayList<ViaPoint> viaPoints = new ArrayList<>();

    /**
     * 乘车人数List
     */
    private ArrayList<String> passengerNumbers = new ArrayList<>();

    /**
     * 当前登录账号的权限管理
     */
    private IsHasRightResponse rightInfo;

    /**
     * 付费集团List
     */
    ArrayList<IsHasRightResponse.Group> groups = new ArrayList<>();

    /**
     * 当前选中的付费集团下的车型List
     */
    ArrayList<TaxiTypes> taxiTypes = new ArrayList<>();

    /**
     * 车型对应的派单规则list
     */
    ArrayList<GetConfPieRuleResponse> pricingRules = new ArrayList<>();

    /**
     * 审批人数据
     */
    private ArrayList<AuditorInfo> auditors = new ArrayList<>();

    private ArrayList<String> remarkList = new ArrayList<>();

    /**
     * 将数据整理后的新用车订单
     */
    NewOrderNewRequest orderRequest = null;

    /**
     * 上传的文件列表
     */
    private ArrayList<UploadImgFileResponse> uploadedFiles = new ArrayList<>();

    public UseCarOrderPresenter(@NonNull HostContext contextProvider, BaseWaitView waitView) {
        super(contextProvider, waitView);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        // The searcher is created here, so estimateRoute works only after the view exists. Its
        // callback writes into whatever orderRequest is current when the route result arrives, not
        // into the one that asked.
        routePlanner = new RouteSearcher(getAppContext());
        routePlanner.setCallback(new RouteSearcher.RouteCallback() {
            @Override
            public void onRouteCalculated(DrivePath drivePath, LatLonPoint startPoint, LatLonPoint endPoint, float distance, int duration) {
                // The float goes through String.valueOf so the decimal form is kept: 12.3f becomes
                // 12.3 rather than the 12.300000190734863 a direct widening would give.
                orderRequest.setExceptKm(new BigDecimal(String.valueOf(distance)).doubleValue());
                orderRequest.setExceptMin(duration);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ChooseContactsEvent event){
        // A null event or contact is ignored. Otherwise the picked contact replaces the passenger
        // in both the request and the view.
        if (!NullPointUtils.isEmpty(event) && !NullPointUtils.isEmpty(event.getContactInfo())){
            orderRequest.setName(event.getContactInfo().getName());
            orderRequest.setPhone(event.getContactInfo().getPhone());
            getView().setPassengerText(event.getContactInfo().getName(), event.getContactInfo().getPhone());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UseCarTimeInfo useCarTimeInfo) {
        // The time is only stored here and shown as "start - end". It reaches orderRequest later,
        // when fillUseTime runs during validation.
        if (!NullPointUtils.isEmpty(useCarTimeInfo)){
            useCarTime = useCarTimeInfo;
            getView().setUseCarTimeText(useCarTime.getDisplayStartTime() + " - " + useCarTime.getDisplayEndTime());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UseCarRemarkEvent event) {
        // Only remark events with car type 1 are handled, the same type openRemarkPage passes. The
        // file list is replaced rather than appended, and note and remark take the event's remark
        // and reason in that crossed order.
        if (!NullPointUtils.isEmpty(event) && event.getCarType() == 1){
            uploadedFiles.clear();
            uploadedFiles.addAll(event.getUploadImgFileResponseArrayList());
            orderRequest.setNote(event.getRemark());
            orderRequest.setRemark(event.getReason());
            ArrayList<String> list = new ArrayList<>();
            for (UploadImgFileResponse temp : uploadedFiles){
                list.add(temp.getID());
            }
            orderRequest.setFileIDs(list);
            // The reason row is flagged false only when both the file list and the reason are
            // empty. One file with no reason still flags it true.
            if (NullPointUtils.isEmpty(event.getUploadImgFileResponseArrayList()) && NullPointUtils.isEmpty(event.getReason())){
                getView().setUseCarReason(event.getReason(), false);
            } else {
                getView().setUseCarReason(event.getReason(), true);
            }
        }
    }

    /**
     * 校验新订单请求结果是否合格
     *
     * @return true为合格
     */
    private boolean isOrderInputValid(){
        // The first two checks fail without a toast. Each later check shows its own hint and stops
        // at the first failure, so the user sees one message at a time.
        if (NullPointUtils.isEmpty(rightInfo)){
            return false;
        }
        //判断订单对象是否为空
        if (NullPointUtils.isEmpty(orderRequest)){
            return false;
        }
        //整理用车时间数据
        fillUseTime();
        if (NullPointUtils.isEmpty(orderRequest.getUseTime())){
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_get_on_time_hint));
            return false;
        }
        //判断是否选择了费用支付集团
        if (orderRequest.getPaidWallet() < 0){
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_organization_hint));
            return false;
        }
        //判断是否选择了乘车人数
        if (orderRequest.getPassengerNumber() < 0){
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_number_hint));
            return false;
        }
        //判断车型是否选择
        if (orderRequest.getTaxiTypeID() < 0){
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_taxi_type_hint));
            return false;
        }
        //判断用车原因是否填写
        if (NullPointUtils.isEmpty(orderRequest.getRemark())){
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_use_car_reason_hint));
            return false;
        }
        //判断审批员是否选择
        if (!NullPointUtils.isEmpty(auditors) && NullPointUtils.isEmpty(orderRequest.getAuditor())){
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_auditor_hint));
            return false;
        }

        return true;
    }

    /**
     * 请求派单规则
     */
    private void requestPricingRules() {
        GetConfPieRuleRequest infoRequest = new GetConfPieRuleRequest();
        // The platform ID is attached only for a logged-in user with platform info; otherwise the
        // rule request goes out without it.
        if (getConfigDetail().isLoggedIn() && !NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())){
            infoRequest.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
        }
        new GetConfPieRuleProtocol().sendRequest(infoRequest, new RuleCallback(this));
    }

    /**
     * 请求上一次订单信息
     */
    private void requestLastOrderInfo() {
        // The reply is handled by LastOrderCallback, which may prefill the form set up by
        // setupOrder.
        new GetLastOrderInfoProtocol().sendRequest(new LastOrderCallback(this));
    }

    /**
     * 请求上一次订单信息的回调处理
     */
    private static class LastOrderCallback extends BaseMvpPresenter<AddressSearchContract>.ViewProtocolCallback<BaseJsonResponse<GetLastOrderInfoResponse>>{

        /**
         * Back reference used to reach the presenter's state and view from this static class.
         */
        final UseCarOrderPresenter presenter;

        LastOrderCallback(UseCarOrderPresenter presenter) {
            // A qualified superclass constructor call, needed because ViewProtocolCallback is an inner
            // class of the presenter; the presenter is also kept explicitly, because these nested
            // classes are static.
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseJsonResponse<GetLastOrderInfoResponse> response) {
            // Nothing is prefilled unless the last order's group is among the current groups. The
            // loop does not break, so with duplicate group IDs the last match is the one selected.
            if (!NullPointUtils.isEmpty(response.getData())){
                boolean isSetGroup = false;
                for (int i = 0; i < presenter.groups.size(); i++) {
                    if (presenter.groups.get(i).getGroupID() == response.getData().getGroupId()){
                        // selectPaidGroup resets types and auditors and picks the first type. The
                        // lines below then overwrite those defaults with the last order's values.
                        presenter.selectPaidGroup(i);
                        isSetGroup = true;
                    }
                }
                if (!isSetGroup) return;
                presenter.orderRequest.setPaidWallet(response.getData().getGroupId());
                presenter.getView().setUnitsText(response.getData().getGroupName());
                presenter.orderRequest.setOrderUseMatter(response.getData().getVehcTypeId());
                // The taxi type ID and its label are set directly, without selectTaxiType. So the
                // passenger count is not clamped here, and the passenger picker is rebuilt only by
                // the loop below.
                presenter.orderRequest.setTaxiTypeID(response.getData().getTaxiTypeID());
                presenter.getView().setCarTypeText(response.getData().getTaxiTypeName());
                presenter.orderRequest.setName(response.getData().getName());
                presenter.orderRequest.setPhone(response.getData().getPhone());
                presenter.getView().setPassengerText(response.getData().getName(), response.getData().getPhone());
                if (!NullPointUtils.isEmpty(response.getData().getAuditorId())) {
                    presenter.orderRequest.setAuditor(response.getData().getAuditorId());
                    presenter.getView().setAuditorText(response.getData().getAuditorName());
                }
                // If the last order's taxi type is in the group's list, the passenger picker is
                // rebuilt to that type's maximum. Otherwise it keeps what selectPaidGroup left.
                if (!NullPointUtils.isEmpty(presenter.taxiTypes)){
                    for (TaxiTypes temp : presenter.taxiTypes){
                        if (temp.getID() == response.getData().getTaxiTypeID()){
                            presenter.loadPassengerNumbers(temp.getMaxPassengers());
                            break;
                        }
                    }
                }
                // The stored count is 1-based and the picker index is 0-based: 3 passengers gives
                // index 2, which selects "3". An index beyond the list is ignored by
                // onPassengerNumberSelected.
                presenter.onPassengerNumberSelected(response.getData().getPassengerNumber() - 1);
            }
        }
    }

    /**
     * 请求派单规则的回调处理
     */
    private static class RuleCallback extends BaseMvpPresenter<AddressSearchContract>.ViewProtocolCallback<BaseJsonResponse<ArrayList<GetConfPieRuleResponse>>>{

        final UseCarOrderPresenter presenter;

        RuleCallback(UseCarOrderPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseJsonResponse<ArrayList<GetConfPieRuleResponse>> response) {
            // Rules are cleared first, so a failed reply leaves the cache empty and the next
            // onPricingRequested fetches again.
            presenter.pricingRules.clear();
            if (NullPointUtils.isEmpty(response.getData())){
                ToastUtils.toast("获取派单规则失败");
                return;
            }
            presenter.pricingRules.addAll(response.getData());
            // With fresh rules, the time page opens immediately if one matches the current taxi
            // type.
            if (!presenter.tryOpenMatchedRule()){
                ToastUtils.toast("未配置派单规则");
            }
        }
    }

    /**
     * 提交新订单的回调处理
     */
    private static class SubmitCallback extends BaseMvpPresenter<AddressSearchContract>.ViewProtocolCallback<BaseJsonResponse<NewOrderResponse>>{

        final UseCarOrderPresenter presenter;

        SubmitCallback(UseCarOrderPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseJsonResponse<NewOrderResponse> response) {
            // The success alert shows only when the reply carries data. Leaving the page is left
            // to onCallCarSuccess.
            if (!NullPointUtils.isEmpty(response.getData())){
                presenter.getView().showAlert(presenter.getActivity().getString(R.string.ry_dialog_tv_success_hint));
            }
        }
    }

    /**
     * 获取备注字典的显示值
     * @return 字典信息List
     */
    private ArrayList<String> collectRemarks(){
        ArrayList<String> result = new ArrayList<>();
        // Returns an empty list, never null, when there are no rights or no remark dictionary, so
        // the remark page always gets a list.
        if (NullPointUtils.isEmpty(rightInfo) || NullPointUtils.isEmpty(rightInfo.getRemarkInfoList())){
            return result;
        }
        for (GetDictionaryResponse temp : rightInfo.getRemarkInfoList()){
            result.add(temp.getDisplayValue());
        }

        return result;
    }

    /**
     * 跳转当前车型对应的派单规则页面
     * @return 规则是否匹配
     */
    final boolean tryOpenMatchedRule() {
        // The first rule whose taxi type equals the order's opens the time page, with the current
        // time info and use matter. An empty list or no match returns false.
        for (GetConfPieRuleResponse temp : pricingRules){
            if (temp.getTaxiTypeID() == orderRequest.getTaxiTypeID()){
                getActivity().startActivity(UseCarTimePresenter.createIntent(getActivity(), useCarTime, temp, orderRequest.getOrderUseMatter()));
                return true;
            }
        }
        return false;
    }

    /**
     * 经纬度、上下车点、途径点等数据整理
     */
    private void fillLocations() {
        // Each part is set only when present, so a missing pickup or destination leaves those
        // request fields as they were.
        if (!NullPointUtils.isEmpty(pickupPosition)){
            orderRequest.setBegining(pickupPosition.getPlaceOrderAddress());
            orderRequest.setBgInputLat(pickupPosition.getLatitude());
            orderRequest.setBgInputLon(pickupPosition.getLongitude());
        }

        if (!NullPointUtils.isEmpty(destPosition)){
            orderRequest.setEnd(destPosition.getPlaceOrderAddress());
            orderRequest.setEdInputLat(destPosition.getLatitude());
            orderRequest.setEdInputLon(destPosition.getLongitude());
        }

        if (!NullPointUtils.isEmpty(viaPoints)){
            orderRequest.setWays(viaPoints);
        }

        // Runs last so both ends are already known; the distance and minutes arrive later through
        // the route callback.
        estimateRoute();
    }

    /**
     * 用车时间的数据整理
     */
    private void fillUseTime() {
        // With no return time, isBack is 0 and the fixed back time is sent. With a return time,
        // both come from useCarTime.
        if (!NullPointUtils.isEmpty(useCarTime) && !NullPointUtils.isEmpty(orderRequest)){
            orderRequest.setUseTime(useCarTime.getStartTime());
            orderRequest.setExpectedEndTime(useCarTime.getEndTime());
            if (NullPointUtils.isEmpty(useCarTime.getBackAndForthTime())){
                // A fixed back time is sent when there is no return trip; isBack is 1 only when
                // a return time exists.
                orderRequest.setIsBack(0);
                orderRequest.setBackTime("1980-01-01");
            } else {
                orderRequest.setIsBack(1);
                orderRequest.setBackTime(useCarTime.getBackAndForthTime());
            }
        } else {
            // An empty use time makes isOrderInputValid stop with the pick-up-time hint.
            orderRequest.setUseTime("");
            orderRequest.setExpectedEndTime("");
            orderRequest.setBackTime("1980-01-01");
        }
    }

    /**
     * 车型选择的联动数据处理、UI显示、订单对象数据整理
     * @param position 车型选择的位置index
     */
    private void selectTaxiType(int position) {
        // An out-of-range index is ignored. Reselecting the current type does nothing, so the
        // passenger count and picker stay untouched.
        if (!ListUtils.checkPositionRight(position, taxiTypes)){
            return;
        }
        if (orderRequest.getTaxiTypeID() == taxiTypes.get(position).getID()){
            return;
        }
        getView().setCarTypeText(taxiTypes.get(position).getTaxiTypeName());
        orderRequest.setTaxiTypeID(taxiTypes.get(position).getID());
        loadPassengerNumbers(taxiTypes.get(position).getMaxPassengers());
        // The passenger count is clamped to the new type's limit: 6 chosen with a type maximum of
        // 4 becomes 4, shown as "4 人".
        if (orderRequest.getPassengerNumber() > taxiTypes.get(position).getMaxPassengers()){
            orderRequest.setPassengerNumber(taxiTypes.get(position).getMaxPassengers());
            getView().setPassengerNumberText(taxiTypes.get(position).getMaxPassengers() + " 人");
        }
    }

    /**
     * 预估里程和预估时长的计算
     */
    private void estimateRoute() {
        // A route is searched only when both pickup and destination exist.
        if (!NullPointUtils.isEmpty(pickupPosition) && !NullPointUtils.isEmpty(destPosition)){
            routePlanner.searchDriveRoute(pickupPosition.getLatitude(), pickupPosition.getLongitude(), destPosition.getLatitude(), destPosition.getLongitude());
        }
    }

    /**
     * 费用支付集团的联动数据处理
     * @param position 费用支付集团在列表中的位置
     */
    final void selectPaidGroup(int position) {
        if (!ListUtils.checkPositionRight(position, groups)){
            return;
        }
        // Choosing the group already in the request does nothing, which keeps the current type and
        // auditor picks.
        if (orderRequest.getPaidWallet() == groups.get(position).getGroupID()){
            return;
        }
        IsHasRightResponse.Group nowGroup = groups.get(position);
        getView().setUnitsText(groups.get(position).getGroupName());
        orderRequest.setPaidWallet(groups.get(position).getGroupID());
        // The first service type of the group becomes the order's service type.
        if (!NullPointUtils.isEmpty(groups.get(position).getServiceTypes())) {
            orderRequest.setServiceTypeID(groups.get(position).getServiceTypes().get(0).getID());
            orderRequest.setServiceTypeName(groups.get(position).getServiceTypes().get(0).getServiceTypeName());
        }
        // loadTaxiTypes sets the taxi type ID to -1, so the following selectTaxiType(0) is not
        // skipped as a reselect. If the group has no types, the index check in selectTaxiType
        // fails and the type stays -1, which validation rejects.
        loadTaxiTypes(position);
        loadAuditors(position);
        selectTaxiType(0);
    }

    /**
     * 审批人的联动数据处理
     * @param position 审批人在列表中的位置
     */
    private void loadAuditors(int position) {
        auditors.clear();
        // Auditors are offered only when the group's audit flag is 1 and it lists auditors;
        // otherwise the picker gets null.
        if (groups.get(position).getBOrderIsJoinAudit() == 1 && !NullPointUtils.isEmpty(groups.get(position).getCanAuditors())){
            auditors.addAll(groups.get(position).getCanAuditors());
            ArrayList<String> nowAuditors = new ArrayList<>();
            for (AuditorInfo temp : auditors){
                nowAuditors.add(temp.getName());
            }
            getView().showAuditorPicker(nowAuditors);
        } else {
            getView().showAuditorPicker(null);
        }
        // Any earlier auditor is cleared, because auditors belong to the previous group.
        getView().setAuditorText("");
        orderRequest.setAuditor("");
    }

    /**
     * 乘车人数的联动数据处理
     * @param maxNumbers 该用车类型下的最大乘坐人数
     */
    final void loadPassengerNumbers(int maxNumbers) {
        passengerNumbers.clear();
        // Picker index i stands for i + 1 passengers, so a maximum of 4 gives "1" to "4". Zero or
        // a negative maximum gives an empty list.
        for (int i = 1; i <= maxNumbers; i++){
            passengerNumbers.add(i + "");
        }
        getView().showPassengerNumberPicker(passengerNumbers);
    }

    /**
     * 车型选择的联动数据处理、UI显示、订单对象数据整理
     * @param position 选择的费用支付集团的位置index
     */
    private void loadTaxiTypes(int position) {
        // The picker is refreshed only when the group has types, but the type label and ID are
        // reset either way.
        taxiTypes.clear();
        if (!NullPointUtils.isEmpty(groups.get(position).getTaxiTypes())){
            taxiTypes.addAll(groups.get(position).getTaxiTypes());
        }
        if (!NullPointUtils.isEmpty(taxiTypes)) {
            ArrayList<String> nowTaxiTypes = new ArrayList<>();
            for (TaxiTypes temp : taxiTypes){
                nowTaxiTypes.add(temp.getTaxiTypeName());
            }
            getView().showCarTypePicker(nowTaxiTypes);
        }
        getView().setCarTypeText("");
        // -1 marks "no type", which both isOrderInputValid and onPricingRequested reject.
        orderRequest.setTaxiTypeID(-1);
    }

    @Override
    public void onGroupSelected(int position) {
        selectPaidGroup(position);
    }

    @Override
    public void openRemarkPage() {
        // Car type 1 ties the page's reply to the remark event filter. The current note, files and
        // reason are passed so the page opens with what was entered before.
        getActivity().startActivity(UseCarRemarkPresenterImpl.createIntent(getActivity(), 1, "", collectRemarks(), orderRequest.getNote(), uploadedFiles, orderRequest.getRemark()));
    }

    @Override
    public void onPricingRequested() {
        // Pricing needs a chosen taxi type. Cached rules are tried first, and the server is asked
        // again when the cache is empty or holds no rule for this type.
        if (!NullPointUtils.isEmpty(orderRequest) && orderRequest.getTaxiTypeID() >= 0){
            if (!NullPointUtils.isEmpty(pricingRules)){
                if (!tryOpenMatchedRule()){
                    requestPricingRules();
                }
            } else {
                requestPricingRules();
            }
        } else {
            ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_taxi_type_hint));
        }
    }

    @Override
    public void onTaxiTypeSelected(int position) {
        selectTaxiType(position);
    }

    @Override
    public void onCallCarSuccess() {
        // The success event is posted before the page finishes.
        EventBus.getDefault().post(new CallCarSuccessEvent());
        finishPage();
    }

    @Override
    public void setupOrder(IsHasRightResponse isHasRightResponse, PositionInfo pickupPositionInfo, PositionInfo destPositionInfo, ArrayList<PositionInfo> viaPointsData) {
        // Every list is cleared and a fresh request is built. With null rights the method stops
        // there, leaving an empty request with no groups; resetOrder relies on this.
        rightInfo = isHasRightResponse;
        viaPoints.clear();
        groups.clear();
        taxiTypes.clear();
        auditors.clear();
        uploadedFiles.clear();

        this.pickupPosition = pickupPositionInfo;
        this.destPosition = destPositionInfo;
        orderRequest = new NewOrderNewRequest();
        if (NullPointUtils.isEmpty(rightInfo)){
            return;
        }
        // The use matter starts from the rights' car type; a last-order reply may replace it
        // later.
        orderRequest.setOrderUseMatter(rightInfo.getCarType());

        //经途点整理
        if (!NullPointUtils.isEmpty(viaPointsData)){
            // Each intermediate stop is stored as a way point using its end fields.
            for (PositionInfo temp : viaPointsData){
                ViaPoint point = new ViaPoint();
                point.setEnd(temp.getPlaceOrderAddress());
                point.setEdLat(temp.getLatitude());
                point.setEdLon(temp.getLongitude());
                viaPoints.add(point);
            }
        }
        fillLocations();//位置信息的整理

        if (getConfigDetail().isLoggedIn() && !NullPointUtils.isEmpty(getConfigDetail().getUserResponse())){
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getOrganizationInfo())){
                orderRequest.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
            }
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())){
                orderRequest.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
            }
            orderRequest.setUserId(getConfigDetail().getUserResponse().getUserId());
            orderRequest.setName(getConfigDetail().getUserResponse().getName());
            orderRequest.setPhone(getConfigDetail().getUserResponse().getUserId());
            getView().setPassengerText(getConfigDetail().getUserResponse().getName(), getConfigDetail().getUserResponse().getUserId());
        }
        // The passenger picker starts at 1 to 100 until a taxi type supplies its own maximum.
        loadPassengerNumbers(100);

        if (!NullPointUtils.isEmpty(rightInfo.getGroup())){
            groups.clear();
            groups.addAll(rightInfo.getGroup());
            ArrayList<String> nowGroups = new ArrayList<>();
            for (IsHasRightResponse.Group temp : groups){
                nowGroups.add(temp.getGroupName());
            }
            getView().showUnitsPicker(nowGroups);
            // The first group is chosen by default, which also picks its first taxi type and loads
            // its auditors.
            selectPaidGroup(0);
        }

        // Index 0 sets one passenger. This runs after the group setup, so it overrides any clamped
        // value.
        onPassengerNumberSelected(0);

        // Requested last so that a prefill from the previous order replaces the defaults set
        // above.
        requestLastOrderInfo();
    }

    @Override
    public void onAuditorSelected(int position) {
        // An out-of-range index is ignored. The request stores the auditor's account ID while the
        // view shows the name.
        if (!ListUtils.checkPositionRight(position, auditors)){
            return;
        }
        orderRequest.setAuditor(auditors.get(position).getAccountId());
        getView().setAuditorText(auditors.get(position).getName());
    }

    @Override
    public void onPassengerNumberSelected(int position) {
        // List entries are the numeric strings built by loadPassengerNumbers, so parseInt always
        // gets a digit string.
        if (!ListUtils.checkPositionRight(position, passengerNumbers)){
            return;
        }
        String number = passengerNumbers.get(position);
        orderRequest.setPassengerNumber(Integer.parseInt(number));
        String showNumber = number + " 人";
        getView().setPassengerNumberText(showNumber);
    }

    @Override
    public void submitOrder() {
        // Validation also copies the use time into the request, so it must run before sending.
        if (!isOrderInputValid()){
            return;
        }

        // The reply is handled by SubmitCallback, which shows the success alert.
        new NewOrderProtocol().sendRequest(orderRequest, new SubmitCallback(this));
    }

    @Override
    public void resetOrder() {
        // The time is cleared here because setupOrder does not touch it. The null arguments make
        // setupOrder stop early, so no groups or last order are loaded.
        useCarTime = null;
        setupOrder(null,null,null,null);
        getView().resetForm();
    }

    @Override
    public void openOrderList() {
        // The contact chooser gets the order's use matter; contact picks are applied by the
        // ChooseContactsEvent handler above.
        getActivity().startActivity(ChooseContactsPresenter.createIntentWithVehicleType(getActivity(), null, orderRequest.getOrderUseMatter()));
    }

}
