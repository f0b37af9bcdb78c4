/*
 * Links a pod code to a versioned file name; both values must be supplied.
 */
package com.dalridex.oqf.core.domain.model

data class PodScreenVersion(
    val podCode: String,
    val versionedFileName: String
)
