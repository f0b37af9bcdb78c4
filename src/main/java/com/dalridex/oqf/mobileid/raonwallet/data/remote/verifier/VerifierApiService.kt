/*
 * Retrofit interface of four suspend POST calls to a verifier service; each sends a
 * VerifierRequest body to a caller-supplied URL and decodes the reply into its own DTO type, so
 * the calls must run in a coroutine.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier

import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.request.VerifierRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.response.BiImageDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.response.ProfileDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.response.SubmitVpDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.response.VerifierDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface VerifierApiService {
    @POST
    suspend fun requestBiImage(
        @Url url: String,
        @Body body: VerifierRequest
    ): BiImageDto

    @POST
    suspend fun requestProfile(
        @Url url: String,
        @Body body: VerifierRequest
    ): ProfileDto

    @POST
    suspend fun requestSubmitVp(
        @Url url: String,
        @Body body: VerifierRequest
    ): SubmitVpDto

    @POST
    suspend fun requestSendVpErrorMessage(
        @Url url: String,
        @Body body: VerifierRequest
    ): VerifierDto
}
