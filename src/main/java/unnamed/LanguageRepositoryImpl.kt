/*
 * Saves the chosen language through LanguageStorage and applies it as the app-wide locale through
 * AppCompatDelegate. Reads map the saved code back to a LanguageType.
 */
package unnamed

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

import com.dalridex.oqf.core.domain.model.LanguageType
import com.dalridex.oqf.core.domain.repository.LanguageRepository

import javax.inject.Inject

class LanguageRepositoryImpl @Inject constructor(private val storage: LanguageStorage) :
    LanguageRepository {

    /**
     * If no code is saved, or the saved code matches no entry's typeName, the result is KOREAN.
     */
    override fun getLanguage(): LanguageType {
        return storage.getSavedLanguage()
            ?.let { languageCode ->
                LanguageType.entries.firstOrNull { it.typeName == languageCode }
            }
            ?: LanguageType.KOREAN
    }

    override fun setLanguage(languageType: LanguageType) {
        storage.saveLanguage(languageType.typeName)

        // The typeName string doubles as the locale's language tag.
        val appLocale = LocaleListCompat.forLanguageTags(languageType.typeName)
        AppCompatDelegate.setApplicationLocales(appLocale)
    }
}
