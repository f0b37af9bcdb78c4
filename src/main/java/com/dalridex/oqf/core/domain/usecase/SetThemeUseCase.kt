/*
 * Sets the app theme through ThemeRepository without suspending.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.ThemeType
import com.dalridex.oqf.core.domain.repository.ThemeRepository
import javax.inject.Inject

/**
 * Theme 설정 UseCase
 */
class SetThemeUseCase @Inject constructor(
    private val themeRepository: ThemeRepository,
) {
    /**
     * The block body makes this return Unit regardless of what setTheme returns, and callers need
     * no coroutine.
     */
    operator fun invoke(themeType: ThemeType) {
        themeRepository.setTheme(themeType)
    }
}
