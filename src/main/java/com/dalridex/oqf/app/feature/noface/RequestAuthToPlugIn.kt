/*
 * Holds a serializable JSON string; success means the string is non-empty.
 */
package com.dalridex.oqf.app.feature.noface

import kotlinx.serialization.Serializable

@Serializable
data class RequestAuthToPlugIn(val jsonString: String) {
    fun isSuccessful(): Boolean {
        return jsonString.length > 0
    }
}
