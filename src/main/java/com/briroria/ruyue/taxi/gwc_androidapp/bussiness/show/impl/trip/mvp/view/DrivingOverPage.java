/*
 * Shows a finished trip: passenger name and phone, passenger count, actual minutes and kilometres,
 * amount payable, an optional remark icon, a QR-code icon, a commit button and a map. The map
 * comes from a MapFragment in the layout and is looked up lazily; initMap runs in onViewCreated
 * and again in onResume but only acts while aMap is still null. The presenter drives the page
 * through showOrderInfo, drawRoute, drawDrivePath and showNoticeDialog, while taps on the remark
 * icon, QR icon and button go back to the presenter. The notice dialog closes the page whichever
 * way the user leaves it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapFragment;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.EvaluationDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripNavigator;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripRouteDrawView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.DrivingOverPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.map.marker.DriveRouteOverlay;

import java.util.ArrayList;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

public class DrivingOverPage extends BaseWaitView<TripNavigator> implements TripRouteDrawView {
    private TextView carNameText;
    private ImageView remarkIcon;
    private TextView carNumberText;
    private TextView totalMinText;
    private TextView totalKmText;
    private TextView totalCostText;
    private Button commitButton;
    private ImageView qrCodeIcon;

    //地图
    private AMap aMap;

    public DrivingOverPage(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        //初始化控件
        initViews(rootView);
        //初始化地图
        initMap();
        //设置Map UI
        if(aMap!=null){setupMapUi();}
    }

    @Override
    public void onResume(){
        super.onResume();
        //使用地图
        initMap();
    }

    /**
     * The framework getFragmentManager and MapFragment lookup need API 11, so the annotation marks
     * this method as using that level.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initMap(){
        // The null guard makes the onResume call cheap once a map is held, and lets a later resume
        // retry if getMap returned null before.
        if(aMap==null){
            //通过Activity获取Fragment管理者
            FragmentManager fm = ((Activity)getActivity()).getFragmentManager();
            //通过管理者获取Fragment
            MapFragment frg = (MapFragment) fm.findFragmentById(R.id.ry_fm_main_map);
            //获取AMap
            aMap = frg.getMap();
        }
    }

    private void setupMapUi(){
        // Zoom buttons, rotation and tilt are all turned off, so the user can only pan and pinch
        // the finished-route view.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
    }

    private void initViews(View view){
        //设置标题
        topView.setTitle(getActivity().getString(R.string.ry_trip_tv_driving_over_title_hint));

        carNameText = view.findViewById(R.id.ry_tv_use_car_name);
        remarkIcon = view.findViewById(R.id.ry_iv_remark);
        remarkIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showRemarkDetail();
            }
        });
        carNumberText = view.findViewById(R.id.ry_tv_use_car_number);
        totalMinText = view.findViewById(R.id.ry_tv_total_min);
        totalKmText = view.findViewById(R.id.ry_tv_total_km);
        totalCostText = view.findViewById(R.id.ry_tv_total_cost);
        commitButton = view.findViewById(R.id.ry_btn_commit);
        commitButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The commit button is wired to the presenter's cancelOrder action.
                getPresenter().cancelOrder();
            }
        });
        qrCodeIcon = view.findViewById(R.id.ry_iv_qr_code);
        qrCodeIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showQrCode();
            }
        });
    }

    @Override
    protected DrivingOverPresenter createPresenter() {
        return new DrivingOverPresenter(getHostContext(), this);
    }



    @Override
    public void showOrderInfo(GetOrderResponse data, boolean showRemark) {
        // Name and phone are joined into one label, for example name "A" and phone "123" give
        // "A(123)".
        carNameText.setText(data.getName() + "(" + data.getPhone() + ")");
        carNumberText.setText(String.valueOf(data.getPassengerNumber()));
        totalMinText.setText(String.valueOf(data.getActualMin()));
        totalKmText.setText(String.valueOf(data.getActualKm()));
        totalCostText.setText(getActivity().getString(R.string.ry_tv_cost, data.getOrderAmountPayable()));

        // The icon is only ever made visible here and never hidden again, so its starting
        // visibility comes from the layout.
        if(showRemark){
            remarkIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoticeDialog(String noticeContent, boolean isBackPressed) {
        // A new dialog is built on each call with the presenter's notice text.
        EvaluationDialog evaluationDialog = new EvaluationDialog(getActivity(), noticeContent);
        evaluationDialog.setListener(new EvaluationDialog.EvaluationListener() {
            @Override
            public void onSubmitted() {
                // Submitting and closing both end the page, so the user cannot stay on it after
                // the dialog.
                closePage();
            }

            @Override
            public void onClose() {
                closePage();
            }
        });
        // isBackPressed is passed through unchanged, so the dialog itself decides what a
        // back-press opening means.
        evaluationDialog.showDialog(isBackPressed);
    }

    @Override
    public void drawRoute(ArrayList<LatLng> latLngs) {
        //加载新线
        aMap.addPolyline((new PolylineOptions())
                .color(getActivity().getResources().getColor(R.color.ry_actual_route_color))
                .addAll(latLngs)
                .width(8));
    }

    @Override
    public void drawDrivePath(DrivePath drivePath, LatLonPoint mStartPoint, LatLonPoint mEndPoint) {
        // The overlay is built for this map with the given start and end points, and the final
        // constructor argument is passed as null.
        DriveRouteOverlay driveRouteOverlay =
                new DriveRouteOverlay(getContext(), aMap, drivePath,
                        mStartPoint,mEndPoint, null);
        // The route is added to the map first, then the camera is fitted to it, and only then are
        // the node labels shown.
        driveRouteOverlay.addToMap();
        driveRouteOverlay.fitBounds();
        driveRouteOverlay.showNodeLabels();
    }
}
