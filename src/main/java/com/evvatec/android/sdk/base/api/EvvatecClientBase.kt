package com.evvatec.android.sdk.base.api

import retrofit2.Call
import retrofit2.await

/**
 * Base of the SDK's API clients: runs a Retrofit call and hands back its body. A failed HTTP
 * status throws retrofit2.HttpException; a missing body throws as well.
 */
abstract class EvvatecClientBase {
    protected suspend fun <T : Any> execute(call: Call<T>): T = call.await()
}
