/*
 * Pairs a leaf and an intermediate certificate string for kotlinx serialization.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails if either is absent.
 */
@Serializable
data class Cert(
    val leaf: String,
    val intermediate: String
)
