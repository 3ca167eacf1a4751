package com.renrador.persistence;

import java.io.Serializable;

/**
 * A keyset represents the key information contained in a tuple.
 * A keyset may be used to continue paginated query results.
 */
@SuppressWarnings("serial")
public interface Keyset extends Serializable {

    /**
     * Returns the internal data structure that contains the restrictive values.
     *
     * @return Internal data structure that contains the restrictive values.
     */
    public Serializable[] getTuple();

}
