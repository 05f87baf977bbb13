/*
 * Shows an order that is waiting for audit, for a driver or for pickup, on an AMap map with order,
 * via-point, audit and driver panels. initTitleBar binds the panel views and sends clicks to the
 * presenter made in createPresenter, while onViewCreated and onStart obtain the map from a
 * TextureMapFragment. The presenter then calls the show and draw methods, which change the title
 * and panels as the order moves on: showOrderInfo can switch to the audit state, and
 * showDriverInfo switches to waiting for pickup. Both cancel controls go through showCancelDialog,
 * and a MarkerMover that moves the car is released in onDestroy.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.alert_view.OnItemClickListener;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.CircleImageView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripDetailView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripStateView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.OrderDetailActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter.DrivingViaPointAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetDriverInfoResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.map.marker.DriveRouteOverlay;
import com.briroria.ruyue.taxi.gwc_androidapp.map.marker.MarkerMover;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;
import java.util.List;

public class WaitingOrderView extends TitleView<TripStateView> implements TripDetailView {

    /**
     * Both auditor fields are set by WaitingOrderView_ViewBinding and must stay non-private;
     * initTitleBar uses the layout, so binding has to happen before it runs.
     */
    @BindView(R.id.ry_tv_auditor)
    TextView mRyTvAuditor;
    @BindView(R.id.ry_ll_auditor)
    LinearLayout mRyLlAuditor;
    /**
     * Null until initMap succeeds; the map methods below use it without a null check.
     */
    private AMap aMap;
    private TextView orderNoText;
    private ImageView remarkIcon;
    private TextView getOnAddressText;
    private TextView getOffAddressText;
    private TextView useTimeText;
    private TextView estimatedEndTimeText;
    private TextView totalMinText;
    private TextView totalKmText;
    private LinearLayout waitingTimeLayout;
    private TextView waitingTimeText;
    private TextView waitingSecondText;
    private LinearLayout driverInfoLayout;
    private LinearLayout arrivalLayout;//司机预计达到
    private View dividerView;//由arrivalLayout控制
    private TextView driverArrivalMinText;
    private TextView driverArrivalKmText;
    private CircleImageView driverHeadImage;
    private TextView driverNameText;
    private TextView driverCompanyText;
    private TextView carDescriptionText;
    private LinearLayout callDriverLayout;
    private ImageView callDriverIcon;
    private TextView cancelUseCarText;
    private RatingBar driverScoreBar;
    private ImageView qrCodeImage;
    private RecyclerView viaPointRecycler;
    private ImageView expandViaPointIcon;//控制顺路点列表展开和收起
    private Button urgeButton;//催审
    /**
     * Created on the first showRouteToDriver call and kept after that; released in onDestroy.
     */
    private MarkerMover carOverlay;
    /**
     * Starts with an empty list; showViaPoints replaces the list once points arrive.
     */
    private DrivingViaPointAdapter viaPointAdapter;

    public WaitingOrderView(@NonNull HostContext context) {
        super(context);
    }

    private void configureMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false); // 设置是否显示zoom Controls
        aMap.getUiSettings().setRotateGesturesEnabled(false);// 设置地图是否可以旋转
        aMap.getUiSettings().setTiltGesturesEnabled(false);// 设置地图是否可以倾斜
    }

    /**
     * Reuses aMap once it is found. The host context must be an Activity whose framework fragment
     * manager holds a TextureMapFragment with this id, or the cast fails.
     */
    @TargetApi(11)
    private void initMap() {
        if (aMap == null) {
            TextureMapFragment mapFragment = (TextureMapFragment) (((Activity) getActivityContext()).getFragmentManager()
                    .findFragmentById(R.id.ry_fm_main_map));
            aMap = mapFragment.getMap();
        }
    }

    /**
     * Creates the presenter that every click handler and the cancel dialog call into.
     */
    @Override
    protected OrderDetailActivity createPresenter() {
        return new OrderDetailActivity(getHostContext(), this);
    }

    /**
     * Map settings are applied only here, when the map is found while the view is being created;
     * onStart only repeats the lookup.
     */
    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        initMap();
        if (aMap != null) {
            configureMap();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initMap();
    }

    /**
     * 初始化titleBar
     */
    @Override
    public void initTitleBar(View rootView) {
        // Starts in the waiting-for-driver state: the title plus a cancel action on the right that
        // opens the confirm dialog. showOrderInfo and showDriverInfo can change the title later.
        getTopView().setTitle(getActivityContext().getString(R.string.ry_trip_tv_waiting_order_title_hint));
        getTopView().setRightTvText(getActivityContext().getString(R.string.ry_trip_tv_cancel_car_hint));
        getTopView().setRightTvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showCancelDialog();
            }
        });

        // Binds every panel view that the show methods use, so this must run before any of them.
        orderNoText = rootView.findViewById(R.id.ry_tv_order_no);
        remarkIcon = rootView.findViewById(R.id.ry_iv_remark);//备注
        remarkIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showRemarkDetail();
            }
        });
        getOnAddressText = rootView.findViewById(R.id.ry_tv_get_on_address);
        getOffAddressText = rootView.findViewById(R.id.ry_tv_get_off_address);
        useTimeText = rootView.findViewById(R.id.ry_tv_use_time);
        estimatedEndTimeText = rootView.findViewById(R.id.ry_tv_estimate_end_time);
        totalMinText = rootView.findViewById(R.id.ry_tv_min);
        totalKmText = rootView.findViewById(R.id.ry_tv_km);
        waitingTimeLayout = rootView.findViewById(R.id.ry_ll_waiting_time);
        waitingTimeText = rootView.findViewById(R.id.ry_tv_waiting_time);
        waitingSecondText = rootView.findViewById(R.id.ry_tv_second);

        driverInfoLayout = rootView.findViewById(R.id.ry_ll_driver_information);
        arrivalLayout = rootView.findViewById(R.id.ry_ll_arrival);
        dividerView = rootView.findViewById(R.id.ry_view_line);
        driverArrivalMinText = rootView.findViewById(R.id.ry_tv_driver_arrival_min);
        driverArrivalKmText = rootView.findViewById(R.id.ry_tv_driver_arrival_km);

        driverHeadImage = rootView.findViewById(R.id.ry_iv_driver_head);
        driverNameText = rootView.findViewById(R.id.ry_tv_driver_name);
        driverCompanyText = rootView.findViewById(R.id.ry_tv_driver_company);
        carDescriptionText = rootView.findViewById(R.id.ry_tv_car_description);
        callDriverLayout = rootView.findViewById(R.id.ry_ll_call_driver);
        // The call-driver row is visible from the start, but its icon gets a click handler only in
        // showDriverInfo.
        callDriverLayout.setVisibility(View.VISIBLE);
        callDriverIcon = rootView.findViewById(R.id.ry_iv_call_driver);
        cancelUseCarText = rootView.findViewById(R.id.ry_tv_cancel_use_car);
        driverScoreBar = rootView.findViewById(R.id.ry_rb_driver_score);
        qrCodeImage = rootView.findViewById(R.id.ry_iv_qr_code);//二维码
        qrCodeImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showQrCode();
            }
        });
        //顺路点列表
        viaPointRecycler = rootView.findViewById(R.id.ry_rv_via_point);
        // The list starts empty and stays behind the expand icon until showViaPoints supplies
        // points.
        viaPointRecycler.setLayoutManager(new RyLinearLayoutManager(getActivityContext()));
        ArrayList<ViaPoint> viaPointList = new ArrayList<>();
        viaPointAdapter = new DrivingViaPointAdapter(viaPointList);
        viaPointRecycler.setAdapter(viaPointAdapter);
        //展开和收起
        expandViaPointIcon = rootView.findViewById(R.id.ry_iv_arr_down);
        // Switches the via-point list between VISIBLE and GONE and changes the arrow image to
        // match. Any state other than VISIBLE counts as collapsed, so a tap then expands the list.
        expandViaPointIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viaPointRecycler.getVisibility() == View.VISIBLE) {
                    viaPointRecycler.setVisibility(View.GONE);
                    expandViaPointIcon.setImageResource(R.drawable.ry_trip_arr_down);
                } else {
                    viaPointRecycler.setVisibility(View.VISIBLE);
                    expandViaPointIcon.setImageResource(R.drawable.ry_trip_arr_up);
                }
            }
        });
        // Tapping the auditor row asks the presenter for the audit log; showAuditLog hides the row
        // when there is no log.
        mRyLlAuditor.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showAuditLog();
            }
        });
        urgeButton = rootView.findViewById(R.id.ry_btn_urge);
        // The urge button is shown only in the audit-pending state that showOrderInfo sets.
        urgeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().remainderOrder();
            }
        });
    }

    /**
     * 展示订单基本信息,地址和计价公里和时间
     *
     * @param getOrderResponse
     */
    @Override
    public void showOrderInfo(GetOrderResponse getOrderResponse, boolean isShowRemark) {
        // The remark icon is only ever made visible here, never hidden.
        Context context = getActivityContext();
        orderNoText.setText(context.getString(R.string.ry_trip_tv_order_no_hint, getOrderResponse.getOrderNo()));
        getOnAddressText.setText(getOrderResponse.getBegining());
        getOffAddressText.setText(getOrderResponse.getEnd());
        useTimeText.setText(getOrderResponse.getUseTime());
        estimatedEndTimeText.setText(getOrderResponse.getExpectedEndTime());
        totalMinText.setText(context.getString(R.string.ry_trip_tv_total_time_hint, getOrderResponse.getExceptMin()));
        totalKmText.setText(context.getString(R.string.ry_trip_tv_total_distance_hint, getOrderResponse.getExceptKm()));
        if (isShowRemark) {
            remarkIcon.setVisibility(View.VISIBLE);
        }
        //是否需要受理,且为未审核状态
        if (getOrderResponse.getIsNeedAudit() == 1 && getOrderResponse.getAuditStatus() == 0) {
            getTopView().setTitle(getActivityContext().getString(R.string.ry_trip_tv_waiting_audit_hint));
            //显示催审,隐藏等待时间
            urgeButton.setVisibility(View.VISIBLE);
            waitingTimeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 展示顺路点
     *
     * @param viaPointList
     */
    @Override
    public void showViaPoints(ArrayList<ViaPoint> viaPointList) {
        // A null or empty list changes nothing, so the expand icon keeps its current state and the
        // adapter keeps its old list.
        if (!NullPointUtils.isEmpty(viaPointList)) {
            expandViaPointIcon.setVisibility(View.VISIBLE);
            viaPointAdapter.setList(viaPointList);
        }
    }

    /**
     * @param startLatLonPoint 起点
     * @param destLatLonPoint  终点
     */
    @Override
    public void drawRoute(DrivePath drivePath, LatLonPoint startLatLonPoint,
                          LatLonPoint destLatLonPoint, ArrayList<LatLonPoint> passedByPoints) {
        // Each call draws a new overlay for the planned route with its start, end and via points,
        // labels its nodes and zooms to fit it.
        DriveRouteOverlay drivingRouteOverlay = new DriveRouteOverlay(getContext(), aMap, drivePath,
                startLatLonPoint, destLatLonPoint,
                passedByPoints);
        drivingRouteOverlay.addToMap();
        drivingRouteOverlay.showNodeLabels();
        drivingRouteOverlay.fitBounds();
    }

    @Override
    public void showAuditLog(AuditLogInfo info) {
        // A null info hides the auditor row, and nothing here shows it again.
        if (!NullPointUtils.isEmpty(info)) {
            mRyTvAuditor.setText(info.getAuditorStr());
        } else {
            mRyLlAuditor.setVisibility(View.GONE);
        }
    }

    /**
     * Centres the camera on the last route point at zoom 16; for example, with 5 points it uses
     * index 4. The car marker and its duration are set up only on the first call, and later calls
     * only reset its route and restart it.
     */
    @Override
    public void showRouteToDriver(ArrayList<LatLng> drivingRoute, int duration) {
        if (!NullPointUtils.isEmpty(drivingRoute)) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(drivingRoute.get(drivingRoute.size() - 1), 16));
        }
        // 预估时间总时间
        if (NullPointUtils.isEmpty(carOverlay)) {
            carOverlay = new MarkerMover(aMap);
            carOverlay.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ry_map_car));
            carOverlay.setDuration(duration);
        }
        if (!NullPointUtils.isEmpty(drivingRoute)) {
            // Finds the route point nearest the first point, overwrites it with the first point
            // and animates from that index to the end. subList is a view over drivingRoute, so it
            // reflects the set call.
            LatLng pBegin = drivingRoute.get(0);
            Pair<Integer, LatLng> tempPair = SpatialRelationUtil.calShortestDistancePoint(drivingRoute, pBegin);
            drivingRoute.set(tempPair.first, pBegin);
            // 截取准确的剩余路线开始
            List<LatLng> remainingRoute = drivingRoute.subList(tempPair.first, drivingRoute.size());
            carOverlay.setRoute(remainingRoute);
            carOverlay.start();
        }
    }

    @Override
    public void showDriverInfo(GetDriverInfoResponse driverInfoResponse) {
        // Moves to the waiting-for-pickup state: a new title, no cancel action in the title bar
        // and no waiting-time row, with the driver card shown.
        getTopView().setTitle(getActivityContext().getString(R.string.ry_trip_tv_waiting_get_on_title_hint));
        getTopView().setRightTvVisible(false);
        waitingTimeLayout.setVisibility(View.GONE);//隐藏等待时间
        driverInfoLayout.setVisibility(View.VISIBLE);
        String imageData = driverInfoResponse.getDriverInfo().getPicContent();
        // Null photo data becomes an empty string so that the substring call cannot throw.
        if (imageData == null) {
            imageData = "";
        }
        // Keeps the text after the first comma; for example, "abc,XYZ" gives "XYZ". Without a
        // comma, indexOf is -1 and the whole string is used. The image loader falls back to the
        // default head image on error.
        String indexString = imageData.substring(imageData.indexOf(",") + 1, imageData.length());
        getImageLoader().with()
                .setErrorHolder(R.drawable.ry_default_head)
                .load(Base64.decode(indexString, Base64.DEFAULT))
                .into(driverHeadImage);
        driverNameText.setText(driverInfoResponse.getDriverInfo().getName());
        driverCompanyText.setText(driverInfoResponse.getDriverInfo().getOrganizationName());
        // The car is shown as "plate-model" only when both parts are present.
        if (!NullPointUtils.isEmpty(driverInfoResponse.getTaxiInfo())
                && !NullPointUtils.isEmpty(driverInfoResponse.getTaxiModelInfo())) {
            carDescriptionText.setText(driverInfoResponse.getTaxiInfo().getPlateNo()
                    + "-" + driverInfoResponse.getTaxiModelInfo().getTaxiModelName());
        }
        // The handlers are attached here, so calling the driver and cancelling from the card work
        // only after driver info arrives; a repeat call replaces them.
        callDriverIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().callDriver();
            }
        });
        cancelUseCarText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showCancelDialog();
            }
        });
    }

    /**
     * 展示司机据预计到达
     *
     * @param remainingTime
     * @param remainingDis
     */
    @Override
    public void showDistance(int remainingTime, float remainingDis) {
        // Shows the arrival row and its divider together; nothing here hides them again.
        arrivalLayout.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);
        driverArrivalMinText.setText(getActivityContext().getString(R.string.ry_trip_tv_driver_arrival_min_hint, remainingTime));
        driverArrivalKmText.setText(getActivityContext().getString(R.string.ry_trip_tv_driver_arrival_km_hint, remainingDis));
    }

    /**
     * 弹框选择是否取消用车
     */
    private void showCancelDialog() {
        // Position 0 confirms and asks the presenter to cancel the order; any other position does
        // nothing here.
        AlertDialogHelper.showCancelUseCarDialog(getActivityContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    getPresenter().cancelOrder();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the car animation before the base teardown, but only if a route was ever shown.
        if (!NullPointUtils.isEmpty(carOverlay)) {
            carOverlay.release();
        }
        super.onDestroy();
    }

}
