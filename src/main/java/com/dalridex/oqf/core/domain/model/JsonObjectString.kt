/*
 * Wraps a string that must look like a JSON object.
 */
package com.dalridex.oqf.core.domain.model

@JvmInline
value class JsonObjectString(val value: String) {
    init {
        // require throws IllegalArgumentException when the braces are missing; contents are not
        // parsed.
        require(value.startsWith("{") && value.endsWith("}")) {
            "Mute be set json object string only. actual: $value"
        }
    }
}
