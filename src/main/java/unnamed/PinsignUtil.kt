/*
 * Turns a PIN-signing exception into a OneSignErrorData record, and builds a one-entry field map
 * from certificate extra info. Both public functions only forward to private builders. buildResult
 * reads each value from the exception through MethodDispatcher.dispatch, passing a selector
 * constant and an empty argument array, and casts each result to Int or String. It marks the error
 * as a cancel when the exception's error string appears in lastResults.
 */
package unnamed

import com.bradezo.pinsign25.android.AndroidPINsignException

/**
 * Keeps no state, so each call builds a fresh result and no data is shared between calls.
 */
object PinsignUtil {

    private fun buildResult(
        ePinSignException: AndroidPINsignException,
        lastResults: List<String>,
        errMsg: String? = null
    ): OneSignErrorData {
        val errCode = MethodDispatcher.dispatch(
            ePinSignException, MethodDispatcher.ERR_CODE, arrayOf<Any?>()
        ) as Int

        val majorCode = MethodDispatcher.dispatch(
            ePinSignException, MethodDispatcher.MAJOR_CODE, arrayOf<Any?>()
        ) as Int

        val errString = MethodDispatcher.dispatch(
            ePinSignException, MethodDispatcher.ERR_STRING, arrayOf<Any?>()
        ) as String

        // A given message wins; otherwise the exception's own messages, then the default text
        val errMessage = errMsg
            ?: (MethodDispatcher.dispatch(
                ePinSignException, MethodDispatcher.ERR_MESSAGE, arrayOf<Any?>()
            ) as String?
                ?: MethodDispatcher.dispatch(
                    ePinSignException, MethodDispatcher.ERR_MESSAGE_FALLBACK, arrayOf<Any?>()
                ) as String?
                ?: STLbgcz.STLbgdv(-1630392211, -1871972266, ByteArray(0), -1317371018, -463049790, false))

        val subCode = MethodDispatcher.dispatch(
            ePinSignException, MethodDispatcher.SUB_CODE, arrayOf<Any?>()
        ) as Int

        val prefixCode = MethodDispatcher.dispatch(
            ePinSignException, MethodDispatcher.PREFIX_CODE, arrayOf<Any?>()
        ) as Int

        // isCancel is true only when lastResults holds an entry equal to this error string.
        val lastErrString = MethodDispatcher.dispatch(
            ePinSignException, MethodDispatcher.ERR_STRING, arrayOf<Any?>()
        ) as String?
        val isCancel = lastResults.contains(lastErrString)

        // The arguments are positional, so their order must match OneSignErrorData's constructor,
        // with errMessage placed before errString.
        return OneSignErrorData(
            errCode,
            majorCode,
            errMessage,
            errString,
            subCode,
            prefixCode,
            isCancel
        )
    }

    /**
     * The map always has exactly one entry, a fixed key whose value depends on whether
     * certExtraInfos is enabled.
     */
    private fun buildFieldMap(certExtraInfos: OneSignCertExtraInfosData): MutableMap<String, String> {
        val result = mutableMapOf<String, String>()

        val moon = STLbgcz.STLbgdo(-601292204, 1053655755, byteArrayOf(), false)
        val blood = if (certExtraInfos.isEnabled())
            STLbgcz.STLbgdv(1501293035, -708845989, byteArrayOf(106), 830392330, -1953327482, false)
        else
            STLbgcz.STLbgdn(-385945915, byteArrayOf(93), -8629549, false)
        result[moon] = blood

        return result
    }

    // Public API
    fun getFieldMap(certExtraInfos: OneSignCertExtraInfosData): Map<String, String> =
        buildFieldMap(certExtraInfos)

    /**
     * A non-null errMsg replaces the exception's own messages in the result.
     */
    fun createResult(
        ePinSignException: AndroidPINsignException,
        lastResults: List<String>,
        errMsg: String?
    ): OneSignErrorData =
        buildResult(ePinSignException, lastResults, errMsg)
}
