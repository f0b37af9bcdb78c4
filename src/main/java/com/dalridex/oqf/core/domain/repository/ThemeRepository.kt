/*
 * Gets and sets the app theme as a ThemeType.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.model.ThemeType

interface ThemeRepository {
    fun setTheme(themeType: ThemeType)

    fun getTheme(): ThemeType
}
