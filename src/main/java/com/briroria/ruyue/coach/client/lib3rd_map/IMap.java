package com.briroria.ruyue.coach.client.lib3rd_map;

import com.briroria.ruyue.coach.client.lib3rd_map.bean.MapMsg;
import com.briroria.ruyue.coach.client.lib3rd_map.geocode.IGeocodeSearch;

/**
 * Map service: set-up and address lookups.
 */
public interface IMap {

    void init(MapMsg msg);

    /**
     * A new searcher that turns coordinates into addresses.
     */
    IGeocodeSearch geocodeSearch();
}
