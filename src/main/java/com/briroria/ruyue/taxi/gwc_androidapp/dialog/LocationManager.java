/*
 * Keeps one process-wide location service and a cache of the last known position. startLocation()
 * runs only after the user has allowed privacy access, creates the service on first use, and
 * requests a fix in the chosen accuracy mode. Each fix that arrives is serialized into shared
 * preferences and broadcast as a LocationChangeEvent on the default EventBus. getLocalMsg() reads
 * the cached position back, so callers get the last stored fix rather than waiting for a new one.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.dialog;

import android.content.Context;

import com.amap.api.location.AMapLocationClientOption;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.io.SerializeUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LocationChangeEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.map.callback.PositionCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.common.map.service.LocationService;

import org.greenrobot.eventbus.EventBus;

/**
 * 全局系统定位管理类
 */
public enum LocationManager {
    INSTANCE;

    private LocationService mLocationTask;
    /**
     * High accuracy is the default mode. A change through setLocationMode takes effect on the next
     * startLocation() call.
     */
    private AMapLocationClientOption.AMapLocationMode mLocationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;

    public void startLocation() {
        // Without the stored privacy consent, nothing is created or requested.
        boolean privateAllowed = (boolean) AppFacade.getSharePreference().get(R.string.ry_sp_user_allow_private, false);
        if (!privateAllowed) return;

        // The service is created lazily, with the application context, on the first allowed start.
        if (NullPointUtils.isEmpty(mLocationTask)) {
            init(AppFacade.getContext());
        }
        mLocationTask.requestLocation(mLocationMode);
    }

    public void destroyLocation() {
        mLocationTask.stop();
    }

    public PositionInfo getLocalMsg() {
        return getLocalMsg(false);
    }

    public void setLocationMode(AMapLocationClientOption.AMapLocationMode mode) {
        mLocationMode = mode;
    }

    public AMapLocationClientOption.AMapLocationMode getLocationMode() {
        return mLocationMode;
    }

    public PositionInfo getLocalMsg(boolean isLastTime) {
        String serializeMsg = (String) AppFacade.getSharePreference().get(R.string.ry_sp_location_serializable_msg, "");
        PositionInfo mPosition = null;
        if (!NullPointUtils.isEmpty(serializeMsg)) {
            mPosition = (PositionInfo) SerializeUtils.antiSerialize(serializeMsg);
        }

        // The cached value has already been read, so a refresh started here only affects later
        // calls, not this return value.
        if (isLastTime) {
            startLocation();
        }
        // Callers never receive null: a missing or empty cache yields a new, empty PositionInfo.
        if (NullPointUtils.isEmpty(mPosition)) {
            return new PositionInfo();
        }

        return mPosition;
    }

    synchronized public void init(Context context) {
        mLocationTask = new LocationService(context);
        mLocationTask.setCallback(new PositionCallback() {
            @Override
            public void onPosition(PositionInfo location) {
                boolean canMap;
                // An empty fix is not cached, so the previous stored position survives. It is
                // still broadcast, with status 0 instead of 1.
                if (!NullPointUtils.isEmpty(location)) {
                    canMap = true;
                    AppFacade.getSharePreference().put(R.string.ry_sp_location_serializable_msg, SerializeUtils.serialize(location));
                } else {
                    canMap = false;
                }
                EventBus.getDefault().post(new LocationChangeEvent(canMap ? 1 : 0, location));
            }
        });
    }
}
