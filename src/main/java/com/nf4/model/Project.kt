/*
 * Serializable project holding two Segment lists, each beside its own count; no field has a
 * default, so all are required.
 */
package com.nf4.model

import kotlinx.serialization.Serializable

@Serializable
data class Project(
    val id: Int,
    val projectName: String,
    val projectKey: String,
    val segmentCount: Int,
    val sectionSegmentCount: Int,
    val segments: List<Segment>,
    val sectionSegments: List<Segment>
)
