package com.renrador.persistence;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The default keyset implementation for the case when no other is appropriate is to use an Object[] as target.
 *
 */
public class DefaultKeyset implements Keyset {

    private static final long serialVersionUID = 1L;

    /**
     * The object[] to get the values from.
     */
    private final Serializable[] tuple;

    /**
     * Basic constructor.
     *
     * @param tuple The object[] to get the values from.
     */
    public DefaultKeyset(Serializable[] tuple) {
        // The array is kept as given, not copied, so later changes to it alter equals and
        // hashCode.
        this.tuple = tuple;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal to any Keyset implementation whose tuple is deeply equal, not only to another
        // DefaultKeyset.
        return obj instanceof Keyset && Arrays.deepEquals(tuple, ((Keyset) obj).getTuple());
    }

    @Override
    public Serializable[] getTuple() {
        return tuple;
    }

    @Override
    public int hashCode() {
        // We know it is an Object[] so we call deepHashCode with this type instead of Object
        return 5 * 53 + Arrays.deepHashCode(tuple);
    }

}
