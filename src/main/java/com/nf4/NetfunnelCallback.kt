package com.nf4

/** Receives the outcome of [Netfunnel.nfStart] / [Netfunnel.nfStartSection]. */
interface NetfunnelCallback {
    fun onSuccess(statusCode: Int, message: String)
    fun onContinue(statusCode: Int, message: String, aheadWait: Int, behindWait: Int, waitTime: String, progressRate: Int)
    fun onClose(statusCode: Int, message: String)
    fun onBlock(statusCode: Int, message: String)
    fun onError(statusCode: Int, message: String)
    fun onNetworkError(statusCode: Int, message: String)
}
