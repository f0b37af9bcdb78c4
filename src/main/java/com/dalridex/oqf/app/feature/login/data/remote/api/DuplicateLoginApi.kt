/*
 * Declares one Retrofit endpoint that posts login info as a query parameter and returns nothing.
 */
package com.dalridex.oqf.app.feature.login.data.remote.api

import retrofit2.http.POST
import retrofit2.http.Query

import unnamed.StringDecoder

interface DuplicateLoginApi {
    @POST("/common/addAppLoginInfoToCoh.do")
    suspend fun duplicateLogin(
        @Query("appLoginInfo") appLoginInfo: String = StringDecoder.decode(701068741, -1225124636, -32823258, 897123876, byteArrayOf(), false)
    ): Unit
}
