/*
 * Applies the same header rewrite as the download interceptor to ordinary API requests, and also
 * forces Accept to application/json so the server answers in JSON.
 */
package com.zallanix.sdk.realre.network.interceptor

import com.zallanix.sdk.realre.base.RealReGlobals
import com.zallanix.sdk.realre.util.SdkUtils
import java.util.Date
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain
            .request()
            .newBuilder()

        builder
            .removeHeader("Accept")
            .addHeader("Accept", "application/json")

        builder
            .removeHeader("Cookie")
            .addHeader("Cookie", RealReGlobals.sessionToken)

        builder
            .removeHeader("User-Agent")
            .addHeader("User-Agent", JSONObject(RealReGlobals.deviceHeaders as Map<*, *>).toString())

        // Date() is read when the request passes this interceptor, so each request carries its own
        // send time, formatted by SdkUtils.formatHttpDate.
        builder
            .removeHeader("TimeStamp")
            .addHeader("TimeStamp", SdkUtils.formatHttpDate(Date()))

        builder
            .removeHeader("Expect")

        return chain.proceed(builder.build())
    }
}
