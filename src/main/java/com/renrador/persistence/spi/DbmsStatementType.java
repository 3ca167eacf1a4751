package com.renrador.persistence.spi;

/**
 * A DBMS statement type which is used to determine the sql translation for common dbms dialects.
 */
public enum DbmsStatementType {

    /**
     * A select.
     */
    SELECT,
    /**
     * An insert
     */
    INSERT,
    /**
     * An update.
     */
    UPDATE,
    /**
     * a delete.
     */
    DELETE;
}
