package com.torverix.nf.base

import android.log.Log
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Network interceptor that writes each request and response line with its headers to the log.
 */
class OkHttp3Logger : Interceptor by (HttpLoggingInterceptor { Log.d(it) }.apply {
    level = HttpLoggingInterceptor.Level.HEADERS
})
