/*
 * Times one HTTPS request to the configured business host and reports the outcome. testConnection
 * runs a single test on the IO dispatcher, reports it, then hands the result to an optional
 * callback on the main thread. customTestConnection waits five seconds, runs five tests one after
 * another and reports the success count and the average time of the successful ones. Both go
 * through requestTest. It checks connectivity, times one uncached, non-redirecting request, and
 * treats 200 or 204 as success.
 */
package com.github.shadowsocks.net

import android.content.Context
import android.os.Build
import android.os.SystemClock
import androidx.annotation.WorkerThread
import com.bribeza.networklibrary.initializer.config.HttpConfigManager
import com.github.shadowsocks.LoopSlidingHeadline.PanesInvertThumbnail.HomeHttpsTestReporter
import com.github.shadowsocks.LoopSlidingHeadline.PanesInvertThumbnail.HttpsTestReporter
import com.github.shadowsocks.utils.isNetworkConnected
import com.github.shadowsocks.utils.withConnection
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object HttpsTester {

    private const val TEST_URL = "https://cp.cloudflare.com"
    /**
     * Milliseconds, applied separately to connect and read, so one test can take about twenty
     * seconds before failing.
     */
    private const val CONNECT_TIMEOUT = 10 * 1000
    private const val READ_TIMEOUT = 10 * 1000

    @JvmStatic
    val testUrl: String
        get() = HttpConfigManager.businessHost

    /**
     * result is 0 for success and 1 for failure, elapsed is in milliseconds, and code is 0 when no
     * HTTP status was obtained.
     */
    class TestResult(
        val result: Int,
        val elapsed: Long,
        val msg: String?,
        val code: Int
    )

    private fun contentLength(c: URLConnection) = if (Build.VERSION.SDK_INT >= 24) {
        c.contentLengthLong
    } else {
        c.contentLength.toLong()
    }

    fun testConnection(context: Context, callback: ((result: TestResult) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            val testResult = requestTest(context, testUrl)
            HomeHttpsTestReporter.reportHomeHttpsTest(
                context,
                testUrl,
                testResult.result,
                testResult.elapsed,
                testResult.msg,
                testResult.code
            )
            val resultInfo = "url = $testUrl, result = ${testResult.result}, elapsed = ${testResult.elapsed}, code = ${testResult.code}, msg = ${testResult.msg}"
            // The report is sent even when callback is null; only the callback is moved to the
            // main thread.
            GlobalScope.launch(Dispatchers.Main) {
                callback?.invoke(testResult)
            }
        }
    }

    fun customTestConnection(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            // wait a while before testing
            delay(5 * 1000)
            val testResults = mutableListOf<TestResult>()
            var testCount = 5
            // The post-decrement runs the loop body with 5, 4, 3, 2 and 1, so exactly five
            // sequential requests are made.
            while (testCount-- > 0) {
                testResults.add(requestTest(context, testUrl))
            }
            val successTestResults = testResults.filter { it.result == 0 }
            val result = if (successTestResults.isNotEmpty()) 0 else 1
            var totalElapsed = 0L
            successTestResults.forEach { totalElapsed += it.elapsed }
            // Only successes count: successes of 120 ms and 180 ms average to 150 ms. With no
            // success, result is 1 and the average is 0.
            val averageElapsed = if (successTestResults.isNotEmpty()) {
                totalElapsed / successTestResults.size
            } else {
                0L
            }
            HttpsTestReporter.reportHttpsTest(
                context,
                testUrl,
                result,
                averageElapsed,
                testResults.size,
                successTestResults.size,
                "",
                0
            )
        }
    }

    @WorkerThread
    suspend fun requestTest(context: Context, url: String): TestResult {
        // first try network accessible
        if (!isNetworkConnected(context)) {
            // No request is made here, so elapsed and code are both 0.
            return TestResult(1, 0, "network is not connected", 0)
        }
        return (URL(url).openConnection() as HttpURLConnection).run {
            setRequestProperty("User-Agent", "Android")
            setRequestProperty("Connection", "close")
            // A 3xx reply is not followed, so it counts as a failure with its own status code.
            instanceFollowRedirects = false
            useCaches = false
            connectTimeout = CONNECT_TIMEOUT
            readTimeout = READ_TIMEOUT
            val startTime = SystemClock.elapsedRealtime()
            withConnection {
                try {
                    // Reading responseCode blocks through connect, TLS and the status line, so
                    // elapsed covers these but not the body.
                    val code = responseCode
                    val msg = responseMessage
                    val elapsed = SystemClock.elapsedRealtime() - startTime
                    if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_NO_CONTENT) {
                        TestResult(1, elapsed, msg, code)
                    } else {
                        TestResult(0, elapsed, msg, code)
                    }
                } catch (e: Throwable) {
                    val elapsed = SystemClock.elapsedRealtime() - startTime
                    TestResult(1, elapsed, e.message, 0)
                } finally {
                    disconnect()
                }
            }
        }
    }
}
