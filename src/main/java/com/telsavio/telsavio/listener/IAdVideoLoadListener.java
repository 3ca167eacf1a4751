/*
 * Adds a start-of-load signal to the load success and failure callbacks.
 */
package com.telsavio.telsavio.listener;

public interface IAdVideoLoadListener extends IAdLoadListener {
    void onStartLoad();
}
