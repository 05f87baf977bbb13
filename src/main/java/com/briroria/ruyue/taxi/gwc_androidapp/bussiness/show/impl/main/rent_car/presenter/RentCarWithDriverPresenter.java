/*
 * Drives a with-driver car rental booking screen by collecting pickup, drop-off, payment group,
 * service type, auditor, contact, remark and use time into one NewRentCarOrderRequest that the
 * next screen receives. A map camera listener reverse-geocodes the map centre into the start
 * position until places are picked explicitly, and the shouldReverseGeocode flag makes it skip one
 * camera move after a manual choice or route display. Address, contact and remark pickers run as
 * separate activities and answer through EventBus events, and only events with service type "20"
 * are handled. initWalletData creates orderRequest, so it must run before any selection method.
 * Once both ends are known, the route is drawn and a drive-route search writes the expected
 * distance and minutes onto the request.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib3rd_map.IMap;
import com.briroria.ruyue.coach.client.lib3rd_map.bean.EnumCoordType;
import com.briroria.ruyue.coach.client.lib3rd_map.bean.ReGeocodeAddressMsg;
import com.briroria.ruyue.coach.client.lib3rd_map.geocode.IGeocodeSearch;
import com.briroria.ruyue.coach.client.lib3rd_map.geocode.IReGeocodeSearchedCallback;
import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.briroria.ruyue.coach.client.lib_utils.other.EqualsUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.LocationManager;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.TimePickerHelper;
import com.briroria.ruyue.taxi.gwc_androidapp.common.map.service.RouteSearcher;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.UseCarRemarkEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MapControlView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.UseCarRemarkPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.MapCameraListener;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.c.EmptyCameraListener;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.MainRentCarView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.RentCarInfoView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.RentCarStateView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.presenter.ChooseCarPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseAddressEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseContactsEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.ChooseAddressPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.ChooseContactsPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LocationChangeEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.UseCarTimeEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.AuditorInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.PaidWalletInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ServiceTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.TaxiTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.ServiceCheckResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.request.NewRentCarOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.UploadImgFileResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.OrganizationInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RentCarWithDriverPresenter extends BaseMvpPresenter<RentCarInfoView>
        implements RentCarStateView {

    private static final String TAG = "MainRentCarWithDriverPresenter";

    /**
     * 逆Geo处理
     */
    private IGeocodeSearch geocodeSearch;
    /**
     * Created in onViewCreated; its callback writes the distance and time of each calculated route
     * onto whichever orderRequest is current when the result arrives.
     */
    private RouteSearcher routeSearch;
    /**
     * Last device location, taken from LocationManager when the map loads or from a
     * LocationChangeEvent; used to recentre the map while no trip is set.
     */
    private PositionInfo localPosition;
    /**
     * Pickup point, filled either by reverse geocoding the map centre or by a TYPE_GET_ON address
     * event; refresh does not clear it.
     */
    private PositionInfo startPosition = null;
    /**
     * Drop-off point, set only by a TYPE_GET_OFF address event and cleared by refresh.
     */
    private PositionInfo endPosition = null;
    /**
     * Payment groups built by initWalletData; their order matches the name list given to
     * showImages, so setSelectedIndex can use the same index.
     */
    private ArrayList<PaidWalletInfo> walletInfos = new ArrayList<>();
    /**
     * Images from the latest remark event, handed back to the remark screen so it reopens with
     * them.
     */
    private ArrayList<UploadImgFileResponse> remarkImages = new ArrayList<>();

    /**
     * Set only by setSelectedIndex; showLoadingState, setTabIndex and checkOrderInput read it.
     */
    private PaidWalletInfo selectedWallet;
    /**
     * Replaced with a new instance by every initWalletData call, which drops all earlier choices.
     */
    private NewRentCarOrderRequest orderRequest = null;
    /**
     * When false, the next camera-finish event skips geocoding and sets it back to true, so
     * exactly one camera move is ignored; setMap also skips geocoding while it is false.
     */
    private boolean shouldReverseGeocode = true;
    /**
     * On success, builds the start position from the result, using the address text for both name
     * and address, and shows its name; on failure the previous start is kept.
     */
    private IReGeocodeSearchedCallback reGeocodeCallback = new IReGeocodeSearchedCallback() {
        @Override
        public void onSuccess(ReGeocodeAddressMsg msg) {
            PositionInfo info = new PositionInfo();
            info.setLatitude(msg.getLatitude());
            info.setLongitude(msg.getLongitude());
            info.setAddressName(msg.getAddress());
            info.setAddress(msg.getAddress());
            info.setCityCode(msg.getCityCode());
            startPosition = info;
            getView().showCarModel(startPosition.getAddressName());
        }

        @Override
        public void onFail(int rCode, String errMsg) {
        }
    };

    /**
     * Registered on MapControlView when the screen becomes visible or is refreshed, and removed
     * when it is hidden.
     */
    private MapCameraListener mapListener = new EmptyCameraListener() {
        @Override
        public void setMap(AMap aMap) {
            RyLog.d(TAG, "onMapLoaded");
            aMap.clear();
            final MapControlView controlView = getHostContext().getViewManager().getContract(MapControlView.class);
            controlView.setMapEnabled(true);
            if (!NullPointUtils.isEmpty(startPosition, endPosition)) {
                //已选择起点和终点
                showRouteBetween();
                return;
            }
            // With no cached location, the camera is left where it is and the start is not filled.
            localPosition = LocationManager.INSTANCE.getLocalMsg(true);
            if (!NullPointUtils.isEmpty(localPosition)) {
                if (shouldReverseGeocode) {
                    reverseGeocode(localPosition.getLatitude(), localPosition.getLongitude());
                }
                getContract(MainRentCarView.class).updateLocation(localPosition, 16.0F);
            }
            controlView.setMapEnabled(false);
        }

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            super.onCameraChange(cameraPosition);
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            super.onCameraChangeFinish(cameraPosition);
            RyLog.d(TAG, "onCameraChangeFinish");
            LatLng center = cameraPosition.target;
            if (shouldReverseGeocode) {
                if (!NullPointUtils.isEmpty(startPosition, endPosition)) {
                    //已选择起点和终点
                    return;
                }
                reverseGeocode(center.latitude, center.longitude);
                MapControlView controlView = getHostContext().getViewManager().getContract(MapControlView.class);
                controlView.setMapEnabled(false);
            }

            shouldReverseGeocode = true;
        }
    };

    public RentCarWithDriverPresenter(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // The map service is looked up by key; the geocoder obtained here is destroyed in
        // onDestroy.
        geocodeSearch = ((IMap) AppFacade.getService("SERVICE_MAP")).geocodeSearch();
        routeSearch = new RouteSearcher(getAppContext());
        routeSearch.setCallback(new RouteSearcher.RouteCallback() {
            @Override
            public void onRouteCalculated(DrivePath drivePath, LatLonPoint start, LatLonPoint end, float distance, int time) {
                // The request may have been replaced by initWalletData while the search ran; the
                // values then land on the new request.
                if (!NullPointUtils.isEmpty(orderRequest)) {
                    orderRequest.setExceptKm(distance);
                    orderRequest.setExceptMin(time);
                }
            }
        });
        initWalletData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RyLog.d("onDestroy");
        getView().hideLoading();
        geocodeSearch.destroy();
        TimePickerHelper.clearShortTimePicker();
    }

    /**
     * When hidden, unregisters the camera listener. When shown, reloads wallets only if the list
     * is empty, so existing choices survive, then registers the listener again.
     */
    @Override
    public void setVisible(boolean isVisible) {
        RyLog.d(TAG, "onUserVisibleHint---isVisibleToUser=" + isVisible);
        MapControlView controlView = getHostContext().getViewManager().getContract(MapControlView.class);
        if (!isVisible) {
            if (!NullPointUtils.isEmpty(controlView, mapListener)) {
                controlView.removeCameraListener(mapListener);
            }
            return;
        }
        if (NullPointUtils.isEmpty(walletInfos)) {
            initWalletData();
        }
        controlView.addCameraListener(mapListener);
    }

    @Override
    public void showLoadingState(int state) {
        //审核人
        if (selectedWallet.getCanAuditors().size() <= state) {
            return;
        }
        orderRequest.setAuditor(selectedWallet.getCanAuditors().get(state).getAccountId());
        getView().showDescription(selectedWallet.getCanAuditors().get(state).getName());
    }

    @Override
    public void setSelectedIndex(int index) {
        if (walletInfos.size() <= index) {
            return;
        }
        selectedWallet = walletInfos.get(index);
        orderRequest.setPaidWallet(selectedWallet.getGroupID());
        orderRequest.setServiceTypeID("");
        orderRequest.setServiceTypeName("");
        orderRequest.setAuditor("");
        getView().showCarBrand(walletInfos.get(index).getGroupName());
        ArrayList<String> serviceList = new ArrayList<>();
        for (ServiceTypes serviceTypes : selectedWallet.getServiceTypes()) {
            serviceList.add(serviceTypes.getServiceTypeName());
        }
        getView().showCarList(serviceList);
        getView().showCarTitle("");
        if (selectedWallet.getBOrderIsJoinAudit() == 1 && !NullPointUtils.isEmpty(selectedWallet.getCanAuditors())) {
            ArrayList<String> canAuditors = new ArrayList<>();
            for (AuditorInfo info : selectedWallet.getCanAuditors()) {
                canAuditors.add(info.getName());
            }
            getView().showTags(canAuditors);
        } else {
            getView().showTags(null);
        }
        getView().showDescription("");
    }

    @Override
    public void setTabIndex(int index) {
        if (selectedWallet.getServiceTypes().size() <= index) {
            return;
        }
        orderRequest.setServiceTypeID(selectedWallet.getServiceTypes().get(index).getID());
        orderRequest.setServiceTypeName(selectedWallet.getServiceTypes().get(index).getServiceTypeName());
        getView().showCarTitle(selectedWallet.getServiceTypes().get(index).getServiceTypeName());
    }

    @Override
    public void showCarList() {
        getActivity().startActivity(ChooseAddressPresenter.createIntent(getActivity(), "20",
                "TYPE_GET_OFF"));
    }

    @Override
    public void hideCarList() {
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
        if (!checkOrderInput(true)) {
            return;
        }
        getActivity().startActivity(ChooseCarPresenterImpl.newIntent(getActivity(),
                selectedWallet, orderRequest));
    }

    @Override
    public void hideError() {
        getActivity().startActivity(ChooseContactsPresenter.createIntent(getActivity(), "20"));
    }

    @Override
    public void showError() {
        getActivity().startActivity(ChooseAddressPresenter.createIntent(getActivity(), "20",
                "TYPE_GET_ON"));
    }

    @Override
    public void showLoading() {
        MainRentCarView mainRentCarView = getContract(MainRentCarView.class);
        if (!NullPointUtils.isEmpty(startPosition, endPosition)) {
            mainRentCarView.showTrip(startPosition, endPosition);
        } else {
            if (!NullPointUtils.isEmpty(localPosition)) {
                mainRentCarView.updateLocation(localPosition, 16.0F);
            }
            LocationManager.INSTANCE.startLocation();
        }
    }

    @Override
    public void hideLoading() {
        getActivity().startActivity(UseCarRemarkPresenterImpl.createSimpleIntent(getActivity(),
                "20", orderRequest.getRemark(), remarkImages));
    }

    @Override
    public void showEmpty() {
        getView().clearInfo();
    }

    @Override
    public void refresh() {
        TimePickerHelper.clearShortTimePicker();
        initWalletData();
        shouldReverseGeocode = true;
        endPosition = null;
        getView().showTags(null);
        getView().showCarColor(getStringRes(R.string.ry_main_tv_choose_time_hint));
        getView().showPrice("");
        getView().showCarBrand("");
        getView().showCarTitle("");
        getView().showCarItem("", false);
        getView().showDescription("");
        MapControlView controlView = getHostContext().getViewManager().getContract(MapControlView.class);
        if (!NullPointUtils.isEmpty(controlView, mapListener)) {
            controlView.removeCameraListener(mapListener);
        }
        controlView.addCameraListener(mapListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LocationChangeEvent event) {
        if (NullPointUtils.isEmpty(event)) {
            return;
        }
        if (event.getResultCode() == 0) {
            return;
        }
        localPosition = event.getLocationMsg();
        if (NullPointUtils.isEmpty(localPosition)) {
            return;
        }
        getContract(MainRentCarView.class).updateLocation(localPosition, 16.0F);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ChooseAddressEvent event) {
        if (NullPointUtils.isEmpty(event)
                || NullPointUtils.isEmpty(event.getPositionInfo())) {
            return;
        }
        if (!event.getServiceType().equals("20")) {
            return;
        }

        if (event.getType().equals("TYPE_GET_ON")) {
            shouldReverseGeocode = false;
            startPosition = event.getPositionInfo();
            getView().showCarModel(startPosition.getAddressName());
            if (!NullPointUtils.isEmpty(startPosition, endPosition)) {
                //已选择起点和终点
                showRouteBetween();
                // Fills the expected distance and time through the route callback registered in
                // onViewCreated.
                routeSearch.searchDriveRoute(startPosition.getLatitude(), startPosition.getLongitude(),
                        endPosition.getLatitude(), endPosition.getLongitude());
                return;
            }
            // With only the start known, recentres on it after 500 ms, looking up the map views at
            // run time.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MainRentCarView mainRentCarView = getContract(MainRentCarView.class);
                    if (!NullPointUtils.isEmpty(mainRentCarView)) {
                        mainRentCarView.updateLocation(event.getPositionInfo(), 16.0F);
                    }
                    MapControlView controlView = getHostContext().getViewManager().getContract(MapControlView.class);
                    controlView.setMapEnabled(false);
                }
            }, 500L);
            return;
        }

        if (!event.getType().equals("TYPE_GET_OFF")) {
            return;
        }
        shouldReverseGeocode = false;
        endPosition = event.getPositionInfo();
        getView().showPrice(endPosition.getAddressName());
        if (!NullPointUtils.isEmpty(startPosition, endPosition)) {
            //已选择起点和终点
            showRouteBetween();
            routeSearch.searchDriveRoute(startPosition.getLatitude(), startPosition.getLongitude(),
                    endPosition.getLatitude(), endPosition.getLongitude());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ChooseContactsEvent event) {
        if (NullPointUtils.isEmpty(event)) {
            return;
        }
        if (!event.getServiceType().equals("20")) {
            return;
        }
        if (NullPointUtils.isEmpty(event.getContactInfo())) {
            return;
        }
        orderRequest.setName(event.getContactInfo().getName());
        orderRequest.setPhone(event.getContactInfo().getPhone());
        getView().showRange(event.getContactInfo().getName(), event.getContactInfo().getPhone());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UseCarRemarkEvent event) {
        if (NullPointUtils.isEmpty(event)) {
            return;
        }
        if (!event.getServiceType().equals("20")) {
            return;
        }
        remarkImages.clear();
        remarkImages.addAll(event.getUploadImgFileResponseArrayList());
        orderRequest.setRemark(event.getRemark());
        ArrayList<String> fileIds = new ArrayList<>();
        for (UploadImgFileResponse response : remarkImages) {
            fileIds.add(response.getID());
        }
        orderRequest.setFileIDs(fileIds);
        if (!NullPointUtils.isEmpty(event.getUploadImgFileResponseArrayList())
                || !NullPointUtils.isEmpty(event.getRemark())) {
            getView().showCarItem(event.getRemark(), true);
            return;
        }
        getView().showCarItem(event.getRemark(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UseCarTimeEvent event) {
        if (NullPointUtils.isEmpty(event)) {
            return;
        }
        if (!EqualsUtils.equals(event.getServiceType(), "20")) {
            return;
        }
        getView().showCarColor(event.getUseTimeShow());
        orderRequest.setUseTime(event.getUseTime());
    }

    //显示两点间的路线
    private void showRouteBetween() {
        shouldReverseGeocode = false;
        MapControlView controlView = getHostContext().getViewManager().getContract(MapControlView.class);
        controlView.setMapEnabled(true);
        MainRentCarView mainRentCarView = getContract(MainRentCarView.class);
        mainRentCarView.showRoute(startPosition, endPosition);
        mainRentCarView.showTrip(startPosition, endPosition);
    }

    /**
     * 逆地理编码
     */
    private void reverseGeocode(double latitude, double longitude) {
        geocodeSearch.reGeocodeQuery(latitude, longitude, 50.0F, EnumCoordType.AMAP, reGeocodeCallback);
    }

    /**
     * Builds one PaidWalletInfo for each rent-car group of the service check result. Without a
     * result, the list stays empty and the view is not updated.
     */
    private void initWalletData() {
        orderRequest = new NewRentCarOrderRequest();
        walletInfos.clear();
        if (NullPointUtils.isEmpty(getServiceCheckResult())) {
            return;
        }
        for (ServiceCheckResponse.Group group : getServiceCheckResult().getRentCar()) {
            PaidWalletInfo info = new PaidWalletInfo();
            info.setGroupID(group.getGroupID());
            info.setGroupName(group.getGroupName());
            info.setTotalCreditLine(group.getTotalCreditLine());
            info.setUsableCreditLine(group.getUsableCreditLine());
            info.setServiceTypes(group.getServiceTypes());
            info.setIOrderIsJoinAudit(group.getIOrderIsJoinAudit());
            info.setBOrderIsJoinAudit(group.getBOrderIsJoinAudit());
            info.setCanAuditors(group.getCanAuditors());
            //模拟全部
            ArrayList<OrganizationInfo> organizationInfos = new ArrayList<>();
            OrganizationInfo allInfo = new OrganizationInfo();
            allInfo.setOrganizationID(-1);
            allInfo.setPlatformID(-1);
            allInfo.setName("全部");
            allInfo.setShortName("全部");
            organizationInfos.add(allInfo);
            organizationInfos.addAll(group.getOrganizations());
            info.setOrganizations(organizationInfos);
            ArrayList<TaxiTypes> taxiTypes = new ArrayList<>();
            TaxiTypes allTaxi = new TaxiTypes();
            allTaxi.setID(-1);
            allTaxi.setTaxiTypeName("全部");
            taxiTypes.add(allTaxi);
            taxiTypes.addAll(group.getTaxiTypes());
            info.setTaxiTypes(taxiTypes);
            walletInfos.add(info);
        }
        ArrayList<String> walletList = new ArrayList<>();
        for (PaidWalletInfo info : walletInfos) {
            walletList.add(info.getGroupName());
        }
        getView().showImages(walletList);

        // Organisation, platform, user and contact come from the logged-in user only when a user
        // response exists.
        if (!getConfigDetail().isLoggedIn() || NullPointUtils.isEmpty(getConfigDetail().getUserResponse())) {
            return;
        }
        if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getOrganizationInfo())) {
            orderRequest.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
        }
        if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
            orderRequest.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
        }
        orderRequest.setUserId(getConfigDetail().getUserResponse().getUserId());
        orderRequest.setName(getConfigDetail().getUserResponse().getName());
        orderRequest.setPhone(getConfigDetail().getUserResponse().getUserId());
        getView().showRange(getConfigDetail().getUserResponse().getName(), getConfigDetail().getUserResponse().getUserId());
    }

    private boolean checkOrderInput(boolean showToast) {
        // Runs the checks in order: time, start, end, payment group of at least 0, service type,
        // and an auditor when the group requires one. The first failure shows its toast when asked
        // and returns false. Example: with a start set but no time, only the time hint appears.
        if (NullPointUtils.isEmpty(orderRequest.getUseTime())) {
            if (showToast) {
                ToastUtils.toast(getActivity().getString(R.string.ry_main_tv_choose_time_hint));
            }
            return false;
        }
        //起点
        if (NullPointUtils.isEmpty(orderRequest.getBegining())) {
            if (showToast) {
                ToastUtils.toast(getActivity().getString(R.string.ry_rent_car_tv_select_start_address));
            }
            return false;
        }
        //目的地
        if (NullPointUtils.isEmpty(orderRequest.getEnd())) {
            if (showToast) {
                ToastUtils.toast(getActivity().getString(R.string.ry_rent_car_tv_select_end_address));
            }
            return false;
        }
        //选择支付方式组
        if (orderRequest.getPaidWallet() < 0) {
            if (showToast) {
                ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_organization_hint));
            }
            return false;
        }
        //选择车型
        if (NullPointUtils.isEmpty(orderRequest.getServiceTypeID())) {
            if (showToast) {
                ToastUtils.toast(getActivity().getString(R.string.ry_rent_car_tv_select_service_type));
            }
            return false;
        }
        //需要选择审核人
        if (selectedWallet.getBOrderIsJoinAudit() == 1) {
            //非空判断
            if (NullPointUtils.isEmpty(orderRequest.getAuditor())) {
                if (showToast) {
                    ToastUtils.toast(getActivity().getString(R.string.ry_main_tv_select_auditor_hint));
                }
                return false;
            }
        }
        return true;
    }
}
