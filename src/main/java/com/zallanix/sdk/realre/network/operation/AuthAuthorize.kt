/*
 * Wraps one authorize call: the RealReAuth captured at construction goes to apiAuthAuthorize, and
 * reqCode goes to the NetworkResponseAdapter base, which is typed for ResAuthorizeData.
 */
package com.zallanix.sdk.realre.network.operation

import com.zallanix.sdk.realre.data.RealReAuth
import com.zallanix.sdk.realre.network.NetworkResData
import com.zallanix.sdk.realre.network.NetworkResponseAdapter
import com.zallanix.sdk.realre.network.api.RealReNetworkApi
import com.zallanix.sdk.realre.network.data.ResAuthorizeData
import io.reactivex.Observable
import retrofit2.Response

class AuthAuthorize(reqCode: Int, private val auth: RealReAuth) :
    NetworkResponseAdapter<ResAuthorizeData>(reqCode) {

    override fun getApi(): Observable<Response<NetworkResData<ResAuthorizeData>>>? {
        val networkApi: RealReNetworkApi? = networkApiRealRe
        // Yields null instead of an Observable when the base has no networkApiRealRe instance.
        return networkApi?.apiAuthAuthorize(this.auth)
    }

    companion object {
        @JvmStatic
        fun newInstance(reqCode: Int, auth: RealReAuth): AuthAuthorize {
            return AuthAuthorize(reqCode, auth)
        }
    }
}
