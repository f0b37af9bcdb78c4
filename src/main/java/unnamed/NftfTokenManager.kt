/*
 * Holds one log token info object in memory, with the time its marketing platform token was last
 * stored, so callers can check whether that token is still fresh. Setting new info also refreshes
 * the timestamp, but only when the token is non-blank. The validity check compares that timestamp
 * against a fixed lifetime. The getter for the token returns a decoded fallback string when there
 * is no token.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.NftfLogTokenInfo
import javax.inject.Inject
import timber.log.Timber

class NftfTokenManager @Inject constructor() {

    companion object {
        /**
         * The lifetime is 60000 ms × 150 = 9,000,000 ms, which is 150 minutes.
         */
        const val ONE_MINUTE_MS = 60000L
        const val LIMIT = 150

        // 토큰 유효 시간 (LIMIT 분)
        const val TOKEN_VALID_MS = ONE_MINUTE_MS * LIMIT

        @JvmField
        val TAG: String = StringDecoder.decodeStringA(-1753725947, byteArrayOf(), 825103730, false)
    }

    /**
     * Null until setNoFaceLogTokenInfo is first called.
     */
    private var logTokenInfo: NftfLogTokenInfo? = null
    /**
     * Stays 0 until a non-blank token is stored. It is not reset when the info is later cleared or
     * replaced with a blank token.
     */
    private var logTime: Long = 0L

    fun getLogTokenInfo(): NftfLogTokenInfo? {
        (DispatchTable.dispatchCall(Timber.Forest, DispatchTable.LOG_CODE, arrayOf<Any>(TAG)) as Timber.Tree)
            .d("getLogTokenInfo >> nftfLogTokenInfo=$logTokenInfo")
        return logTokenInfo
    }

    /**
     * Replaces the stored info, which may be null, and then updates the timestamp from the new
     * token.
     */
    fun setNoFaceLogTokenInfo(info: NftfLogTokenInfo?) {
        (DispatchTable.dispatchCall(Timber.Forest, DispatchTable.LOG_CODE, arrayOf<Any>(TAG)) as Timber.Tree)
            .d("setNoFaceLogTokenInfo >> info=$info")
        this.logTokenInfo = info
        setLogTokenInfoTime(info?.marketingPlatformToken)
    }

    private fun setLogTokenInfoTime(marketingPlatformToken: String?) {
        marketingPlatformToken?.let {
            if (it.isNotBlank()) {
                logTime = System.currentTimeMillis()
                Timber.tag(TAG).d("setNoFaceLogTokenInfo : time = $logTime")
            }
        }
    }

    /**
     * A blank token is always rejected. A non-blank token is rejected once more than
     * TOKEN_VALID_MS has passed since logTime. For example, a token stored at time T is still
     * accepted at T + 9,000,000 and rejected at T + 9,000,001.
     */
    fun isValidToken(): Boolean {
        (DispatchTable.dispatchCall(Timber.Forest, DispatchTable.LOG_CODE, arrayOf<Any>(TAG)) as Timber.Tree)
            .d("isValidToken : token = ${logTokenInfo?.let { CallDispatcher2.dispatch(it, CallDispatcher2.TOKEN_CODE, emptyArray<Any>()) as String? }}")
        Timber.tag(TAG).d("isValidToken : isValid Time = ${logTime + TOKEN_VALID_MS < System.currentTimeMillis()}")

        var validToken = true
        // 빈 토큰은 무효, 유효 시간이 지난 토큰도 무효
        if (logTokenInfo?.marketingPlatformToken?.isBlank() != true) {
            val marketingPlatformToken = logTokenInfo?.marketingPlatformToken
            if (!marketingPlatformToken.isNullOrBlank() && logTime + TOKEN_VALID_MS < System.currentTimeMillis()) {
                validToken = false
            }
        } else {
            validToken = false
        }

        Timber.tag(TAG).d("isValidToken : validToken = $validToken")
        return validToken
    }

    /**
     * Returns the decoded constant when the info or its token is null.
     */
    fun getMarketingPlatformToken(): String? {
        (DispatchTable.dispatchCall(Timber.Forest, DispatchTable.LOG_CODE, arrayOf<Any>(TAG)) as Timber.Tree)
            .d("getMarketingPlatformToken : marketingPlatformToken = ${logTokenInfo?.let { CallDispatcher2.dispatch(it, CallDispatcher2.TOKEN_CODE, emptyArray<Any>()) as String? }}")
        return logTokenInfo?.marketingPlatformToken
            ?: StringDecoder.decodeStringFourKeys(-883756224, -1235157095, 93203812, -1197015853, byteArrayOf(), false)
    }

}
