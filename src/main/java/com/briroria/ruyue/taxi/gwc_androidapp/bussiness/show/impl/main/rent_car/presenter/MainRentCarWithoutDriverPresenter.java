/*
 * Drives a booking screen for a rented car without a driver: it collects the user's picks into a
 * NewRentCarOrderRequest and passes it, with the chosen wallet, to the car-choice screen. Map
 * camera callbacks and reverse geocoding fill the pick-up point from the map center until the user
 * picks points by hand. Once both points exist, the route is drawn and a drive search writes
 * expected distance and time into the request. EventBus handlers for time, address, contact and
 * remark events, each limited to service type "21", update the fields and the view, while the
 * RentCarPriceView overrides act as screen actions that open pickers and screens. geocodeSearch
 * and routeCalculator are set only in onViewCreated, and orderRequest only in loadWallets, so
 * those run before the other calls.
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
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.UseCarRemarkEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MapControlView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.UseCarRemarkPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.MapCameraListener;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.c.EmptyCameraListener;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.MainRentCarView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.RentCarDetailView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.RentCarPriceView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.rentperiod.RentPeriod;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.presenter.ChooseCarPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.ChooseAddressPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.ChooseContactsPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseAddressEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseContactsEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.LocationManager;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.TimePickerHelper;
import com.briroria.ruyue.taxi.gwc_androidapp.common.map.service.RouteSearcher;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DateUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LocationChangeEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.UseCarTimeEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.AuditorInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.PaidWalletInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.TaxiTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.ServiceCheckResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.request.NewRentCarOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.UploadImgFileResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.OrganizationInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.util.ArrayList;
import java.util.List;

import sdk.client.lib.common.mvp.base.host.HostContext;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 不含司机的包车页面提供者的实现类
 */
public class MainRentCarWithoutDriverPresenter extends BasePresenter<RentCarDetailView> implements RentCarPriceView {

    /**
     * 日志TAG
     */
    private static final String TAG = "MainRentCarWithoutDriverPresenter";

    /**
     * 地理编码的搜索
     */
    private IGeocodeSearch geocodeSearch;
    /**
     * 路线计算的工具类
     */
    private RouteSearcher routeCalculator;
    /**
     * 上一次定位的地址信息
     */
    private PositionInfo currentLocation;
    /**
     * 上车点的信息
     */
    private PositionInfo startPosition = null;
    /**
     * 下车点的信息
     */
    private PositionInfo endPosition = null;
    /**
     * 当前支援的所有服务范围
     */
    private ArrayList<PaidWalletInfo> walletList = new ArrayList<>();
    /**
     * 当前选择的服务范围
     */
    private PaidWalletInfo selectedWallet;
    /**
     * 备注的文件集合
     */
    private ArrayList<UploadImgFileResponse> remarkFiles = new ArrayList<>();
    /**
     * 创建的订单的请求体
     */
    private NewRentCarOrderRequest orderRequest = null;

    /**
     * 开始的时间
     */
    private String startTime = "";
    /**
     * 结束的时间
     */
    private String endTime = "";

    /**
     * 是否自动进行定位
     */
    private boolean autoLocate = true;

    /**
     * 记录当前时间选择的目标（1为开始时间，2为结束时间）
     */
    private int timePickTarget = 1;

    /**
     * 用车方式是否发生了更改
     */
    private boolean rentTypeChanged;

    /**
     * 当前的用车方式
     */
    private RentPeriod rentType = RentPeriod.DAILY_RENT;

    /**
     * 构造方法
     *
     * @param hostContext 当前持有的环境
     * @param waitView    等待基类
     */
    public MainRentCarWithoutDriverPresenter(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }


    /**
     * 地址的反向编码回调
     */
    private IReGeocodeSearchedCallback reGeocodeCallback = new IReGeocodeSearchedCallback() {
        /**
         * 查询成功
         *
         * @param addressMsg 地址的描述
         */
        @Override
        public void onSuccess(ReGeocodeAddressMsg addressMsg) {
            // Builds a fresh pick-up point from the geocode result, using the returned address for
            // both the name and the address, and replaces startPosition with it, so a start picked
            // earlier is overwritten.
            PositionInfo params = new PositionInfo();
            params.setLatitude(addressMsg.getLatitude());
            params.setLongitude(addressMsg.getLongitude());
            params.setAddressName(addressMsg.getAddress());
            params.setAddress(addressMsg.getAddress());
            params.setCityCode(addressMsg.getCityCode());
            startPosition = params;
            // The start address shown here is the one hidePriceList later copies into the request
            // as the beginning.
            getView().showDetailModel(startPosition.getAddressName());
        }

        /**
         * 查询失败
         *
         * @param i 错误码
         * @param s 错误信息
         */
        @Override
        public void onFail(int i, String s) {
        }
    };


    /**
     * 地图加载与移动的回调（存在上下车点时展示路线）
     */
    private MapCameraListener mapListener = new EmptyCameraListener() {

        /**
         * 地图加载完成时的回调
         *
         * @param map 当前的地图实例
         */
        @Override
        public void setMap(final AMap map) {
            RyLog.d(TAG, "onMapLoaded");
            // Clearing first removes overlays drawn before, so a route from an earlier visit comes
            // back only through showRoute below.
            map.clear();
            //判断是否允许当前地图移动
            MapControlView mapControl = getHostContext().getViewManager().getContract(MapControlView.class);
            // Movement is turned on before the branch; the route branch leaves it on, while the
            // other branch turns it off again after centering.
            mapControl.setMapEnabled(true);
            // The route branch runs when NullPointUtils does not report the two points as empty;
            // otherwise the map falls back to the last known location.
            if (!NullPointUtils.isEmpty(startPosition, endPosition)) {
                showRoute();
            } else {
                // The location from LocationManager becomes currentLocation; autoLocate decides
                // whether that spot is also reverse-geocoded into the pick-up point, and the map
                // is centered there either way.
                currentLocation = LocationManager.INSTANCE.getLocalMsg(true);
                if (!NullPointUtils.isEmpty(currentLocation)) {
                    if (autoLocate) {
                        reverseGeocode(currentLocation.getLatitude(), currentLocation.getLongitude());
                    }
                    MainRentCarView rentCarView = getContract(MainRentCarView.class);
                    rentCarView.updateLocation(currentLocation, 16);
                }
                //判断是否允许当前地图移动
                mapControl.setMapEnabled(false);
            }
        }

        /**
         *地图移动过程中回调当前的位置
         *
         * @param cameraPosition 当前地图的中心点
         */
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            super.onCameraChange(cameraPosition);
        }

        /**
         * 地图移动完毕后回调当前的位置
         *
         * @param cameraPosition 当前地图的中心点
         */
        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            super.onCameraChangeFinish(cameraPosition);
            RyLog.d(TAG, "onCameraChangeFinish");
            // The settled camera center becomes the new pick-up point only while autoLocate is on
            // and no route is set.
            LatLng positionInfo = cameraPosition.target;
            if (autoLocate) {
                if (!NullPointUtils.isEmpty(startPosition, endPosition)) {
                    // With both points set, the route owns the map, so this return leaves the
                    // start point untouched and autoLocate unchanged.
                    return;
                }
                reverseGeocode(positionInfo.latitude, positionInfo.longitude);
                getHostContext().getViewManager().getContract(MapControlView.class).setMapEnabled(false);
            }
            // Resetting here means a false autoLocate skips only one camera stop; for example the
            // recentering after a hand-picked start is ignored, and the next move geocodes again.
            autoLocate = true;
        }
    };

    /**
     * 发起地址的反向编码
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void reverseGeocode(double latitude, double longitude) {
        // The answer arrives later on reGeocodeCallback, which replaces startPosition; the
        // coordinates are passed as AMap coordinates.
        geocodeSearch.reGeocodeQuery(latitude, longitude, 50, EnumCoordType.AMAP, reGeocodeCallback);
    }

    /**
     * 展示当前的路线
     */
    private void showRoute() {
        // Clearing autoLocate keeps the camera move caused by drawing the route from being read as
        // a new pick-up point; that stop resets the flag, and from then on the two-point check in
        // onCameraChangeFinish keeps the start fixed.
        autoLocate = false;
        getHostContext().getViewManager().getContract(MapControlView.class).setMapEnabled(true);
        MainRentCarView rentCarView = getContract(MainRentCarView.class);
        rentCarView.showRoute(startPosition, endPosition);
        rentCarView.showTrip(startPosition, endPosition);
    }


    /**
     * 选择结束时间
     */
    @Override
    public void showPriceLoading() {
        // Marks the next UseCarTimeEvent as the end time and passes the rent type with whether it
        // changed; the flag is cleared right after, so only the first call after changeRentType
        // reports true.
        timePickTarget = 2;
        getView().showRentType(rentType, rentTypeChanged);
        rentTypeChanged = false;
    }

    /**
     * 选择开始时间
     */
    @Override
    public void hidePriceLoading() {
        // Marks the next UseCarTimeEvent as the start time.
        timePickTarget = 1;
        getView().clearDetail();
    }

    /**
     * 校验输入后进入选车页面
     */
    @Override
    public void hidePriceList() {
        // The chosen start time and points are copied into the request first, because
        // checkOrderInput reads the use time and the addresses from the request, not from the
        // fields.
        orderRequest.setUseTime(startTime);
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
        //页面提交参数校验
        if (checkOrderInput(true)) {
            // The car-choice screen opens only when every check passes; on the first failing check
            // a toast names the missing input instead.
            getActivity().startActivity(ChooseCarPresenterImpl.newIntent(getActivity(), selectedWallet, orderRequest));
        }
    }

    /**
     * 选择下车点
     */
    @Override
    public void showPriceList() {
        // Opens the address picker for the drop-off point; the ChooseAddressEvent handler below
        // matches these same two strings, "21" and "TYPE_GET_OFF".
        getActivity().startActivity(ChooseAddressPresenter.createIntent(getActivity(), "21", "TYPE_GET_OFF"));
    }

    /**
     * 编辑备注
     */
    @Override
    public void hidePriceLoadingState() {
        // Passes the current remark and the remarkFiles list to the remark screen; the
        // UseCarRemarkEvent handler refills that list from the reply.
        getActivity().startActivity(UseCarRemarkPresenterImpl.createSimpleIntent(getActivity(), "21", orderRequest.getRemark(), remarkFiles));
    }

    /**
     * 选择审核人
     */
    @Override
    public void showPriceState(int position) {
        // The position is checked against the selected wallet's auditor list, e.g. with 3 auditors
        // a position of 3 does nothing. selectedWallet comes from setPriceIndex, which clears the
        // auditor, so a wallet change needs a new pick here.
        if (selectedWallet.getCanAuditors().size() <= position) {
            return;
        }
        orderRequest.setAuditor(selectedWallet.getCanAuditors().get(position).getAccountId());
        // The same list entry supplies both the account ID stored in the request and the name
        // shown.
        getView().showDetailNote(selectedWallet.getCanAuditors().get(position).getName());
    }

    /**
     * 将地图移动到路线或当前位置
     */
    @Override
    public void showPriceEmpty() {
        MainRentCarView rentCarView = getContract(MainRentCarView.class);
        // With a route set, the view is fitted to the trip; otherwise it is centered on the last
        // location, if one exists, and LocationManager is asked to start locating.
        if (!NullPointUtils.isEmpty(startPosition, endPosition)) {
            rentCarView.showTrip(startPosition, endPosition);
        } else {
            if (!NullPointUtils.isEmpty(currentLocation)) {
                rentCarView.updateLocation(currentLocation, 16);
            }
            LocationManager.INSTANCE.startLocation();
        }
    }

    /**
     * 控制页面的可见状态
     *
     * @param isVisibleToUser 页面是否对用户可见
     */
    @Override
    public void setVisible(boolean isVisibleToUser) {
        RyLog.d(TAG, "onUserVisibleHint---isVisibleToUser=" + isVisibleToUser);
        MapControlView mapControl = getHostContext().getViewManager().getContract(MapControlView.class);
        // Becoming visible registers mapListener, whose setMap and camera callbacks drive
        // auto-location; hiding removes it, so camera moves made while hidden don't reach this
        // presenter.
        if (isVisibleToUser) {
            if (NullPointUtils.isEmpty(walletList)) {
                // loadWallets also builds a new orderRequest, so a reload here drops whatever was
                // entered into the old one.
                loadWallets();
            }
            mapControl.addCameraListener(mapListener);
        } else {
            if (NullPointUtils.isEmpty(mapControl, mapListener)) {
                return;
            }
            mapControl.removeCameraListener(mapListener);
        }
    }

    /**
     * 监听时间更改的事件记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UseCarTimeEvent event) {
        if (NullPointUtils.isEmpty(event)) {
            return;
        }
        // Events for other service types are ignored, so only times picked for "21" land here.
        if (!EqualsUtils.equals(event.getServiceType(), "21")) {
            return;
        }

        RyLog.d(event.getUseTime());
        String timeShow = event.getUseTimeShow();
        // The shown time is split at spaces and its first two pieces are joined by a line break,
        // e.g. "A B" becomes "A", newline, "B"; the text needs at least one space.
        String[] split = timeShow.split(" ");
        timeShow = split[0] + "\n" + split[1];
        // timePickTarget, set to 2 by showPriceLoading and to 1 by hidePriceLoading, chooses the
        // field; any value other than 1 fills the end time.
        if (timePickTarget == 1) {
            startTime = event.getUseTime();
            getView().showDetailTitle(timeShow);
        } else {
            endTime = event.getUseTime();
            getView().showDetailDescription(timeShow);
        }
        // The day count is shown only after both times are set.
        if (NullPointUtils.isEmpty(startTime, endTime)) {
            return;
        }

        int betweenDay = DateUtils.daysBetweenStrings(startTime, endTime);
        // A result of -1 from daysBetweenStrings is shown as an empty string; any other value is
        // shown as its number, e.g. 3 shows as "3".
        String daySize = betweenDay != -1 ? betweenDay + "" : "";
        getView().showDetailPrice(daySize);
    }

    /**
     * 选择上车点
     */
    @Override
    public void showPriceError() {
        // Opens the address picker for the pick-up point; the reply is matched on "21" and
        // "TYPE_GET_ON".
        getActivity().startActivity(ChooseAddressPresenter.createIntent(getActivity(), "21", "TYPE_GET_ON"));
    }

    /**
     * 选择联系人
     */
    @Override
    public void hidePriceError() {
        // Opens the contact picker; the ChooseContactsEvent handler below takes the reply for
        // service type "21".
        getActivity().startActivity(ChooseContactsPresenter.createIntent(getActivity(), "21"));
    }

    /**
     * 页面显示创建
     *
     * @param savedInstanceState 记录的状态
     * @param rootView           当前的界面实例
     */
    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        // The map service is fetched through AppFacade and cast to IMap; reverseGeocode depends on
        // geocodeSearch being set here.
        geocodeSearch = ((IMap) AppFacade.getService("SERVICE_MAP")).geocodeSearch();
        routeCalculator = new RouteSearcher(getAppContext());
        routeCalculator.setCallback(new RouteSearcher.RouteCallback() {
            @Override
            public void onRouteCalculated(DrivePath path, LatLonPoint startPoint, LatLonPoint endPoint, float distance, int time) {
                // The route result writes expected distance and time into the current request; a
                // request rebuilt later by loadWallets lacks them until the next search.
                if (!NullPointUtils.isEmpty(orderRequest)) {
                    orderRequest.setExceptKm(distance);
                    orderRequest.setExceptMin(time);
                }
            }
        });
        loadWallets();
    }

    /**
     * 加载当前可以选择的服务范围
     */
    private void loadWallets() {
        // The request is rebuilt before the null check, so there is one to fill even when no
        // service-check result exists.
        orderRequest = new NewRentCarOrderRequest();
        if (NullPointUtils.isEmpty(getServiceCheckResult())) {
            return;
        }
        // Each group from the service check becomes one PaidWalletInfo appended to walletList.
        List<ServiceCheckResponse.Group> group = getServiceCheckResult().getRentCar();
        //解析数据
        for (ServiceCheckResponse.Group e : group) {
            PaidWalletInfo walletInfo = new PaidWalletInfo();
            walletInfo.setGroupID(e.getGroupID());
            walletInfo.setGroupName(e.getGroupName());
            walletInfo.setTotalCreditLine(e.getTotalCreditLine());
            walletInfo.setUsableCreditLine(e.getUsableCreditLine());
            walletInfo.setServiceTypes(e.getServiceTypes());
            walletInfo.setIOrderIsJoinAudit(e.getIOrderIsJoinAudit());
            walletInfo.setBOrderIsJoinAudit(e.getBOrderIsJoinAudit());
            walletInfo.setCanAuditors(e.getCanAuditors());
            //组织的信息
            ArrayList<OrganizationInfo> organizationInfoArrayList = new ArrayList<>();
            // Organizations and taxi types each get a leading entry named 全部 with ID -1 ahead of
            // the group's own items, so index 0 in those lists is always this catch-all entry.
            OrganizationInfo defaultInfo = new OrganizationInfo();
            defaultInfo.setOrganizationID(-1);
            defaultInfo.setPlatformID(-1);
            defaultInfo.setName("全部");
            defaultInfo.setShortName("全部");
            organizationInfoArrayList.add(defaultInfo);
            organizationInfoArrayList.addAll(e.getOrganizations());
            walletInfo.setOrganizations(organizationInfoArrayList);
            //车型的信息
            ArrayList<TaxiTypes> taxiTypesArrayList = new ArrayList<>();
            TaxiTypes taxiTypes = new TaxiTypes();
            taxiTypes.setID(-1);
            taxiTypes.setTaxiTypeName("全部");
            taxiTypesArrayList.add(taxiTypes);
            taxiTypesArrayList.addAll(e.getTaxiTypes());
            walletInfo.setTaxiTypes(taxiTypesArrayList);
            //添加到列表中
            walletList.add(walletInfo);
        }

        //拼接需要展示的标题
        ArrayList<String> walletNames = new ArrayList<>();
        // Names are shown in walletList order, so the index setPriceIndex later receives maps
        // straight back to the same wallet.
        for (PaidWalletInfo walletInfo : walletList) {
            walletNames.add(walletInfo.getGroupName());
        }
        //初始化服务服务的范围
        getView().showDetailImages(walletNames);

        //默认添加自己名下所在组织的关系
        if (getConfigDetail().isLoggedIn() && !NullPointUtils.isEmpty(getConfigDetail().getUserResponse())) {
            // For a logged-in user, the request starts with the user's organization and platform
            // when they exist.
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getOrganizationInfo())) {
                orderRequest.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
            }

            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
                orderRequest.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
            }
            // The user ID fills both the user ID and the phone, and is shown that way until a
            // ChooseContactsEvent replaces the name and phone.
            orderRequest.setUserId(getConfigDetail().getUserResponse().getUserId());
            orderRequest.setName(getConfigDetail().getUserResponse().getName());
            orderRequest.setPhone(getConfigDetail().getUserResponse().getUserId());
            getView().showDetailRange(getConfigDetail().getUserResponse().getName(), getConfigDetail().getUserResponse().getUserId());
        }
    }

    /**
     * 当前界面的销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RyLog.d("onDestroy");
        getView().hideLoading();
        // The geocoder is destroyed here, so no reverse geocoding may start after this point.
        geocodeSearch.destroy();

        //清除当前存在的时间选择器
        TimePickerHelper.clearFullTimePicker();
        // The time pickers kept by TimePickerHelper are cleared so they don't outlive this screen.
        TimePickerHelper.clearRentTimePicker();
    }

    /**
     * 定位信息的更新回调
     *
     * @param event 定位的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LocationChangeEvent event) {
        if (NullPointUtils.isEmpty(event)) {
            return;
        }
        //结果码为0时不处理
        if (event.getResultCode() == 0) {
            return;
        }
        // Each accepted location replaces currentLocation, which setMap and showPriceEmpty reuse,
        // and recenters the map; it never changes the pick-up point.
        currentLocation = event.getLocationMsg();
        if (!NullPointUtils.isEmpty(currentLocation)) {
            MainRentCarView rentCarView = getContract(MainRentCarView.class);
            rentCarView.updateLocation(currentLocation, 16);
        }
    }

    /**
     * 选择的地址信息的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ChooseAddressEvent event) {
        // Both the event and its position must be present before the service type and point type
        // are read.
        if (NullPointUtils.isEmpty(event) || NullPointUtils.isEmpty(event.getPositionInfo())) {
            return;
        }
        //不处理当前的服务类型
        if (!event.getServiceType().equals("21")) {
            return;
        }
        if (event.getType().equals("TYPE_GET_ON")) {
            // A hand-picked start clears autoLocate, so the next camera stop, caused by the
            // recentering below, doesn't overwrite it through reverse geocoding.
            autoLocate = false;
            startPosition = event.getPositionInfo();
            getView().showDetailModel(startPosition.getAddressName());
            if (!NullPointUtils.isEmpty(startPosition, endPosition)) {
                // With both points set, the route is drawn and a drive search starts; the callback
                // set in onViewCreated writes distance and time into the request.
                showRoute();
                routeCalculator.searchDriveRoute(startPosition.getLatitude(), startPosition.getLongitude(), endPosition.getLatitude(), endPosition.getLongitude());
            } else {
                // With only a start, the map is recentered on it after 500 milliseconds through a
                // Handler, and then map movement is turned off.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MainRentCarView rentCarView = getContract(MainRentCarView.class);
                        if (!NullPointUtils.isEmpty(rentCarView)) {
                            rentCarView.updateLocation(event.getPositionInfo(), 16);
                        }
                        getHostContext().getViewManager().getContract(MapControlView.class).setMapEnabled(false);
                    }
                }, 500);
            }
        } else if (event.getType().equals("TYPE_GET_OFF")) {
            autoLocate = false;
            // A drop-off draws a route only when a start exists; with no start nothing moves, but
            // autoLocate stays false until the next camera stop.
            endPosition = event.getPositionInfo();
            getView().showDetailFee(endPosition.getAddressName());
            if (!NullPointUtils.isEmpty(startPosition, endPosition)) {
                showRoute();
                routeCalculator.searchDriveRoute(startPosition.getLatitude(), startPosition.getLongitude(), endPosition.getLatitude(), endPosition.getLongitude());
            }
        }

    }

    /**
     * 选择的联系人信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ChooseContactsEvent event) {
        if (NullPointUtils.isEmpty(event)) {
            return;
        }
        //不处理当前的服务类型
        if (!event.getServiceType().equals("21")) {
            return;
        }
        // An event without contact info is ignored, leaving the name and phone set in loadWallets.
        if (NullPointUtils.isEmpty(event.getContactInfo())) {
            return;
        }
        orderRequest.setName(event.getContactInfo().getName());
        orderRequest.setPhone(event.getContactInfo().getPhone());
        getView().showDetailRange(event.getContactInfo().getName(), event.getContactInfo().getPhone());
    }

    /**
     * 监听当前备注的传递回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UseCarRemarkEvent event) {
        if (NullPointUtils.isEmpty(event)) {
            return;
        }
        //不处理当前的服务类型
        if (!event.getServiceType().equals("21")) {
            return;
        }
        // remarkFiles is cleared and refilled, so it always mirrors the last event; the request
        // gets the remark text and the IDs of those files in the same order.
        remarkFiles.clear();
        remarkFiles.addAll(event.getUploadImgFileResponseArrayList());
        orderRequest.setRemark(event.getRemark());
        ArrayList<String> fileIDs = new ArrayList<>();
        for (UploadImgFileResponse e : remarkFiles) {
            fileIDs.add(e.getID());
        }
        orderRequest.setFileIDs(fileIDs);
        // The view gets false only when both the file list and the remark are empty; either one
        // being set gives true.
        if (NullPointUtils.isEmpty(event.getUploadImgFileResponseArrayList()) && NullPointUtils.isEmpty(event.getRemark())) {
            getView().showDetailItem(event.getRemark(), false);
        } else {
            getView().showDetailItem(event.getRemark(), true);
        }
    }

    /**
     * 输入项目的校验
     */
    private boolean checkOrderInput(boolean isShowToast) {
        // Checks run in a fixed order and stop at the first failure, each toasting its hint when
        // isShowToast is true: use time, start, end, wallet, service type ID, then auditor.
        if (NullPointUtils.isEmpty(orderRequest.getUseTime())) {
            if (isShowToast) {
                ToastUtils.toast(getActivity().getString(R.string.ry_main_tv_choose_time_hint));
            }
            return false;
        }

        if (NullPointUtils.isEmpty(orderRequest.getBegining())) {
            if (isShowToast) {
                ToastUtils.toast(getActivity().getString(R.string.ry_rent_car_tv_select_start_address));
            }
            return false;
        }
        if (NullPointUtils.isEmpty(orderRequest.getEnd())) {
            if (isShowToast) {
                ToastUtils.toast(getActivity().getString(R.string.ry_rent_car_tv_select_end_address));
            }
            return false;
        }
        // A paid wallet below zero counts as none chosen; setPriceIndex fills it with the group
        // ID.
        if (orderRequest.getPaidWallet() < 0) {
            if (isShowToast) {
                ToastUtils.toast(getActivity().getString(R.string.ry_order_tv_choose_organization_hint));
            }
            return false;
        }
        if (NullPointUtils.isEmpty(orderRequest.getServiceTypeID())) {
            if (isShowToast) {
                ToastUtils.toast(getActivity().getString(R.string.ry_rent_car_tv_select_service_type));
            }
            return false;
        }
        // An auditor is required only when the selected wallet's B-order audit flag is 1;
        // selectedWallet comes from setPriceIndex.
        if (selectedWallet.getBOrderIsJoinAudit() == 1 && NullPointUtils.isEmpty(orderRequest.getAuditor())) {
            if (isShowToast) {
                ToastUtils.toast(getActivity().getString(R.string.ry_main_tv_select_auditor_hint));
            }
            return false;
        }
        return true;
    }

    /**
     * 改变当前的用车方式
     */
    @Override
    public void changeRentType(RentPeriod rentPeriod) {
        // Switching the rent type drops the end time and clears its display and the day count, so
        // a count appears again only after a new end time; showPriceLoading reports and resets
        // rentTypeChanged.
        rentTypeChanged = true;
        rentType = rentPeriod;
        endTime = "";
        getView().showDetailDescription("");
        getView().showDetailPrice("");
    }

    /**
     * 选择服务范围
     */
    @Override
    public void setPriceIndex(int index) {
        // Indices at or past the list size are ignored, e.g. with 2 wallets an index of 2 returns.
        if (walletList.size() <= index) {
            return;
        }
        selectedWallet = walletList.get(index);
        // The paid wallet is stored as the group ID, and the auditor is cleared because it came
        // from the previous wallet's list.
        orderRequest.setPaidWallet(selectedWallet.getGroupID());
        orderRequest.setAuditor("");

        getView().showDetailBrand(walletList.get(index).getGroupName());

        // Auditor names are offered only when the wallet needs audit (flag 1) and has auditors;
        // otherwise the tags get null. The names keep the order of getCanAuditors, so the position
        // that showPriceState receives indexes the same list.
        if (selectedWallet.getBOrderIsJoinAudit() == 1
                && !NullPointUtils.isEmpty(selectedWallet.getCanAuditors())) {
            ArrayList<String> demoList = new ArrayList<>();
            for (AuditorInfo auditorInfo : selectedWallet.getCanAuditors()) {
                demoList.add(auditorInfo.getName());
            }
            ((RentCarDetailView) getView()).showDetailTags(demoList);
        } else {
            ((RentCarDetailView) getView()).showDetailTags(null);
        }

        // The shown auditor name is cleared to match the auditor cleared in the request.
        getView().showDetailNote("");
    }

}
