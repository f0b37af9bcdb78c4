/*
 * Gets and sets the app language as a LanguageType.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.model.LanguageType

interface LanguageRepository {
    fun getLanguage(): LanguageType

    fun setLanguage(languageType: LanguageType)
}
