/*
 * Reads the current LanguageType from the language repository synchronously, so each call sees
 * whatever the repository reports at that moment.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.LanguageType
import com.dalridex.oqf.core.domain.repository.LanguageRepository
import javax.inject.Inject

class GetLanguageUseCase @Inject constructor(
    private val languageRepository: LanguageRepository
) {
    operator fun invoke(): LanguageType {
        return languageRepository.getLanguage()
    }
}
