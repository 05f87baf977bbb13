/*
 * Shows a trip in progress on an AMap map, with panels for the passenger, the fare and the driver.
 * onViewCreated first binds every panel view in initTitleBar and then fetches the map from the
 * layout's map fragment, and onStart tries the map lookup again. The presenter made in
 * createPresenter pushes data through the show and draw methods, and they assume both steps have
 * already run. A MarkerMover moves the car along the route still to drive and is released in
 * onDestroy, and one PolylineOptions object is reused for the live track.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.CircleImageView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripRouteView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.DrivingPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetDriverInfoResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.QueryOrderKMResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.map.marker.DriveRouteOverlay;
import com.briroria.ruyue.taxi.gwc_androidapp.map.marker.MarkerMover;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;
import java.util.List;

public class DrivingView extends BaseTitleView<TripPresenter> implements TripRouteView {

    /**
     * Set by DrivingView_ViewBinding rather than by initTitleBar, so this field and its sibling
     * must stay non-private.
     */
    @BindView(R.id.ry_tv_start_time)
    TextView mRyTvStartTime;
    @BindView(R.id.ry_tv_end_time)
    TextView mRyTvEndTime;
    /**
     * Null until initMap finds the map fragment; the draw and show methods use it without a null
     * check.
     */
    private AMap aMap;
    /**
     * Created on the first showRouteToDriver call and reused for every later one; it stays null if
     * no route is ever shown.
     */
    private MarkerMover carOverlay;
    private TextView remainingMinText;
    private TextView remainingKmText;
    private TextView costText;
    private TextView carNameText;
    private TextView carNumberText;
    private TextView totalMinText;
    private TextView totalKmText;
    private ImageView remarkIcon;
    private LinearLayout driverInfoLayout;
    private CircleImageView driverHeadImage;
    private TextView driverNameText;
    private TextView driverCompanyText;
    private TextView carDescriptionText;
    private RatingBar driverScoreBar;
    private ImageView qrCodeImage;

    /**
     * Built on the first drawActualRoute call; later calls only replace its points, so the colour
     * and width are fixed when it is created.
     */
    private PolylineOptions polylineOptions;

    public DrivingView(@NonNull HostContext context) {
        super(context);
    }

    @Override
    protected DrivingPresenter createPresenter() {
        return new DrivingPresenter(getHostContext(), this);
    }

    /**
     * Turns off the zoom buttons, rotation and tilt; it is called only from onViewCreated, and
     * only when the map was found there.
     */
    private void configureMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false); // 设置是否显示zoom Controls
        aMap.getUiSettings().setRotateGesturesEnabled(false);// 设置地图是否可以旋转
        aMap.getUiSettings().setTiltGesturesEnabled(false);// 设置地图是否可以倾斜
    }

    /**
     * Looks the map up only while aMap is null, so the repeated calls from onViewCreated and
     * onStart do no extra work. The host context must be an Activity holding a MapFragment with
     * this id, or the cast fails.
     */
    @TargetApi(11)
    private void initMap() {
        if (aMap == null) {
            MapFragment mapFragment = (MapFragment) (((Activity) getActivityContext()).getFragmentManager().findFragmentById(R.id.ry_fm_main_map));
            aMap = mapFragment.getMap();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tries the map lookup again in case the map was not available when the view was created.
        initMap();
    }

    /**
     * Centres the camera on the middle point of the route at zoom 16; for example, with 7 points
     * it uses index 7/2 = 3. The marker's duration is set only when the marker is first created,
     * so a duration passed on a later call is ignored.
     */
    @Override
    public void showRouteToDriver(ArrayList<LatLng> drivingRoute, int duration) {
        if (!NullPointUtils.isEmpty(drivingRoute)) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(drivingRoute.get(drivingRoute.size() / 2), 16));
        }
        // 预估时间总时间
        if (NullPointUtils.isEmpty(carOverlay)) {
            carOverlay = new MarkerMover(aMap);
            carOverlay.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ry_map_car));
            carOverlay.setDuration(duration);
        }
        if (!NullPointUtils.isEmpty(drivingRoute)) {
            // Finds the route point nearest the first point, writes the first point into that slot
            // and cuts the route from that index, so the animation starts exactly there. subList
            // is a view over drivingRoute, which the set call has already changed.
            LatLng pBegin = drivingRoute.get(0);
            Pair<Integer, LatLng> tempPair = SpatialRelationUtil.calShortestDistancePoint(drivingRoute, pBegin);
            drivingRoute.set(tempPair.first, pBegin);
            // 截取准确的剩余路线开始
            List<LatLng> remainingRoute = drivingRoute.subList(tempPair.first, drivingRoute.size());
            carOverlay.setRoute(remainingRoute);
            carOverlay.start();
        }
    }

    /**
     * Fills the driver card and makes it visible. The driver info object must not be null; the
     * taxi and model info are optional.
     */
    @Override
    public void showDriverInfo(GetDriverInfoResponse driverInfoResponse) {
        driverInfoLayout.setVisibility(View.VISIBLE);
        String imageData = driverInfoResponse.getDriverInfo().getPicContent();
        // Null photo data becomes an empty string so that the substring call below cannot throw.
        if (imageData == null) {
            imageData = "";
        }
        // Keeps only the text after the first comma; for example, "abc,XYZ" gives "XYZ". With no
        // comma, indexOf returns -1, so the whole string is kept. The decoded bytes go to the
        // image loader, which shows the default head image on error.
        String indexString = imageData.substring(imageData.indexOf(",") + 1, imageData.length());
        getImageLoader().with()
                .setErrorHolder(R.drawable.ry_default_head)
                .load(Base64.decode(indexString, Base64.DEFAULT))
                .into(driverHeadImage);
        driverNameText.setText(driverInfoResponse.getDriverInfo().getName());
        driverCompanyText.setText(driverInfoResponse.getDriverInfo().getOrganizationName());
        // The car is shown as "plate-model" only when both parts are present; otherwise the
        // earlier text stays.
        if (!NullPointUtils.isEmpty(driverInfoResponse.getTaxiInfo())
                && !NullPointUtils.isEmpty(driverInfoResponse.getTaxiModelInfo())) {
            carDescriptionText.setText(driverInfoResponse.getTaxiInfo().getPlateNo()
                    + "-" + driverInfoResponse.getTaxiModelInfo().getTaxiModelName());
        }
    }

    /**
     * 初始化titleBar
     */
    @Override
    public void initTitleBar(View rootView) {
        // Besides setting the title, this binds every panel view and click handler that the show
        // methods use, so it must run before any of them; onViewCreated calls it before initMap.
        topView.setTitle(getActivityContext().getString(R.string.ry_trip_tv_driving_title_hint));
        carNameText = rootView.findViewById(R.id.ry_tv_use_car_name);
        remarkIcon = rootView.findViewById(R.id.ry_iv_remark);//备注
        remarkIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showRemarkDetail();
            }
        });
        carNumberText = rootView.findViewById(R.id.ry_tv_use_car_number);
        costText = rootView.findViewById(R.id.ry_tv_current_cost);
        remainingMinText = rootView.findViewById(R.id.ry_tv_remaining_min);
        remainingKmText = rootView.findViewById(R.id.ry_tv_remaining_km);
        totalMinText = rootView.findViewById(R.id.ry_tv_total_min);
        totalKmText = rootView.findViewById(R.id.ry_tv_total_km);
        driverInfoLayout = rootView.findViewById(R.id.ry_ll_driver_information);
        driverHeadImage = rootView.findViewById(R.id.ry_iv_driver_head);
        driverNameText = rootView.findViewById(R.id.ry_tv_driver_name);
        driverCompanyText = rootView.findViewById(R.id.ry_tv_driver_company);
        carDescriptionText = rootView.findViewById(R.id.ry_tv_car_description);
        driverScoreBar = rootView.findViewById(R.id.ry_rb_driver_score);
        qrCodeImage = rootView.findViewById(R.id.ry_iv_qr_code);//二维码
        qrCodeImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showQrCode();
            }
        });
    }

    /**
     * 显示剩余和一些当前行程信息
     */
    @Override
    public void showRemainingTripInfo(QueryOrderKMResponse orderKMResponse, int surplusMin, float surplusKm) {
        // The fee is updated only when the response is present.
        if (!NullPointUtils.isEmpty(orderKMResponse)) {
            costText.setText(getActivityContext().getString(R.string.ry_tv_cost, orderKMResponse.getFee()));
        }
        // A value of -1 or less marks an unknown remaining time or distance, and both must be
        // known before the remaining rows are shown. For example, (12, 3.5f) shows them, but (12,
        // -1f) leaves them as they were. Nothing here hides the rows again.
        if (surplusMin > -1 && surplusKm > -1) {
            remainingMinText.setVisibility(View.VISIBLE);
            remainingKmText.setVisibility(View.VISIBLE);
            remainingMinText.setText(getActivityContext().getString(R.string.ry_trip_tv_remaining_min_hint, surplusMin));
            remainingKmText.setText(getActivityContext().getString(R.string.ry_trip_tv_remaining_km_hint, surplusKm));
        }
    }

    /**
     * Shows the passenger as "name(phone)", along with the passenger count, the expected totals
     * and the start and end times. The remark icon is only ever made visible here, never hidden.
     */
    @Override
    public void showOrderInfo(GetOrderResponse getOrderResponse, boolean isShowRemark) {
        Context context = getActivityContext();
        carNameText.setText(getOrderResponse.getName() + "(" + getOrderResponse.getPhone() + ")");
        carNumberText.setText(String.valueOf(getOrderResponse.getPassengerNumber()));
        totalMinText.setText(context.getString(R.string.ry_trip_tv_total_min_hint, getOrderResponse.getExceptMin()));
        totalKmText.setText(context.getString(R.string.ry_trip_tv_total_km_hint, getOrderResponse.getExceptKm()));
        if (isShowRemark) {
            remarkIcon.setVisibility(View.VISIBLE);
        }
        mRyTvStartTime.setText(getOrderResponse.getUseTime());
        mRyTvEndTime.setText(getOrderResponse.getExpectedEndTime());
    }

    /**
     * @param startLatLonPoint 起点
     * @param destLatLonPoint  终点
     */
    @Override
    public void drawRoute(DrivePath drivePath, LatLonPoint startLatLonPoint,
                          LatLonPoint destLatLonPoint, ArrayList<LatLonPoint> passedByPoints) {
        // Each call builds a new overlay, adds the planned route with its start, end and via
        // points, labels its nodes and fits the camera to it.
        DriveRouteOverlay drivingRouteOverlay = new DriveRouteOverlay(getContext(), aMap, drivePath,
                startLatLonPoint, destLatLonPoint, passedByPoints);
        drivingRouteOverlay.addToMap();
        drivingRouteOverlay.showNodeLabels();
        drivingRouteOverlay.fitBounds();
    }

    /**
     * 画实时路线
     */
    @Override
    public void drawActualRoute(ArrayList<LatLng> points) {
        // The first call builds the options with the live-route colour and a width of 8; later
        // calls swap in the new points.
        if (NullPointUtils.isEmpty(polylineOptions)) {
            polylineOptions = new PolylineOptions().addAll(points)
                    .color(getActivityContext().getResources().getColor(R.color.ry_actual_route_color))
                    .width(8);
        } else {
            polylineOptions.setPoints(points);
        }
        // Each call adds another polyline to the map from the shared options.
        aMap.addPolyline(polylineOptions);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        // Views are bound before the map is fetched. configureMap runs only on this path, and only
        // when the map is found while the view is being created.
        initTitleBar(rootView);
        initMap();
        if (aMap != null) {
            configureMap();
        }
    }

    @Override
    public void onDestroy() {
        // Stops and releases the car animation before the base teardown; this step is skipped if
        // no route was ever shown.
        if (!NullPointUtils.isEmpty(carOverlay)) {
            carOverlay.release();
        }
        super.onDestroy();
    }
}
