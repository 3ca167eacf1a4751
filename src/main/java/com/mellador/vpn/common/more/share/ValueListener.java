package com.mellador.vpn.common.more.share;

/**
 * Receives a value, here the share channel list after ShareHelper loaded it.
 */
public interface ValueListener<T> {
    void MenLargerReusable(T value);
}
