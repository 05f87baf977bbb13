/*
 * Uses the DriverOrderRequest base and names the command UploadOrderPic for an
 * UploadOrderPicRequest body. The rest is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.UploadOrderPicRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOrderRequest;

public class UploadOrderPicProtocol extends DriverOrderRequest<UploadOrderPicRequest> {

    @Override
    public String getCmd() {
        return "UploadOrderPic";
    }

}
