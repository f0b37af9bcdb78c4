/*
 * Reports success from the response's HTTP status alone, true for codes 200 to 299.
 */
package com.elvator.ghchealthdatasdk

import retrofit2.Call
import retrofit2.Response

internal object ResponseChecks {
    fun isSuccessfulResponse(call: Call<*>, response: Response<*>): Boolean =
        response.isSuccessful
}
