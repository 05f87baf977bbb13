package com.briroria.ruyue.coach.client.lib_net.http;

/**
 * HTTP methods the net lib sends.
 */
public enum EnumRequest {
    GET,
    POST
}
