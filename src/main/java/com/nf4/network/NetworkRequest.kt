/*
 * Sends HTTP requests to a server and a settings endpoint, and turns the replies into `Setting`,
 * `MessageResponse` or `KeyResponse` objects. `initialize` must run first: it stores the URLs,
 * timeout, retry count and user id in companion fields and builds the shared client. Each request
 * function builds its URL with `createRequestUrl` and sends it through `request`, which applies
 * the timeout and retry rules. The plain-text body then goes to `parseResponse`. The settings call
 * instead decodes a JSON body and takes its timestamp from the `Date` header.
 */
package com.nf4.network

import com.nf4.enums.LogLevel
import com.nf4.enums.Opcode
import com.nf4.model.KeyResponse
import com.nf4.model.MessageResponse
import com.nf4.model.Response
import com.nf4.model.Setting
import com.nf4.utils.Logger
import com.nf4.utils.Utils

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.prepareRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.serialization.kotlinx.json.json

import java.net.URI
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json

import okhttp3.HttpUrl

internal class NetworkRequest {
    companion object {
        /**
         * Placeholder until `initialize` runs; it has no JSON content negotiation, so
         * `body<Setting>()` needs the client that `initialize` builds.
         */
        private var client: HttpClient = HttpClient()
        private var serverUrl: String = ""
        private var settingUrl: String = ""
        /**
         * In milliseconds. It serves both as OkHttp's connect timeout and as the per-attempt
         * coroutine timeout; zero turns off the coroutine timeout in `request`.
         */
        private var networkTimeout: Long = 3000
        /**
         * Extra attempts after the first one, so zero means a single attempt.
         */
        private var retryCount: Int = 0
        private var userId: String? = null

        /**
         * Unknown JSON fields are skipped, so extra fields in the settings payload do not make
         * decoding fail.
         */
        private val jsonParser = Json {
            ignoreUnknownKeys = true
        }

        fun initialize(serverUrl: String, settingUrl: String, networkTimeout: Long, retryCount: Int, userId: String? = null) {
            this.serverUrl = serverUrl
            this.settingUrl = settingUrl
            this.networkTimeout = networkTimeout
            this.retryCount = retryCount
            this.userId = userId
            // Replaces any earlier client; the connect timeout limits only connection setup, while
            // `withTimeout` in `request` bounds each whole attempt.
            this.client = HttpClient(OkHttp) {
                engine {
                    config {
                        connectTimeout(networkTimeout, TimeUnit.MILLISECONDS)
                    }
                }
                install(ContentNegotiation) {
                    json(jsonParser)
                }
            }
        }

        internal suspend fun requestSetting(): Setting {
            // Appending the current time gives every settings URL a distinct query string.
            val url = settingUrl + "?ts=" + System.currentTimeMillis()
            val response = request(url, HttpMethod.Get, true, false)
            val setting = response.body<Setting>()
            // A missing `Date` header yields 0 rather than an error.
            val timestamp = response.headers["date"]?.let { Utils.parseDateToTimestamp(it) } ?: 0L
            return setting.copy(timestamp = timestamp)
        }

        internal suspend fun requestInitialEntry(projectKey: String?, segmentKey: String?): Response {
            val url = createRequestUrl(Opcode.INITIAL_ENTRY.code, null, null, projectKey, segmentKey, null)
            Logger.logNF4("Sending initial entry request: $url", LogLevel.DEBUG)
            val response = request(url, HttpMethod.Get, true, true)
            return parseResponse(response.headers, response.body())
        }

        internal suspend fun requestReentry(nfKey: String?, nfPort: Int, nfSticky: String?): Response {
            val url = createRequestUrl(Opcode.RE_ENTRY.code, nfKey, nfPort, null, null, nfSticky)
            Logger.logNF4("Sending reentry request: $url", LogLevel.DEBUG)
            val response = request(url, HttpMethod.Get, true, true)
            return parseResponse(response.headers, response.body())
        }

        internal suspend fun requestRefreshKey(nfKey: String?, nfPort: Int, nfSticky: String?): Response {
            val url = createRequestUrl(Opcode.REFRESH_KEY.code, nfKey, nfPort, null, null, nfSticky)
            Logger.logNF4("Sending refresh key request: $url", LogLevel.DEBUG)
            val response = request(url, HttpMethod.Get, true, true)
            return parseResponse(response.headers, response.body())
        }

        internal suspend fun requestReturnKey(nfKey: String?, nfPort: Int, nfSticky: String?): Response {
            val url = createRequestUrl(Opcode.RETURN_KEY.code, nfKey, nfPort, null, null, nfSticky)
            Logger.logNF4("Sending key return request: $url", LogLevel.DEBUG)
            // Key return is sent once with no retry, unlike entry, reentry and refresh.
            val response = request(url, HttpMethod.Get, true, false)
            return parseResponse(response.headers, response.body())
        }

        /**
         * Loops until an attempt succeeds or the retries are used up, with no delay between
         * attempts. With `retryCount` = 2, three attempts run: failures raise the counter to 1 and
         * 2 and each retries, and the third failure makes it 3, which exceeds 2, so the exception
         * is rethrown.
         */
        private suspend fun request(url: String, method: HttpMethod, useTimeout: Boolean = true, useRetry: Boolean = true): HttpResponse {
            var currentRetry = 0

            while (true) {
                val startTime = System.currentTimeMillis()
                try {
                    // The coroutine timeout is skipped when the caller disables it or
                    // `networkTimeout` is 0.
                    return if (!useTimeout || networkTimeout == 0L) {
                        client.prepareRequest(url) { this.method = method }.execute()
                    } else {
                        withTimeout(networkTimeout) {
                            client.prepareRequest(url) { this.method = method }.execute()
                        }
                    }
                } catch (e: TimeoutCancellationException) {
                    val rtt = System.currentTimeMillis() - startTime
                    // The first failure logs the URL; later ones log how many retries have run so
                    // far against `retryCount`.
                    if (currentRetry >= 1) {
                        Logger.logNF4("Timeout occurred after $rtt ms, retrying... [$currentRetry/$retryCount]", LogLevel.WARN)
                    } else {
                        Logger.logNF4("Timeout occurred after $rtt ms: $url", LogLevel.WARN)
                    }
                    // The pre-increment counts this failure before comparing, so exactly
                    // `retryCount` retries are allowed.
                    if (!useRetry || ++currentRetry > retryCount) {
                        Logger.logNF4("Final attempt failed with ${e.message}: $url", LogLevel.WARN)
                        throw e
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    if (currentRetry >= 1) {
                        Logger.logNF4("Request failed with \"${e.javaClass.simpleName}\", retrying... [$currentRetry/$retryCount]", LogLevel.WARN)
                    } else {
                        Logger.logNF4("Request failed with \"${e.javaClass.simpleName}\": $url", LogLevel.WARN)
                    }
                    if (!useRetry || ++currentRetry > retryCount) {
                        Logger.logNF4("Final attempt failed with ${e.message}: $url", LogLevel.WARN)
                        throw e
                    }
                }
            }
        }

        private fun createRequestUrl(
            opcode: Int,
            nfKey: String? = null,
            nfPort: Int? = null,
            sid: String? = null,
            aid: String? = null,
            nfSticky: String? = null
        ): String {
            // Only the scheme, host and port of `serverUrl` are used; its path is dropped, and the
            // path is always `ts.wseq`.
            val uri = URI(serverUrl)

            return HttpUrl.Builder()
                .scheme(uri.scheme)
                .host(uri.host)
                .addPathSegment("ts.wseq")
                .addQueryParameter("opcode", opcode.toString())
                .apply { (nfPort ?: uri.port.takeIf { it != -1 })?.let { port(it) } }
                .apply { nfKey?.let { addQueryParameter("key", it) } }
                .apply { sid?.let { addQueryParameter("sid", it) } }
                .apply { aid?.let { addQueryParameter("aid", it) } }
                .apply { userId?.takeIf { it.isNotBlank() }?.let { addQueryParameter("user_data", it) } }
                .apply { nfSticky?.let { addQueryParameter("sticky", it) } }
                .build()
                .toString()
        }

        /**
         * Bodies start with a status code and a colon. A body containing `msg=` is read as a
         * message even if it also contains `key=`. For example, `503:msg=busy` gives code 503 and
         * message `busy`; any text after the first `msg=` becomes the message.
         */
        private fun parseResponse(header: Headers, body: String): Response {
            val timestamp = header["date"]?.let { Utils.parseDateToTimestamp(it) } ?: 0L

            return when {
                body.contains("msg=") -> {
                    val code = body.substringBefore(":").toInt()
                    val message = body.substringAfter("msg=")
                    MessageResponse(timestamp, code, message)
                }
                body.contains("key=") -> {
                    // The split uses only the first colon, so `200:key=a&nwait=5` gives status
                    // `200` and data `key=a&nwait=5`.
                    val (statusCode, data) = body.split(":", limit = 2)
                    val params = data.split("&").associate {
                        // Each `&`-separated pair must contain `=`; a second `=` and anything
                        // after it are dropped, and a repeated name keeps its last value.
                        val (key, value) = it.split("=")
                        key to value
                    }
                    // `getValue` throws `NoSuchElementException` when a required name is missing.
                    // A present but non-numeric number falls back to 0 through `safeParse`. The
                    // optional timestamps become null when absent or unparsable.
                    KeyResponse(
                        timestamp = timestamp,
                        code = statusCode.toInt(),
                        key = params.getValue("key"),
                        nwait = safeParse(params.getValue("nwait")),
                        nnext = safeParse(params.getValue("nnext")),
                        tps = safeParse(params.getValue("tps")),
                        ttl = safeParse(params.getValue("ttl")),
                        ip = params.getValue("ip"),
                        port = safeParse(params.getValue("port")),
                        preBeginTs = params["pre_begin_ts"]?.toLongOrNull(),
                        preEndTs = params["pre_end_ts"]?.toLongOrNull(),
                        postBeginTs = params["post_begin_ts"]?.toLongOrNull(),
                        postEndTs = params["post_end_ts"]?.toLongOrNull(),
                        sticky = params["sticky"]
                    )
                }
                else -> throw IllegalArgumentException("Invalid response format. $body")
            }
        }

        // Parses the value as Int or Double depending on T, falling back to zero
        private inline fun <reified T : Number> safeParse(value: String?): T {
            // Because `T` is reified, the branch is picked by the type inferred at each call,
            // which here comes from the `KeyResponse` parameter types.
            return when (T::class) {
                Int::class -> (value?.toIntOrNull() ?: 0) as T
                Double::class -> (value?.toDoubleOrNull() ?: 0.0) as T
                else -> throw IllegalArgumentException("Unsupported type")
            }
        }
    }
}
