/*
 * Turns a Retrofit Observable supplied by a subclass into NetworkResponse items tagged with the
 * constructor's request code. call() gets the source from getApi(), maps it through toResult and
 * subscribes on the IO scheduler.
 */
package com.zallanix.sdk.realre.network

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Response

abstract class NetworkResponseAdapter<T>(private val reqCode: Int) : NetworkOperation() {

    // Response를 NetworkResponse로 변환하고, 에러도 NetworkResponse로 감싸서 전달
    private fun Observable<Response<NetworkResData<T>>>.toResult(reqCode: Int): Observable<NetworkResponse<NetworkResData<T>>> {
        return map {
            if (it.isSuccessful) {
                NetworkResponse.fromData(reqCode, it.body(), it.headers())
            } else {
                // Non-2xx statuses become error items here, and thrown errors do so below, so
                // failures arrive as items rather than as onError.
                NetworkResponse.fromError(reqCode, HttpException(it))
            }
        }.onErrorResumeNext { t: Throwable ->
            Observable.just(NetworkResponse.fromError(reqCode, t))
        }
    }

    fun call(): Observable<NetworkResponse<NetworkResData<T>>>? {
        // Returns null, not an empty stream, when getApi() supplies nothing.
        val api = getApi() ?: return null

        return api.toResult(reqCode).subscribeOn(Schedulers.io())
    }

    abstract fun getApi(): Observable<Response<NetworkResData<T>>>?
}
