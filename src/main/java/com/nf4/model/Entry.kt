package com.nf4.model

/**
 * nfKey is mutable, so changing it alters equals/hashCode and breaks hashed lookups.
 */
data class Entry(
    var nfKey: String, 
    val nfPort: Int, 
    val fWait: Int, 
    val bWait: Int, 
    val tps: Double, 
    val ttl: Int,
    val nfSticky: String? = null
)
