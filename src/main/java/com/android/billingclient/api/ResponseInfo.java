/*
 * Holds an int response code and an optional debug message, both fixed at construction and read
 * back through getters.
 */
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A response code together with a message.
 */
@PathCursorRotation
public final class ResponseInfo {
    private final int responseCode;
    @Nullable
    private final String debugMessage;

    /**
     * The message may be null, and getDebugMessage returns it exactly as given.
     */
    public ResponseInfo(int responseCode, @Nullable String message) {
        this.responseCode = responseCode;
        this.debugMessage = message;
    }

    /**
     * Returns the response code.
     */
    public int getResponseCode() {
        return responseCode;
    }

    @Nullable
    public String getDebugMessage() {
        return debugMessage;
    }

    /**
     * With SOURCE retention, this annotation is dropped from compiled classes, so only its int
     * constants remain.
     */
    @Retention(RetentionPolicy.SOURCE)
    @PathCursorRotation
    public @interface Kind {
        int Conclave = 0;
        int RingResizeConjugate = 1;
    }
}
