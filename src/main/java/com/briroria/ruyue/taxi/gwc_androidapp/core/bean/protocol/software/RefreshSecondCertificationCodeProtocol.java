/*
 * Goes through the PassengerSoftRequest base and names the command RefreshSecondCertificationCode
 * for a RefreshSecondCertificationCodeRequest body. Everything else is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.software;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request.RefreshSecondCertificationCodeRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerSoftRequest;

public class RefreshSecondCertificationCodeProtocol extends PassengerSoftRequest<RefreshSecondCertificationCodeRequest> {

    @Override
    public String getCmd() {
        return "RefreshSecondCertificationCode";
    }

}
