// Stand-in for AMap (com.amap.api), whose SDK needs native libraries and AMap servers: plain Java, only the members the app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * A camera change; apply gives the new position from the current one and the map size.
 */
public abstract class CameraUpdate {

    abstract CameraPosition apply(CameraPosition current, int width, int height);
}
