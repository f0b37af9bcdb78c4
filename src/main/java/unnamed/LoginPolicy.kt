package unnamed

/**
 * 로그인 정책
 * @property Denied 접근 차단
 * @property RequirePinSign25CertLogin PIN-SIGN25 통합인증 필수
 * @property RequireHanaOrPinSing25CerLogin 하나인증 또는 PIN-SIGN25 통합인증 필요
 * @property RequireHanaCertLogin 하나인증 필수
 */
sealed interface LoginPolicy {
    /**
     * PIN-SIGN25 통합인증이 필요함
     */
    data class RequirePinSign25CertLogin(val requirements: Pin25CertLoginRequirements) : LoginPolicy

    /**
     * 하나인증 또는 PIN-SIGN25 통합인증이 필요함
     */
    data class RequireHanaOrPinSing25CerLogin(val requirements: HanaOrPinSign25CertLoginNavigationRequirements) :
        LoginPolicy

    /**
     * 하나인증이 필요함
     */
    data class RequireHanaCertLogin(val requirements: HanaCertLoginRequirements) : LoginPolicy
    data class Denied(val reason: ServiceRestriction) : LoginPolicy
    data class Granted(val accessGuide: ScreenAccessGuide?) : LoginPolicy
    data object NoLoginRequirement : LoginPolicy {
        override fun toString(): String = STLbgcz.STLbgdq(-2093237867, byteArrayOf(), 1772598850, 10844147, false)
    }
}
