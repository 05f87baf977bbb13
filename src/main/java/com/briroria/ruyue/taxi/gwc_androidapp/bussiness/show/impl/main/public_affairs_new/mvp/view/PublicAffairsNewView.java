/*
 * Drives the public-affairs home screen: the trips, audit, dispatch and location buttons, a
 * before-use-car layout that swaps with one of three order-form layouts, and camera moves on a
 * map. PublicAffairsPresenter calls in through MapPositionContract. Button taps call back into
 * that presenter or, for trips, into the MenuListView contract. Views are bound in initViews from
 * onViewCreated and the map arrives through setMap, so both must happen before the update and
 * camera methods run.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MapControlView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MenuListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar.PublicAffairsPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.LoadingViewContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.MapPositionContract;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;

import sdk.client.lib.common.mvp.base.host.HostContext;

import app.ui.click.SingleClickListener;

public class PublicAffairsNewView extends BaseWaitView<LoadingViewContract>
        implements MapPositionContract {
    private ImageView myTripsButton;
    private ImageView auditButton;
    private ImageView dispatchButton;

    /**
     * Supplied by setMap. zoomToRoute and setTripsVisible use it without a null check;
     * moveCameraTo skips the move when it is missing.
     */
    private AMap map;

    private LinearLayout beforeUseCarRoot;
    private LinearLayout useCarRoot;
    private LinearLayout useSocialCarRoot;
    private LinearLayout useLawCarRoot;

    public PublicAffairsNewView(@NonNull HostContext context) {
        super(context);

        getSubViews().add(new UseCarDetailsView(context));
        getSubViews().add(new UseSocialCarView(context));
        getSubViews().add(new UseLawCarView(context));
    }

    /**
     * Runs once from onViewCreated. Every button and layout field is null before then, so
     * presenter calls to the setters must come after view creation.
     */
    private void initViews(View view) {
        this.myTripsButton = (ImageView) view.findViewById(R.id.ry_iv_my_trips);
        this.myTripsButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The trips button refreshes the menu through the MenuListView contract found by
                // the view manager, not through this view's presenter.
                getViewManager().getContract(MenuListView.class).refreshMenu();
            }
        });

        this.auditButton = (ImageView) view.findViewById(R.id.ry_iv_audit);
        this.auditButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onClickUnauditedOrder();
            }
        });

        this.dispatchButton = (ImageView) view.findViewById(R.id.ry_iv_dispatch);
        this.dispatchButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onClickArtificialOrder();
            }
        });

        view.findViewById(R.id.ry_iv_location).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onRefreshMap();
            }
        });

        this.beforeUseCarRoot = (LinearLayout) view.findViewById(R.id.ry_ll_before_use_car_root);
        this.useCarRoot = (LinearLayout) view.findViewById(R.id.ry_ll_use_car_root);
        this.useSocialCarRoot = (LinearLayout) view.findViewById(R.id.ry_ll_use_social_car_root);
        this.useLawCarRoot = (LinearLayout) view.findViewById(R.id.ry_ll_use_law_car_root);
    }

    @Override
    protected PublicAffairsPresenter createPresenter() {
        return new PublicAffairsPresenter(getHostContext(), this);
    }

    @Override
    public void updateUseCarLayout(boolean state, int varietyId) {
        // true hides the before-use-car layout and shows the form for varietyId; for example, 2
        // shows the social-car form. false restores the before layout and hides all three forms.
        if (state) {
            beforeUseCarRoot.setVisibility(View.GONE);
            // Show the layout matching the selected use-car type
            switch (varietyId) {
                case 1:
                    useCarRoot.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    useSocialCarRoot.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    useLawCarRoot.setVisibility(View.VISIBLE);
                    break;
                // Ids other than 1, 2 and 6 still hide the before layout but show no form.
                default:
                    break;
            }
        } else {
            beforeUseCarRoot.setVisibility(View.VISIBLE);

            useCarRoot.setVisibility(View.GONE);
            useSocialCarRoot.setVisibility(View.GONE);
            useLawCarRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateDispatchIcon(int count) {
        // Any positive count switches to the "new" dispatch drawable; zero or a negative count
        // uses the plain one.
        if (count > 0) {
            dispatchButton.setImageResource(R.drawable.ry_main_dispatch_new);
        } else {
            dispatchButton.setImageResource(R.drawable.ry_main_dispatch);
        }
    }

    @Override
    public void setAuditVisible(boolean visible) {
        if (visible) {
            auditButton.setVisibility(View.VISIBLE);
        } else {
            auditButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDispatchVisible(boolean visible) {
        if (visible) {
            dispatchButton.setVisibility(View.VISIBLE);
        } else {
            dispatchButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void zoomToRoute(PositionInfo startPosition, PositionInfo endPosition) {
        // Returns before posting when NullPointUtils reports the positions empty, so no delayed
        // camera move is queued.
        if (NullPointUtils.isEmpty(startPosition, endPosition)) return;

        // A Handler built with no argument posts to the calling thread's Looper. The bounds zoom
        // runs after the 500 ms wait rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The bounds cover just the start and end points. The four margins (80, 80, 200
                // and 320 dp) are converted to pixels, so they scale with screen density.
                LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                boundsBuilder.include(new LatLng(startPosition.getLatitude(), startPosition.getLongitude()));
                boundsBuilder.include(new LatLng(endPosition.getLatitude(), endPosition.getLongitude()));

                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(),
                        DecimalFormatUtil.dpToPx(getActivityContext(), 80.0F),
                        DecimalFormatUtil.dpToPx(getActivityContext(), 80.0F),
                        DecimalFormatUtil.dpToPx(getActivityContext(), 200.0F),
                        DecimalFormatUtil.dpToPx(getActivityContext(), 320.0F));
                map.animateCamera(cameraUpdate);
            }
        }, 500);
    }

    @Override
    public void setTripsVisible(boolean visible) {
        if (visible) {
            myTripsButton.setVisibility(View.GONE);
            auditButton.setVisibility(View.GONE);
        } else {
            myTripsButton.setVisibility(View.VISIBLE);
            auditButton.setVisibility(View.VISIBLE);
        }
        // On both branches, after the buttons are toggled, the map is cleared and MapControlView
        // is told to enable the map.
        map.clear();
        getViewManager().getContract(MapControlView.class).setMapEnabled(true);
    }

    @Override
    public void setMap(AMap aMap) {
        map = aMap;
    }

    @Override
    public void updateAuditIcon(int attentionId) {
        // A positive id selects the "new" audit drawable; zero or below uses the plain one.
        if (attentionId > 0) {
            auditButton.setImageResource(R.drawable.ry_main_audit_new);
        } else {
            auditButton.setImageResource(R.drawable.ry_main_audit);
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        // super runs first, so the base view finishes its setup before initViews binds the buttons
        // and layouts.
        super.onViewCreated(savedInstanceState, view);
        initViews(view);
    }

    @Override
    public void moveCameraTo(PositionInfo currentPosition, float zoom) {
        // currentPosition must be non-null because its coordinates are read before the map check.
        // A missing map only skips the animation.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                new LatLng(currentPosition.getLatitude(), currentPosition.getLongitude()), zoom);

        if (!NullPointUtils.isEmpty(map)) {
            map.animateCamera(cameraUpdate);
        }
    }
}
