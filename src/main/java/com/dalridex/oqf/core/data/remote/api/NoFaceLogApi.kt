/*
 * Declares a Retrofit suspend POST with no request body that returns an NftfLogGthrCertTkn wrapped
 * in Result5.
 */
package com.dalridex.oqf.core.data.remote.api

import com.dalridex.oqf.core.data.remote.model.NftfLogGthrCertTkn
import retrofit2.http.POST
import unnamed.Result5

interface NoFaceLogApi {
    // 비대면수집증명토큰 생성하기
    @POST("pcm/lgin01/capi/tknMgnt/createNftfLogGthrCertTkn")
    suspend fun createNoFaceLogGatherCertToken(): Result5<NftfLogGthrCertTkn>
}
