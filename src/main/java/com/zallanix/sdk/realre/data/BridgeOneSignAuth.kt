/*
 * Pairs a value with the name of its callback function.
 */
package com.zallanix.sdk.realre.data

data class BridgeOneSignAuth(
    val value: String,
    val callbackFunction: String
)
