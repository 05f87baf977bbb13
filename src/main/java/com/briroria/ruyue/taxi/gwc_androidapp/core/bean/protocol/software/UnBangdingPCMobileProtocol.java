/*
 * Goes through the PassengerSoftRequest base with an UnBangDingPCMobileRequest body. The command
 * keeps the BangDing spelling, unlike the class name.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.software;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request.UnBangDingPCMobileRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerSoftRequest;

public class UnBangdingPCMobileProtocol extends PassengerSoftRequest<UnBangDingPCMobileRequest> {

    @Override
    public String getCmd() {
        return "UnBangDingPCMobile";
    }

}
