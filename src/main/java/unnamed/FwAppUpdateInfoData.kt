/*
 * Immutable holder of update details: a description, a compatibility-update flag, and version
 * strings with release notes for the latest and mandatory versions. Every string may be null.
 */
package unnamed

data class FwAppUpdateInfoData(
    val description: String?,
    val hasCompatibilityUpdate: Boolean,
    val latestVersion: String?,
    val latestVersionPopupYes: String?,
    val latestVersionReleaseNote: String?,
    val mandatoryVersion: String?,
    val mandatoryVersionReleaseNote: String?
) {
    /**
     * Output starts with SupportedWalletFwAppUpdateInfoData, not the class name, so logs show that
     * prefix.
     */
    override fun toString(): String =
        "SupportedWalletFwAppUpdateInfoData(description=$description, hasCompatibilityUpdate=$hasCompatibilityUpdate" +
            ", latestVersion=$latestVersion, latestVersionPopupYes=$latestVersionPopupYes" +
            ", latestVersionReleaseNote=$latestVersionReleaseNote, mandatoryVersion=$mandatoryVersion" +
            ", mandatoryVersionReleaseNote=$mandatoryVersionReleaseNote)"
}
