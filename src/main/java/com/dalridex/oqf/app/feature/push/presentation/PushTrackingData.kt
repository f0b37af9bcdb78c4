/*
 * Bundles the msgNo, hostName and queueName strings into one value that kotlinx.serialization can
 * serialize.
 */
package com.dalridex.oqf.app.feature.push.presentation

import kotlinx.serialization.Serializable

@Serializable
data class PushTrackingData(
    val msgNo: String,
    val hostName: String,
    val queueName: String
)
