/*
 * Checks a service provider's status and, optionally, its profile before a submission, and reports
 * each outcome with an app log. getValidateServiceProviderStatus wraps the private check in
 * runCatching, so every exception becomes a failed Result that is then passed to reportOutcome.
 * The check reads the profile, stops early on a blank id, and fetches the status through
 * fetchServiceProviderStatus, which logs its own outcome. Both wallet entry points are resolved
 * lazily from the application context on first use.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.ProfileMessage
import com.dalridex.oqf.mobileid.domain.model.vp.ServiceProviderStatusAndType
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject

/**
 * 验证服务类，继承自 BaseService
 */
class VerificationService @Inject constructor(
    @ApplicationContext
    private val applicationContext: Context,
) : BaseService(applicationContext) {

    /**
     * Resolved once on first access and then reused by isSupportSafeWallet and the status fetch.
     */
    private val safeWalletApi: WalletComponent by lazy {
        EntryPointAccessors.fromApplication(applicationContext.applicationContext, WalletComponent::class.java)
    }

    private val secureWalletStore: SecureWalletStore by lazy {
        EntryPointAccessors.fromApplication(applicationContext.applicationContext, SecureWalletStore::class.java)
    }

    /**
     * 检查是否支持 SafeWallet
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        // A failed support check counts as unsupported, so callers then use the secure wallet
        // store path.
        return safeWalletApi.supportChecker().isWalletSupported().getOrDefault(false)
    }

    /**
     * Throws when either the message or its profileObject is null; in the public entry point this
     * becomes a failed Result rather than a crash.
     */
    private fun getProfileOrThrow(message: M200Message?): ProfileMessage =
        message?.profileObject ?: throw NullPointerException()

    /**
     * 규격서 프로파일 검증 및 SP 상태 체크
     * @param message M200Message
     * @param flag 프로파일 검증 여부
     */
    private suspend fun isValidateServiceProviderStatus(message: M200Message?, flag: Boolean): Boolean {
        // Runs before anything else, so a missing profile fails the whole check before any status
        // lookup or logging.
        val profileMessage = getProfileOrThrow(message)
        val spName = message?.profile ?: STLbgcz.STLbgdm(byteArrayOf(), 22668309, -677858736, false)
        val version = profileMessage.version.trim()
        val profileId = profileMessage.id.trim()

        // profile 필드가 비어 있으면 statusApi 호출을 생략한다.
        if (profileId.isBlank()) {
            ObfuscatedLogger.warnFormatted(
                "requestSpVerification skipped because profile id is blank. version=$version"
            )
            // A blank id after trimming returns false without calling the status service.
            return false
        }

        // A failed fetch gives null here, so the status is treated as not blocked and the check
        // continues.
        val bajjStatusResult = fetchServiceProviderStatus(profileId).getOrNull()
        // 프로파일에 spType이 없으면 기본값으로 resolve
        val resolvedBajjTypeCode = profileMessage.profile.spType
            ?: SpTypeDefaults.resolve(
                spName,
                STLbgcz.STLbgdu(973139753, byteArrayOf(), -308332203, -2030698461, 420163088, false),
                STLbgcz.STLbgdu(627286252, byteArrayOf(), 889353349, -2044372279, -1606574844, false),
                STLbgcz.STLbgdt(byteArrayOf(), -523071935, 1235742886, -1121124242, 993275614, false),
            )
        // Only a fetched status that StatusChecker reports as blocked makes the check fail.
        if (bajjStatusResult != null && StatusChecker.isBlocked(bajjStatusResult)) {
            ObfuscatedLogger.warnFormatted(
                STLbgcz.STLbgdt(byteArrayOf(), -661011249, -198507939, 1483914739, -664820086, false),
                profileId,
                bajjStatusResult.spStatus,
                bajjStatusResult.spType,
                version,
                resolvedBajjTypeCode,
            )
            return false
        }

        // When flag is false (the public default), profile validation is skipped and only the
        // status decides the result.
        if (flag) {
            // 프로파일 검증
            val messageCode = message?.transactionCode
            // Prefers the name from the fetched status, then the message's spName, then a fixed
            // fallback.
            val finalSpName = bajjStatusResult?.spName
                ?: message?.spName
                ?: STLbgcz.STLbgdm(byteArrayOf(), 22668309, -677858736, false)
            // Any exception from validation propagates out and becomes a failed Result in the
            // public method.
            validateProfile(profileMessage, messageCode, finalSpName)
        }

        ObfuscatedLogger.debugFormatted(
            STLbgcz.STLbgdx(-2016259847, -1852003461, 505159538, 1479190196, byteArrayOf(), false),
            profileId,
            bajjStatusResult?.spStatus,
            bajjStatusResult?.spType,
            version,
            resolvedBajjTypeCode,
        )

        // Reached when the profile id is present, the provider is not blocked and any requested
        // validation did not throw.
        return true
    }

    /**
     * getValidateServiceProviderStatus 호출과 동시에 CA AppLog 전송
     */
    suspend fun getValidateServiceProviderStatus(message: M200Message?, flag: Boolean = false): Result<Boolean> {
        // Catches every throwable from the check, including the null-profile exception, so the
        // report always receives a Result.
        val result = runCatching { isValidateServiceProviderStatus(message, flag) }
        return applicationContext.reportOutcome(
            tag = STLbgcz.STLbgdx(-2084104819, 1666070107, -2111085347, 2061581710, byteArrayOf(), false),
            appLog = AppLog(
                saCategory = STLbgcz.STLbgdw(488419724, -1597935818, 819983290, byteArrayOf(), 1324352952, false),
                eventCode = CaAppLogEventCode.VP_SUBMISSION.code,
                evnetDetail = STLbgcz.STLbgdw(-841322758, 1303456836, 146497729, byteArrayOf(), -1418451651, false),
                transactionId = message?.transactionCode,
            ),
            resultData = result,
            safeWallet = isSupportSafeWallet(),
        )
    }

    /**
     * SP 상태를 조회하고 CA AppLog 전송
     */
    suspend fun fetchServiceProviderStatus(spId: String): Result<ServiceProviderStatusAndType> {
        // Wallet support is checked again inside reportOutcome below, so the choice of source and
        // the reported flag come from separate calls.
        val result = if(isSupportSafeWallet()) {
            safeWalletApi.serviceProviderStatusRepository().fetchServiceProviderStatus(spId)
        } else {
            ObfuscatedLogger.info(
                STLbgcz.STLbgds(-191508799, -969744328, -1685745192, byteArrayOf(), false),
                STLbgcz.STLbgdq(-997711311, byteArrayOf(), 653914040, 114811954, false),
            )
            // Used whenever wallet support is false, including when the support check itself
            // failed.
            secureWalletStore.getBajj().fetchStatus(spId)
        }
        return applicationContext.reportOutcome(
            tag = STLbgcz.STLbgdo(-1412131395, 1208774927, byteArrayOf(), false),
            appLog = AppLog(
                saCategory = STLbgcz.STLbgdw(488419724, -1597935818, 819983290, byteArrayOf(), 1324352952, false),
                eventCode = CaAppLogEventCode.VP_SUBMISSION.code,
                evnetDetail = STLbgcz.STLbgdw(-841322758, 1303456836, 146497729, byteArrayOf(), -1418451651, false),
            ),
            resultData = result,
            safeWallet = isSupportSafeWallet(),
        )
    }
}
