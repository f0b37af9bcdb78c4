/*
 * Manages the device's mobile OTP entries. It registers, lists and removes local OTP entries and
 * generates numbers for them through remoteDataSource, and it asks the OTP server for issue status
 * and the issued OTP through apiDataSource. Every remoteDataSource call is keyed by the device
 * UUID from deviceRepository, and each layer's result type is converted to DomainResult through
 * MobileOtpMapper or toNetworkError. download chains the other members in a fixed order: read
 * local info, optionally check issue status, fetch the issued OTP, disuse old aliases, then issue
 * the new one. tryAutoDownloadAsync runs download in the injected scope and keeps the launched job
 * in otpJob until it completes.
 */
package unnamed

import com.dalridex.oqf.common.common.di.HanaApplicationScope
import com.dalridex.oqf.core.domain.error.MobileOtpDownloadError
import com.dalridex.oqf.core.domain.error.MobileOtpError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginAuthMethod
import com.dalridex.oqf.core.domain.model.SecurityMediumCode
import com.dalridex.oqf.core.domain.repository.DeviceRepository
import com.dalridex.oqf.mobileotp.domain.MobileOtpIssueStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 모바일 OTP 서비스 구현체입니다.
 *
 * 발급, 다운로드, 조회, 폐기, 번호 생성, 자동 다운로드를 처리합니다.
 *
 * @property scope OTP 관련 비동기 작업을 수행할 코루틴 스코프입니다.
 * @property remoteDataSource OTP 발급, 조회, 폐기, 번호 생성을 수행하는 데이터 소스입니다.
 * @property apiDataSource OTP 관련 API 데이터 소스입니다.
 */
class MobileOtpServiceImpl @Inject constructor(
    @HanaApplicationScope private val scope: CoroutineScope,
    private val remoteDataSource: MobileOtpRemoteDataSource,
    private val apiDataSource: MobileOtpApiDataSource,
    private val deviceRepository: DeviceRepository,
) : MobileOtpService {

    // 자동 다운로드 작업을 추적합니다.
    private var otpJob: Job? = null

    /** 기기에 발급된 OTP 발급 상태를 확인합니다. */
    private suspend fun checkIssueStatus(
        allInfo: MobileOtpAllInfo,
    ): DomainResult<MobileOtpIssueStatus, NetworkError> =
        when (val inquiry = apiDataSource.fetchOtpInquiry()) {
            is OqfResult.Success -> {
                val response = inquiry.data
                // Keeps only inquiry records whose otpVndrEntrCd equals the value returned by
                // STLbgcz.STLbgdt, then reduces them to their otpSeqNo values, which are matched
                // against the local alias list below.
                val list = response.mbleOtpApcInqSvcOutRecDto
                    .filter {
                        it.otpVndrEntrCd == STLbgcz.STLbgdt(
                            byteArrayOf(), 1395908181, -1154304694, 835016159, 961844901, false,
                        )
                    }
                    .map { it.otpSeqNo }
                // Example: server sequence numbers [A, B] with local aliases [B] give Downloaded;
                // with local aliases [C] or none they give NeedDownload; no matching server
                // records give NotIssued whatever the local aliases are.
                val status = when {
                    list.isEmpty() -> MobileOtpIssueStatus.NotIssued
                    allInfo.otpAliasList.any { it in list } -> MobileOtpIssueStatus.Downloaded
                    else -> MobileOtpIssueStatus.NeedDownload
                }
                DomainResult.Success(status)
            }
            is OqfResult.Failure -> DomainResult.Failure(inquiry.error.toNetworkError())
        }

    /** 로그인 수단별 자동 다운로드 지원 여부를 확인합니다. */
    private fun isSupportedLoginMethod(method: LoginAuthMethod): Boolean = when (method) {
        // The first group of methods yields whether the parsed STLbgcz.STLbgdr string is above 0,
        // and the second group yields whether the parsed STLbgcz.STLbgds string is above 1.
        LoginAuthMethod.ONE_SIGN_PASSWORD,
        LoginAuthMethod.ONE_SIGN_BIO,
        LoginAuthMethod.ONE_SIGN_PATTERN,
        LoginAuthMethod.ONE_SIGN_FACE,
        LoginAuthMethod.AUTO,
        LoginAuthMethod.PINSIGN,
        LoginAuthMethod.PIN_NUMBER,
        -> Integer.parseInt(STLbgcz.STLbgdr(-261192644, 1680980084, byteArrayOf(), 1485368771, false)) > 0
        LoginAuthMethod.CERTIFICATE,
        LoginAuthMethod.ID_PASSWORD,
        LoginAuthMethod.UNKNOWN,
        -> Integer.parseInt(STLbgcz.STLbgds(-35093795, -251042663, 1549643158, byteArrayOf(), false)) > 1
    }

    /** 자동 다운로드 작업이 끝나면 참조를 해제합니다. */
    private fun clearAutoDownloadJob(throwable: Throwable?) {
        // Registered through invokeOnCompletion in tryAutoDownloadAsync, so it runs once the job
        // ends normally, by failure or by cancellation; the throwable is not inspected.
        otpJob = null
    }

    /**
     * Copies the alias and both keys into the data source's request type and registers them for
     * this device; download also calls this with the OTP fetched from the server.
     */
    override suspend fun issue(request: MobileOtpIssueInput): DomainResult<Unit, MobileOtpError> {
        val sdkRequest = MobileOtpIssueRequest(
            otpAlias = request.otpAlias,
            otpKey1 = request.otpKey1,
            otpKey2 = request.otpKey2,
        )
        return when (val result =
            remoteDataSource.issueOtp(deviceRepository.getDeviceUuid(), sdkRequest)) {
            is MobileOtpCallResult.Success -> DomainResult.Success(result.data)
            is MobileOtpCallResult.Failure -> DomainResult.Failure(
                error = MobileOtpMapper.toMobileOtpError(result.error),
            )
        }
    }

    override suspend fun download(
        customerNo: String,
        isOcb: Boolean,
    ): DomainResult<Unit, MobileOtpDownloadError> {
        Timber.d("download : customerNo=$customerNo")
        // Local info is read first because both later steps need it: the alias list for matching
        // and disuse, and msbVersion for the server fetch. A failure here is wrapped as
        // MobileOtpFailed.
        val allInfo = when (val result = getAllInfo()) {
            is DomainResult.Success -> result.data
            is DomainResult.Failure -> {
                Timber.e("Failed to get all info. ${result.error}")
                return DomainResult.Failure(
                    error = MobileOtpDownloadError.MobileOtpFailed(result.error),
                )
            }
        }
        // Only when isOcb is true does the server issue status decide whether to go on; otherwise
        // the flow goes straight to fetching the issued OTP.
        if (isOcb) {
            val status = when (val result = checkIssueStatus(allInfo)) {
                is DomainResult.Success -> result.data
                is DomainResult.Failure -> return DomainResult.Failure(
                    error = MobileOtpDownloadError.NetworkFailed(result.error),
                )
            }
            Timber.d("Mobile Otp issue status : $status")
            when (status) {
                // The server OTP is already registered locally, so download ends in success
                // without fetching anything or touching local entries.
                MobileOtpIssueStatus.Downloaded -> return DomainResult.Success(Unit)
                // No matching record exists on the server, so every local alias is removed. The
                // result is the NotIssued failure even when all removals succeed; the first failed
                // removal returns MobileOtpFailed instead and leaves the later aliases in place.
                MobileOtpIssueStatus.NotIssued -> {
                    Timber.d("Disuse otp : not issued [${allInfo.otpAliasList.joinToString()}]")
                    allInfo.otpAliasList.forEach { alias ->
                        val result = disuse(MobileOtpDisuseInput(alias))
                        if (result is DomainResult.Failure) {
                            Timber.e("Failed to disuse otp $alias")
                            return DomainResult.Failure(
                                error = MobileOtpDownloadError.MobileOtpFailed(result.error),
                            )
                        }
                    }
                    return DomainResult.Failure(
                        error = MobileOtpDownloadError.NotIssued,
                    )
                }
                // NeedDownload falls through to the fetch below.
                MobileOtpIssueStatus.NeedDownload -> Unit
            }
        }
        Timber.d(STLbgcz.STLbgdo(155794660, -155407799, byteArrayOf(), false))
        // The issued OTP is fetched before any local alias is removed, so a failure here leaves
        // the existing local entries untouched.
        val downloadResult = when (
            val result =
                apiDataSource.fetchIssuedOtp(allInfo.msbVersion, customerNo, deviceRepository.getDeviceUuid())
        ) {
            is OqfResult.Success -> {
                Timber.d(STLbgcz.STLbgdt(byteArrayOf(), -664252334, -1761436111, -1296396, -10736994, false))
                // This result is unwrapped together with the network failure below, so either kind
                // of failure ends the download with its error as is.
                MobileOtpMapper.toDownloadResult(result.data)
            }
            is OqfResult.Failure -> {
                DomainResult.Failure(MobileOtpDownloadError.NetworkFailed(result.error.toNetworkError()))
            }
        }
        val issuedOtp = when (downloadResult) {
            is DomainResult.Success -> downloadResult.data
            is DomainResult.Failure -> {
                Timber.e("Failed to get issued otp from motp-server. ${downloadResult.error}")
                return DomainResult.Failure(error = downloadResult.error)
            }
        }
        // Old aliases are removed before the new one is issued. Removal stops at the first
        // failure, so earlier aliases stay removed and the fetched OTP is not issued.
        Timber.d("Disuse old otp : [${allInfo.otpAliasList.joinToString()}]")
        allInfo.otpAliasList.forEach { alias ->
            val result = disuse(MobileOtpDisuseInput(alias))
            if (result is DomainResult.Failure) {
                Timber.e("Failed to disuse otp : $alias")
                return DomainResult.Failure(
                    error = MobileOtpDownloadError.MobileOtpFailed(result.error),
                )
            }
        }
        Timber.d("Issue new otp to local : [${issuedOtp.otpAlias}]")
        // Registering the fetched OTP is the last step; if it fails, all old aliases have already
        // been removed.
        return when (val result = issue(issuedOtp)) {
            is DomainResult.Success -> {
                Timber.d(STLbgcz.STLbgdo(1692963050, -58005906, byteArrayOf(), false))
                DomainResult.Success(Unit)
            }
            is DomainResult.Failure -> {
                Timber.e("Failed to issue otp to local : ${result.error}")
                return DomainResult.Failure(
                    MobileOtpDownloadError.MobileOtpFailed(result.error),
                )
            }
        }
    }

    /**
     * Returns at once. The work runs in scope, and its outcome is only logged and never returned
     * to the caller.
     */
    override fun tryAutoDownloadAsync(params: MobileOtpAutoDownloadInput) {
        Timber.d("Try auto download : $params, previousJob=$otpJob")
        // With a recorded job, the guard uses the STLbgdr comparison (parsed value above 0) when
        // isActive matches that comparison, and the STLbgds comparison (parsed value above 1) when
        // it does not. With no job, only the STLbgds comparison applies. These are the same two
        // parses as in isSupportedLoginMethod.
        if (otpJob?.let {
                if (it.isActive ==
                    (Integer.parseInt(STLbgcz.STLbgdr(-261192644, 1680980084, byteArrayOf(), 1485368771, false)) > 0)
                ) {
                    Integer.parseInt(STLbgcz.STLbgdr(-261192644, 1680980084, byteArrayOf(), 1485368771, false)) > 0
                } else {
                    Integer.parseInt(STLbgcz.STLbgds(-35093795, -251042663, 1549643158, byteArrayOf(), false)) > 1
                }
            } ?: (Integer.parseInt(STLbgcz.STLbgds(-35093795, -251042663, 1549643158, byteArrayOf(), false)) > 1)
        ) {
            Timber.d(STLbgcz.STLbgdq(-329025895, byteArrayOf(), 1691884173, 1858806589, false))
            return
        }
        // also stores the job in otpJob before invokeOnCompletion registers clearAutoDownloadJob.
        // A handler added to an already finished job runs at once, so the field is still cleared.
        scope.launch {
            // The login method is checked inside the coroutine, so an unsupported method ends the
            // job without calling download.
            if (!isSupportedLoginMethod(params.loginAuthMethod)) {
                Timber.d(
                    "Skipped auto download : unsupported login method (${params.loginAuthMethod})",
                )
                return@launch
            }

            // When the vendor code equals the STLbgcz.STLbgdn value and the security medium is an
            // Otp, the job stops if the parsed STLbgdu string is 0 or less. For any other vendor
            // or medium, it stops if the parsed STLbgdt string is 1 or less.
            if (
                if (params.otpVendorCodeValue == STLbgcz.STLbgdn(65715223, byteArrayOf(), -1100113024, false) &&
                    params.securityMediumCode is SecurityMediumCode.Otp
                ) {
                    Integer.parseInt(
                        STLbgcz.STLbgdu(-1130700232, byteArrayOf(), -1023175254, 2136817220, 1708187529, false),
                    ) <= 0
                } else {
                    Integer.parseInt(
                        STLbgcz.STLbgdt(byteArrayOf(), -815188836, -1408443462, 1996908546, 445327168, false),
                    ) <= 1
                }
            ) {
                Timber.d(STLbgcz.STLbgdm(byteArrayOf(), -1929988090, 1159423311, false))
                return@launch
            }

            // isOcb reuses the STLbgdu parse from the first branch above. When that branch ran and
            // did not stop the job, the value is above 0, so download runs with the issue-status
            // check.
            when (
                val result = download(
                    params.customerNo,
                    Integer.parseInt(
                        STLbgcz.STLbgdu(-1130700232, byteArrayOf(), -1023175254, 2136817220, 1708187529, false),
                    ) > 0,
                )
            ) {
                is DomainResult.Success ->
                    Timber.d(STLbgcz.STLbgdt(byteArrayOf(), 988528306, 1045866949, 2046931387, -2114468212, false))
                is DomainResult.Failure -> Timber.w("Failed to auto download mobile otp. ${result.error}")
            }
        }.also { otpJob = it }.invokeOnCompletion(::clearAutoDownloadJob)
    }

    override suspend fun getAllInfo(): DomainResult<MobileOtpAllInfo, MobileOtpError> {
        // Reduces the data source result to the alias list, msbVersion and libVersion; download
        // and disuseAll both start from this.
        return when (val result = remoteDataSource.fetchAllInfo(deviceRepository.getDeviceUuid())) {
            is MobileOtpCallResult.Success -> DomainResult.Success(
                MobileOtpAllInfo(
                    otpAliasList = result.data.otpAliasList,
                    msbVersion = result.data.msbVersion,
                    libVersion = result.data.libVersion,
                ),
            )
            is MobileOtpCallResult.Failure -> DomainResult.Failure(
                error = MobileOtpMapper.toMobileOtpError(result.error),
            )
        }
    }

    /**
     * Removes one alias registration for this device; download and disuseAll call this once per
     * alias.
     */
    override suspend fun disuse(input: MobileOtpDisuseInput): DomainResult<Unit, MobileOtpError> {
        val deleteRequest = MobileOtpDisuseRequest(otpAlias = input.otpAlias)
        return when (val result =
            remoteDataSource.disuseOtp(deviceRepository.getDeviceUuid(), deleteRequest)) {
            is MobileOtpCallResult.Success -> DomainResult.Success(result.data)
            is MobileOtpCallResult.Failure -> DomainResult.Failure(
                error = MobileOtpMapper.toMobileOtpError(result.error),
            )
        }
    }

    /**
     * Removes every local alias in list order and stops at the first failure, leaving earlier
     * aliases removed. An empty alias list succeeds without any disuse call.
     */
    override suspend fun disuseAll(): DomainResult<Unit, MobileOtpError> {
        val allInfo = when (val result = getAllInfo()) {
            is DomainResult.Success -> result.data
            is DomainResult.Failure -> {
                Timber.e("Failed to get all info. ${result.error}")
                return DomainResult.Failure(result.error)
            }
        }
        Timber.d("Disuse otp : [${allInfo.otpAliasList.joinToString()}]")
        allInfo.otpAliasList.forEach { alias ->
            val result = disuse(MobileOtpDisuseInput(alias))
            if (result is DomainResult.Failure) {
                Timber.e("Failed to disuse otp : $alias")
                return DomainResult.Failure(result.error)
            }
        }
        return DomainResult.Success(Unit)
    }

    override suspend fun generateNumber(
        requestInfo: OtpRequest,
    ): DomainResult<OtpNumber, MobileOtpError> {
        // otpTpCd comes from STLbgcz.STLbgdr rather than from requestInfo, so every number request
        // carries the same type code; the other fields are copied as given.
        val sdkRequest = OtpStatusQuery(
            otpAlias = requestInfo.otpAlias,
            otpTpCd = STLbgcz.STLbgdr(50819093, -1252934474, byteArrayOf(), -315608411, false),
            otpTime = requestInfo.otpTime,
            hti = requestInfo.hti,
            isEncrypt = requestInfo.isEncrypt,
        )
        // Only the number field of the data source result is kept, wrapped in OtpNumber.
        return when (val result =
            remoteDataSource.generateNumber(deviceRepository.getDeviceUuid(), sdkRequest)) {
            is MobileOtpCallResult.Success ->
                DomainResult.Success(OtpNumber(result.data.number))
            is MobileOtpCallResult.Failure -> DomainResult.Failure(
                error = MobileOtpMapper.toMobileOtpError(result.error),
            )
        }
    }
}
