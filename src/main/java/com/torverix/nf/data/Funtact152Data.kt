package com.torverix.nf.data

/**
 * Answer of spfuntact152 (passport check of a foreign resident): result is "success" when the
 * passport matches.
 */
data class Funtact152Data (
    val result : String,
)
