/*
 * Sets the app language through LanguageRepository without suspending.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.LanguageType
import com.dalridex.oqf.core.domain.repository.LanguageRepository
import javax.inject.Inject

/**
 * LanguageType 설정 UseCase
 */
class SetLanguageUseCase @Inject constructor(
    private val languageRepository: LanguageRepository,
) {
    /**
     * The block body makes this return Unit regardless of what setLanguage returns, and callers
     * need no coroutine.
     */
    operator fun invoke(language: LanguageType) {
        languageRepository.setLanguage(language)
    }
}
