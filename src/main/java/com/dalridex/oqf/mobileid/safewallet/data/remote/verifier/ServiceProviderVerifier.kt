/*
 * Declares Retrofit POST calls to a verifier, where each call takes its full endpoint address as
 * an argument. Every method suspends and returns its DTO wrapped in ApiResponse. The
 * service-provider check sends its own request type, while requestProfile, requestBiImage,
 * requestSubmitVp and requestSendVpErrorMessage all send the same VerifierRequest body.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.verifier

import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.request.ServiceProviderStatusAndTypeRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.request.VerifierRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response.BiImageDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response.ProfileDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response.ServiceProviderStatusAndTypeDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response.SubmitVpDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response.VerifierDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.ApiResponse

interface ServiceProviderVerifier {
    @POST
    suspend fun checkServiceProvider(
        @Url url: String,
        @Body body: ServiceProviderStatusAndTypeRequest
    ): ApiResponse<ServiceProviderStatusAndTypeDto>

    @POST
    suspend fun requestProfile(
        @Url url: String,
        @Body body: VerifierRequest
    ): ApiResponse<ProfileDto>

    @POST
    suspend fun requestBiImage(
        @Url url: String,
        @Body body: VerifierRequest
    ): ApiResponse<BiImageDto>

    @POST
    suspend fun requestSubmitVp(
        @Url url: String,
        @Body body: VerifierRequest
    ): ApiResponse<SubmitVpDto>

    @POST
    suspend fun requestSendVpErrorMessage(
        @Url url: String,
        @Body body: VerifierRequest
    ): ApiResponse<VerifierDto>
}
