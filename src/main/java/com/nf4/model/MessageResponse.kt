/*
 * Serializable response carrying a nullable timestamp, an integer code and a message.
 */
package com.nf4.model

import kotlinx.serialization.Serializable

@Serializable
data class MessageResponse(
    override val timestamp: Long?, override val code: Int, val msg: String
) : Response
