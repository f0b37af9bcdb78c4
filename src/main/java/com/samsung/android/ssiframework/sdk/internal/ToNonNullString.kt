/*
 * Casts the value to String and falls back to an empty string for any value of another type.
 */
package com.samsung.android.ssiframework.sdk.internal

private object ToNonNullString : (Any) -> String {
    override fun invoke(value: Any): String {
        return value as? String ?: ""
    }
}
