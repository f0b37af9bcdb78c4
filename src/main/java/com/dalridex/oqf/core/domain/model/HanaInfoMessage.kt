/*
 * Pairs an info message code with its content text.
 */
package com.dalridex.oqf.core.domain.model

data class HanaInfoMessage(
    val code: String,
    val content: String,
)
