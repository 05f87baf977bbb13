// Stand-in for AMap (com.amap.api), whose SDK needs native libraries and AMap servers: plain Java, only the members the app calls.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER, WALK, RIDE
}
