/*
 * Update details for the framework app, built either field by field or from an AppVersionOfOs,
 * where flags decide which optional fields are filled.
 */
package com.samsung.android.ssiframework.sdk.data

import com.samsung.android.ssiframework.sdk.internal.repository.AppVersionOfOs

data class FwAppUpdateInfo(val latestVersion: String?,
                           val latestVersionReleaseNote: String?,
                           val mandatoryVersion: String?,
                           val mandatoryVersionReleaseNote: String?,
                           val latestVersionPopupYes: String?,
                           val hasCompatibilityUpdate: Boolean,
                           val description: String?)
{
    /**
     * Mandatory-version fields stay null unless needForceUpdate is true, and the popup text stays
     * null unless existShowPopupYn is true; description is always the fixed message below.
     */
    constructor(
        appVersionOfOs: AppVersionOfOs,
        needForceUpdate: Boolean,
        existShowPopupYn: Boolean,
        hasCompatibilityUpdate: Boolean
    ) : this(
        appVersionOfOs.version,
        appVersionOfOs.versionReleaseNote,
        if (needForceUpdate) appVersionOfOs.mandatoryVersion else null,
        if (needForceUpdate) appVersionOfOs.mandatoryVersionReleaseNote else null,
        if (existShowPopupYn) appVersionOfOs.latestVersionPopupYes else null,
        hasCompatibilityUpdate,
        "Please lead to update FW app to use Mobile ID feature."
    )
}
