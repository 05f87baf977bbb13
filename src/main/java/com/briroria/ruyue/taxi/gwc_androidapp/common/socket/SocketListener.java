/*
 * Receiver contract for socket events: each incoming message bean, an error text, and SocketStatus
 * changes.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.common.socket;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.BaseSocketBean;

public interface SocketListener
{
  public abstract void onMessage(BaseSocketBean message);
  public abstract void onError(String message);
  public abstract void onStateChanged(SocketStatus state);
}
