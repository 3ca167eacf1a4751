package com.bribeza.base.auth;

/** Smallest form for the net branch; the merger's copy replaces it. */
public interface AuthStateListener {
    void onAuthStateChanged();
}
