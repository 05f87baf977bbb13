/*
 * Shows a chosen point on the map: the address name in a label, an address text as the page title,
 * and the camera moved to a position. The constructor adds a MainMapView sub-view, and the
 * presenter hands over the AMap through setMap. moveCamera animates only once that map is stored.
 * The two clickable views pass their clicks to the presenter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.mvp.view.MainMapView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.LoadingContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.MapContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.ChooseAddressPresenter2;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

/**
 * 地图选点页面
 *
 */
public class MapSelectionView extends BaseTitleView< LoadingContract > implements MapContract {

    @BindView( R.id.ry_tv_address_name )
    TextView mRyTvAddressName;

    @BindView( R.id.ry_iv_location )
    ImageView mRyIvLocation;

    @BindView( R.id.ry_tv_ensure )
    TextView mRyTvEnsure;

    /**
     * Null until setMap is called.
     */
    private AMap aMap;

    public MapSelectionView( @NonNull HostContext hostContext ){
        super(hostContext);
        // The map view is added as a sub-view at construction, before any presenter call can reach
        // this view.
        getSubViews().add(new MainMapView(getHostContext()));
    }

    @Override
    protected ChooseAddressPresenter2 createPresenter( ) {
        return new ChooseAddressPresenter2(getHostContext(), this);
    }

    @Override
    public void initTitleBar( View rootView ) {
        // Both click handlers only call into the presenter; this view keeps no state of its own
        // for them.
        mRyIvLocation.setOnClickListener(new SingleClickListener(){
            @Override
            public void onSingleClick( View v ) {
                getPresenter().hideLoading();
            }
        });
        mRyTvEnsure.setOnClickListener(new SingleClickListener(){
            @Override
            public void onSingleClick( View v ) {
                getPresenter().showRetry();
            }
        });
    }

    @Override
    public void setMap( AMap map ) {
        this.aMap = map;
    }

    @Override
    public void moveCamera( PositionInfo position,float zoom ) {
        // The update is built from the position's latitude and longitude and the given zoom before
        // the map is checked. The position must therefore be non-null even when no map is set.
        CameraUpdate cameraUpdate =
                CameraUpdateFactory.newLatLngZoom(new LatLng(position.getLatitude(),
                        position.getLongitude()), zoom);
        // If setMap has not run yet, the move is dropped rather than kept, so a later setMap does
        // not replay it.
        if (!NullPointUtils.isEmpty(aMap)) {
            aMap.animateCamera(cameraUpdate);
        }
    }

    @Override
    public void showPosition( PositionInfo position ) {
        mRyTvAddressName.setText(position.getAddress());

    }

    /**
     * The address text becomes the page title, while showPosition writes the position's address
     * into the address label.
     */
    @Override
    public void showAddressText( String addressText ) {
        topView.setTitle(addressText);
    }
}
