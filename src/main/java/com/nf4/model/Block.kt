/*
 * Serializable value pairing two URL strings, with no logic of its own.
 */
package com.nf4.model

import kotlinx.serialization.Serializable

/**
 * Generates a kotlinx.serialization serializer; both properties are required.
 */
@Serializable
data class Block(
    val htmlUrl: String,
    val redirectUrl: String
)
