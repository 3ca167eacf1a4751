package com.renrador.persistence.spi;

/**
 * The state of a modification, either before or after it was applied.
 */
public enum DbmsModificationState {

    /**
     * The old state of a modification.
     */
    OLD,
    /**
     * The new state of a modification.
     */
    NEW;
}
