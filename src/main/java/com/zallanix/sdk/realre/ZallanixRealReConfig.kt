/*
 * Holds the SDK's server selection, fixed at build time by BuildConfig.
 */
package com.zallanix.sdk.realre

import com.zallanix.sdk.realre.data.RealReConfig

internal class ZallanixRealReConfig {
    companion object {
        val realReConfig = RealReConfig(BuildConfig.TARGET_SERVER)
    }
}
