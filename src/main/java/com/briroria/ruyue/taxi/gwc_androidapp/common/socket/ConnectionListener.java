/*
 * Callback pair for a connection being established and being lost.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.common.socket;

public abstract interface ConnectionListener
{
  public abstract void onConnected();
  public abstract void onDisconnected();
}
