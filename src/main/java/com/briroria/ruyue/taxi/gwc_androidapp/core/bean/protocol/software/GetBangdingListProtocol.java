/*
 * Goes through the PassengerSoftRequest base with a GetBangDingListRequest body. The command is
 * spelled GetBangDingList, unlike the class name, and is sent as written.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.software;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request.GetBangDingListRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerSoftRequest;

public class GetBangdingListProtocol extends PassengerSoftRequest<GetBangDingListRequest> {

    @Override
    public String getCmd() {
        return "GetBangDingList";
    }

}
