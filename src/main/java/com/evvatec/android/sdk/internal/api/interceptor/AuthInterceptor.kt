/*
 * Stamps each OkHttp request passing through with the license key and a fixed version header
 * before sending it on.
 */
package com.evvatec.android.sdk.internal.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 인증 헤더를 붙이는 인터셉터입니다.
 */
internal class AuthInterceptor(private val licenseKey: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // addHeader appends, so a same-named header already on the request keeps its value as
        // well.
        request = request.newBuilder()
                .addHeader("FAKE-FINDER-ACCESS-KEY", licenseKey)
                .addHeader("FAKE-FINDER-SDK-VERSION", "2.8.6")
                .build()

        val response = chain.proceed(request)
        return response
    }
}
