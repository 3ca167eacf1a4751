/*
 * Holds the header names and tag/key strings for the HTTP client, plus checks that find the start
 * and end lines of an OkHttp log block.
 */
package LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.SwashLengthProviders

object HttpUtilConstants{
    const val TAG = "yolo_http_tag"
    const val KEY = "yolo_http_key"

    const val AUTHORIZATION = "Authorization"
    const val X_TOKEN = "x-token"
    const val X_YOLO_AUTH = "X-Yolo-Auth"

    //----------    logging start---------------
    private const val HTTP_METHODS = "(GET|POST|HEAD|DELETE|PUT|PATCH|MOVE|REPORT|PROPPATCH)"
    private const val DIGITS = "[0-9]+"

    fun isEndLine(message: String): Boolean {
        // True for a request end such as "--> END POST" or a response end "<-- END HTTP"; the
        // regex is built anew on every call.
        return Regex("--> END $HTTP_METHODS").containsMatchIn(message) || message.contains("<-- END HTTP")
    }

    fun isStartLine(message: String): Boolean {
        // Matches "--> GET" request starts or "<-- 200" response starts; "--> END" fails the first
        // regex because END is not in the method list.
        return Regex("--> $HTTP_METHODS").containsMatchIn(message) || Regex("<-- $DIGITS").containsMatchIn(message)
    }
    //----------    logging end---------------
}
