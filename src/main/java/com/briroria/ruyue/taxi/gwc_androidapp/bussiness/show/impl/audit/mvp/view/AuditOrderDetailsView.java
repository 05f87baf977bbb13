/*
 * Shows one order's details for audit on a screen that switches between a scrolling detail form
 * and a map, and it also draws a driving route on that map. The presenter built in createPresenter
 * pushes data in through showOrder, showViaPoints, showAuditLog and drawRoute. The click listeners
 * set up in initTitleBar pass taps back to that presenter. onViewCreated looks up the map from the
 * hosting activity's map fragment and tells the presenter only after the map has loaded. drawRoute
 * hands aMap to each overlay, so it depends on that lookup having run first.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapFragment;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.EqualsUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view.AuditMapView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view.AuditRouteView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.presenter.AuditOrderDetailsPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter.ShowViaPointAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.map.marker.DriveRouteOverlay;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class AuditOrderDetailsView extends BaseTitleView<AuditMapView> implements AuditRouteView {

    @BindView(R.id.ry_tv_auditor)
    TextView mRyTvAuditor;
    @BindView(R.id.ry_ll_auditor)
    LinearLayout mRyLlAuditor;
    @BindView(R.id.ry_tv_use_car_type)
    TextView mRyTvUseCarType;
    @BindView(R.id.ry_tv_order_no)
    TextView mRyTvOrderNo;
    @BindView(R.id.ry_tv_submit_time)
    TextView mRyTvSubmitTime;
    @BindView(R.id.ry_tv_use_car_time)
    TextView mRyTvUseCarTime;
    @BindView(R.id.ry_tv_use_car_end_time)
    TextView mRyTvUseCarEndTime;
    @BindView(R.id.ry_tv_platform)
    TextView mRyTvPlatform;
    @BindView(R.id.ry_tv_organization)
    TextView mRyTvOrganization;
    @BindView(R.id.ry_tv_order_source)
    TextView mRyTvOrderSource;
    @BindView(R.id.ry_tv_car_type)
    TextView mRyTvCarType;
    @BindView(R.id.ry_tv_submit_account)
    TextView mRyTvSubmitAccount;
    @BindView(R.id.ry_tv_passenger_name_hint)
    TextView mRyTvPassengerNameHint;
    @BindView(R.id.ry_tv_passenger_name)
    TextView mRyTvPassengerName;
    @BindView(R.id.ry_tv_passenger_phone_hint)
    TextView mRyTvPassengerPhoneHint;
    @BindView(R.id.ry_tv_passenger_phone)
    TextView mRyTvPassengerPhone;
    @BindView(R.id.ry_tv_passenger_number)
    TextView mRyTvPassengerNumber;
    @BindView(R.id.ry_tv_get_on_address)
    TextView mRyTvGetOnAddress;
    @BindView(R.id.ry_tv_get_off_address)
    TextView mRyTvGetOffAddress;
    @BindView(R.id.ry_tv_estimated_mileage)
    TextView mRyTvEstimatedMileage;
    /**
     * Shown in turn with mRyLlMap: the toggle in initTitleBar keeps one of the two visible and the
     * other gone.
     */
    @BindView(R.id.ry_sv_order_content)
    ScrollView mRySvOrderContent;
    @BindView(R.id.ry_ll_map)
    LinearLayout mRyLlMap;
    @BindView(R.id.ry_iv_audit_status)
    ImageView mRyIvAuditStatus;
    @BindView(R.id.ry_tv_open_or_close_map)
    TextView mRyTvOpenOrCloseMap;
    @BindView(R.id.ry_btn_audit)
    Button mRyBtnAudit;
    @BindView(R.id.ry_ll_car_reason)
    LinearLayout mRyLlCarReason;
    @BindView(R.id.ry_ll_car_info)
    LinearLayout mRyLlCarInfo;
    @BindView(R.id.ry_rv_via_point)
    RecyclerView mRyRvViaPoint;
    @BindView(R.id.ry_ll_intentional_car)
    LinearLayout mRyLlIntentionalCar;
    @BindView(R.id.ry_tv_intentional_car)
    TextView mRyTvIntentionalCar;
    @BindView(R.id.ry_ll_car_unit)
    LinearLayout mRyLlCarUnit;
    @BindView(R.id.ry_tv_car_unit)
    TextView mRyTvCarUnit;
    @BindView(R.id.ry_tv_service_type)
    TextView mRyTvServiceType;

    /**
     * Looked up once by initMap; onViewCreated checks it for null before using it.
     */
    private AMap aMap;
    /**
     * Created in initTitleBar over an empty list, so showViaPoints can only refill it after
     * initTitleBar has run.
     */
    private ShowViaPointAdapter viaPointAdapter;
    /**
     * The route currently drawn on the map; removed when a new route is drawn.
     */
    private DriveRouteOverlay routeOverlay;

    public AuditOrderDetailsView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    protected AuditOrderDetailsPresenterImpl createPresenter() {
        // Passes this view to the presenter as the target of its show and draw calls.
        return new AuditOrderDetailsPresenterImpl(getHostContext(), this);
    }

    @Override
    public void initTitleBar(View view) {
        topView.setTitle(getActivityContext().getString(R.string.ry_audit_tv_order_details_title_hint));
        // Uses the detail form's current visibility as the toggle state. When the form is visible,
        // it is hidden, the map is shown and the label changes to the close-map text. Otherwise
        // the form comes back, the map is hidden and the label changes to the show-map text.
        mRyTvOpenOrCloseMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mRySvOrderContent.getVisibility() == View.VISIBLE) {
                    mRySvOrderContent.setVisibility(View.GONE);
                    mRyLlMap.setVisibility(View.VISIBLE);
                    mRyTvOpenOrCloseMap.setText(getString(R.string.ry_audit_tv_close_map_hint));
                } else {
                    mRySvOrderContent.setVisibility(View.VISIBLE);
                    mRyLlMap.setVisibility(View.GONE);
                    mRyTvOpenOrCloseMap.setText(getString(R.string.ry_audit_tv_show_map_hint));
                }
            }
        });
        // This listener and the three after it do no work of their own; each passes the tap to the
        // presenter through onSingleClick (locateCurrent, clearMap, showMarkers and, for the
        // auditor row, moveCamera).
        mRyBtnAudit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().locateCurrent();
            }
        });
        mRyLlCarReason.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().clearMap();
            }
        });
        mRyLlCarInfo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showMarkers();
            }
        });
        // The via-point list starts empty; showViaPoints later swaps in real data with setList.
        mRyRvViaPoint.setLayoutManager(new RyLinearLayoutManager(getActivityContext()));
        ArrayList<ViaPoint> viaPoints = new ArrayList<>();
        viaPointAdapter = new ShowViaPointAdapter(viaPoints);
        mRyRvViaPoint.setAdapter(viaPointAdapter);

        mRyLlAuditor.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().moveCamera();
            }
        });
    }

    @Override
    public void showOrder(String auditType, GetOrderNewResponse res) {
        // getOrderInfo is dereferenced without a check, so the presenter must pass a response that
        // carries order info.
        GetOrderResponse orderInfo = res.getOrderInfo();
        // When orderUseMatter is 6, the two labels switch to the manager name and phone hints;
        // otherwise they keep the layout's text. The same value 6 also decides the intentional-car
        // and car-unit rows below.
        if (orderInfo.getOrderUseMatter() == 6) {
            mRyTvPassengerNameHint.setText(getString(R.string.ry_audit_tv_manager_name_hint));
            mRyTvPassengerPhoneHint.setText(getString(R.string.ry_audit_tv_manager_phone_hint));
        }
        // Only the exact string KEY_TYPE_UNAUDITED shows the map toggle and the audit button and
        // hides the status stamp; every other type does the reverse. equals is called on
        // auditType, so it must not be null.
        if (auditType.equals("KEY_TYPE_UNAUDITED")) {
            mRyTvOpenOrCloseMap.setVisibility(View.VISIBLE);
            mRyBtnAudit.setVisibility(View.VISIBLE);
            mRyIvAuditStatus.setVisibility(View.GONE);
        } else {
            mRyTvOpenOrCloseMap.setVisibility(View.GONE);
            mRyBtnAudit.setVisibility(View.GONE);
            mRyIvAuditStatus.setVisibility(View.VISIBLE);
        }
        mRyTvUseCarType.setText(orderInfo.getOrderUseMatterName());
        mRyTvOrderNo.setText(orderInfo.getOrderNo());
        mRyTvSubmitTime.setText(orderInfo.getSubmitTime());
        mRyTvUseCarTime.setText(orderInfo.getUseTime());
        mRyTvUseCarEndTime.setText(orderInfo.getExpectedEndTime());
        mRyTvPlatform.setText(orderInfo.getPlatformName());
        mRyTvOrganization.setText(orderInfo.getOrganizationName());
        mRyTvOrderSource.setText(orderInfo.getOrderSourceDescribe());
        mRyTvCarType.setText(orderInfo.getTaxiTypeName());
        mRyTvSubmitAccount.setText(orderInfo.getApplyMan());
        mRyTvPassengerName.setText(orderInfo.getName());
        mRyTvPassengerPhone.setText(orderInfo.getPhone());
        // Converted to text so that setText receives a string rather than a number it could read
        // as a resource id.
        mRyTvPassengerNumber.setText(String.valueOf(orderInfo.getPassengerNumber()));
        mRyTvGetOnAddress.setText(orderInfo.getBegining());
        mRyTvGetOffAddress.setText(orderInfo.getEnd());
        mRyTvEstimatedMileage.setText(getFormattedString(R.string.ry_audit_tv_mileage_kilometre, orderInfo.getExceptKm()));

        // Status 1, 2 and 3 select the pass, fail and timeout stamps. Any other value leaves the
        // stamp's background unchanged.
        switch (orderInfo.getAuditStatus()) {
            case 1:
                mRyIvAuditStatus.setBackgroundResource(R.drawable.ry_audit_pass);
                break;
            case 2:
                mRyIvAuditStatus.setBackgroundResource(R.drawable.ry_audit_fail);
                break;
            case 3:
                mRyIvAuditStatus.setBackgroundResource(R.drawable.ry_audit_timeout);
                break;
        }
        // The car-info row is only ever made visible here, never hidden, so with no car info it
        // keeps the visibility the layout gives it.
        if (!NullPointUtils.isEmpty(res.getCarInfo())) {
            mRyLlCarInfo.setVisibility(View.VISIBLE);
        }
        // Both rows use the same test on orderUseMatter; their texts are set even when the rows
        // are hidden.
        mRyLlIntentionalCar.setVisibility(EqualsUtils.equals(orderInfo.getOrderUseMatter(), 6) ? View.VISIBLE : View.GONE);
        mRyTvIntentionalCar.setText(orderInfo.getSubmitPlateNo());
        mRyLlCarUnit.setVisibility(EqualsUtils.equals(orderInfo.getOrderUseMatter(), 6) ? View.VISIBLE : View.GONE);
        mRyTvCarUnit.setText(orderInfo.getSubmitOrganizationName());
        mRyTvServiceType.setText(orderInfo.getServiceTypeName());
    }

    @Override
    public void showViaPoints(ArrayList<ViaPoint> viaPoints) {
        // Replaces the adapter's whole list; this relies on initTitleBar having created the
        // adapter.
        viaPointAdapter.setList(viaPoints);
    }

    @Override
    public void drawRoute(DrivePath drivePath, LatLonPoint starPoint, LatLonPoint endPoint, ArrayList<LatLonPoint> wayPoints) {
        // The old overlay is cleared first, so repeated calls leave a single route on the map.
        if (routeOverlay != null) {
            routeOverlay.clear();
        }
        DriveRouteOverlay overlay = new DriveRouteOverlay(getContext(), aMap, drivePath,
                starPoint, endPoint, wayPoints);
        overlay.addToMap();
        overlay.fitBounds();
        // The field is set only after the new overlay is added and fitted, so it always refers to
        // the route currently drawn.
        routeOverlay = overlay;
    }

    @Override
    public void showAuditLog(AuditLogInfo auditLogInfo) {
        // With no audit log the whole auditor row is hidden. With a log, only the text is filled
        // and the row's visibility is left as it is.
        if (!NullPointUtils.isEmpty(auditLogInfo)) {
            mRyTvAuditor.setText(auditLogInfo.getAuditorStr());
        } else {
            mRyLlAuditor.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        // Base setup runs before the map is looked up.
        super.onViewCreated(savedInstanceState, view);
        initMap();
        // If the fragment yields no map, the gesture settings and the load listener are both
        // skipped, and the presenter never receives onMapLoaded.
        if (null != aMap) {
            disableMapGestures();
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    // The presenter hears about the map only once it has finished loading.
                    getPresenter().onMapLoaded();
                }
            });
        }
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        if (aMap == null) {
            // Casts the activity context to Activity and reads the fragment from the framework
            // fragment manager. The layout must hold a MapFragment under this id; otherwise the
            // cast fails, or getMap is called on a null fragment, and both throw.
            aMap = ((MapFragment) ((Activity)getActivityContext()).getFragmentManager().findFragmentById(R.id.ry_fm_main_map)).getMap();
        }
    }

    /**
     * 关闭地图手势可用性
     */
    private void disableMapGestures() {
        // Hides the zoom buttons and turns off rotate and tilt; panning and pinch zoom are left as
        // the map's defaults.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
    }

}
