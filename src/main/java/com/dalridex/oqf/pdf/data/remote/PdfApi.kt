/*
 * Declares Retrofit endpoints that stream PDF response bodies, fetched from a caller-given URL by
 * GET or POST, or from a fixed path by POST.
 */
package com.dalridex.oqf.pdf.data.remote

import com.dalridex.oqf.pdf.data.model.PdfRequestBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface PdfApi {

    @GET
    @Streaming
    suspend fun getPdfByGet(
        @Url url: String
    ): ResponseBody

    @POST
    @Streaming
    suspend fun getPdfByPost(
        @Url url: String,
        @Body requestBody: RequestBody
    ): ResponseBody

    /**
     * The relative path resolves against the Retrofit base URL.
     */
    @POST("pcm/etcs01/download/cmm/pdf")
    @Streaming
    suspend fun getPdfFromETCS(
        @Body body: PdfRequestBody
    ): ResponseBody
}
