/*
 * Stores a GLD response and the time it was saved through a GldPreferenceInterface. It reports
 * whether that saved copy is younger than 24 hours and supplies a built-in fallback ResponseGld.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import com.samsung.android.ssiframework.sdk.InfoLogger

internal class GldLocalDataSource(private val sharedPreference: GldPreferenceInterface) {
    fun getGld(): ResponseGld? {
        return sharedPreference.responseGld
    }

    fun isStoredGldValid(): Boolean {
        // 24 * 60 * 60 * 1000 = 86,400,000 ms. Data saved 25 hours ago gives 90,000,000, which is
        // not below the limit, so it counts as invalid.
        return (System.currentTimeMillis() - sharedPreference.getLastTimeToGetGld()) < DEFAULT_COOLING_TIME_IN_MILLIS
    }

    fun storeGld(response: ResponseGld) {
        InfoLogger.logInfo("storeGld.", "message", TAG, "storeGld.", "SSIFramework_SDK")
        // The response is written before the timestamp. No time is passed, so the preference
        // implementation chooses the timestamp value.
        sharedPreference.responseGld = response
        sharedPreference.setLastTimeToGetGld()
    }

    companion object {
        private const val TAG: String = "GldLocalDataSource"
        private const val DEFAULT_COOLING_TIME_IN_MILLIS: Int = 24 * 60 * 60 * 1000
        private const val HOUR_IN_MILLIS: Int = 60 * 60 * 1000
        private const val MIN_IN_MILLIS: Int = 60 * 1000

        /**
         * Builds a new ResponseGld on every call from fixed values: a first ServerInfo, a second
         * passed as PRD, and the string "180" as the last argument. Nothing is read from storage.
         */
        fun getDefaultServerInfo(): ResponseGld {
            return ResponseGld(
                ServerInfo(
                    appversion = "https://cdn-dev.example/mdl/version.json",
                    wallet24 = GldWallet24(
                        server = GldWallet24Server(
                            listOf(
                                "https://bc-dev.wallet.example:18888"
                            ),
                            "https://mip-dev.wallet.example:13443"
                        ),
                        did = GldWallet24Did(
                            "did:example:DEV_DID_PLACEHOLDER"
                        )
                    )
                ),
                PRD = ServerInfo(
                    appversion = "https://cdn.example/mdl/version.json",
                    wallet24 = GldWallet24(
                        server = GldWallet24Server(
                            listOf(
                                "https://bc1.wallet.example:18888",
                                "https://bc2.wallet.example:18888",
                                "https://bc3.wallet.example:18888"
                            ),
                            "https://pub.wallet.example:443"
                        ),
                        did = GldWallet24Did(
                            "did:example:RELEASE_DID_PLACEHOLDER"
                        )
                    )
                ),
                "180"
            )
        }
    }
}
