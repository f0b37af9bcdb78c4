/*
 * Wraps a string that must look like a JSON array.
 */
package com.dalridex.oqf.core.domain.model

@JvmInline
value class JsonArrayString(val value: String = "[]") {
    init {
        // Only the first and last characters are checked, not the contents.
        require(value.startsWith("[") && value.endsWith("]")) {
            "Mute be set json array string only. actual: $value"
        }
    }
}
