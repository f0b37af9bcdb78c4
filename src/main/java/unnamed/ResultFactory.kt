/*
 * Builds a PinSignErrorData from an AndroidPINsignException by reading each field through
 * CallDispatcher calls on the exception. create is the only entry point and forwards to
 * buildResult. The caller's code list decides whether the error counts as a session error. A
 * non-null API name from the caller takes the place of values read from the exception.
 */
package unnamed

import com.bradezo.pinsign25.android.AndroidPINsignException

internal object ResultFactory {
  private fun buildResult(
    ex: AndroidPINsignException,
    errorCodeList: List<String>,
    apiName: String?,
  ): PinSignErrorData {
    // Each dispatch gets an argument array of size 0 or 1, depending on a decoded value. Its
    // result is cast directly, so a dispatch that returns another type throws ClassCastException.
    val code = CallDispatcher.dispatch(
      ex,
      CallDispatcher.GET_PIN_ERR_CODE,
      arrayOfNulls<Any>(if (StringDecoder.decryptString(-1544981327, -70381041, byteArrayOf(-88), false).toInt() > 1) 1 else 0),
    ) as Int
    val internalErr = CallDispatcher.dispatch(
      ex,
      CallDispatcher.GET_INTERNAL_CODE,
      arrayOfNulls<Any>(if (StringDecoder.decryptString(-1544981327, -70381041, byteArrayOf(-88), false).toInt() > 1) 1 else 0),
    ) as Int
    val login = CallDispatcher.dispatch(
      ex,
      CallDispatcher.GET_SCHEME,
      arrayOfNulls<Any>(if (StringDecoder.decryptString(-1544981327, -70381041, byteArrayOf(-88), false).toInt() > 1) 1 else 0),
    ) as String
    // The API name falls back in this order: the apiName argument, the exception's API name, its
    // alternate API name, then a decoded default string.
    val api = apiName
      ?: CallDispatcher.dispatch(
        ex,
        CallDispatcher.GET_API_NAME,
        arrayOfNulls<Any>(if (StringDecoder.decryptString(-1544981327, -70381041, byteArrayOf(-88), false).toInt() > 1) 1 else 0),
      ) as String?
      ?: CallDispatcher.dispatch(
        ex,
        CallDispatcher.GET_ALT_API_NAME,
        arrayOfNulls<Any>(if (StringDecoder.decryptString(-1544981327, -70381041, byteArrayOf(-88), false).toInt() > 1) 1 else 0),
      ) as String?
      ?: StringDecoder.decryptString(1840562894, 1090287749, ByteArray(0), false)
    val errorCode = CallDispatcher.dispatch(
      ex,
      CallDispatcher.GET_ERROR_CODE,
      arrayOfNulls<Any>(if (StringDecoder.decryptString(-1544981327, -70381041, byteArrayOf(-88), false).toInt() > 1) 1 else 0),
    ) as Int
    val isWebCrypto = CallDispatcher.dispatch(
      ex,
      CallDispatcher.GET_WEB_CRYPTO_FLAG,
      arrayOfNulls<Any>(if (StringDecoder.decryptString(-1544981327, -70381041, byteArrayOf(-88), false).toInt() > 1) 1 else 0),
    ) as Int
    // Reads the exception's scheme again with an empty argument array and checks whether the
    // caller's code list contains it.
    val isSessionError = CallDispatcher.dispatch(
      errorCodeList,
      CallDispatcher.LIST_CONTAINS,
      arrayOf<Any?>(CallDispatcher.dispatch(ex, CallDispatcher.GET_SCHEME, arrayOf<Any?>())),
    ) as Boolean
    // The scheme read earlier fills scheme, and the web-crypto flag fills error.
    return PinSignErrorData(
      pinErrCode = code,
      internalCode = internalErr,
      apiName = api,
      scheme = login,
      errorCode = errorCode,
      error = isWebCrypto,
      isSessionError = isSessionError,
    )
  }

  /**
   * apiName defaults to null, which makes buildResult read the name from the exception.
   */
  fun create(
    ex: AndroidPINsignException,
    codes: List<String>,
    api: String? = null,
  ) = buildResult(ex, codes, api)
}
