package com.briroria.ruyue.coach.client.lib3rd_map.bean;

/**
 * Coordinate system of a point handed to the map service.
 */
public enum EnumCoordType {
    /**
     * AMap (GCJ-02) coordinates, as read from the AMap camera.
     */
    AMAP
}
