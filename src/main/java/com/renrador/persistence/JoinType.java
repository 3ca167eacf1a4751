package com.renrador.persistence;

/**
 * Specifies a type for a join.
 */
public enum JoinType {
    /**
     * Specifies that an inner join should be created.
     */
    INNER,
    /**
     * Specifies that a left outer join should be created.
     */
    LEFT,
    /**
     * Specifies that a right outer join should be created.
     */
    RIGHT,
    /**
     * Specifies that a full outer join should be created.
     */
    FULL,
}
