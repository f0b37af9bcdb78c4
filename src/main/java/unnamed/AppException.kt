/*
 * An open exception that carries a numeric code, a message and a detail message. The message is
 * also passed to Exception as its message, and toString prints all three after the runtime class's
 * simple name.
 */
package unnamed

open class AppException(
    open val errorCode: Int = 0,
    open val errorMessage: String? = null,
    open val errorDetailMessage: String? = null
) : Exception(errorMessage) {
    /**
     * Builds a string such as "[AppException] [0] msg, detail". A null message or null detail is
     * added as the text "null". The simple name comes from GET_CLASS and then GET_SIMPLE_NAME,
     * with argument arrays whose length depends on decoded values.
     */
    override fun toString(): String {
        return "[" +
                (ClassCalls.call(ReflectiveCalls.call(this, ReflectiveCalls.GET_CLASS,
                    if (StringDecoder.decodeThirdBytesThreeKeys(630102463, 1410713013, byteArrayOf(-113), 1791440461, false).toInt() > 1)
                        arrayOfNulls<Any?>(1) else arrayOfNulls<Any?>(0)) as Class<*>, ClassCalls.GET_SIMPLE_NAME,
                    (if (StringDecoder.decodeThirdBytesThreeKeys(630102463, 1410713013, byteArrayOf(-113), 1791440461, false).toInt() <= 1)
                        arrayOfNulls<Any?>(0) else arrayOfNulls<Any?>(1))) as String) + "] [" + errorCode + "] " + errorMessage + ", " + errorDetailMessage
    }
}
