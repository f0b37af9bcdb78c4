package com.dalridex.oqf.core.data.remote.api

import okhttp3.ResponseBody
import retrofit2.http.POST
import unnamed.Result5

/**
 * Neither call sends a body or parameters. Nothing here identifies which login is extended or
 * ended.
 */
interface LogoutApi {
    // 로그인 인증 연장 (로그인을 연장하여 앱 자동 로그아웃을 방지한다.)
    @POST("pcm/lgin01/capi/lginMgnt/extendLgin")
    suspend fun extendLogin()
            : Result5<ResponseBody>

    // 로그아웃
    @POST("pcm/lgin01/capi/lginMgnt/executeLgout")
    suspend fun executeLogout()
            : Result5<ResponseBody>
}
