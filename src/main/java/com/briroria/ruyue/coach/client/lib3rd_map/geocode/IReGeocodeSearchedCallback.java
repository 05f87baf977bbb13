package com.briroria.ruyue.coach.client.lib3rd_map.geocode;

import com.briroria.ruyue.coach.client.lib3rd_map.bean.ReGeocodeAddressMsg;

/**
 * Result of a coordinate-to-address lookup, on the main thread.
 */
public interface IReGeocodeSearchedCallback {

    void onSuccess(ReGeocodeAddressMsg msg);

    void onFail(int errorCode, String message);
}
