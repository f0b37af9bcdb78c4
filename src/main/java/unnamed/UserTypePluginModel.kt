/*
 * Immutable holder for a customer number, type code and analysis renew date, all as strings.
 */
package unnamed

data class UserTypePluginModel(
    val customerNo: String,
    val customerTypeCode: String,
    val analysisRenewDate: String
)
