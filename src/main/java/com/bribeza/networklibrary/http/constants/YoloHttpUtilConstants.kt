/*
 * Holds the keys that select HTTP utilities, the request header names, and two checks. The checks
 * classify OkHttp logging lines as the start or the end of a request or response.
 */
package com.bribeza.networklibrary.http.constants

object YoloHttpUtilConstants {

    /** 普通HttpUtil的key ，通过 RetrofitUtil.get 拿到的 retrofit的key */
    const val YOLO_HTTP_KEY = "yolo_http_key"
    /** 带业务的HttpUtil的key，HttpUtil的key */
    const val YOLO_BUSINESS_HTTP_KEY = "yolo_business_http_key"

    /** Authorization 请求头的key */
    const val HEADER_AUTHORIZATION = "Authorization"
    /** YoloAuth 请求头的key */
    const val HEADER_X_YOLO_AUTH = "X-Yolo-Auth"
    /** xToken 请求头的key */
    const val HEADER_X_TOKEN = "x-token"

    /**
     * Matches "--> POST /path" on the request side and "<-- 200 OK" on the response side, anywhere
     * in the message.
     */
    fun isHttpStart(message: String) = (message.contains(Regex("--> ${HTTP_METHOD}"))
            || message.contains(Regex("<-- ${HTTP_CODE}")))

    /**
     * "--> END PUT" or "<-- END HTTP" mark the end of a logged request or response.
     */
    fun isHttpEnd(message: String) = (message.contains(Regex("--> END ${HTTP_METHOD}"))
            || message.contains("<-- END HTTP"))

    private const val HTTP_METHOD = "(GET|POST|HEAD|DELETE|PUT|PATCH|MOVE|REPORT|PROPPATCH)"

    private const val HTTP_CODE = "[0-9]+"

    const val HTTP_TAG = "yolo_http_tag"
}
