package com.zalteza.zapr.basesdk;

/**
 * This interface is to define all error codes used in
 * the SDK modules.
 * <p>
 * Each error code should have enough details / doc to understand at
 * which cases will that error be generated.
 */

public interface ErrorCodes {

    /**
     * Codes run 1000 to 1016 and reach callers as plain ints inside NetworkError, so renumbering
     * changes what existing handlers match.
     */
    public static final int UNKNOWN_ERROR = 1000;                      // Unknown Error / Default
    public static final int INVALID_PARAMS = 1001;                     // Invalid params
    public static final int NETWORK_ERROR = 1002;                      // Network error
    /**
     * RequestTask reports this for a SocketTimeoutException on connect or read.
     */
    public static final int TIMEOUT_ERROR = 1003;                      // Timeout error
    public static final int INVALID_REQUEST = 1004;                    // Invalid request / Invalid request url
    public static final int JSON_ERROR = 1005;                         // Error in JSON Serialization / deserialization
    public static final int IO_ERROR = 1006;                           // IO exception / File permission issue / Missing permission
    public static final int UNEXPECTED_ERROR = 1007;                   // Unexpected error
    public static final int FILE_NOT_FOUND = 1008;                     // File not found error
    /**
     * RequestTask reports this both for a null config or empty URL and for a
     * MalformedURLException.
     */
    public static final int INVALID_REQUEST_URL = 1009;                // Invalid request URL
    /**
     * Reported by RequestTask.run when cancellation was set, whatever the request's real outcome.
     */
    public static final int REQUEST_CANCELLED = 1010;                  // Request / Operation cancelled!
    public static final int BLOCKED = 1011;                            // Blocked
    public static final int WRONG_CREDENTIALS = 1012;                  // Wrong credentials
    public static final int SDK_STATE_INVALID = 1013;                  // SDK State : Invalid
    public static final int SDK_NOT_INITIALIZED = 1014;                // SDK Not initialized
    public static final int SSL_ERROR = 1015;                          // SSL Exception
    public static final int TOKEN_EXPIRED = 1016;                      // Token expired

}
