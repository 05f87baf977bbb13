/*
 * Drives the public-affairs map screen of the apply-car flow. onViewCreated sends logged-out users
 * to login; otherwise it reads the user role and default car type, registers a camera listener and
 * checks rights for that car type. Each onResume outside rent mode fetches pending audit and/or
 * manual order counts by role, and the callbacks in this package write the results back into the
 * package-visible fields. Finished camera moves reverse-geocode the map center into the start
 * position for the rights module. EventBus events on the main thread change the car type or
 * location, or reset the screen after a rental.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar;

import sdk.client.lib.common.mvp.base.host.HostContext;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.alert_view.AlertView;
import com.briroria.ruyue.coach.client.lib3rd_map.IMap;
import com.briroria.ruyue.coach.client.lib3rd_map.bean.EnumCoordType;
import com.briroria.ruyue.coach.client.lib3rd_map.bean.ReGeocodeAddressMsg;
import com.briroria.ruyue.coach.client.lib3rd_map.geocode.IGeocodeSearch;
import com.briroria.ruyue.coach.client.lib3rd_map.geocode.IReGeocodeSearchedCallback;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.ApplyCarMainContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.ChooseCarMainContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.SelectCarMainContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.RightCheckContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.LoadingViewContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.MapPositionContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.event.RentCarSuccessEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseAddressEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.ChangeCarTypeEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LocationChangeEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request.PendingOrderGdCountRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.ArtificialOrderCountRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.BaseOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.IsHasRightRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.IsHasRightResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info.ServiceList;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetOrderNewProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.IsHasRightProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.audit.PendingOrderCountProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch.ArtificialOrderCountProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.LocationManager;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.TimePickerHelper;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.MapCameraListener;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.c.EmptyCameraListener;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MapControlView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter.AuditAndDispatchPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.presenter.LoginPresenter;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class PublicAffairsPresenter extends BaseMvpPresenter<MapPositionContract> implements LoadingViewContract {

    // 判断当前模式，true为租车模式，false为普通模式
    private boolean isRentMode = false;
    // 保存起点位置
    private PositionInfo startPosition = null;
    // 保存目的地终点位置
    private PositionInfo endPosition = null;
    // 保存当前位置
    private PositionInfo currentPosition;
    // 地图经纬度和地址信息转换
    private IGeocodeSearch geocodeSearch;
    // 是否可以获取经纬度的标志位
    private boolean shouldReverseGeocode = true;
    // 恢复页面时是否需要移动到当前位置
    private boolean pendingLocationRefresh = false;
    // 按车类型缓存的权限查询结果
    HashMap<Integer, IsHasRightResponse> rightResponseCache = new HashMap<>();
    // 当前用户的角色（3-审核，4-调度，6-审核和调度）
    private int userRole = 1;
    // 派发的人工单的订单号和个数
    String artificialOrderNo = "";
    /**
     * Package-private, like artificialOrderNo, so ArtificialOrderCountCallback can write it.
     * onClickArtificialOrder reads both to choose between the detail screen and the list.
     */
    int artificialOrderCount = 0;
    // 保存未审核订单的订单号和个数
    String unauditedOrderNo = "";
    /**
     * Written by PendingOrderCountCallback, which also shows the alert while this is above zero.
     * onClickUnauditedOrder reads it together with unauditedOrderNo.
     */
    int unauditedOrderCount = 0;
    // 当前用户服务的车类型
    private int carType = 1;
    // 未审核订单提示框
    AlertView alertView;

    /**
     * Passes the host context and wait view to the base presenter; all setup waits for
     * onViewCreated.
     */
    public PublicAffairsPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }


    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        // 未登录时跳转到登录页并关闭当前页
        if (!getConfigDetail().isLoggedIn()) {
            getActivity().startActivity(LoginPresenter.newIntent(getActivity()));
            finish();
            // Returning here skips geocoder setup, listener registration and the rights check,
            // which is why onDestroy tolerates a null geocodeSearch.
            return;
        }
        // 保存用户的角色
        userRole = Integer.parseInt(getConfigDetail().getUserResponse().getUserRole());

        // 初始化经纬度和地址信息转换
        this.geocodeSearch = ((IMap) AppFacade.getService("SERVICE_MAP")).geocodeSearch();
        // 注册地图相机监听
        MapControlView mapControlView = getHostContext().getViewManager().getContract(MapControlView.class);
        // mapListener is a field initializer, so it already exists here even though it is declared
        // below this method.
        mapControlView.addCameraListener(mapListener);
        // 车类型默认取服务列表的第一个
        if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getServiceLists())) {
            // Without a service list, carType keeps its default of 1.
            carType = ((ServiceList) getConfigDetail().getUserResponse().getServiceLists().get(0)).getTypeID();
        }
        // Runs once with the initial car type; later types arrive through onChangeCarType.
        checkRight(carType);
        // 更新两个按钮的动态显示，判断是否允许审核
        updateAuditButton();
        // 更新两个按钮的动态显示，判断是否允许派遣
        updateDispatchButton();
    }

    /**
     * Receives the reverse-geocode results that reverseGeocode requests after a finished camera
     * move.
     */
    private IReGeocodeSearchedCallback reGeocodeCallback = new IReGeocodeSearchedCallback() {

        /**
         * 获取成功后保存为起点，并通知权限模块最新的坐标信息
         */
        @Override
        public void onSuccess(ReGeocodeAddressMsg reGeocodeAddressMsg) {
            PositionInfo positionInfo = new PositionInfo();
            positionInfo.setLatitude(reGeocodeAddressMsg.getLatitude());
            positionInfo.setLongitude(reGeocodeAddressMsg.getLongitude());
            positionInfo.setAddressName(reGeocodeAddressMsg.getAddress());
            // The same address text fills both the display name and the address.
            positionInfo.setAddress(reGeocodeAddressMsg.getAddress());
            positionInfo.setCityCode(reGeocodeAddressMsg.getCityCode());
            startPosition = positionInfo;
            getContract(RightCheckContract.class).setStartPosition(startPosition);
        }

        // A failed lookup leaves startPosition at its previous value.
        @Override
        public void onFail(int errorCode, String message) {

        }
    };

    /**
     * Camera callbacks registered on MapControlView in onViewCreated and removed in onDestroy.
     */
    private MapCameraListener mapListener = new EmptyCameraListener() {
        @Override
        public void setMap(AMap amap) {
            // setMap clears existing overlays, hands the map to the view and centers it on the
            // last known location at zoom 16. Map control is enabled only for the duration of that
            // move.
            amap.clear();
            MapControlView mapControlView = getHostContext().getViewManager().getContract(MapControlView.class);
            mapControlView.setMapEnabled(true);
            getView().setMap(amap);
            // The same last-known-location lookup and zoom 16 recur in onResume, onRefreshMap and
            // resetOrderState.
            currentPosition = LocationManager.INSTANCE.getLocalMsg(true);
            if (!NullPointUtils.isEmpty(currentPosition)) {
                getView().moveCameraTo(currentPosition, 16.0f);
            }
            mapControlView.setMapEnabled(false);
        }

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            super.onCameraChange(cameraPosition);
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            super.onCameraChangeFinish(cameraPosition);
            LatLng latlng = cameraPosition.target;
            // Geocoding is skipped in rent mode and for one finished move after a get-on address
            // is chosen. For example, onAddressMessage sets shouldReverseGeocode to false, the
            // delayed move ends here without a lookup, and the reset below lets the next drag
            // geocode again.
            if (!isRentMode && shouldReverseGeocode) {
                reverseGeocode(latlng.latitude, latlng.longitude);
                MapControlView mapControlView = getHostContext().getViewManager().getContract(MapControlView.class);
                mapControlView.setMapEnabled(false);
            }
            // Reset on every finished move, so a false flag suppresses exactly one lookup.
            shouldReverseGeocode = true;
        }
    };


    /**
     * 查询派发的人工单数量
     */
    private void queryArtificialOrderCount() {
        // 获取订单数量之前，置零
        artificialOrderCount = 0;
        // 置空，防止之前的数据干扰
        artificialOrderNo = "";
        ArtificialOrderCountRequest request = new ArtificialOrderCountRequest();
        // Platform and organization IDs are filled in only when the user is logged in and they are
        // present; otherwise the request goes out without them.
        if (getConfigDetail().isLoggedIn()) {
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
                request.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
            }
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getOrganizationInfo())) {
                request.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
            }
        }
        // The callback writes results only on non-empty data, so a failed or empty reply leaves
        // the zeroed values, and a click then opens the list.
        new ArtificialOrderCountProtocol().sendRequest(request, new ArtificialOrderCountCallback(this));
    }

    /**
     * 通过订单号查询订单
     * @param orderNo 订单号
     * @param type 判断进入的是审核页面还是派遣页面
     */
    private void queryOrderDetail(String orderNo, int type) {
        BaseOrderRequest request = new GetOrderNewRequest();
        request.setOrderNo(orderNo);
        // The type travels with the callback and chooses between the audit and dispatch detail
        // screens.
        new GetOrderNewProtocol().sendRequest(request, new GetOrderCallback(this, type));
    }

    /**
     * 查询未审核订单数量
     */
    private void queryUnauditedOrderCount() {
        // 获取订单数量之前，置零
        unauditedOrderCount = 0;
        // 置空，防止之前的数据干扰
        unauditedOrderNo = "";
        PendingOrderGdCountRequest request = new PendingOrderGdCountRequest();
        if (getConfigDetail().isLoggedIn()) {
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
                request.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
            }
            // Unlike the manual-order query, the organization is set from getOrganizationInfoIDS
            // without a presence check.
            request.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfoIDS());
        }
        // An empty reply still reaches the alert logic, which then dismisses the alert because the
        // count was zeroed above.
        new PendingOrderCountProtocol().sendRequest(request, new PendingOrderCountCallback(this));
    }

    /**
     * 判断用户是否拥有该车类型的权限，已查询过的直接使用缓存
     * @param carType 车类型
     */
    private void checkRight(int carType) {
        // Resolved before the request, so the callback notifies the same contract instance.
        final RightCheckContract rightCheck = getContract(RightCheckContract.class);
        // A cache hit answers synchronously and a miss queries the server. IsHasRightCallback
        // caches only non-empty replies, so failures retry on the next call.
        if (NullPointUtils.isEmpty(rightResponseCache.get(carType))) {
            IsHasRightRequest isHasRightRequest = new IsHasRightRequest();
            if (getConfigDetail().isLoggedIn()) {
                isHasRightRequest.setUserId(getConfigDetail().getUserResponse().getUserId());
            }
            isHasRightRequest.setOperationType(carType);
            new IsHasRightProtocol().sendRequest(isHasRightRequest, new IsHasRightCallback(this, carType, rightCheck));
        } else {
            rightCheck.onRightResult(rightResponseCache.get(carType));
        }
    }

    /**
     * 更新审核按钮的动态显示
     */
    private void updateAuditButton() {
        // Only roles 3 and 6 show the audit button; the default 1 and role 4 hide it.
        if (userRole == 3 || userRole == 6) {
            getView().setAuditVisible(true);
        } else {
            // 不允许审核
            getView().setAuditVisible( false);
        }
    }

    /**
     * 更新派遣按钮的动态显示，判断是否允许派遣
     */
    private void updateDispatchButton() {
        // Roles 4 and 6 show the dispatch button. For example, role 6 shows both buttons and role
        // 3 shows only the audit one.
        if (userRole == 4 || userRole == 6) {
            getView().setDispatchVisible(true);
        } else {
            // 不允许派遣
            getView().setDispatchVisible(false);
        }
    }

    /**
     * 经纬度和地址信息转换
     *
     * @param lat 坐标点纬度
     * @param lng 坐标点经度
     */
    private void reverseGeocode(double lat, double lng) {
        // 不为空才进行获取，否则会有异常
        if (!NullPointUtils.isEmpty(this.geocodeSearch)) {
            // Results go to reGeocodeCallback, which sets startPosition; nothing happens while
            // geocodeSearch is null.
            this.geocodeSearch.reGeocodeQuery(lat, lng, 50.0F, EnumCoordType.AMAP, reGeocodeCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 非租车模式下
        if (!isRentMode) {
            // Counts are refetched on every resume outside rent mode. Any role other than 3, 4 or
            // 6, such as the default 1, fetches nothing.
            if (userRole == 3) {
                // 需要查询未审核订单的数量
                queryUnauditedOrderCount();
            } else if (userRole == 4) {
                // 需要查询派发的人工单的数量
                queryArtificialOrderCount();
            } else if (userRole == 6) {
                // 需要查询未审核订单和人工单的数量
                queryUnauditedOrderCount();
                queryArtificialOrderCount();
            }
            // Set by resetOrderState(false) when the map was not ready. It is consumed here once
            // and cleared, and it stays pending while rent mode is on.
            if (pendingLocationRefresh) {
                currentPosition = LocationManager.INSTANCE.getLocalMsg(true);
                if (!NullPointUtils.isEmpty(currentPosition)) {
                    getView().moveCameraTo(currentPosition, 16.0f);
                }
                pendingLocationRefresh = false;
            }
        }
    }

    /**
     * With unauditedOrderCount 1 and a non-empty number, the order is fetched and opened in audit
     * detail as type 1. With a count of 3, or an empty number, AuditAndDispatchPresenter opens
     * with 1 instead.
     */
    @Override
    public void onClickUnauditedOrder() {
        // 只有1条时直接进入该订单详情
        if (unauditedOrderCount <= 1 && !NullPointUtils.isEmpty(unauditedOrderNo)) {
            // 直接进入该订单的详情（带详细信息，因为是带回去进入审核页面的）
            queryOrderDetail(unauditedOrderNo, 1);
        } else {
            // 否则进入列表展示页面
            // 只显示未审核的订单列表
            getActivity().startActivity(AuditAndDispatchPresenter.newIntent(getActivity(), false, 1));
        }
    }

    /**
     * Same rule for manual orders: one known order opens its detail as type 2; otherwise
     * AuditAndDispatchPresenter opens with 2.
     */
    @Override
    public void onClickArtificialOrder() {
        // 只有1条时直接进入该订单详情
        if (artificialOrderCount <= 1 && !NullPointUtils.isEmpty(artificialOrderNo)) {
            // 直接进入该订单的订单详情（包括调度的）
            queryOrderDetail(artificialOrderNo, 2);
        } else {
            // 否则进入列表展示页面
            // 只显示派发的人工单
            getActivity().startActivity(AuditAndDispatchPresenter.newIntent(getActivity(), false, 2));
        }
    }

    /**
     * 更新租车的UI，设置租车状态，更新两个按钮的动态显示
     * @param rentMode 是否为租车模式
     */
    public void setRentMode(boolean rentMode) {
        // Rent mode also stops the count queries in onResume and reverse geocoding on camera
        // moves.
        isRentMode = rentMode;
        getView().updateUseCarLayout(rentMode, carType);
        getView().setTripsVisible(rentMode);
        // Rent mode hides both buttons regardless of role; leaving it derives them again from
        // userRole.
        if (isRentMode) {
            getView().setAuditVisible(false);
            getView().setDispatchVisible(false);
        } else {
            updateAuditButton();
            updateDispatchButton();
        }
    }

    @Override
    public void onRefreshMap() {
        // In rent mode the view fits the route between startPosition and endPosition; otherwise it
        // recenters on the last known location.
        if (isRentMode) {
            // 租车模式下显示起点和终点
            getView().zoomToRoute(startPosition, endPosition);
        } else {
            currentPosition = LocationManager.INSTANCE.getLocalMsg(true);
            if (!NullPointUtils.isEmpty(currentPosition)) {
                getView().moveCameraTo(currentPosition, 16.0f);
            }
        }
    }

    /**
     * 重置状态
     *
     * @param isMapReady true 时立即移动到当前位置，否则在页面恢复时再移动
     */
    public void resetOrderState(boolean isMapReady) {
        if (isMapReady) {
            currentPosition = LocationManager.INSTANCE.getLocalMsg(true);
            if (!NullPointUtils.isEmpty(currentPosition)) {
                getView().moveCameraTo(currentPosition, 16.0f);
            }
        } else {
            // 等页面恢复时再移动
            pendingLocationRefresh = true;
        }
        TimePickerHelper.noOp();
        // 恢复普通状态
        setRentMode(false);
        // 重置各子模块状态
        getContract(RightCheckContract.class).reset();
        // The sub-modules are reset after setRentMode(false) has restored the normal layout and
        // role buttons.
        getContract(ApplyCarMainContract.class).resetOrder();
        getContract(SelectCarMainContract.class).reset();
        getContract(ChooseCarMainContract.class).reset();
    }

    /**
     * 事件监听：选择了上车地点
     *
     * @param event 选择地址事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressMessage(final ChooseAddressEvent event) {
        // 如果选择地点成功，移动到当前地点
        if (!NullPointUtils.isEmpty(event) && !NullPointUtils.isEmpty(event.getPositionInfo())) {
            // Only get-on addresses move the map; other event types are ignored.
            if (event.getType().equals("TYPE_GET_ON")) {
                // Cleared first, so the move posted below finishes without a reverse-geocode
                // lookup.
                shouldReverseGeocode = false;
                // The Handler is created on the main thread, as the subscription requires, so the
                // move runs there about 500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getView().moveCameraTo(event.getPositionInfo(), 16.0f);
                        MapControlView mapControlView = getHostContext().getViewManager().getContract(MapControlView.class);
                        mapControlView.setMapEnabled(false);
                    }
                }, 500);
            }
        }
    }

    /**
     * 事件监听：设置车的类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeCarType(ChangeCarTypeEvent event) {
        if (!NullPointUtils.isEmpty(event)) {
            // carType is stored before the rights check, so later setRentMode calls pass the new
            // type to the layout.
            carType = event.getCarType();
            checkRight(event.getCarType());
        }
    }

    /**
     * 定位监听：获取到最新定位位置更新地图位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LocationChangeEvent event) {
        if (!NullPointUtils.isEmpty(event)) {
            // 如果定位失败
            if (event.getResultCode() == 0) {
                // A result code of 0 only shows a toast and keeps the previous currentPosition.
                ToastUtils.toast(getActivity().getString(R.string.ry_location_fail_hint));
            } else {
                currentPosition = event.getLocationMsg();
                // 移动到当前位置
                if (!NullPointUtils.isEmpty(currentPosition)) {
                    getView().moveCameraTo(currentPosition, 16.0f);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放地理编码资源
        // 因为有可能还没初始化好
        if (!NullPointUtils.isEmpty(geocodeSearch)) {
            geocodeSearch.destroy();
        }
        // 移除地图相机监听
        MapControlView mapControlView = getHostContext().getViewManager().getContract(MapControlView.class);
        if (!NullPointUtils.isEmpty(mapControlView, mapListener)) {
            // Removes the listener added in onViewCreated, so the destroyed presenter no longer
            // receives camera callbacks.
            mapControlView.removeCameraListener(mapListener);
        }
        TimePickerHelper.noOp();
    }

    /**
     * After a successful rental the map recenters at once and every sub-module returns to its
     * initial state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RentCarSuccessEvent event) {
        // 如果租车成功
        // 重置
        this.resetOrderState(true);
    }
}
