/*
 * Returns the value when it is a String and null otherwise; it never throws.
 */
package com.samsung.android.ssiframework.sdk.internal

private object StringOrNullCheck : (Any) -> String? {
    override fun invoke(value: Any): String? {
        return value as? String
    }
}
