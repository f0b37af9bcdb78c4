/*
 * Decides whether a screen may be opened and returns a MemberPermissionResult. checkScreenAccess
 * first runs checkMemberPermission, which compares the login info with the screen's login,
 * certificate and member-division settings, and returns any refusal at once. For a granted member,
 * the screen's guideMessageType decides the rest. Guide types attach the screen's guide title and
 * message. Stop types call checkServiceTime, which fetches the server time and tests it against
 * the business-day or holiday range.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.GuideMessageType
import com.dalridex.oqf.core.domain.model.ScreenInfo
import com.dalridex.oqf.core.domain.model.ScreenSettingTime
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase
import java.time.LocalTime
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import timber.log.Timber

/**
 * 서비스 제한 대상 화면인데 접근이 가능한지를 체크한다. 내부에서 로그인 여부와 로그인한 정보가 해당 화면에 접근이 가능한지를 조회한다.
 */
class ScreenAccessChecker @Inject constructor(
    private val loginInfoUseCase: GetLoginInfoUseCase,
    private val serverTimeUseCase: RemoteDataDelegate,
    private val hanaCertUseCase: LoginStateUseCase, // hana cert 로그인을 요구한다.
    private val pinCertUseCase: PinCertUseCase,
    private val bothCertUseCase: BothCertUseCase,
) {
    /**
     * 서버 시간에 따라 화면 접근이 가능한지를 조회한다.
     */
    private suspend fun checkServiceTime(serviceRestriction: ScreenInfo): Boolean =
        when (val result = serverTimeUseCase.fetchWallet()) {
            is DomainResult.Success -> {
                val serverTime = result.value
                // The server clock decides the time of day, not the device clock. It is reduced to
                // a ScreenSettingTime so it can be compared with the screen's ranges.
                val currentTime = serverTime.time2.toScreenSettingTime()
                // The server's business-day flag picks which range applies; any other day uses
                // holidayTimeRange.
                when (serverTime.isBusinessDay2) {
                    true -> {
                        if (serviceRestriction.hasBusinessDaySettingTime) {
                            Timber.d("Check business-day service time : current=$currentTime, screen=${serviceRestriction.businessDayTimeRange}")
                            // Access is allowed when the current time lies inside the range, or
                            // when the range runs from midnight to 23:59 or 24:00 and so counts as
                            // the whole day.
                            currentTime in serviceRestriction.businessDayTimeRange || coversMidnight(serviceRestriction.businessDayTimeRange)
                        } else {
                            Timber.d(STLbgcz.STLbgdo(-1549291438, -1869779203, byteArrayOf(), false))
                            // A screen with no business-day time setting is not limited by time on
                            // business days.
                            true
                        }
                    }

                    false -> {
                        if (serviceRestriction.hasHolidaySettingTime) {
                            Timber.d("Check holiday service time : current=$currentTime, screen=${serviceRestriction.holidayTimeRange}")
                            currentTime in serviceRestriction.holidayTimeRange || coversMidnight(serviceRestriction.holidayTimeRange)
                        } else {
                            Timber.d(STLbgcz.STLbgdn(-1884162663, byteArrayOf(), -670709209, false))
                            // Likewise, a screen with no holiday time setting has no time limit on
                            // holidays.
                            true
                        }
                    }
                }
            }

            is DomainResult.Failure -> {
                val error = result.error
                Timber.w("Failed to get server time. Skipped check service time. $error")
                // If the server time cannot be fetched, the time check is skipped and access is
                // allowed rather than blocked.
                true
            }
        }

    /**
     * 회원 유형별 화면 접근 제어를 체크한다.
     */
    private suspend fun checkMemberPermission(serviceRestriction: ScreenInfo): MemberPermissionResult {
        // A null here means no one is logged in, which sends a login-required screen to
        // NoLoginRequirement below.
        val loginInfo = loginInfoUseCase()
        // The division and auth method read here feed only the log line; the checks below read
        // loginInfo directly.
        val currentMemberDivision = loginInfo?.memberDivision?.toString()
            ?: STLbgcz.STLbgdo(-201969910, 403158417, byteArrayOf(), false)
        val currentLoginAuthMethod = loginInfo?.loginAuthMethod
        Timber.d(
            "Check member permission : loginInfo(division=$currentMemberDivision, method=$currentLoginAuthMethod)," +
                    " screen(division=${serviceRestriction.userDivisionList}," +
                    " isLoginRequired=${serviceRestriction.isLoginRequired}," +
                    " isHanaCertRequired=${serviceRestriction.isHanaCertRequired}," +
                    " isPinCertificateRequired=${serviceRestriction.isPinCertificateRequired})"
        )

        // Branches are tried in order and the first match wins. A screen that needs no login is
        // granted even to a logged-out user, and any certificate requirement is settled before the
        // division list is read.
        return when {
            false == serviceRestriction.isLoginRequired -> {
                MemberPermissionResult.Granted(null)
            }

            null == loginInfo -> {
                MemberPermissionResult.NoLoginRequirement
            }

            serviceRestriction.isHanaCertRequired && serviceRestriction.isPinCertificateRequired -> {
                when {
                    // When both certificates are accepted, either kind of certificate login is
                    // enough; otherwise the result carries what bothCertUseCase returns.
                    loginInfo.isHanaCertLogin || loginInfo.isPinSign25CertLogin -> {
                        MemberPermissionResult.Granted(null)
                    }
                    else -> MemberPermissionResult.RequireHanaOrPinSing25CerLogin(bothCertUseCase())
                }
            }

            serviceRestriction.isHanaCertRequired && false == serviceRestriction.isPinCertificateRequired -> {
                // Only a hana cert login passes here, so a PIN-certificate login alone gets
                // hanaCertUseCase's result.
                when (loginInfo.isHanaCertLogin) {
                    true -> MemberPermissionResult.Granted(null)
                    else -> MemberPermissionResult.RequireHanaCertLogin(hanaCertUseCase())
                }
            }

            false == serviceRestriction.isHanaCertRequired && serviceRestriction.isPinCertificateRequired -> {
                // Only a PIN-certificate login passes here, and the refusal carries
                // pinCertUseCase's result.
                when (loginInfo.isPinSign25CertLogin) {
                    true -> MemberPermissionResult.Granted(null)
                    else -> MemberPermissionResult.RequireLoginTypeResult(pinCertUseCase())
                }
            }

            // From here no certificate is required, and an empty division list admits every
            // logged-in member.
            serviceRestriction.userDivisionList.isEmpty() -> {
                MemberPermissionResult.Granted(null)
            }

            // A non-empty list must contain the member's division. A member of any other division
            // is denied with InvalidMemberDivision, which carries the name, that division and the
            // allowed list.
            serviceRestriction.userDivisionList.contains(loginInfo.memberDivision) -> {
                MemberPermissionResult.Granted(null)
            }

            else -> MemberPermissionResult.Denied(
                ServiceRestriction.InvalidMemberDivision(
                    loginInfo.customerName,
                    loginInfo.memberDivision,
                    serviceRestriction.userDivisionList
                )
            )
        }
    }

    /**
     * Keeps hour, minute and second and drops the nanoseconds.
     */
    private fun LocalTime.toScreenSettingTime() = ScreenSettingTime(hour, minute, second)

    private fun ScreenInfo.toScreenAccessGuide() = ScreenAccessGuide(guideTitle, guideMessage)

    /**
     * Checks hour and minute of the end but not its seconds, so an end of 23:59:00 still counts as
     * a full day.
     */
    private fun coversMidnight(range: ClosedRange<ScreenSettingTime>): Boolean =
        (range.start.isMidnight && range.endInclusive.hour == 23 && range.endInclusive.minute == 59) ||
                (range.start.isMidnight && range.endInclusive.hour == 24 && range.endInclusive.minute == 0)

    /**
     * 화면 안내 멘트/안내팝업 등에 사용하는 데이터를 가져온다.
     */
    suspend fun checkScreenAccess(screenInfo: ScreenInfo): MemberPermissionResult {
        Timber.d("Check screen access ${screenInfo}.")
        // The time check below runs only for members who already pass the permission check.
        val result = checkMemberPermission(screenInfo)
        // Any refusal, NoLoginRequirement included, is returned as is, without a guide or time
        // check.
        if (result !is MemberPermissionResult.Granted) {
            Timber.d("Can not access member permission : $result")
            return result
        }
        val accessResult: MemberPermissionResult = when (screenInfo.guideMessageType) {
            GuideMessageType.GUIDE_LAYER, GuideMessageType.GUIDE_BOTTOM_SHEET -> {
                // result is smart-cast to Granted, so copy keeps it granted and fills in the
                // screen's guide; guide types get no time check.
                result.copy(screenInfo.toScreenAccessGuide())
            }

            GuideMessageType.STOP_LAYER, GuideMessageType.STOP_BOTTOM_SHEET -> {
                // Only stop types are limited by service time. Outside its hours the screen is
                // denied, with both time settings and its guide attached.
                if (checkServiceTime(screenInfo)) {
                    result
                } else {
                    MemberPermissionResult.Denied(
                        ServiceRestriction.InvalidServiceTime(
                            screenInfo.hasBusinessDaySettingTime,
                            screenInfo.businessDayTimeRange,
                            screenInfo.hasHolidaySettingTime,
                            screenInfo.holidayTimeRange,
                            screenInfo.toScreenAccessGuide()
                        )
                    )
                }
            }

            GuideMessageType.DISABLED -> {
                Timber.d(STLbgcz.STLbgdv(554292468, 179591045, byteArrayOf(), -1904007844, 1771349810, false))
                // A disabled guide leaves the Granted result unchanged.
                result
            }

            else -> {
                Timber.d("Unknown screen guide message type. ${screenInfo.guideMessageType}")
                // An unrecognized guide type is logged and let through unchanged.
                result
            }
        }
        Timber.d("Result check screen access result : $accessResult")
        return accessResult
    }
}
