/*
 * Groups inclusion flags, lengths and source strings for the CI and telephone-number claims.
 */
package unnamed

data class VpOptionalClaimFlags(
    val includeCi: Boolean,
    val includeTelNumber: Boolean,
    val ciLength: Int,
    val phoneNumberLength: Int,
    val ciSource: String,
    val phoneNumberSource: String
)
