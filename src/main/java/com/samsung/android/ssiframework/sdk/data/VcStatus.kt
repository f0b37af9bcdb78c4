/*
 * Pairs each VC state with an integer code, and from looks a state up by that code.
 */
package com.samsung.android.ssiframework.sdk.data

enum class VcStatus(val code: Int) {
    NONE(-1),

    NORMAL(0),

    SUSPENDED(1),

    RENEW_REQUIRED(2),

    /**
     * Codes 3 through 8 match no entry, so from returns NONE for them.
     */
    DISPOSED(9);

    companion object {
        // Unknown codes map to NONE
        fun from(code: Int) = values().firstOrNull { it.code == code }
            ?: NONE
    }
}
