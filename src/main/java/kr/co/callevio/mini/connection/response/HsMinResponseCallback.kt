/*
 * Turns Retrofit's Callback into success, fail, session-out and error hooks for subclasses.
 * onResponse acts only when an Application was given and the body is non-null, and it first
 * initialises the body with that Application. An HsMinBaseResponse then goes to onSuccess,
 * onSessionOut or onFail according to its own checks, with success tested first, while an
 * HsMinEncBaseResponse always goes to onSuccess. Transport failures go to onError, which by
 * default shows a network error dialog.
 */
package kr.co.callevio.mini.connection.response

import android.app.Application
import android.util.Log

import kr.co.callevio.mini.connection.data.HsMinBaseResponse
import kr.co.callevio.mini.connection.data.HsMinEncBaseResponse
import kr.co.callevio.mini.util.HsMinUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class HsMinResponseCallback<T> (private val mApplication : Application?, private val nfilterId : String? = null)
        : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        mApplication?.let { application ->
            response.body()?.let {
                HsMinUtils.getInstance().printLog("Responese Test", " reponse bddy : " + response.body())

                // A body of any other type gets no callback at all.
                if(it is HsMinBaseResponse) {
                    val baseResponse = it as HsMinBaseResponse
                    baseResponse.initValue(application)
                    when {
                        baseResponse.isSuccess() -> onSuccess(response)
                        baseResponse.inSessionOut() -> onSessionOut(response)
                        else -> onFail(response)
                    }
                } else if(it is HsMinEncBaseResponse) {
                    val baseResponse = it as HsMinEncBaseResponse
                    baseResponse.initValue(application)
                    onSuccess(response)
                }
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onError(t)
    }

    abstract fun onSuccess(response: Response<T>)
    abstract fun onFail(response: Response<T>)
    abstract fun onSessionOut(response: Response<T>)

    open fun onError(t: Throwable) {

        Log.d("Hmini", "onError $t")

        // A timeout is detected by matching the exception's string form, not its type.
        if(t.toString().contains("SocketTimeoutException")) {
            HsMinUtils.getInstance().networkErrorDialog(errorMessage("응답시간이 초과되었습니다.\n잠시 후 다시 시도하여 주시기 바랍니다.", t))
        } else {
            HsMinUtils.getInstance().networkErrorDialog(errorMessage("네트워크 상태가 좋지 않습니다.\n잠시 후 다시 시도하여 주시기 바랍니다.",t))
        }
    }

    private fun errorMessage(message: String, t: Throwable): String {
        return message
    }
}
