/*
 * Reads the current ThemeType from the theme repository synchronously on each call, with no
 * caching or default applied in this class.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.ThemeType
import com.dalridex.oqf.core.domain.repository.ThemeRepository
import javax.inject.Inject

class GetThemeUseCase @Inject constructor(
    private val themeRepository: ThemeRepository
) {
    operator fun invoke(): ThemeType {
        return themeRepository.getTheme()
    }
}
