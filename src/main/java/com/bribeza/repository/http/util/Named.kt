/*
 * Declares one contract: implementers supply a name as a String.
 */
package com.bribeza.repository.http.util

interface Named {
    fun name(): String
}
