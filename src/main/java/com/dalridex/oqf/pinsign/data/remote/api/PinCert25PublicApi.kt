/*
 * Declares Retrofit POST endpoints for a PIN-sign flow: nonce creation, registration-code issuance
 * and PIN checking, each a suspend call whose typed response comes wrapped in Result5. Only the
 * nonce call reuses the OneSign request and response models.
 */
package com.dalridex.oqf.pinsign.data.remote.api

import com.dalridex.oqf.pinsign.data.remote.model.OneSignNonceRequest
import com.dalridex.oqf.pinsign.data.remote.model.OneSignNonceResponse
import com.dalridex.oqf.pinsign.data.remote.model.PinSign25CheckPinRequest
import com.dalridex.oqf.pinsign.data.remote.model.PinSign25CheckPinResponse
import com.dalridex.oqf.pinsign.data.remote.model.PinSign25RegistrationCodeRequest
import com.dalridex.oqf.pinsign.data.remote.model.PinSign25RegistrationCodeResponse

import retrofit2.http.Body
import retrofit2.http.POST

import unnamed.Result5

interface PinCert25PublicApi {

    /**
     * Uses the same relative path and models as getNonce in HanaCertPublicApi.
     */
    @POST("pcm/lgin01/capi/hanaCertsCert/pinsignNonce")
    suspend fun getNonce(
        @Body request: OneSignNonceRequest
    ): Result5<OneSignNonceResponse>

    @POST("pcm/lgin01/capi/pinSignMgnt/issuPinSign")
    suspend fun getRegistrationCode(
        @Body request: PinSign25RegistrationCodeRequest
    ): Result5<PinSign25RegistrationCodeResponse>

    /**
     * Posts to the pinSignMgnt checkPinNoEfctv path, not the hanaCertsIssu one that
     * HanaCertPublicApi uses.
     */
    @POST("pcm/lgin01/capi/pinSignMgnt/checkPinNoEfctv")
    suspend fun checkPin(
        @Body request: PinSign25CheckPinRequest
    ): Result5<PinSign25CheckPinResponse>
}
