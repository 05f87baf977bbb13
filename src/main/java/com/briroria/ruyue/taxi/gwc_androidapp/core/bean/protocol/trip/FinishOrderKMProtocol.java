/*
 * Sends a BaseOrderRequest under the command FinishOrderKM. Only the command string separates it
 * from the other BaseOrderRequest trip commands.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.BaseOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class FinishOrderKMProtocol extends PassengerOrderRequest<BaseOrderRequest> {

    @Override
    public String getCmd() {
        return "FinishOrderKM";
    }

}
