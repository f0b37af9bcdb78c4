/*
 * Combines the netFunnel and accessToken issue flags into one Boolean for the splash flow, logging
 * both flags through Timber first. The value for each case comes from a StringDecoder call whose
 * result is parsed with toInt and compared against a threshold, so the flags are never returned
 * directly.
 */
package com.dalridex.oqf.app.feature.splash.presentation

import timber.log.Timber
import unnamed.StringDecoder

/**
 * NetFunnelFlagCombiner
 *
 *  - accessToken, netFunnel 발급이 모두 되었는가? 여부를 가공하는 로직
 *
 */
internal class NetFunnelFlagCombiner {
    suspend fun invoke(
        netFunnel: Boolean,
        accessToken: Boolean,
    ): Boolean {
        // The log repeats the same per-flag branch as the return, so each logged value is what the
        // combined result would be if that flag alone decided it.
        Timber.d(
            message =
                "netFunnelAccessTokenIssueStepCompleted >>> " +
                    "netFunnel:${
                        if (netFunnel) {
                            StringDecoder.decodeLeading(byteArrayOf(-13), -1729059243, 1425658229, false).toInt() > 0
                        } else {
                            StringDecoder.decodeFourKeys(
                                -1788852583, -1639262472, byteArrayOf(-120), -1712407176, 942966704, false,
                            ).toInt() > 1
                        }
                    }, " +
                    "accessToken:${
                        if (accessToken) {
                            StringDecoder.decodeLeading(byteArrayOf(-13), -1729059243, 1425658229, false).toInt() > 0
                        } else {
                            StringDecoder.decodeFourKeys(
                                -1788852583, -1639262472, byteArrayOf(-120), -1712407176, 942966704, false,
                            ).toInt() > 1
                        }
                    }",
        )

        // The first decoder branch is taken only when both flags are true; any false flag selects
        // the second branch.
        return if (netFunnel && accessToken) {
            StringDecoder.decodeLeading(byteArrayOf(-13), -1729059243, 1425658229, false).toInt() > 0
        } else {
            StringDecoder.decodeFourKeys(
                -1788852583, -1639262472, byteArrayOf(-120), -1712407176, 942966704, false,
            ).toInt() > 1
        }
    }
}
