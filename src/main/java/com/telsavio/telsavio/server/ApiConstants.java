/*
 * Holds the error code that ApiResponse.isSuccess treats as a success.
 */
package com.telsavio.telsavio.server;

public class ApiConstants {
    public static final int CODE_SUCCESS = 0;
}
