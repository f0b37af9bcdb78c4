/*
 * Holds a message code and content plus an optional importance code.
 */
package com.dalridex.oqf.core.domain.model

data class HanaAdditionalMessage(
    val code: String,
    val content: String,
    val importantCode: HanaAdditionalMessageCode?,
)
