package com.briroria.ruyue.coach.client.lib_net;

import com.briroria.ruyue.coach.client.lib_net.http.HttpRequest;
import com.briroria.ruyue.coach.client.lib_net.http.HttpResponse;

/**
 * Debug hook that sees every request together with its response.
 */
public interface IMonitor {

    void onMonitorResponse(HttpRequest request, HttpResponse response);
}
