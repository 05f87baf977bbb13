/*
 * Shows a completed order as an AMap route map plus order details, cost dialogs and an evaluation
 * dialog. The details are drawn by three BaseCarOrderWrapper instances, and each data call from
 * the presenter (order info, via points, audit log, expand state) is forwarded to all three in
 * list order. The map comes from a TextureMapFragment, fetched in onViewCreated and again in
 * onResume if still missing. drawRoute must run before setMapExpanded, because setMapExpanded
 * refits the overlay that drawRoute creates. Taps wired in initTitleBar go to the NewOrderActivity
 * presenter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapFragment;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.EqualsUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.EvaluationDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripMapNavigator;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripMapView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.NewOrderActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.wrapper.BaseCarOrderWrapper;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.wrapper.LawCarOrderWrapper;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.wrapper.OwnCarOrderWrapper;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.wrapper.SocializedCarOrderWrapper;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.view.FixedCostDetailDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.view.SelfCostDetailDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.map.marker.DriveRouteOverlay;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class CompletedOrderView extends TitleView<TripMapNavigator> implements TripMapView {

    @BindView(R.id.ry_ll_top)
    LinearLayout mRyLlTop;
    @BindView(R.id.ry_iv_zoom)
    ImageView mRyIvZoom;
    @BindView(R.id.ry_rl_map)
    RelativeLayout mRyRlMap;
    /**
     * Null until initMap finds the map fragment, and drawRoute, drawActualRoute and
     * setMapListeners use it directly.
     */
    private AMap aMap;
    /**
     * Created by drawRoute. setMapExpanded calls fitBounds on it, so a route must be drawn first.
     */
    private DriveRouteOverlay routeDrawer;
    /**
     * These three dialogs are built on first use and then reused for later calls.
     */
    private EvaluationDialog evaluationDialog;
    private SelfCostDetailDialog selfCostDialog;
    private FixedCostDetailDialog fixedCostDialog;
    /**
     * The order set in the constructor is the order in which every forwarded call reaches the
     * wrappers.
     */
    private ArrayList<BaseCarOrderWrapper> orderWrappers = new ArrayList<>();

    public CompletedOrderView(@NonNull HostContext hostContext) {
        super(hostContext);
        orderWrappers.clear();
        orderWrappers.add(new OwnCarOrderWrapper());
        orderWrappers.add(new SocializedCarOrderWrapper());
        orderWrappers.add(new LawCarOrderWrapper());
    }

    /**
     * Turns off the zoom buttons, rotation and tilt gestures, and forwards the map-loaded event to
     * the presenter's onMapLoaded.
     */
    private void setMapListeners() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                getPresenter().onMapLoaded();
            }
        });
    }

    /**
     * Resolves the map once: the host context is cast to Activity, and the TextureMapFragment with
     * id ry_fm_map is found through the platform FragmentManager. Later calls do nothing while
     * aMap is set.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = ((TextureMapFragment) ((Activity) getActivityContext()).getFragmentManager().findFragmentById(R.id.ry_fm_map)).getMap();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initMap();
    }

    @Override
    public void setMapExpanded(boolean mapExpanded) {
        ViewGroup.LayoutParams layoutParams = mRyRlMap.getLayoutParams();
        if (mapExpanded) {
            mRyLlTop.setVisibility(View.GONE);
            mRyIvZoom.setImageResource(R.drawable.ry_order_zoom_out);
            layoutParams.height = 1800;
        } else {
            mRyLlTop.setVisibility(View.VISIBLE);
            mRyIvZoom.setImageResource(R.drawable.ry_order_zoom_in);
            layoutParams.height = 825;
        }
        mRyRlMap.setLayoutParams(layoutParams);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                routeDrawer.fitBounds();
            }
        }, 100);
    }

    @Override
    public void showCostDetail(GetOrderNewResponse orderResult) {
        String serviceTypeName = orderResult.getOrderInfo().getServiceTypeName();
        if (EqualsUtils.equals(serviceTypeName, "自驾租车")) {
            if (NullPointUtils.isEmpty(selfCostDialog)) {
                selfCostDialog = new SelfCostDetailDialog(getActivityContext());
                selfCostDialog.setConfirmListener(new SelfCostDetailDialog.SelfCostConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }
                });
            }
            selfCostDialog.showOrder(orderResult);
        } else {
            if (NullPointUtils.isEmpty(fixedCostDialog)) {
                fixedCostDialog = new FixedCostDetailDialog(getActivityContext());
                fixedCostDialog.setConfirmListener(new FixedCostDetailDialog.FixedCostConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }
                });
            }
            fixedCostDialog.showOrder(orderResult);
        }
    }

    @Override
    public void initTitleBar(View activeLayout) {
        super.initTitleBar(activeLayout);
        topView.setTitle(getContext().getString(R.string.ry_trip_tv_order_information_title_hint));
        mRyIvZoom.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onMapModeClick();
            }
        });

        SingleClickListener costDetailClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onCostDetailsClick();
            }
        };
        SingleClickListener orderDetailClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onRemarkClick();
            }
        };
        SingleClickListener evaluateClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onCallClick();
            }
        };
        SingleClickListener carInfoClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onVoiceToggle();
            }
        };
        SingleClickListener auditClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onAuditClick();
            }
        };
        SingleClickListener contactClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onMessageClick();
            }
        };

        // Every wrapper gets the same layout and the same six listeners, with init called before
        // the setters on each.
        for (BaseCarOrderWrapper wrapper : orderWrappers) {
            wrapper.init(getContext(), activeLayout);
            wrapper.setOrderAmountPayableClickListener(costDetailClickListener);
            wrapper.setRemarkClickListener(orderDetailClickListener);
            wrapper.setGotoEvaluationClickListener(evaluateClickListener);
            wrapper.setExpandClickListener(carInfoClickListener);
            wrapper.setAuditorClickListener(auditClickListener);
            wrapper.setQueryEvaluationClickListener(contactClickListener);
        }
    }

    @Override
    protected NewOrderActivity createPresenter() {
        return new NewOrderActivity(getHostContext(), this);
    }

    @Override
    public void setWrapperEnabled(boolean enabled) {
        for (BaseCarOrderWrapper wrapper : orderWrappers) {
            wrapper.setExpanded(enabled);
        }
    }

    @Override
    public void showViaPoints(ArrayList<ViaPoint> viaPoints) {
        for (BaseCarOrderWrapper wrapper : orderWrappers) {
            wrapper.setViaPoints(viaPoints);
        }
    }

    @Override
    public void drawRoute(DrivePath drivePath, LatLonPoint start, LatLonPoint end, ArrayList<LatLonPoint> throughPoints) {
        routeDrawer = new DriveRouteOverlay(getActivityContext(), aMap, drivePath, start, end, throughPoints);
        routeDrawer.addToMap();
        routeDrawer.showNodeLabels();
        routeDrawer.setPadding(60);
        routeDrawer.fitBounds();
    }

    @Override
    public void showTip(String name, boolean orderCancel) {
        if (NullPointUtils.isEmpty(evaluationDialog)) {
            evaluationDialog = new EvaluationDialog(getActivityContext(), name);
            evaluationDialog.setListener(new EvaluationDialog.EvaluationListener() {
                @Override
                public void onSubmitted() {
                    for (BaseCarOrderWrapper wrapper : orderWrappers) {
                        wrapper.showEvaluationQuery();
                    }
                }

                @Override
                public void onClose() {
                }
            });
        }
        evaluationDialog.showDialog(orderCancel);
    }

    @Override
    public void showOrderInfo(GetOrderNewResponse orderInfo, boolean isVip) {
        for (BaseCarOrderWrapper wrapper : orderWrappers) {
            wrapper.bindOrder(orderInfo, isVip);
        }
    }

    @Override
    public void drawActualRoute(ArrayList<LatLng> pointList) {
        aMap.addPolyline(new PolylineOptions()
                .color(getContext().getResources().getColor(R.color.ry_actual_route_color))
                .addAll(pointList)
                .width(10));
    }

    @Override
    public void showAuditLog(AuditLogInfo auditLogInfo) {
        for (BaseCarOrderWrapper wrapper : orderWrappers) {
            wrapper.setAuditor(auditLogInfo);
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        initMap();
        if (aMap != null) {
            setMapListeners();
        }
    }
}
