/*
 * Carries an error code, an optional message and an optional detail message on an exception,
 * passing the message to the Exception base, and prints all three in toString.
 */
package unnamed

open class ErrorException(
    @JvmField val errorCode: String = StringDecoder.decodeString(1886220467, byteArrayOf(), 1642505338, false),
    @JvmField val errorMessage: String? = null,
    @JvmField val errorDetailMessage: String? = null
) : Exception(errorMessage) {
    open fun getErrorCode(): String = errorCode

    open fun getErrorMessage(): String? = errorMessage

    open fun getErrorDetailMessage(): String? = errorDetailMessage

    /**
     * Builds text shaped like "[SubclassName] [code] message, detail" using the runtime class
     * name; a null message or detail appears as the word null.
     */
    override fun toString(): String {
        val simpleName = javaClass.simpleName
        val sb = StringBuilder()
        sb.append("[")
        sb.append(simpleName)
        sb.append("] [")
        sb.append(getErrorCode())
        sb.append("] ")
        sb.append(getErrorMessage())
        sb.append(", ")
        sb.append(getErrorDetailMessage())
        return sb.toString()
    }

}
