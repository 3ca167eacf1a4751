package com.renrador.persistence.spi;

/**
 * The _ALL variants keep duplicate elements; the plain variants return each distinct value once.
 */
public enum SetOperationType {
    /**
     * Set union based on element values.
     */
    UNION,
    /**
     * Multiset union based on element values.
     */
    UNION_ALL,
    /**
     * Set intersection based on element values.
     */
    INTERSECT,
    /**
     * Multiset intersection based on element values.
     */
    INTERSECT_ALL,
    /**
     * Set difference based on element values.
     */
    EXCEPT,
    /**
     * Multiset difference based on element values.
     */
    EXCEPT_ALL,
}
