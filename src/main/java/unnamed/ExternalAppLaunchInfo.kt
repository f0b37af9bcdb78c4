package unnamed

/**
 * 외부 앱 정보
 */
data class ExternalAppLaunchInfo(
    /** 패키지명. */
    val packageName: String?,
    /** 스킴 URL. */
    val schemeUrl: String?,
)
