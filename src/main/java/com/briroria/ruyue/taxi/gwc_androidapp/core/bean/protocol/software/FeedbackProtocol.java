/*
 * Goes through the PassengerSoftRequest base and names the command Feedback for a FeedbackRequest
 * body. The rest is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.software;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request.FeedbackRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerSoftRequest;

public class FeedbackProtocol extends PassengerSoftRequest<FeedbackRequest> {

    @Override
    public String getCmd() {
        return "Feedback";
    }

}
