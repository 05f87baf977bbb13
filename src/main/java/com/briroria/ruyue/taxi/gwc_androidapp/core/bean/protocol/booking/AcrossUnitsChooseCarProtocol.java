/*
 * Names the command AcrossUnitsChooseCar for an AcrossUnitsChooseCarRequest body; everything
 * except the command name is inherited from PassengerOrderRequest.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.AcrossUnitsChooseCarRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class AcrossUnitsChooseCarProtocol extends PassengerOrderRequest<AcrossUnitsChooseCarRequest> {

    @Override
    public String getCmd() {
        return "AcrossUnitsChooseCar";
    }

}
