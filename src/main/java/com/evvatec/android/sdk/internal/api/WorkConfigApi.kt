/*
 * A single GET to a caller-given URL, with the body returned as a String.
 */
package com.evvatec.android.sdk.internal.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface WorkConfigApi {
    @GET
    fun getWorkConfig(
        @Url url: String,
    ): Call<String>
}
