/*
 * Lets the user pick an address by panning a map and resolving the spot under the camera to a
 * nearby point of interest. onViewCreated reads the address type from the launching intent, shows
 * a matching title, registers mapListener and builds the POI search. When the map is attached, or
 * hideLoading runs, the camera moves to the position from
 * LocationManager.INSTANCE.getLocalMsg(true) at zoom 16. Each time the camera stops, a search runs
 * within 1000 of the camera target, and the first result becomes the shared position field.
 * showRetry posts that position with the address type over EventBus and closes the screen.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.LocationManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.MapCameraListener;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.c.EmptyCameraListener;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MapControlView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.MapSelectionActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseAddressEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.LoadingContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.MapContract;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import sdk.client.lib.common.mvp.base.host.HostContext;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ChooseAddressPresenter2 extends BasePresenter<MapContract> implements LoadingContract {
    private PoiSearchV2 poiSearch;
    /**
     * Starts as "" so the equals checks in onViewCreated have a non-null receiver when the
     * activity has no intent.
     */
    private String addressType = "";
    /**
     * Written by hideLoading, by setMap and by the search callback, and read by showRetry; it
     * stays null until one of them sets it.
     */
    private PositionInfo position;

    public ChooseAddressPresenter2(@NonNull HostContext context, BaseWaitView waitView) {
        super(context, waitView);
    }

    /**
     * The type stored under KEY_TYPE is read back in onViewCreated. Only TYPE_GET_ON, TYPE_GET_OFF
     * and TYPE_VIA_POINT set a title there; any other value leaves the title unset.
     */
    public static Intent createIntent(Context context, String type){
        Intent intent = new Intent(context, MapSelectionActivity.class);
        intent.putExtra("KEY_TYPE", type);
        return intent;
    }

    @Override
    public void hideLoading() {
        // Re-reads the same position source that setMap uses and recentres at zoom 16; an empty
        // result leaves the camera where it is.
        position = LocationManager.INSTANCE.getLocalMsg(true);
        if(!NullPointUtils.isEmpty(position)) getView().moveCamera(position, 16);
    }
    @Override
    public void showRetry() {
        // Posts an empty first argument, the address type, the current position and false, then
        // finishes. If nothing has set position yet, the event carries null.
        EventBus.getDefault().post(new ChooseAddressEvent("", addressType, position, false));
        finish();
    }

    private MapCameraListener mapListener = new EmptyCameraListener(){
        @Override
        public void setMap(AMap map) {
            // Removes existing overlays before the map is handed to the view.
            map.clear();
            MapControlView mapControlView = getHostContext().getViewManager().getContract(MapControlView.class);
            // The MapControlView flag is set to true only for the handover and camera move, and
            // set back to false at the end; onCameraChangeFinish also sets it to false after each
            // search.
            mapControlView.setMapEnabled(true);
            getView().setMap(map);
            position = LocationManager.INSTANCE.getLocalMsg(true);
            if(!NullPointUtils.isEmpty(position)) getView().moveCamera(position, 16);
            mapControlView.setMapEnabled(false);
        }

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            super.onCameraChange(cameraPosition);
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            super.onCameraChangeFinish(cameraPosition);
            LatLng site = cameraPosition.target;
            // Builds a circular bound of radius 1000 around the point where the camera stopped, so
            // every pan-and-release triggers a fresh nearby search.
            PoiSearchV2.SearchBound bound = new PoiSearchV2.SearchBound(new LatLonPoint(site.latitude, site.longitude), 1000);
            // Relies on poiSearch having been built in onViewCreated, so the listener must not
            // receive a camera stop before that.
            poiSearch.setBound(bound);
            // The search is asynchronous; its result arrives in onPoiSearched below.
            poiSearch.searchPOIAsyn();
            getHostContext().getViewManager().getContract(MapControlView.class).setMapEnabled(false);
        }
    };

    @Override
    public void onViewCreated(Bundle state, View rootView) {
        super.onViewCreated(state, rootView);
        Intent intent = ((Activity)getContext()).getIntent();
        if(!NullPointUtils.isEmpty(intent)) {
            addressType = intent.getStringExtra("KEY_TYPE");
        }

        // Picks the title hint from the address type. The via-point branch reads its string
        // through getStringRes, not getContext().getString.
        if(addressType.equals("TYPE_GET_ON")) getView().showAddressText(getContext().getString(R.string.ry_order_tv_choose_get_on_address_title_hint));
        else if(addressType.equals("TYPE_GET_OFF")) getView().showAddressText(getContext().getString(R.string.ry_order_tv_choose_get_off_address_title_hint));
        else if(addressType.equals("TYPE_VIA_POINT")) getView().showAddressText(getStringRes(R.string.ry_order_tv_choose_via_point_title_hint));

        // Registers the listener defined above, so setMap and the camera callbacks reach this
        // presenter.
        getHostContext().getViewManager().getContract(MapControlView.class).addCameraListener(mapListener);

        try {
            // Uses an empty keyword, a fixed list of category codes joined by '|' and an empty
            // city, so results are limited only by those categories and the bound set on each
            // camera stop.
            poiSearch = new PoiSearchV2(getContext(), new PoiSearchV2.Query("", "120201|120302|141400|141200|170100|060101|050101|110101|150500|090000|130000", ""));
            poiSearch.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResultV2 poiResultV2, int i) {
                    // No POI found around the camera target
                    if (poiResultV2 == null || NullPointUtils.isEmpty(poiResultV2.getPois())) return;
                    List<PoiItemV2> poiItems = poiResultV2.getPois();
                    // Only the first result is used. Its title fills both the address name and the
                    // address.
                    PoiItemV2 item = poiItems.get(0);
                    PositionInfo position = new PositionInfo();
                    position.setLatitude(item.getLatLonPoint().getLatitude());
                    position.setLongitude(item.getLatLonPoint().getLongitude());
                    position.setAddressName(item.getTitle());
                    position.setAddress(item.getTitle());
                    position.setCityName(item.getCityName());
                    position.setCityCode(item.getCityCode());
                    position.setProvinceName(item.getProvinceName());
                    // The qualified this is needed because the local variable named position
                    // shadows the field.
                    ChooseAddressPresenter2.this.position = position;
                    getView().showPosition(position);
                }

                @Override
                public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

                }
            });
        } catch (AMapException e) {
            // The failure is only printed; poiSearch then stays null.
            e.printStackTrace();
        }
    }
}
