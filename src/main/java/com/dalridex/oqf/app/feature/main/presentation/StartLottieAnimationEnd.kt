/*
 * When run, dispatches DispatchTable.playAnimationCode against the given LottieAnimationView,
 * passing an argument array of computed length.
 */
package com.dalridex.oqf.app.feature.main.presentation

import com.airbnb.lottie.LottieAnimationView
import unnamed.DispatchTable
import unnamed.StringDecoder

class StartLottieAnimationEnd(private val view: LottieAnimationView) : Runnable {
    override fun run() {
        // The array holds 1 slot when the decoded text, parsed as an int, exceeds 1, and 0 slots
        // otherwise. Every slot stays null. Non-numeric text makes parseInt throw
        // NumberFormatException.
        DispatchTable.dispatchByCode(view, DispatchTable.playAnimationCode,
            arrayOfNulls<Any>(if (Integer.parseInt(
                    StringDecoder.decodeStringI(
                        byteArrayOf(
                            -84
                        ), 1794409617, 2099661503, 1146357403, false
                    )
                ) > 1
            ) 1
            else 0)
        )
    }
}
