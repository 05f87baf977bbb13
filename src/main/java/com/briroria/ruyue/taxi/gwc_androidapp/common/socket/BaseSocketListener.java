/*
 * Abstract SocketListener base with no members, extended by socket message handlers.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.common.socket;

public abstract class BaseSocketListener
  implements SocketListener
{
}
