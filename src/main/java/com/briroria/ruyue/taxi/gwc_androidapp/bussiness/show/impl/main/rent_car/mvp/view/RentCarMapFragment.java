/*
 * Drives a map screen that hosts two child views and lets a RentCarPresenter switch the rental
 * type, draw pickup and drop-off markers, and move the AMap camera. The radio group sends only the
 * with-driver code "20" to the presenter, and picking the other button shows a toast and selects
 * with-driver again. setMap must be called before drawRoute or showTrip, because those dereference
 * the map without a null check, while updateLocation skips the animation when no map is set. Each
 * drawRoute call removes and replaces both markers, so at most one of each stays on the map.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.mvp.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MenuListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.MainRentCarMapView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.MainRentCarView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.presenter.RentCarPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

public class RentCarMapFragment extends BaseWaitView<MainRentCarView> implements MainRentCarMapView {

    private AMap map;

    private Marker upMarker;
    private Marker downMarker;

    private RadioGroup businessTypeGroup;
    private RadioButton withDriverButton;
    private RadioButton withoutDriverButton;

    private RelativeLayout withDriverLayout;
    private RelativeLayout withoutDriverLayout;

    public RentCarMapFragment(@NonNull HostContext pHost) {
        super(pHost);
        // Both child views are added to this view's sub-view list inside the constructor, before
        // any layout exists.
        getSubViews().add(new RentCarInfoFragment(pHost));
        getSubViews().add(new MainRentCarWithoutDriverView(pHost));
    }

    @Override
    protected RentCarPresenter createPresenter() {
        return new RentCarPresenter(getHostContext(), this);
    }

    private void initViews(View view) {

        businessTypeGroup = view.findViewById(R.id.ry_rg_business_type);
        withDriverButton = view.findViewById(R.id.ry_rb_with_driver);
        withoutDriverButton = view.findViewById(R.id.ry_rb_without_driver);

        businessTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking without-driver shows a toast and checks with-driver again. That fires
                // this listener a second time with the with-driver id, so the presenter ends up
                // receiving "20" either way.
                switch (checkedId) {
                    case R.id.ry_rb_with_driver:
                        getPresenter().selectRentType("20");
                        break;
                    case R.id.ry_rb_without_driver:
                        ToastUtils.toast("暂未开放，敬请期待");
                        withDriverButton.setChecked(true);
                        break;
                    default:
                        break;
                }
            }
        });

        withDriverLayout = view.findViewById(R.id.ry_rl_with_driver);
        withoutDriverLayout = view.findViewById(R.id.ry_rl_without_driver);

        view.findViewById(R.id.ry_iv_my_trips).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getHostContext().getViewManager().getContract(MenuListView.class).refreshMenu();
            }
        });
    }

    @Override
    public void showCarType(String pType) {
        // Only "20" and "21" change anything, and any other value leaves the buttons and layouts
        // as they are. A null pType throws NullPointerException, because Java switch on a String
        // dereferences it.
        switch (pType) {
            case "20":
                withDriverButton.setChecked(true);
                withDriverLayout.setVisibility(View.VISIBLE);
                withoutDriverLayout.setVisibility(View.GONE);
                break;
            case "21":
                // Checking this button runs the group listener, which toasts and checks the
                // with-driver button again. The layouts below follow whichever button ends checked.
                withoutDriverButton.setChecked(true);
                // With the listener set in initViews, the button is unchecked again by this point,
                // so this reads false and the with-driver layout stays visible.
                boolean withoutDriverChecked = withoutDriverButton.isChecked();
                withDriverLayout.setVisibility(withoutDriverChecked ? View.GONE : View.VISIBLE);
                withoutDriverLayout.setVisibility(withoutDriverChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void drawRoute(PositionInfo pUp, PositionInfo pDown) {
        // Nothing is drawn unless NullPointUtils reports the pair as non-empty. Past this check
        // the map field is used directly, so setMap must already have been called.
        if (!NullPointUtils.isEmpty(pUp, pDown)) {
            LatLng upLatLng = new LatLng(pUp.getLatitude(), pUp.getLongitude());
            LatLng downLatLng = new LatLng(pDown.getLatitude(), pDown.getLongitude());

            // The old marker is removed before the new one is added, so repeated calls don't pile
            // up markers.
            if (!NullPointUtils.isEmpty(upMarker)) {
                upMarker.remove();
            }
            upMarker = map.addMarker(
                    new MarkerOptions()
                            .position(upLatLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ry_map_up))
            );

            if (!NullPointUtils.isEmpty(downMarker)) {
                downMarker.remove();
            }
            downMarker = map.addMarker(
                    new MarkerOptions()
                            .position(downLatLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ry_map_down))
            );
        }
    }

    @Override
    public void showTrip(PositionInfo pUp, PositionInfo pDown) {
        if (!NullPointUtils.isEmpty(pUp, pDown)) {
            // A Handler with no arguments binds to the calling thread's looper, and the camera fit
            // runs 500 ms later with the captured pUp and pDown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LatLngBounds.Builder builder = LatLngBounds.builder();
                    builder.include(new LatLng(pUp.getLatitude(), pUp.getLongitude()));
                    builder.include(new LatLng(pDown.getLatitude(), pDown.getLongitude()));
                    // The bounds cover both points. The padding given in dp is converted to pixels
                    // as 80 left, 80 right, 260 top and 340 bottom, which keeps the points clear
                    // of the screen edges.
                    CameraUpdate newCameraBounds = CameraUpdateFactory.newLatLngBoundsRect(builder.build(), DecimalFormatUtil.dpToPx(getContext(), 80.0F), DecimalFormatUtil.dpToPx(getContext(), 80.0F),
                            DecimalFormatUtil.dpToPx(getContext(), 260.0F), DecimalFormatUtil.dpToPx(getContext(), 340.0F));
                    map.animateCamera(newCameraBounds);
                }
            }, 500L);
        }
    }

    @Override
    public void setMap(AMap pMap) {
        // Stores the map for later calls, with no check here. drawRoute and showTrip use it as
        // given, and only updateLocation tests it for null.
        map = pMap;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        initViews(view);
    }

    @Override
    public void updateLocation(PositionInfo pInfo, float pZoom) {
        // The camera update is built even when no map is set, and only the animation is skipped.
        // pInfo must not be null, because its coordinates are read first.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(pInfo.getLatitude(), pInfo.getLongitude()), pZoom);
        if (!NullPointUtils.isEmpty(map)) {
            map.animateCamera(cameraUpdate);
        }
    }

}
