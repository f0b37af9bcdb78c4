/*
 * Declares a Retrofit service with three suspend POST calls: registering a face certificate,
 * processing one, and reporting a detected fake face. Each call returns its response wrapped in
 * Result5.
 */
package com.dalridex.oqf.hanaface.data.remote.api

import com.dalridex.oqf.hanaface.data.remote.model.ProcessFaceCertRequest
import com.dalridex.oqf.hanaface.data.remote.model.ProcessFaceCertResponse
import com.dalridex.oqf.hanaface.data.remote.model.RegisterFaceCertRequest
import com.dalridex.oqf.hanaface.data.remote.model.RegisterFaceCertResponse
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.Result5

interface HanaFaceApi {

    /**
     * The path is relative, so Retrofit resolves it against its configured base URL.
     */
    @POST("pcm/lgin01/capi/faceCertMgnt/registerFaceCert")
    suspend fun registerFaceCert(
        @Body body: RegisterFaceCertRequest
    ): Result5<RegisterFaceCertResponse>


    @POST("")
    suspend fun processFaceCert(
        @Body body: ProcessFaceCertRequest
    ): Result5<ProcessFaceCertResponse>

    /**
     * Sends no request body, and the response payload type is Unit.
     */
    @POST("pcm/lgin01/capi/faceCertMgnt/faceFakeDetect")
    suspend fun sendFaceFakeDetected(): Result5<Unit>
}
