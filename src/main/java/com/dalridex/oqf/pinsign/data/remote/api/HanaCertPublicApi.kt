package com.dalridex.oqf.pinsign.data.remote.api

import com.dalridex.oqf.pinsign.data.remote.model.OneSignCheckPinRequest
import com.dalridex.oqf.pinsign.data.remote.model.OneSignCheckPinResponse
import com.dalridex.oqf.pinsign.data.remote.model.OneSignCloudRegistrationCodeResponse
import com.dalridex.oqf.pinsign.data.remote.model.OneSignNonceRequest
import com.dalridex.oqf.pinsign.data.remote.model.OneSignNonceResponse
import com.dalridex.oqf.pinsign.data.remote.model.OneSignPatternAuthRequest
import com.dalridex.oqf.pinsign.data.remote.model.OneSignRegistrationCodeRequest
import com.dalridex.oqf.pinsign.data.remote.model.OneSignRegistrationCodeResponse

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

import unnamed.Result5

/**
 * 인증서 공개 API 인터페이스
 */
interface HanaCertPublicApi {

    /**
     * 등록코드 생성 및 인증서 발급
     */
    @POST("pcm/lgin01/capi/hanaCertsIssu/issuHanaCerts")
    suspend fun getRegistrationCode(
        @Body request: OneSignRegistrationCodeRequest
    ): Result5<OneSignRegistrationCodeResponse>

    /**
     * Cloud 등록코드 생성
     */
    @POST("pcm/lgin01/capi/hanaSrvrCertsMgnt/preRegister")
    suspend fun getCloudRegistrationCode(): Result5<OneSignCloudRegistrationCodeResponse>

    /**
     * pinsign Nonce 생성
     */
    @POST("pcm/lgin01/capi/hanaCertsCert/pinsignNonce")
    suspend fun getNonce(
        @Body request: OneSignNonceRequest
    ): Result5<OneSignNonceResponse>

    /**
     * PIN 검증
     */
    @POST("pcm/lgin01/capi/hanaCertsIssu/checkPinNoEfctv")
    suspend fun checkPin(
        @Body request: OneSignCheckPinRequest
    ): Result5<OneSignCheckPinResponse>

    /**
     * 패턴 인증서 검증
     */
    @POST("pcm/lgin01/capi/ptrnCertMgnt/verifyPtrnCert")
    suspend fun authPattern(
        @Body request: OneSignPatternAuthRequest
    ): Result5<ResponseBody>
}
