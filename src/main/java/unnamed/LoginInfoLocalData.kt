/*
 * Immutable value holder of a customer's login details, with data-class equality and copy.
 */
package unnamed

data class LoginInfoLocalData(
    val customerNumber: String,
    val customerName: String,
    val otpVendorCode: String,
    val securityMediumCode: String,
    val memberDivision: String,
    val isMyDataRegistered: Boolean,
    val loginMethodCode: String
)
