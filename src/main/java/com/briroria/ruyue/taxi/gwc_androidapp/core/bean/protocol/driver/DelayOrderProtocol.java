/*
 * Uses the DriverOrderRequest base rather than the passenger one. It names the command DelayOrder
 * for a DelayOrderRequest body.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.DelayOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOrderRequest;

public class DelayOrderProtocol extends DriverOrderRequest<DelayOrderRequest> {

    @Override
    public String getCmd() {
        return "DelayOrder";
    }

}
