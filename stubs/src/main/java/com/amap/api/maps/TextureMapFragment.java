// Stand-in for AMap (com.amap.api), whose SDK needs native libraries and AMap servers: plain Java, only the members the app calls.
package com.amap.api.maps;

/**
 * The texture-view flavour of the map fragment; the same plain view here.
 */
public class TextureMapFragment extends MapFragment {
}
