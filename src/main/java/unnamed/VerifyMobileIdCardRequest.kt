/*
 * Pairs a scheme string with an m200Json string as one value.
 */
package unnamed

data class VerifyMobileIdCardRequest(
    val scheme: String,
    val m200Json: String,
)
