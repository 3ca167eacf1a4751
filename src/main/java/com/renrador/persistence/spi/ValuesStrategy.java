package com.renrador.persistence.spi;

/**
 * The strategies for how multi-row values should be translated.
 */
public enum ValuesStrategy {

    /**
     * The standard <code>VALUES</code> clause.
     */
    VALUES,
    /**
     * Also known as <code>FROM DUAL</code> based translation.
     */
    SELECT_VALUES,
    /**
     * A <code>SELECT FROM ... UNION ALL ...</code> based translation.
     */
    SELECT_UNION
}
