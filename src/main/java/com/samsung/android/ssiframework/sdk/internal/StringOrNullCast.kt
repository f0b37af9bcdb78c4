/*
 * Safe-casts any value to String and gives null for every value that is not a String.
 */
package com.samsung.android.ssiframework.sdk.internal

private object StringOrNullCast : (Any) -> String? {
    override fun invoke(value: Any): String? {
        return value as? String
    }
}
