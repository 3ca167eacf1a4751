/*
 * A single callback that signals a request starting for the named ad unit.
 */
package com.telsavio.telsavio.listener;

import android.content.Context;

public interface IAdRequestListener {
    void startRequest(Context context, String adUnitName, String adUnitId);
}
