package com.samsung.android.ssiframework.sdk.data

/**
 * Kinds of VC the wallet issues; the id is what requests and responses carry.
 */
enum class VcType(val id: Int) {
    UNKNOWN(0),
    IDENTITY(1),
    DRIVER_LICENCE(2),
    NATIONAL_HONOREE(3),
    RESIDENCE_CARD(4);

    companion object {
        // UNKNOWN and ids not declared here are not supported.
        fun isSupported(id: Int): Boolean = values().any { it != UNKNOWN && it.id == id }
    }
}
