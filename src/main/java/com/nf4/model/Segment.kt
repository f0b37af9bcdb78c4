/*
 * Serializable record pairing a numeric id, name and key with a Vwr value.
 */
package com.nf4.model

import kotlinx.serialization.Serializable

@Serializable
data class Segment(
    val id: Int,
    val segmentName: String,
    val segmentKey: String,
    val vwr: Vwr
)
