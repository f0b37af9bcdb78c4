/*
 * Holds a verifier name, a service name and a list of privacy strings, serializable through
 * kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.domain.model.vp

import kotlinx.serialization.Serializable

@Serializable
data class VPSubmitMeta(
    val verifierName: String,
    val serviceName: String,
    val privacyList: List<String>
)
