/*
 * Enumerates the two server levels, STG and PRD, as a closed set.
 */
package com.samsung.android.ssiframework.sdk.config

enum class SsiServerLevel {
    STG, PRD
}
