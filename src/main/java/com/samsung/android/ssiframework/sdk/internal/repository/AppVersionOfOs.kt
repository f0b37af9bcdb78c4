/*
 * Holds one OS's version details as nullable strings that all default to null, so an entry may
 * omit any field; data class equality compares every field.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

data class AppVersionOfOs(val os: String? = null,
                          val version: String? = null,
                          val versionReleaseNote: String? = null,
                          val mandatoryVersion: String? = null,
                          val mandatoryVersionReleaseNote: String? = null,
                          val popupYn: String? = null,
                          val latestVersionPopupYes: String? = null)
