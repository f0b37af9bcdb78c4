/*
 * Serializable request body holding a push token, which defaults to whatever STLbgcz.STLbgdt
 * returns when no token is given.
 */
package com.dalridex.oqf.app.feature.splash.data.remote

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

@Serializable
data class AppStartRequest(
    val pushToken: String = STLbgcz.STLbgdt(byteArrayOf(), 1836589662, 18562732, -1632249933, -1297112977, false),
)
