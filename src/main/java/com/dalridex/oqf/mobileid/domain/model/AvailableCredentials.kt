/*
 * Holds a serializable description of which credentials can be presented, split into required and
 * optional lists plus attribute and predicate maps keyed by string.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * Only presentType is mandatory when decoding; every other field defaults to null and may be
 * absent from the input.
 */
@Serializable
data class AvailableCredentials(
    val presentType: PresentType,
    val requiredList: List<AvailableCredential>? = null,
    val optionalList: List<AvailableCredential>? = null,
    val authType: List<AuthType>? = null,
    val noRelationVcList: List<Int>? = null,
    val attributes: Map<String, AvailableCredentialForZkpVp>? = null,
    val predicates: Map<String, AvailableCredentialForZkpVp>? = null,
    val noRelationZkpTypeList: List<Int>? = null
)
