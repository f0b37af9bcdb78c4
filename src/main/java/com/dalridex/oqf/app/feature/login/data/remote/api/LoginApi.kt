/*
 * Declares Retrofit suspend endpoints for each login method; each one POSTs a JSON body and
 * receives its result wrapped in ApiResult. Most take a LoginRequest and return
 * ModelAndJsonObject<LoginResponse>. SSO login takes its own request type, and the auto-login
 * setting call returns only an optional raw ResponseBody. Callers pick the method that matches the
 * user's credential type, and the interface holds no state and needs no call order.
 */
package com.dalridex.oqf.app.feature.login.data.remote.api

import com.dalridex.oqf.app.feature.login.data.remote.model.AutoLoginRequest
import com.dalridex.oqf.core.data.remote.model.LoginRequest
import com.dalridex.oqf.core.data.remote.model.LoginResponse
import com.dalridex.oqf.core.data.remote.model.LoginWithSsoRequest
import com.dalridex.oqf.core.data.remote.model.ModelAndJsonObject

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

import unnamed.ApiResult

interface LoginApi {
    /**
     * These paths have no leading slash, so Retrofit resolves them relative to the base URL's
     * path, unlike DuplicateLoginApi's root-relative path.
     */
    @POST("pcm/lgin01/capi/lginMgnt/loginOfclCerts")
    suspend fun loginWithCert(
        @Body body: LoginRequest
    ): ApiResult<ModelAndJsonObject<LoginResponse>>

    @POST("pcm/lgin01/capi/lginMgnt/loginEasnCert")
    suspend fun loginWithPin(
        @Body body: LoginRequest
    ): ApiResult<ModelAndJsonObject<LoginResponse>>

    @POST("pcm/lgin01/capi/lginMgnt/loginFptCert")
    suspend fun loginWithFinger(
        @Body body: LoginRequest
    ): ApiResult<ModelAndJsonObject<LoginResponse>>

    @POST("pcm/lgin01/capi/lginMgnt/loginFaceCert")
    suspend fun loginWithFace(
        @Body body: LoginRequest
    ): ApiResult<ModelAndJsonObject<LoginResponse>>

    @POST("pcm/lgin01/capi/lginMgnt/loginPtrnCert")
    suspend fun loginWithPattern(
        @Body body: LoginRequest
    ): ApiResult<ModelAndJsonObject<LoginResponse>>

    // 아이디 로그인
    @POST("pcm/lgin01/capi/lginMgnt/loginIdPw")
    suspend fun loginWithId(
        @Body body: LoginRequest,
    ): ApiResult<ModelAndJsonObject<LoginResponse>>

    // 비밀번호 로그인
    @POST("pcm/lgin01/capi/lginMgnt/loginPwCerts")
    suspend fun loginWithPassword(
        @Body body: LoginRequest,
    ): ApiResult<ModelAndJsonObject<LoginResponse>>

    // SSO 로그인
    @POST("pcm/lgin01/capi/lginMgnt/retrieveIvsDrctSglrLgin")
    suspend fun loginWithSso(
        @Body body: LoginWithSsoRequest,
    ): ApiResult<ModelAndJsonObject<LoginResponse>>

    // 자동 로그인 설정/해제
    @POST("pcm/lgin01/capi/autLginMgnt/manageAutLgin")
    suspend fun setAutoLogin(
        @Body body: AutoLoginRequest,
    ): ApiResult<ResponseBody?>

    /**
     * Shares the request and response types of the other logins. setAutoLogin above only changes
     * the setting and returns no login result.
     */
    @POST("pcm/lgin01/capi/lginMgnt/loginAut")
    suspend fun loginWithAuto(
        @Body body: LoginRequest,
    ): ApiResult<ModelAndJsonObject<LoginResponse>>

    /**
     * Same LoginRequest and LoginResponse shapes as the other logins; only the endpoint path
     * differs.
     */
    @POST("pcm/lgin01/capi/lginMgnt/loginPwPinSign")
    suspend fun loginWithPinSign25(
        @Body body: LoginRequest,
    ): ApiResult<ModelAndJsonObject<LoginResponse>>
}
