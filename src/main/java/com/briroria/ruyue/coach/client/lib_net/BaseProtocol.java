package com.briroria.ruyue.coach.client.lib_net;

import com.briroria.ruyue.coach.client.lib_net.http.EnumRequest;

/**
 * A request the net lib can send: the method and the address. Callbacks get it back as the
 * request their response belongs to.
 */
public abstract class BaseProtocol {

    public abstract EnumRequest getRequestMethod();

    public abstract String getBaseUrl();

    public abstract String getPath();
}
