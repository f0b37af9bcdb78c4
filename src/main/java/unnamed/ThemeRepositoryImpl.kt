/*
 * Implements ThemeRepository by handing every theme read and write to the injected
 * ThemeRepository2, with no caching or logic of its own.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.ThemeType
import com.dalridex.oqf.core.domain.repository.ThemeRepository

import javax.inject.Inject

class ThemeRepositoryImpl @Inject constructor(
    private val themeDataSource: ThemeRepository2 // 테마 값을 읽고 쓰는 데이터 소스
) : ThemeRepository {
    override fun getTheme(): ThemeType = themeDataSource.getThemeType()

    override fun setTheme(themeType: ThemeType) {
        themeDataSource.setThemeType(themeType)
    }
}
