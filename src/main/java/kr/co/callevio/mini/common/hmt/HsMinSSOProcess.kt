/*
 * Sets up end-to-end encryption keys with the server and sends an SSO authentication request, all
 * through asynchronous Retrofit calls. initE2E fetches a public key and timestamp and stores them
 * in HsMinHMTUtils. It then generates a 32-length secret key, encrypts it with that public key and
 * hands it to exchangeKey, whose result code and message reach the caller's callback. authSSO
 * sends the login fields and only logs the outcome. Callers share one instance obtained through
 * getInstance.
 */
package kr.co.callevio.mini.common.hmt

import android.app.Application
import android.util.Log
import kr.co.callevio.mini.connection.HsMinReqParmsHash
import kr.co.callevio.mini.connection.HsMinRetrofitManager
import kr.co.callevio.mini.connection.data.HsMinBaseResponse
import kr.co.callevio.mini.connection.data.sso.ResultAuthSSO
import kr.co.callevio.mini.connection.data.sso.ResultInitE2E
import kr.co.callevio.mini.connection.response.HsMinResponseCallback
import retrofit2.Response

class HsMinSSOProcess {
    companion object {
        /**
         * Volatile makes an instance written under the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var instance: HsMinSSOProcess? = null

        @JvmStatic
        fun getInstance(): HsMinSSOProcess {
            // Double-checked locking: the first read skips the lock once an instance exists, and
            // the second read inside synchronized stops two threads that both saw null from each
            // creating one.
            var process = instance
            if (process == null) {
                synchronized(this) {
                    process = instance
                    if (process == null) {
                        process = HsMinSSOProcess()
                        instance = process
                    }
                }
            }
            return process!!
        }

        /**
         * Only drops the shared reference, so the next getInstance builds a new object while
         * existing holders keep the old one.
         */
        fun clearInstance() {
            instance = null
        }
    }

    /**
     * With isInit false and a stored pubKey, the callback gets "00000" at once with no network
     * call; with the default true, the server round trip always runs.
     */
    fun initE2E(application: Application, isInit:Boolean = true, result: (String?, String?) -> Unit) {
        if (!isInit && HsMinHMTUtils.getInstance().pubKey != null) {
            result("00000", "E2E 초기화")
            return
        }

        // Throws here, before any callback, if iRetrofitCommon is null.
        val call = HsMinRetrofitManager.getInstance().iRetrofitCommon?.initE2E()!!
        call.enqueue(object : HsMinResponseCallback<ResultInitE2E>(application) {
            override fun onSuccess(response: Response<ResultInitE2E>) {
                val pub = response.body()?.pub
                val ts = response.body()?.ts
                // Stored before key generation, so a later initE2E(isInit = false) sees pubKey
                // even if the steps below fail.
                HsMinHMTUtils.getInstance().setInitData(pub, ts) // 메모리에 저장
                // Any exception from generation, encryption or the non-null assertion on
                // encSecretKey becomes code "99" instead of propagating.
                try {
                    // secret key 생성
                    val secretKey: String = HsMinHMTUtils.getInstance().generateSecretKey(32)
                    // pub key로 secret key 암호화
                    val encSecretKey = HsMinHMTUtils.getInstance().encSecretKey(pub, secretKey)

                    Log.d(
                        "init e2e success",
                        "public key : $pub," + "\n" + "time stamp : $ts," +
                                "\n" + "encrypted secret key : $encSecretKey"
                    )
                    // The caller's callback fires from exchangeKey's response and carries its code
                    // and message unchanged.
                    exchangeKey(application, encSecretKey!!) { code, message ->
                        result(code, message)
                    }
                } catch (ex: Exception) {
                    result("99", "HMT 생성 실패하였습니다")
                }
            }

            override fun onFail(response: Response<ResultInitE2E>) {
                Log.d("init e2e", "fail")
                // A null body gives a null code and a message ending in "null".
                result(response.body()?.rstCd, "초기화 실패 : " + response.body()?.rstMsg)
            }

            override fun onSessionOut(response: Response<ResultInitE2E>) {
                Log.d("init e2e", "session out")
                result(response.body()?.rstCd, "초기화 실패 : session out")
            }
        })
    }

    fun exchangeKey(application: Application, encSecretKey: String, responseResult: (String?, String?) -> Unit) {
        // Unlike initE2E, a null service only makes call null, so enqueue is skipped and
        // responseResult is never invoked.
        val call = HsMinRetrofitManager.getInstance().iRetrofitCommon?.exchangeKeyE2E(
            HsMinReqParmsHash(application), encSecretKey
        )
        call?.enqueue(object : HsMinResponseCallback<HsMinBaseResponse>(application) {
            override fun onSuccess(response: Response<HsMinBaseResponse>) {
                Log.d(
                    "exchange key",
                    "code : " + response.body()?.rstCd + ", message : " + response.body()?.rstMsg
                )
                // Code and message are forwarded as received, so the caller decides success from
                // rstCd.
                responseResult(response.body()?.rstCd, response.body()?.rstMsg)
            }

            override fun onFail(response: Response<HsMinBaseResponse>) {
                Log.d(
                    "exchange key",
                    "fail code : " + response.body()?.rstCd + ", message : " + response.body()?.rstMsg
                )
                responseResult(response.body()?.rstCd, "키 교환 실패 : " + response.body()?.rstMsg)
            }

            override fun onSessionOut(response: Response<HsMinBaseResponse>) {
                Log.d("exchange key", "session out")
                responseResult(response.body()?.rstCd, "키 교환 실패 : session out")
            }
        })
    }

    /**
     * authSSO has no result callback: each response branch only logs, and a null service skips the
     * request silently.
     */
    fun authSSO(
        application: Application,
        mobId: String?,
        hmt:String?,
        jws:String?,
        hfnCd:String?,
        devCd:String?
    ) {
        val call = HsMinRetrofitManager.getInstance().iRetrofitCommon?.authSSO(
            HsMinReqParmsHash(application), mobId, hmt, jws, hfnCd, devCd
        )
        call?.enqueue(object : HsMinResponseCallback<ResultAuthSSO>(application) {
            override fun onSuccess(response: Response<ResultAuthSSO>) {
                Log.d(
                    "auth sso",
                    "code : " + response.body()?.rstCd + ", message : " + response.body()?.rstMsg
                )
            }

            override fun onFail(response: Response<ResultAuthSSO>) {
                Log.d(
                    "auth sso",
                    "fail code : " + response.body()?.rstCd + ", message : " + response.body()?.rstMsg
                )
            }

            override fun onSessionOut(response: Response<ResultAuthSSO>) {
                Log.d("auth sso", "session out")
            }
        })
    }


}
