package com.nf4

/** Receives the outcome of [Netfunnel.nfStop] / [Netfunnel.nfStopSection]. */
interface NetfunnelCompleteCallback {
    fun onComplete(statusCode: Int, message: String)
}
