/*
 * Single process-wide relay that forwards each MessageListener callback to one proxy listener
 * installed with initMonitor. Until a proxy is set, or after null is passed, getProxy lazily
 * creates a listener whose methods do nothing, so callers can report events without checking for a
 * listener.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.net.monitor;

public enum  MessageMonitor implements MessageListener{

    INSTANCE;

    private MessageListener mProxy;

    private MessageListener getProxy(){
        if (mProxy == null)
            mProxy = new MessageListener(){
                @Override
                public void onConnected() {

                }

                @Override
                public void onDisconnected() {

                }

                @Override
                public void onError(String error) {

                }

                @Override
                public void onMessageReceiver(String cmd, String content) {

                }

                @Override
                public void onMessageSend(String cmd, String content) {

                }
            };
        return mProxy;
    }

    /**
     * Replaces the current proxy, so later callbacks go to the new one; passing null means a fresh
     * no-op listener is created on the next call.
     */
    public void initMonitor(MessageListener proxy){
        mProxy = proxy;
    }

    @Override
    public void onConnected() {
        getProxy().onConnected();
    }

    @Override
    public void onDisconnected() {
        getProxy().onDisconnected();
    }

    @Override
    public void onError(String error) {
        getProxy().onError(error);
    }

    @Override
    public void onMessageReceiver(String cmd, String content) {
        getProxy().onMessageReceiver(cmd,content);
    }

    @Override
    public void onMessageSend(String cmd, String content) {
        getProxy().onMessageSend(cmd,content);
    }
}
