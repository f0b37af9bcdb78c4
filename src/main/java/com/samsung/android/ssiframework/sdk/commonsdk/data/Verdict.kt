/*
 * Maps integer verdict ids to constants flagged by isDequeue, which is true for SUCCESS, FAIL,
 * CANCELED and ERROR and false otherwise.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data

enum class Verdict(val id: Int, val isDequeue: Boolean) {
    NONE(0, false),
    SUCCESS(1, true),
    FAIL(2, true),
    REPORTING(3, false),
    CANCELED(4, true),
    ERROR(5, true),
    HELP(6, false);

    companion object {
        // Ids not declared here map to NONE.
        fun from(id: Int): Verdict = values().firstOrNull { it.id == id } ?: NONE
    }
}
