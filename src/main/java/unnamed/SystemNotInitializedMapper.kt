/*
 * Turns a CasServerNotInitializedException into a SystemStatus.Default holding the reason,
 * suggestion and message from the exception's systemNotInitializedStatus.
 */
package unnamed

object SystemNotInitializedMapper {

    @JvmStatic
    fun toErrorInfo(exception: CasServerNotInitializedException): SystemStatus {
        // If the status or one of its fields is null, that field uses the same StringDecoder
        // result, so all three can hold identical text.
        return SystemStatus.Default(
            reason = exception.systemNotInitializedStatus?.reason ?: StringDecoder.decodeStringD(925592654, byteArrayOf(), (-51979203), 1412438793, false),
            suggestion = exception.systemNotInitializedStatus?.suggestion ?: StringDecoder.decodeStringD(925592654, byteArrayOf(), (-51979203), 1412438793, false),
            message = exception.systemNotInitializedStatus?.message ?: StringDecoder.decodeStringD(925592654, byteArrayOf(), (-51979203), 1412438793, false)
        )
    }
}
