/*
 * Wraps an OTP string; toString labels it MobileOtpNumberData and shows the value.
 */
package unnamed

/**
 * Mobile OTP 번호
 */
@JvmInline
value class MobileOtpNumber(
    val value: String,
) {
    override fun toString(): String = "MobileOtpNumberData(value=" + value + ")"
}
