/*
 * Formats string resources, returning an empty string when no context was given.
 */
package com.zallanix.sdk.realre.base

import android.content.Context

class ContextStringResolver(private val context: Context?) {
    fun getString(resId: Int, vararg params: String): String {
        return context?.getString(resId, *params) ?: ""
    }
}
