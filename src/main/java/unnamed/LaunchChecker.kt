package unnamed

import javax.inject.Inject

/**
 * 외부 앱 실행 정보가 본 앱과 매칭되는지 [LaunchMatcher] 로 판정.
 */
class LaunchChecker @Inject constructor(
    /** 실제 매칭 판정을 수행하는 [LaunchMatcher]. */
    val matcher: LaunchMatcher,
) {
    /**
     * 외부 앱이 보낸 실행 정보가 매칭되는지 판단 — [LaunchMatcher] 에 위임.
     */
    operator fun invoke(modal: ExternalAppLaunchInfo): Boolean =
        matcher.matches(modal)
}
