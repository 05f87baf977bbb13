package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol;

/**
 * The callback protocols are usually sent with; it behaves exactly as {@link ResponseCallback}.
 *
 * @param <T> the envelope type the response is parsed into
 */
public abstract class ProtocolCallback<T> extends ResponseCallback<T> {
}
