/*
 * Retrofit interface that GETs the given URL with the given Accept header and returns the raw
 * response body.
 */
package com.zallanix.sdk.realre.network.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface FileDownloadApi {
    @GET
    fun apiDownloadFile(
        @Header("Accept") mimeType: String,
        @Url url: String
    ): Call<ResponseBody>
}
