/*
 * Wraps the BankPay SDK so that callers get its callback results from suspend functions as
 * ApiResult values. Constructing the manager sets the SDK's REAL and DEBUG flags. Context.init and
 * Request.send both take the same mutex, so their SDK calls never overlap on one instance. Both
 * turn a Response or a thrown BankPayException into an ApiResult through the same private helpers.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.common.common.define.ServerType
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kr.or.alvivik.api.bankpay.BankPay
import kr.or.alvivik.api.bankpay.BankPayException
import kr.or.alvivik.api.bankpay.net.data.Request
import kr.or.alvivik.api.bankpay.net.data.Response
import org.json.JSONObject
import timber.log.Timber

/** 오픈뱅킹 Open Api 매니저 */
class BankPayManager @Inject constructor() {
    companion object {
        @JvmField
        val initKey = STLbgcz.STLbgdm(byteArrayOf(), -1872406722, 1378273893, false)
    }

    init {
        // REAL is true only for Production or PreProduction; any other server type sets it to
        // false.
        BankPay.REAL = ServerConfig.serverType()  == ServerType.Production || ServerConfig.serverType()  == ServerType.PreProduction
        BankPay.DEBUG = false
        Timber.d("BankPayManager.init() ${BankPay.REAL},,${BankPay.DEBUG}")
    }

    fun getBizCode(): String {
        return BankPay.BIZ_CODE
    }
    fun getSdkVersion(): String {
        return BankPay.getInstance().sdkVersion
    }
    fun getSdkKey(): String {
        return BankPay.getInstance().sdkKey
    }

    /**
     * Shared by init and send so that their SDK calls on this instance run one after another.
     */
    private val mutex = Mutex()

    // 응답 코드가 성공 코드와 같으면 성공으로 판단함.
    private val Response.isSuccess: Boolean get() = responseCode == STLbgcz.STLbgdn(-394225746, byteArrayOf(), 1087656948, false)
    /**
     * A success response becomes Success2 with responseData parsed as JSON; any other code becomes
     * a Failure carrying the code, message and detail.
     */
    private fun Response.toApiResult(): ApiResult<JSONObject> {
        return if (isSuccess) {
            ApiResult.Success2(JSONObject(responseData))
        }
        else {
            ApiResult.Failure(this.parseErrorInfo())
        }
    }
    /**
     * A null message or detail is replaced by the STLbgcz.STLbgdr value, so both strings passed to
     * BankPayError are non-null.
     */
    private fun Response.parseErrorInfo(): BankPayError {
        return BankPayError(
            this.responseCode,
            this.responseMessage ?: STLbgcz.STLbgdr(-1256901983, -687250005, byteArrayOf(), -451815291, false),
            this.responseDetail ?: STLbgcz.STLbgdr(-1256901983, -687250005, byteArrayOf(), -451815291, false)
        )
    }

    /**
     * Maps a thrown exception the same way, with code, message and op, and replaces nulls with the
     * same value.
     */
    private fun BankPayException.toErrorResult(): ApiResult.Failure {
        return ApiResult.Failure(BankPayError(
            this.code,
            this.message ?: STLbgcz.STLbgdr(-1256901983, -687250005, byteArrayOf(), -451815291, false),
            this.op ?: STLbgcz.STLbgdr(-1256901983, -687250005, byteArrayOf(), -451815291, false)
        ))
    }

    /**
     * BankPay SDK 를 초기화하고 그 응답을 결과로 변환함.
     */
    suspend fun Context.init(): ApiResult<JSONObject> = mutex.withLock {
        try {
            // The coroutine suspends until the SDK listener fires, and the listener resumes it
            // with whatever response it received. A null response makes the !! below throw.
            val response = suspendCoroutine<Response?> { continuation ->
                BankPay.getInstance().init(this@init, initKey, object : BankPay.OnResponseListner {
                    override fun OnResponseListner(response: Response?) {
                        continuation.resume(response)
                    }
                })
            }
            response!!.toApiResult()
        } catch (e: BankPayException) {
            Timber.e(e, STLbgcz.STLbgdx(279622081, 106806386, -969143781, 1704702400, byteArrayOf(), false))
            e.toErrorResult()
        }
    }

    /**
     * 요청 전문을 전송하고 그 응답을 결과로 변환함.
     */
    suspend fun Request.send(): ApiResult<JSONObject> {
        // Logged before the lock is taken, so a gap before the withLock log shows time spent
        // waiting for another call.
        Timber.d("Send >>> START $this")
        return mutex.withLock {
            try {
                Timber.d("Send >>> withLock $this")

                val response = suspendCoroutine<Response?> { continuation ->
                    BankPay.getInstance().send(this@send, object : BankPay.OnResponseListner {
                        override fun OnResponseListner(response: Response?) {
                            continuation.resume(response)
                        }
                    })
                }
                Timber.d("Response $response")

                response!!.toApiResult()
            }
            catch (e: BankPayException) {
                Timber.e(e, STLbgcz.STLbgdx(279622081, 106806386, -969143781, 1704702400, byteArrayOf(), false))
                e.toErrorResult()
            }
        }
    }

    /**
     * Builds a JSONObject from the map and returns its text; it uses neither the mutex nor the
     * SDK.
     */
    @Throws(Throwable::class)
    fun toJsonString(map: Map<String, Any?>): String = JSONObject(map).toString()
}
