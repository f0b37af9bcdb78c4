/*
 * Wraps one immutable string alias that is readable only through a getter.
 */
package unnamed

class OtpAlias(private val otpAlias: String) {


    fun getOtpAlias(): String {
        return otpAlias
    }
}
