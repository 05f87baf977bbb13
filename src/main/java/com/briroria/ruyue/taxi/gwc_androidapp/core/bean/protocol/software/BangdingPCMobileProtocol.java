package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.software;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request.BangDingPCMobileRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerSoftRequest;

/**
 * Binds a PC login (scanned QR code) to this phone's account.
 */
public class BangdingPCMobileProtocol extends PassengerSoftRequest<BangDingPCMobileRequest> {

    @Override
    public String getCmd() {
        return "BangDingPCMobile";
    }
}
