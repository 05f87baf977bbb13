/*
 * Converts an AMap search-service LatLonPoint into a map-model LatLng with the same latitude and
 * longitude.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.common.map.util;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class LatLngUtils
{
  public static LatLng toLatLng(LatLonPoint point)
  {
    return new LatLng(point.getLatitude(), point.getLongitude());
  }
}
