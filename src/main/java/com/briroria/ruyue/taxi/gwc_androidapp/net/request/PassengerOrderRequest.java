/*
 * Request base for the passenger order endpoint; the path is prefixed with /AppInterface when the
 * base URL contains either marker string.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.net.request;

public abstract class PassengerOrderRequest<T> extends BaseRequest2<T> {
    @Override
    public String getPath() {
        String base = getBaseUrl().contains("rygwctest")||getBaseUrl().contains("gcglpt")?"/AppInterface":"";
        return base+"/Management/Passenger/PassengerOrderManagement.ashx";
    }
}
