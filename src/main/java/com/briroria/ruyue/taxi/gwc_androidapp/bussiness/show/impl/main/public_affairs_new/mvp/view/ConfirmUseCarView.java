/*
 * Shows the confirm-use-car screen: a map sub-view, three order-form sub-views, a drawn driving
 * route, and one form layout chosen by a numeric variety id. RouteMapPresenter drives it through
 * the RouteMapContract calls. setMap must supply the map before drawRoute builds its overlay.
 * initTitleBar must run before showUseCarLayout touches the layout fields, and redrawRoute reuses
 * the overlay that drawRoute last built.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.mvp.view.MainMapView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar.RouteMapPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.GetOffAddressContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.RouteMapContract;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.map.marker.DriveRouteOverlay;

import java.util.ArrayList;
import java.util.List;

import sdk.client.lib.common.mvp.base.host.HostContext;

import app.ui.click.SingleClickListener;

public class ConfirmUseCarView extends TitleView<GetOffAddressContract>
        implements RouteMapContract {
    private LinearLayout useCarRoot;
    private LinearLayout useSocialCarRoot;
    private LinearLayout useLawCarRoot;

    /**
     * Set only by setMap; drawRoute passes it to the overlay, so a route drawn before setMap gets
     * a null map.
     */
    private AMap map;

    /**
     * Each drawRoute call builds a new overlay and replaces this reference. It is null until then,
     * so redrawRoute needs an earlier drawRoute.
     */
    private DriveRouteOverlay routeOverlay;

    public ConfirmUseCarView(@NonNull HostContext context) {
        super(context);

        // Sub-views are registered in this order: the map first, then the general, social and law
        // use-car forms.
        getSubViews().add(new MainMapView(getHostContext()));
        getSubViews().add(new UseCarDetailsView(context));
        getSubViews().add(new UseSocialCarView(context));
        getSubViews().add(new UseLawCarView(context));
    }

    @Override
    protected RouteMapPresenter createPresenter() {
        return new RouteMapPresenter(getHostContext(), this);
    }

    @Override
    public void drawRoute(DrivePath drivePath, LatLonPoint startPoint, LatLonPoint endPoint, ArrayList<PositionInfo> viaPoints) {
        List<LatLonPoint> viaLatLng = new ArrayList<>();
        // Each via point is copied into a LatLonPoint, latitude first. viaPoints must not be null;
        // an empty list gives a route with no via points.
        for (PositionInfo positionInfo : viaPoints) {
            viaLatLng.add(new LatLonPoint(positionInfo.getLatitude(), positionInfo.getLongitude()));
        }

        routeOverlay = new DriveRouteOverlay(
                getContext(), map, drivePath,
                startPoint, endPoint, viaLatLng);
        // The overlay is added to the map and the camera fitted to it before the width is set and
        // the route is shown.
        routeOverlay.addToMap();
        routeOverlay.fitBounds();

        routeOverlay.setRouteWidth(150);
        routeOverlay.show();
    }

    @Override
    public void setMap(AMap aMap) {
        map = aMap;
    }

    @Override
    public void showUseCarLayout(int varietyId) {
        // Show the layout matching the selected use-car type
        switch (varietyId) {
            // Only ids 1, 2 and 6 have a layout; any other id changes nothing.
            case 1:
                useCarRoot.setVisibility(View.VISIBLE);
                break;
            case 2:
                useSocialCarRoot.setVisibility(View.VISIBLE);
                break;
            case 6:
                useLawCarRoot.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void redrawRoute() {
        routeOverlay.show();
    }

    @Override
    public void initTitleBar(View view) {
        super.initTitleBar(view);
        // The title comes from an escaped string literal rather than a string resource.
        getTopView().setTitle("\u786e\u8ba4\u7528\u8f66\u7533\u8bf7");
        view.findViewById(R.id.ry_iv_location).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The location button re-runs the presenter's onMapLoaded handling.
                getPresenter().onMapLoaded();
            }
        });

        // The three form roots are looked up here because the inflated view only arrives through
        // initTitleBar. They stay null until it runs.
        this.useCarRoot = (LinearLayout) view.findViewById(R.id.ry_ll_use_car_root);
        this.useSocialCarRoot = (LinearLayout) view.findViewById(R.id.ry_ll_use_social_car_root);
        this.useLawCarRoot = (LinearLayout) view.findViewById(R.id.ry_ll_use_law_car_root);
    }
}
