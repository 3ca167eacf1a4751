/*
 * An unchecked exception holding the backend error code; for example, ResponseErrorException(5,
 * null) has the message "error 5: null".
 */
package com.bribeza.repository.http.model.common

class ResponseErrorException(val error: Int, msg: String?) : RuntimeException("error $error: $msg")
