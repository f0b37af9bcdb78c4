/*
 * Serializable record pairing a pod code and versioned file name with the version it was stored
 * under.
 */
package com.dalridex.oqf.app.feature.screen.data.local

import kotlinx.serialization.Serializable

@Serializable
data class PodScreenVersionLocalData(
    val podCode: String,
    val versionedFileName: String,
    val localVersion: Int = 0
) {
    // True when the stored version differs from CURRENT_VERSION
    fun isVersionChanged(): Boolean = localVersion != CURRENT_VERSION

    companion object {
        /**
         * A record missing localVersion defaults to 0, which differs from 2, so it counts as
         * changed.
         */
        const val CURRENT_VERSION = 2
    }

}
