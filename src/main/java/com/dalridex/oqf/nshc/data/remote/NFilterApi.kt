/*
 * Declares one suspending Retrofit POST call with no request body, returning the public-key
 * response wrapped in ApiResult.
 */
package com.dalridex.oqf.nshc.data.remote

import retrofit2.http.POST

import unnamed.ApiResult

interface NFilterApi {
    @POST("pcm/lgin01/capi/lginMgnt/executeNFilterKey")
    suspend fun getPublicKey(): ApiResult<NFilterPublicKeyResponse>
}
