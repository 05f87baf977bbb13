/*
 * Goes through the PassengerSoftRequest base and names the command GetDictionary for a
 * GetDictionaryRequest body. The rest is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.software;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request.GetDictionaryRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerSoftRequest;

public class GetDictionaryProtocol extends PassengerSoftRequest<GetDictionaryRequest> {

    @Override
    public String getCmd() {
        return "GetDictionary";
    }

}
