// Stand-in for AMap (com.amap.api), whose SDK needs native libraries and AMap servers: plain Java, only the members the app calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LocalPoiData;
import com.amap.api.services.core.PoiItemV2;

/**
 * Reports the location set by the system properties gwc.location.lat and gwc.location.lng
 * (default: central Guangzhou), with the address of the nearest place in the local place file.
 */
public class AMapLocationClient {

    private static final double DEFAULT_LAT = 23.129163;
    private static final double DEFAULT_LNG = 113.264435;

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = currentLocation(option.isNeedAddress());
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    /**
     * Like the SDK, refuses to work until the privacy notice was shown and agreed to.
     */
    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("privacy compliance: call updatePrivacyShow and updatePrivacyAgree first");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /**
     * The configured position (not part of AMap's API; the map stand-in starts its camera here).
     */
    public static LatLng configuredLatLng() {
        return new LatLng(Double.parseDouble(System.getProperty("gwc.location.lat", String.valueOf(DEFAULT_LAT))),
                Double.parseDouble(System.getProperty("gwc.location.lng", String.valueOf(DEFAULT_LNG))));
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Delivers the first fix on the main thread; more follow every interval unless the option
     * asks for one fix only.
     */
    public void startLocation() {
        handler.removeCallbacks(locate);
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentLocation(boolean needAddress) {
        AMapLocation location = new AMapLocation("lbs");
        LatLng position;
        try {
            position = configuredLatLng();
        } catch (NumberFormatException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_INVALID_PARAMETER);
            location.setErrorInfo("bad gwc.location.lat/lng: " + e.getMessage());
            return location;
        }
        location.setLatitude(position.latitude);
        location.setLongitude(position.longitude);
        location.setTime(System.currentTimeMillis());
        location.setAccuracy(30f);
        if (needAddress) {
            PoiItemV2 near = LocalPoiData.nearest(position.latitude, position.longitude);
            if (near != null) {
                location.setProvince(near.getProvinceName());
                location.setCity(near.getCityName());
                location.setCityCode(near.getCityCode());
                location.setAddress(near.getProvinceName() + near.getCityName() + near.getAdName() + near.getSnippet());
            }
        }
        return location;
    }
}
