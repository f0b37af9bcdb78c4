/*
 * Stores login-method choices in three local preference slots (basic, last, auto) and an
 * auto-login flag. Writes map a domain LoginType to LocalLoginType through LoginTypeMapper and
 * save its enum name as a string. Reads match that stored name against the LocalLoginType entries
 * and map it back, so a missing or unknown name yields null. It also maps a type to a OneSign or
 * non-OneSign variant, each with a fixed fallback.
 */
package unnamed

import com.dalridex.oqf.core.data.local.model.LocalLoginType
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import javax.inject.Inject

// 로그인수단을 저장하는 Repository
class LoginTypeRepositoryImpl @Inject constructor(
    private val localSource: LoginTypePreferences// 로그인수단 로컬 저장소
) : LoginTypeRepository{// Repository 구현체

    // 기본 로그인 타입 조회
    override suspend fun getBasicLoginType(): LoginType? {
        // Local -> Domain 항목으로 저장된 enum name 추출
        val s = localSource.getPrimaryLoginType() ?: return null

        // 타입이 없으면 null 리턴
        val localLoginType = LocalLoginType.entries.firstOrNull { it.name == s } ?: return null

        return LoginTypeMapper.toLoginType(localLoginType)
    }
    override suspend fun getLastLoginType(): LoginType? {
        // 저장된 타입이 없으면 null 리턴
        val s = localSource.getSecondaryLoginType() ?: return null
        // A stored name that matches no LocalLoginType entry returns null instead of throwing, as
        // valueOf would.
        val localLoginType = LocalLoginType.entries.firstOrNull { it.name == s } ?: return null
        return LoginTypeMapper.toLoginType(localLoginType)
    }


    //OneSign LoginType 변환처리
    override fun findOneSignLoginType(loginType: LoginType): LoginType {
        val types = LoginType.entries

        return types
            .firstOrNull {
                // Returns the input only when it is a OneSign type; any non-OneSign input falls
                // back to ONESIGN_PASSWORD.
                it == loginType && it.isOneSign
            } ?:LoginType.ONESIGN_PASSWORD
    }

    override fun findNotOneSignLoginType(loginType: LoginType): LoginType {
        val types = LoginType.entries

        return types
            .firstOrNull {
                // Mirror of findOneSignLoginType: a OneSign input falls back to ID_PW.
                it == loginType && !it.isOneSign
            } ?: LoginType.ID_PW
    }

    // 로그인수단 초기화
    override suspend fun clearBasicLoginType() {
        localSource.clearPrimaryLoginType()
    }

    override suspend fun clearLoginType() {
        localSource.clearLoginType()
    }


    override suspend fun findLoginType(loginType: String): LoginType? {
        val loginTypes = LoginType.entries

        return loginTypes
            .firstOrNull {
                // Exact, case-sensitive match against domain enum names, not the stored local
                // names; no mapper is involved.
                it.name == loginType
            }
    }

    override suspend fun getEnableAutoLogin(): Boolean {
        return localSource.getLoginFlag()
    }

    override suspend fun setBasicLoginType(loginType: LoginType?) {
        // Passing null stores a null name, so a later read of this slot returns null.
        val local = loginType?.let { LoginTypeMapper.toLocalLoginType(it) }
        localSource.setPrimaryLoginType(local?.name)
    }

    override suspend fun setLastLoginType(loginType: LoginType) {
        val local = LoginTypeMapper.toLocalLoginType(loginType)
        localSource.setSecondaryLoginType(local.name)
    }

    override suspend fun setEnableAutoLogin(isAuto: Boolean) {
        localSource.setLoginFlag(isAuto)
    }

    override suspend fun setAutoLoginType(loginType: LoginType?) {
        val local = loginType?.let { LoginTypeMapper.toLocalLoginType(it) }
        localSource.setTertiaryLoginType(local?.name)
    }

    override suspend fun getAutoLoginType(): LoginType? {
        // The tertiary slot holds the auto-login type.
        val s = localSource.getTertiaryLoginType() ?: return null
        val localLoginType = LocalLoginType.entries.firstOrNull { it.name == s } ?: return null
        return LoginTypeMapper.toLoginType(localLoginType)
    }
}
