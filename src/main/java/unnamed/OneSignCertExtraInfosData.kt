/*
 * Holds a single isOverseas flag as a data class with value equality.
 */
package unnamed

data class OneSignCertExtraInfosData(
    val isOverseas: Boolean,
)
