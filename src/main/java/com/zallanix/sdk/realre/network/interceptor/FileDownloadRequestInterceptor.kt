/*
 * Rewrites each download request's headers before sending it: Cookie gets the session token,
 * User-Agent gets the device headers serialized as one JSON object, TimeStamp gets the current
 * time, and Expect is dropped.
 */
package com.zallanix.sdk.realre.network.interceptor

import com.zallanix.sdk.realre.base.RealReGlobals
import com.zallanix.sdk.realre.util.SdkUtils
import java.util.Date
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class FileDownloadRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain
            .request()
            .newBuilder()

        // Removing before adding leaves exactly one value, so a header already set at the call
        // site is replaced rather than duplicated.
        builder
            .removeHeader("Cookie")
            .addHeader("Cookie", RealReGlobals.sessionToken)

        builder
            .removeHeader("User-Agent")
            .addHeader("User-Agent", JSONObject(RealReGlobals.deviceHeaders as Map<*, *>).toString())

        builder
            .removeHeader("TimeStamp")
            .addHeader("TimeStamp", SdkUtils.formatHttpDate(Date()))

        builder
            .removeHeader("Expect")

        return chain.proceed(builder.build())
    }
}
