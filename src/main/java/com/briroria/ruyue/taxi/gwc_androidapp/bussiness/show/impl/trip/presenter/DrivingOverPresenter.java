/*
 * Shows a finished trip: it reads the order number from the launching intent, then sends two
 * requests, one for order details and one for the recorded GPS track. The detail response fills
 * the picture list and the order, updates the view, and starts a route search from the order's
 * start to its end. The route search result is drawn by the callback set in onViewCreated, and the
 * track response is drawn as a polyline. The remaining methods serve the view's cancel,
 * remark-detail and QR-code actions, and createIntent writes the same "KEY_ORDER_NO" extra that
 * onViewCreated reads.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.briroria.ruyue.coach.client.lib_utils.other.EqualsUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.QrCodeLoader;
import com.briroria.ruyue.taxi.gwc_androidapp.common.map.service.RouteSearcher;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.UseCarRemarkDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.DrivingOverActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripNavigator;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripRouteDrawView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.BaseOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.FinishOrderKMRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.FinishOrderKMResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetCarGpsResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.PictureInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.FinishOrderKMProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetOrderNewProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

/**
 * 实时行程完成页面Presenter<br/>
 */
public class DrivingOverPresenter extends BaseMvpPresenter<TripRouteDrawView> implements TripNavigator {
    /** 订单号 */
    private String orderNo;
    /** 订单详情 */
    private GetOrderResponse order;
    /** 上车时的备注图片或文字 */
    private ArrayList<String> picPaths = new ArrayList<>();
    /** 轨迹点 */
    private ArrayList<LatLng> routePoints = new ArrayList<>();
    /** 路线搜索 */
    private RouteSearcher routeSearcher;

    /**
     * Only hands the host and wait view to the base class; all screen state is loaded later in
     * onViewCreated.
     */
    public DrivingOverPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);

    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // 1. 获取订单号
        Intent intent = ((Activity) getActivity()).getIntent();
        // The extra key must match the one written by createIntent; with no intent, orderNo stays
        // null.
        if (!NullPointUtils.isEmpty(intent)) {
            orderNo = intent.getStringExtra("KEY_ORDER_NO");
        }

        // 2. 请求网络
        if (!NullPointUtils.isEmpty(orderNo)) {
            // Both requests are sent only when an order number exists. Without one the screen gets
            // no data, but routeSearcher is still created below.
            requestOrderDetail();
            requestGpsRoutes();
        }

        // 路径搜索
        routeSearcher = new RouteSearcher(getAppContext());
        routeSearcher.setCallback(new RouteSearcher.RouteCallback() {
            @Override
            public void onRouteCalculated(DrivePath drivePath, LatLonPoint leftPoint, LatLonPoint rightPoint, float remainingDistance, int remainingTime) {
                // Only the path and its two end points are used here; the remaining distance and
                // time from the search are ignored on this screen.
                getView().drawDrivePath(drivePath, leftPoint, rightPoint);
            }
        });
    }

    /**
     * 获取订单详情<br/>
     */
    private void requestOrderDetail() {
        BaseOrderRequest request = new GetOrderNewRequest();
        request.setOrderNo(orderNo);

        GetOrderNewProtocol protocol = new GetOrderNewProtocol();
        protocol.sendRequest(request, new ProtocolCallback<BaseJsonResponse<GetOrderNewResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<GetOrderNewResponse> baseResponse) {
                GetOrderNewResponse response = baseResponse.getData();
                // 3. 更新图片数据源
                if (!NullPointUtils.isEmpty(response.getPictures())) {
                    picPaths.clear();
                    for (PictureInfo info : response.getPictures()) {
                        picPaths.add(info.getFullPath());
                    }
                }

                // 4. 更新订单信息
                order = response.getOrderInfo();
                // Without order info, the view update and the route search are both skipped.
                if (NullPointUtils.isEmpty(order)) {
                    return;
                }
                // The check entry shows when there is a remark or at least one picture; for
                // example, no remark and two pictures gives true.
                boolean isShowCheck = !NullPointUtils.isEmpty(order.getRemark()) || !NullPointUtils.isEmpty(picPaths);
                getView().showOrderInfo(order, isShowCheck);

                // 5. 路径搜索
                routeSearcher.searchDriveRoute(order.getBgGdLat(), order.getBgGdLon(), order.getEdGdLat(), order.getEdGdLon());
            }
        });
    }

    @Override
    public void cancelOrder() {
        // Only orderUseMatter equal to 1 closes the page. A null order, before details load, or
        // any other value shows the notice dialog for this order number.
        if (order != null && EqualsUtils.equals(order.getOrderUseMatter(), 1)) {// 用车事由为1时直接关闭本页面
            finish();
        } else {// 其余情况显示取消订单对话框
            getView().showNoticeDialog(orderNo, false);
        }
    }

    @Override
    public void showRemarkDetail() {
        // Passes whatever is loaded so far; before the detail response, order can be null and
        // picPaths empty.
        getActivity().startActivity(UseCarRemarkDetailPresenter.createIntent(getActivity(), order, picPaths));
    }

    @Override
    public void showQrCode() {
        // The QR code is generated from the order number alone.
        new QrCodeLoader(getActivity(), orderNo).generateQrCode();
    }

    /**
     * 获取实时轨迹点集<br/>
     * {@link #routePoints} 更新本地数据源<br/>
     */
    private void requestGpsRoutes() {
        BaseOrderRequest request = new FinishOrderKMRequest();
        request.setOrderNo(orderNo);

        FinishOrderKMProtocol protocol = new FinishOrderKMProtocol();
        protocol.sendRequest(request, new ProtocolCallback<BaseJsonResponse<FinishOrderKMResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<FinishOrderKMResponse> baseResponse) {

                // 更新轨迹
                if (!NullPointUtils.isEmpty(baseResponse.getData().getGpsRoutes())) {
                    ArrayList<GetCarGpsResponse> gpsList = baseResponse.getData().getGpsRoutes();
                    for (GetCarGpsResponse gpsResponse : gpsList) {
                        routePoints.add(new LatLng(gpsResponse.getGDLat(), gpsResponse.getGDLon()));
                        getView().drawRoute(routePoints);
                    }
                }
            }
        });
    }

    /**
     * 创建意图
     */
    public static Intent createIntent(Context context, String orderNo) {
        // Pairs with onViewCreated, which reads this extra to learn which order to load.
        Intent intent = new Intent(context, DrivingOverActivity.class);
        intent.putExtra("KEY_ORDER_NO", orderNo);
        return intent;
    }

}
