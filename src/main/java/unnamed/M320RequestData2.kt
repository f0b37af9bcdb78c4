/*
 * Holds one M320 request as an immutable data class; when no command or request is given, each
 * defaults to a string returned by an STLbgcz call.
 */
package unnamed

data class M320RequestData2(
    @JvmField val type: String, // 전문구분 M320

    @JvmField val version: String, // 전문버전

    @JvmField val command: String = STLbgcz.STLbgdt(byteArrayOf(), 1381344247, 871750750, 880876704, 1434945967, false),

    @JvmField val transactionCode: String,

    @JvmField val request: String = STLbgcz.STLbgdm(byteArrayOf(), -1665313031, -112356415, false)
) {
    fun getCommand(): String = command

    fun getVersion(): String = version

    fun getType(): String = type

    fun getRequest(): String = request

    fun getTransactionCode(): String = transactionCode

    /**
     * Reports the name as M320RequestData, unlike the generated data-class text.
     */
    override fun toString(): String =
        "M320RequestData(type=" + type + ", version=" + version + ", command=" + command + ", transactionCode=" +
            transactionCode + ", request=" + request + ")"
}
