/*
 * Serializable holder for a required Wait and Block, where preWait and postWait default to null
 * when absent.
 */
package com.nf4.model

import kotlinx.serialization.Serializable

@Serializable
data class Vwr(
    val wait: Wait,
    val block: Block,
    val preWait: PreWait? = null,
    val postWait: PostWait? = null
)
