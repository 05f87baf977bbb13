/*
 * Wraps an AMap location client to take one fresh position fix and hand it to a PositionCallback.
 * The constructor builds the client and registers this object as its listener. requestLocation
 * sets up a single-shot request that wants an address and starts it. The SDK then calls
 * onLocationChanged, which copies the fix into a PositionInfo, or passes null on failure.
 * setCallback must be called before a result arrives, because onLocationChanged calls the callback
 * without checking it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.common.map.service;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.map.callback.PositionCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

public class LocationService
  implements AMapLocationListener
{
  private PositionCallback callback;
  /**
   * Stays null if the constructor throws, in which case stop and requestLocation return without
   * doing anything.
   */
  private AMapLocationClient client;

  public LocationService(Context context)
  {
    try
    {
      client = new AMapLocationClient(context);
      client.setLocationListener(this);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void stop()
  {
    if (this.client == null) {
      return;
    }
    this.client.stopLocation();
    // The client is stopped before it is destroyed.
    this.client.onDestroy();
  }

  public void setCallback(PositionCallback callback)
  {
    this.callback = callback;
  }

  public void requestLocation(AMapLocationClientOption.AMapLocationMode locationMode)
  {
    if (this.client == null) {
      return;
    }
    // A new option object is built for each request so earlier settings do not carry over, and a
    // null mode leaves the SDK's default mode in place.
    AMapLocationClientOption mOption = new AMapLocationClientOption();
    if (locationMode != null) {
      mOption.setLocationMode(locationMode);
    }
    // Asks for a single fix that prefers the most recent position and includes a reverse-geocoded
    // address.
    mOption.setOnceLocation(true);
    mOption.setNeedAddress(true);
    mOption.setOnceLocationLatest(true);
    this.client.setLocationOption(mOption);
    this.client.startLocation();
  }

  @Override
  public void onLocationChanged(AMapLocation location)
  {
    // Error code 0 is the success case, and a null location reports nothing at all.
    if ((location != null) && (location.getErrorCode() == 0))
    {
      PositionInfo info = new PositionInfo();
      info.setAltitude(location.getAltitude());
      info.setSpeed(location.getSpeed());
      info.setBearing(location.getBearing());
      info.setLatitude(location.getLatitude());
      info.setLongitude(location.getLongitude());
      if (!TextUtils.isEmpty(location.getAddress())) {
        // The province and city names are stripped out of the full address, so
        // "ProvinceCityDistrict Road" becomes "District Road"; the same shortened text fills both
        // the address and the address name.
        info.setAddress(location.getAddress().replace(location.getProvince(), "").replace(location.getCity(), ""));
        info.setAddressName(location.getAddress().replace(location.getProvince(), "").replace(location.getCity(), ""));
      }
      // Optional fields are set only when non-empty, so PositionInfo keeps its defaults otherwise.
      if (!TextUtils.isEmpty(location.getCityCode()))
        info.setCityCode(location.getCityCode());
      if (!TextUtils.isEmpty(location.getCity()))
        info.setCityName(location.getCity());
      if (!TextUtils.isEmpty(location.getProvince()))
        info.setProvinceName(location.getProvince());
      this.callback.onPosition(info);
    }
    else if (location != null)
    {
      // On failure the callback gets null first, then the code and info are logged, and the toast
      // appears only once privacy consent is granted.
      this.callback.onPosition(null);
      String errorTip = "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo();
      RyLog.e(errorTip);
      if(AppFacade.isPrivacyAllowed())
      ToastUtils.toast(errorTip);
    }
  }
}
