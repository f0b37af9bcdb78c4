package com.nf4.model

/** One running control, named by its project and segment keys. */
data class Work(val projectKey: String, val segmentKey: String)
