package com.renrador.persistence.spi;

/**
 * The lateral join style.
 */
public enum LateralStyle {

    /**
     * No lateral join support.
     */
    NONE,
    /**
     * Uses standard lateral joins (`INNER JOIN LATERAL (subquery) alias ON (predicate)`).
     */
    LATERAL,
    /**
     * Uses lateral apply (`CROSS/OUTER APPLY (subquery) alias`).
     */
    APPLY
}
