/*
 * Maps integer status ids to BioStatus, where a null or unknown id becomes NONE.
 */
package com.samsung.android.ssiframework.sdk.data

internal enum class BioStatus(val id: Int) {
    NONE(0), NORMAL(2), SUSPENDED(3);

    companion object {
        fun from(id: Int?) = values().find { id == it.id } ?: NONE
    }
}
