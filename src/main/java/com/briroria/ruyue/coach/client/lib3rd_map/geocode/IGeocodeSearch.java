package com.briroria.ruyue.coach.client.lib3rd_map.geocode;

import com.briroria.ruyue.coach.client.lib3rd_map.bean.EnumCoordType;

/**
 * Turns coordinates into addresses.
 */
public interface IGeocodeSearch {

    /**
     * Looks up the address at (latitude, longitude), taking places within radius metres.
     */
    void reGeocodeQuery(double latitude, double longitude, float radius, EnumCoordType coordType,
                        IReGeocodeSearchedCallback callback);

    /**
     * Stops the searcher: results of queries still running are dropped.
     */
    void destroy();
}
