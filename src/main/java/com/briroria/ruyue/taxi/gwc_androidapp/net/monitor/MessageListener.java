/*
 * Callbacks for a message connection: connect, disconnect, error, and each command and content
 * pair received or sent.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.net.monitor;

public interface MessageListener {
    void onConnected();

    void onDisconnected();

    void onError(String error);

    void onMessageReceiver(String cmd, String content);

    void onMessageSend(String cmd, String content);

}
