/*
 * Enumerates two ad ID purposes, LEGACY_USER_AGENT and SELVEDEX, as a closed set.
 */
package com.dalridex.oqf.core.domain.model

enum class AdIdPurpose {
    LEGACY_USER_AGENT,
    SELVEDEX
}
