/*
 * Serializable sealed theme choice: fixed dark, fixed light, or system carrying a dark flag.
 */
package com.dalridex.oqf.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed class ThemeType {

    @Serializable
    data object Dark : ThemeType()

    @Serializable
    data object Light : ThemeType()

    /**
     * isDark defaults to false when not given.
     */
    @Serializable
    data class System(
        val isDark: Boolean = false,
    ) : ThemeType()
}
