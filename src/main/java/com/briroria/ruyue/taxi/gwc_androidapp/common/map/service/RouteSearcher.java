/*
 * Runs asynchronous AMap driving-route searches and reduces the first returned path to a distance
 * in kilometres and a duration in minutes for a RouteCallback. Callers take the shared instance
 * from getInstance, set a callback, then call searchDriveRoute or searchDriveRouteVia. The SDK
 * later calls onDriveRouteSearched on this listener. The callback lives on the shared instance, so
 * the last setCallback wins until clearCallback runs. Bus, ride and walk results are ignored.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.common.map.service;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class RouteSearcher
  implements RouteSearch.OnRouteSearchListener
{
  private static RouteSearcher instance;
  private RouteSearcher.RouteCallback callback;
  private RouteSearch routeSearch;

  public RouteSearcher(Context context)
  {
    try
    {
      routeSearch = new RouteSearch(context);
      routeSearch.setRouteSearchListener(this);
    } catch (AMapException e) {
      e.printStackTrace();
    }
  }

  public static RouteSearcher getInstance(Context context) {
    // The shared instance is rebuilt when it is absent or when its RouteSearch failed to construct
    // and stayed null.
    if (instance == null || instance.routeSearch == null) {
      instance = new RouteSearcher(context);
    }
    return instance;
  }

  public void clearCallback() {
    this.callback = null;
  }

  public void searchDriveRoute(double startLat, double startLng, double endLat, double endLng) {
    searchDriveRouteVia(startLat, startLng, endLat, endLng, null);
  }

  public void searchDriveRouteVia(double startLat, double startLng, double endLat, double endLng, ArrayList<LatLonPoint> via) {
    // A negative coordinate skips the search silently with no callback, while zero is accepted.
    if ((startLat >= 0.0D) && (startLng >= 0.0D) && (endLat >= 0.0D) && (endLng >= 0.0D))
    {
      RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(startLat, startLng), new LatLonPoint(endLat, endLng));

      // Uses strategy 0 with optional via points, no avoid areas and an empty avoid-road string.
      RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, via, null, "");
      routeSearch.calculateDriveRouteAsyn(query);
    }
  }

  public void setCallback(RouteSearcher.RouteCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public void onBusRouteSearched(BusRouteResult busRouteResult, int i)
  {
  }

  @Override
  public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int error)
  {
    // On success, a null result or path list only toasts failure, and a missing callback drops the
    // result silently.
    if (error == AMapException.CODE_AMAP_SUCCESS) {
      if ((driveRouteResult != null) && (driveRouteResult.getPaths() != null)) {
        if (this.callback != null) {
          List<DrivePath> paths = driveRouteResult.getPaths();
          DrivePath drivePath = null;
          float distance = 0.0F;
          int duration = 0;
          // An empty path list still calls back, with a null path, 0 km and 0 minutes.
          if (paths.size() > 0) {
            drivePath = paths.get(0);
            // Converts metres to km and seconds to whole minutes, truncating the minutes: 12345 m
            // and 1530 s give 12.345 km and 25 min, and the distance then passes through
            // DecimalFormatUtil.format before the callback.
            distance = drivePath.getDistance() / 1000.0F;
            duration = (int)(drivePath.getDuration() / 60L);
          }
          this.callback.onRouteCalculated(drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos(), DecimalFormatUtil.format(distance), duration);
        }
      }
      else
        ToastUtils.toast("路径规划失败");
    }
    else {
      // Any non-success code toasts and logs the raw code.
      ToastUtils.toast("路径规划失败");
      RyLog.e(error + "");
    }
  }

  @Override
  public void onRideRouteSearched(RideRouteResult rideRouteResult, int i)
  {
  }

  @Override
  public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i)
  {
  }

  /**
   * Receives the first path along with the query's endpoints, and the distance and minutes are
   * derived from that path.
   */
  public interface RouteCallback
  {
    void onRouteCalculated(DrivePath drivePath, LatLonPoint start, LatLonPoint end, float distanceKm, int durationMinutes);
  }
}
