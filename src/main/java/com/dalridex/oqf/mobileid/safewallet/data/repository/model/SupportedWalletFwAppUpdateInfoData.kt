/*
 * Holds app update details as version strings, release notes, popup text and a compatibility flag,
 * encoded and decoded through kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every key; only hasCompatibilityUpdate must be
 * non-null.
 */
@Serializable
data class SupportedWalletFwAppUpdateInfoData(
    val description: String?,
    val hasCompatibilityUpdate: Boolean,
    val latestVersion: String?,
    val latestVersionPopupYes: String?,
    val latestVersionReleaseNote: String?,
    val mandatoryVersion: String?,
    val mandatoryVersionReleaseNote: String?
)
