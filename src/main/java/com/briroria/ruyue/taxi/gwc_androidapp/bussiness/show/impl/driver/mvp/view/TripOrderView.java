/*
 * Shows a trip in progress: an AMap TextureMapFragment with the route and via-point markers, plus
 * a collapsible panel with order details. Nearly every tap handler here forwards to one
 * TravelingPresenter method, and the presenter drives the screen back through the TravelingView
 * methods. These fill text, replace the title, toggle the top-right action and the finish and
 * delayed-return buttons, add markers and draw the route. The map is fetched lazily in initMap on
 * creation and on each resume. The map-loaded callback, set up in onViewCreated, is what notifies
 * the presenter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.MapView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.TravelingView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.TravelingPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter.MidwayAddressAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.map.marker.DriveRouteOverlay;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

/**
 * @ClassName: TripOrderView
 */
public class TripOrderView extends BaseWaitView<MapView> implements TravelingView {
    /**
     * Stays null until the map fragment returns a map. showTravelViaPoints and drawRoute
     * dereference it directly.
     */
    private AMap aMap;
    private TextView getOnAddressText;
    private TextView getOffAddressText;
    private TextView useCarTimeText;
    private TextView endTimeText;
    private ImageView arrowDownIcon;
    private LinearLayout detailLayout;
    private TextView orderNoText;
    private TextView reasonText;
    private ImageView reasonIcon;
    private TextView remarkText;
    private ImageView remarkIcon;
    private TextView useCarNameText;
    private ImageView callPhoneIcon;
    private TextView plateNoText;
    private TextView navigationAddressText;
    private ImageView navigationIcon;
    private ImageView qrcodeIcon;
    private Button finishButton;
    private Button delayedReturnButton;
    private BaseRecyclerView addressRecyclerView;
    /**
     * Becomes true the first time the detail panel opens, so the one-line truncation check below
     * runs only once.
     */
    private Boolean isExpanded = false;
    private MidwayAddressAdapter midwayAddressAdapter;
    /**
     * Holds the last drawn route so drawRoute can clear it before drawing the next one.
     */
    private DriveRouteOverlay routeOverlay;

    public TripOrderView(@NonNull HostContext pageHost) {
        super(pageHost);
    }

    @Override
    protected TravelingPresenter createPresenter() {
        return new TravelingPresenter(getHostContext(), this);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View contentView) {
        super.onViewCreated(savedInstanceState, contentView);
        // Views are bound before the map is fetched. UI settings and the load listener are applied
        // only if the map is available at this point.
        initViews(contentView);
        initMap();
        if (aMap != null) {
            setupMapUiSettings();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries the lookup; once aMap is set, initMap does nothing.
        initMap();
    }

    private void setupMapUiSettings() {
        // Turns off the zoom buttons and the rotate and tilt gestures; panning and pinch zoom are
        // not changed here.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        // 地图加载完成
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The presenter is notified only after the map finishes loading.
                getPresenter().onMapLoaded();
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initMap() {
        if (aMap == null) {
            // Uses the platform FragmentManager, hence the API level annotation. The casts expect
            // an Activity context and a TextureMapFragment under ry_fm_map.
            aMap = ((TextureMapFragment) ((Activity) getActivityContext()).getFragmentManager().findFragmentById(R.id.ry_fm_map)).getMap();
        }
    }

    private void initViews(View view) {
        topView.setTitle(getString(R.string.ry_driver_order_tv_trip_order_title_hint));
        topView.setRightTvText("我要加油");
        // The right-side text action goes to the presenter's showMapLocation and starts hidden by
        // the showTravelDone call below.
        topView.setRightTvColor(getActivityContext().getResources().getColor(R.color.ry_main_highlight_color));
        topView.setRightTvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().showMapLocation();
            }
        });
        showTravelDone();
        getOnAddressText = view.findViewById(R.id.ry_tv_get_on_address);
        getOffAddressText = view.findViewById(R.id.ry_tv_get_off_address);
        useCarTimeText = view.findViewById(R.id.ry_tv_use_car_time);
        endTimeText = view.findViewById(R.id.ry_tv_end_time);
        arrowDownIcon = view.findViewById(R.id.ry_iv_arr_down);
        arrowDownIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the detail panel and swaps the arrow image to match its new state.
                if (detailLayout.getVisibility() == View.VISIBLE) {
                    detailLayout.setVisibility(View.GONE);
                    arrowDownIcon.setImageResource(R.drawable.ry_trip_arr_down);
                } else {
                    detailLayout.setVisibility(View.VISIBLE);
                    arrowDownIcon.setImageResource(R.drawable.ry_trip_arr_up);
                    if (!isExpanded) {
                        // The 5 ms post gives the just-revealed text views time to be laid out.
                        // getLayout() returns null before that, which would take the else branches
                        // and hide the icons.
                        new Handler().postDelayed(() -> {
                            isExpanded = true;
                            Layout wordLayout = reasonText.getLayout();
                            // Text longer than one line is cut to one line with an ellipsis and
                            // its expand icon is shown; otherwise the icon is hidden.
                            if (wordLayout != null && wordLayout.getLineCount() > 1) {
                                reasonText.setMaxLines(1);
                                reasonText.setEllipsize(TextUtils.TruncateAt.END);
                                reasonIcon.setVisibility(View.VISIBLE);
                            } else {
                                reasonIcon.setVisibility(View.GONE);
                            }
                            Layout remarkLayout = remarkText.getLayout();
                            if (remarkLayout != null && remarkLayout.getLineCount() > 1) {
                                remarkText.setMaxLines(1);
                                remarkText.setEllipsize(TextUtils.TruncateAt.END);
                                remarkIcon.setVisibility(View.VISIBLE);
                            } else {
                                remarkIcon.setVisibility(View.GONE);
                            }
                        }, 5);
                    }
                }
            }
        });
        // Assigned after the arrow listener is set, which works because that listener only reads
        // detailLayout when tapped.
        detailLayout = view.findViewById(R.id.ry_ll_detail);
        orderNoText = view.findViewById(R.id.ry_tv_order_no);
        reasonText = view.findViewById(R.id.ry_tv_reason);
        remarkText = view.findViewById(R.id.ry_tv_remark);
        reasonIcon = view.findViewById(R.id.ry_iv_reason);
        remarkIcon = view.findViewById(R.id.ry_iv_remark);
        reasonText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A tap on the text counts only when its icon is visible, meaning the text was
                // truncated. A tap on the icon always forwards.
                if (reasonIcon.getVisibility() == View.VISIBLE) {
                    getPresenter().clearMap();
                }
            }
        });
        reasonIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().clearMap();
            }
        });
        remarkText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (remarkIcon.getVisibility() == View.VISIBLE) {
                    getPresenter().clearMap();
                }
            }
        });
        remarkIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().clearMap();
            }
        });
        useCarNameText = view.findViewById(R.id.ry_tv_use_car_name);
        callPhoneIcon = view.findViewById(R.id.ry_iv_call_phone);
        // Each of the handlers below calls one presenter method with no arguments and keeps no
        // local state, so their behaviour lives in the presenter.
        callPhoneIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().showMapRoute();
            }
        });
        plateNoText = view.findViewById(R.id.ry_tv_plate_no);
        navigationAddressText = view.findViewById(R.id.ry_tv_navigation_address);
        navigationAddressText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().showMapCenter();
            }
        });
        navigationIcon = view.findViewById(R.id.ry_iv_navigation);
        navigationIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().showMapStart();
            }
        });
        qrcodeIcon = view.findViewById(R.id.ry_iv_qrcode);
        qrcodeIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().showMapPath();
            }
        });
        finishButton = view.findViewById(R.id.ry_btn_finish);
        finishButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().showMapMarkers();
            }
        });
        delayedReturnButton = view.findViewById(R.id.ry_btn_delayed_return);
        delayedReturnButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().showMapZoom();
            }
        });
        addressRecyclerView = view.findViewById(R.id.ry_rv_address);
        // Vertical list of midway addresses, filled by showTravelViaPoints.
        addressRecyclerView.setLayoutManager(new RyLinearLayoutManager(getActivityContext()));
        midwayAddressAdapter = new MidwayAddressAdapter(new ArrayList<>());
        addressRecyclerView.setAdapter(midwayAddressAdapter);
    }

    @Override
    public void showTravelStatus(String status) {
        // Overwrites the title that initViews set.
        topView.setTitle(status);
    }

    @Override
    public void showTravelViaPoints(ArrayList<ViaPoint> list) {
        midwayAddressAdapter.setList(list);
        // A marker is added for each point at its ed coordinates. Earlier markers are not removed
        // here, so repeated calls add more. An empty list adds none.
        for (ViaPoint point : list) {
            aMap.addMarker(new MarkerOptions().position(new LatLng(point.getEdLat(), point.getEdLon())).icon(BitmapDescriptorFactory.fromResource(R.drawable.ry_map_via_point)));
        }
    }

    @Override
    public void showTravelOrder(GetOrderResponse response) {
        getOnAddressText.setText(response.getBegining());
        getOffAddressText.setText(response.getEnd());
        useCarTimeText.setText(response.getUseTime());
        endTimeText.setText(response.getExpectedEndTime());
        orderNoText.setText(response.getOrderNo());
        // reasonText shows getRemark and remarkText shows getNote.
        reasonText.setText(response.getRemark());
        remarkText.setText(response.getNote());
        useCarNameText.setText(response.getName());
        plateNoText.setText(response.getPlateNo());
        // The QR code icon appears only when getIsQRCode() is 1.
        qrcodeIcon.setVisibility(response.getIsQRCode() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTravelDone() {
        topView.setRightTvVisible(false);
    }

    @Override
    public void drawRoute(DrivePath drivePath, LatLonPoint startPoint, LatLonPoint endPoint, ArrayList<LatLonPoint> throughPointList) {
        if (routeOverlay != null) {
            // Clearing the old overlay first keeps at most one route drawn through this field.
            routeOverlay.clear();
        }
        routeOverlay = new DriveRouteOverlay(getContext(), aMap, drivePath, startPoint, endPoint, throughPointList);
        // 设置路线颜色
        routeOverlay.setRouteColor(Color.parseColor("#37b761"));
        routeOverlay.addToMap();
        // fitBounds runs after addToMap so the camera frames the route just added.
        routeOverlay.fitBounds();
    }

    @Override
    public void setNavigating(boolean isNavigating) {
        // The delayed-return button is visible only while navigating.
        delayedReturnButton.setVisibility(isNavigating ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showArrived() {
        // Reveals the right-side action that showTravelDone hides.
        topView.setRightTvVisible(true);
    }

    @Override
    public void showStartAddress(String address) {
        finishButton.setVisibility(View.VISIBLE);
        // address must be non-null. When it equals the oil hint string the button gets the oil
        // background; otherwise it gets the normal one.
        if (address.equals(getString(R.string.ry_driver_trip_slide_view_to_oil_hint))) {
            finishButton.setBackgroundResource(R.drawable.ry_driver_button_shape_normal_oil);
        } else {
            finishButton.setBackgroundResource(R.drawable.ry_driver_button_shape_normal);
        }
        finishButton.setText(address);
    }

    @Override
    public void showEndAddress(String address) {
        navigationAddressText.setText(address);
    }

    @Override
    public void showNotice(String endString) {
        // Replaces the expected end time that showTravelOrder wrote into the same view.
        endTimeText.setText(endString);
    }
}
