/*
 * Lifecycle states: SocketMessageHandler starts its timer on BEGIN and finishes on END or CANCEL.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.common.socket;

public enum SocketStatus {
    DEFAULT,BEGIN,END,CANCEL
}
