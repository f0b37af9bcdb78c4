/*
 * Keeps the raw clipboard text together with an account string and a list of strings read from it.
 */
package com.dalridex.oqf.core.domain.model

data class ReadClipboardData(
    val rawClipText: String,
    val accountStr: String,
    val readArray: List<String>
)
