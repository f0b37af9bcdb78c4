package unnamed

import com.dalridex.oqf.mobileid.domain.model.DisabilityInfo
import com.dalridex.oqf.mobileid.domain.model.IcCardTaggingPosition
import com.dalridex.oqf.mobileid.domain.model.IcContactLocation
import com.dalridex.oqf.mobileid.domain.model.IssuableVc
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeResult
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermItem
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTerms
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceEligibility
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTerms
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTermsItem
import com.dalridex.oqf.mobileid.domain.model.VcStatusDetailResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.VerifiableVc
import com.dalridex.oqf.mobileid.raonwallet.data.local.DeviceInfoDataSource
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.GovApiService
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.DidStartRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.IcCardTaggingPositionRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.ServiceTermAgreeRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.ServiceTermRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.VcIssuanceEligibilityRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.VcIssuanceTermsRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.VcStatusDetailRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.WalletDeleteRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.WalletIdStatusRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.DisabilityInfoDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.IcCardTaggingPositionDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.IcContactLocationDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.IssuableVcDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.ServiceTerm
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.ServiceTermAgreeDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.ServiceTermDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.VcIssuanceEligibilityDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.VcIssuanceTermsDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.VcIssuanceTermsItemDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.VcStatusDetailDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.VerifiableVcDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.WalletDeleteDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.WalletIdStatusDto

import javax.inject.Inject

import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * [MobileIdTermsService] 구현체.
 *
 * 정부 API 를 호출하고 응답 DTO 를 도메인 모델로 변환한다.
 * 실패는 [ErrorMapper] 로 변환한 예외를 담은 [Result] 로 반환한다.
 */
class MobileIdTermsServiceImpl @Inject constructor(
    private val apiService: GovApiService,
    private val deviceInfoSource: DeviceInfoDataSource
) : MobileIdTermsService {

    // ── 이용약관 ──────────────────────────────────────────────────────────────

    override suspend fun getServiceTerms(
        serviceId: String,
        apiType: String,
        reqNo: String,
        orgCode: String
    ): Result<MobileIdServiceTerms> {
        // Request construction, the network call and the DTO mapping all run inside runCatching,
        // so an exception from any of the three steps ends up in the same failure path below.
        val result = runCatching {
            val request = ServiceTermRequest(
                serviceId = serviceId,
                apiType = apiType,
                orgCode = orgCode,
                reqNo = reqNo
            )
            val dto = apiService.getServiceTerms(request)
            dto.toDomain()
        }
        // A success is returned as the same Result object. Only a failure is rebuilt, with
        // ErrorMapper choosing the exception the caller receives. The other methods repeat this
        // two-line tail.
        val error = result.exceptionOrNull() ?: return result
        return Result.failure(ErrorMapper.map(error))
    }

    /**
     * The domain agreement items are passed to the request as reqInfo without conversion, so the
     * request type accepts MobileIdServiceTermAgreeItem directly.
     */
    override suspend fun registerTermsAgreement(
        serviceId: String,
        apiType: String,
        termsList: List<MobileIdServiceTermAgreeItem>
    ): Result<MobileIdServiceTermAgreeResult> {
        val result = runCatching {
            val request = ServiceTermAgreeRequest(
                serviceId = serviceId,
                apiType = apiType,
                reqInfo = termsList
            )
            val dto = apiService.registerTermsAgreement(request)
            dto.toDomain()
        }
        val error = result.exceptionOrNull() ?: return result
        return Result.failure(ErrorMapper.map(error))
    }

    /**
     * vcType may be null. In that case the request carries a null vcTypeCode, and the code gives
     * no single type to the server.
     */
    override suspend fun checkVcIssuanceEligibility(
        walletId: String,
        secureWorkerPublicKey: String,
        vcType: VerifiableCredentialType?
    ): Result<VcIssuanceEligibility> {
        val result = runCatching {
            val request = VcIssuanceEligibilityRequest(
                walletId = walletId,
                secureWorkerPublicKey = secureWorkerPublicKey,
                vcTypeCode = vcType?.code
            )
            // The fallback string is used only in this log line. The request object still holds
            // the null vcTypeCode when it is sent.
            val requestVcTypeCode = request.vcTypeCode
                ?: STLbgcz.STLbgdw(-282088852, 953114457, -819954547, byteArrayOf(), 734042327, false)
            ApiLogger.log(
                "[P210-2 VC 발급 가능 여부 조회] request vcTypeCd=" + requestVcTypeCode + request.transactionId
            )
            val dto = apiService.fetchVcIssuanceEligibility(request)
            val responseVcTypeCode = request.vcTypeCode
                ?: STLbgcz.STLbgdw(-282088852, 953114457, -819954547, byteArrayOf(), 734042327, false)
            ApiLogger.log(
                "[P210-2 VC 발급 가능 여부 조회] response vcTypeCd=" + responseVcTypeCode +
                    ", resultCode=" + dto.resultCode + ", resultMsg=" + dto.resultMessage +
                    ", issuableVcCount=" + (dto.issuableVcList?.size ?: 0)
            )
            dto.toDomain()
        }
        // On failure, the type code (or the same fallback used for logging) is written to the
        // error log together with the exception message before the error is mapped.
        val error = result.exceptionOrNull() ?: return result
        val failedVcTypeCode = vcType?.code
            ?: STLbgcz.STLbgdw(-282088852, 953114457, -819954547, byteArrayOf(), 734042327, false)
        ApiLogger.error(failedVcTypeCode + secureWorkerPublicKey + ", reason=" + error.message)
        return Result.failure(ErrorMapper.map(error))
    }

    /**
     * The device model comes from DeviceInfoDataSource each time a request is built. The OS type
     * is a fixed value that does not change between calls.
     */
    override suspend fun getIcCardTaggingPosition(
        walletId: String,
        secureWorkerPublicKey: String
    ): Result<IcCardTaggingPosition> {
        val result = runCatching {
            val request = IcCardTaggingPositionRequest(
                walletId = walletId,
                secureWorkerPublicKey = secureWorkerPublicKey,
                deviceModel = deviceInfoSource.modelName,
                osType = STLbgcz.STLbgdn(1803807689, byteArrayOf(), 1501412559, false)
            )
            val dto = apiService.fetchIcCardTaggingPosition(request)
            dto.toDomain()
        }
        val error = result.exceptionOrNull() ?: return result
        return Result.failure(ErrorMapper.map(error))
    }

    /**
     * Unlike the eligibility check, this call needs a non-null vcType, because vcType.code is
     * always sent as vcTypeCode. headerId is passed into the request unchanged.
     */
    override suspend fun getVcIssuanceTerms(
        walletId: String,
        secureWorkerPublicKey: String,
        vcType: VerifiableCredentialType,
        headerId: String
    ): Result<VcIssuanceTerms> {
        val result = runCatching {
            val request = VcIssuanceTermsRequest(
                headerId = headerId,
                walletId = walletId,
                secureWorkerPublicKey = secureWorkerPublicKey,
                vcTypeCode = vcType.code
            )
            val dto = apiService.fetchVcIssuanceTerms(request)
            dto.toDomain()
        }
        val error = result.exceptionOrNull() ?: return result
        return Result.failure(ErrorMapper.map(error))
    }

    // ── VC 상태 ───────────────────────────────────────────────────────────────

    override suspend fun getVcStatusDetail(
        walletId: String,
        secureWorkerPublicKey: String,
        vcType: VerifiableCredentialType,
        headerId: String
    ): Result<VcStatusDetailResult> {
        // Builds the request from the wallet, key, type and header values and returns only the
        // status code from the response.
        val result = runCatching {
            val request = VcStatusDetailRequest(
                walletId = walletId,
                secureWorkerPublicKey = secureWorkerPublicKey,
                // VC 타입 코드 → 서버 vcTypeCode 파라미터로 전달
                vcTypeCode = vcType.code,
                headerId = headerId
            )
            val dto = apiService.fetchVcStatusDetail(request)
            dto.toDomain()
        }
        val error = result.exceptionOrNull() ?: return result
        return Result.failure(ErrorMapper.map(error))
    }

    // ── DID / 월렛 ID ─────────────────────────────────────────────────────────

    override suspend fun requestDidStart(
        headerId: String,
        serviceId: String
    ): Result<String> {
        // Returns the transaction ID that later steps use. It comes from the response when
        // present, or from serviceId otherwise. A non-accepted result code is turned into a
        // failure instead of a value.
        val result = runCatching {
            val request = DidStartRequest(
                headerId = headerId,
                serviceId = serviceId
            )
            // The URL is built only for this log line. The real endpoint is whatever
            // GovApiService.requestDidStart targets.
            ApiLogger.header(
                "[HTTP request] POST " +
                    buildUrl(STLbgcz.STLbgdr(-573569830, 396287952, byteArrayOf(), -80595301, false))
            )
            ApiLogger.dump(request)
            val dto = apiService.requestDidStart(request)
            ApiLogger.header(STLbgcz.STLbgdu(2134691467, byteArrayOf(), 2049600513, -359816047, -870622411, false))
            ApiLogger.dump(dto)
            // A null resultCode becomes the fallback value before the check. A result code passes
            // when it is blank or equal to the single accepted code from STLbgdt. Any other value
            // stops the call.
            val resultCode = dto.resultCode
                ?: STLbgcz.STLbgdr(1049094730, -1541602542, byteArrayOf(), -614333095, false)
            if (!resultCode.isBlank() &&
                resultCode != STLbgcz.STLbgdt(byteArrayOf(), -1729852553, -1491348746, 65509495, -1345618997, false)
            ) {
                val resultMessage = dto.resultMessage
                    ?: STLbgcz.STLbgdr(1049094730, -1541602542, byteArrayOf(), -614333095, false)
                // The code is parsed as an integer where possible. A resultCode of "500" gives
                // ApiException(500, message), while a non-numeric code gives 0. A blank message is
                // replaced by a default text. The throw stays inside runCatching, so ErrorMapper
                // also handles it.
                throw ApiException(
                    resultCode.toIntOrNull() ?: 0,
                    resultMessage.ifBlank { STLbgcz.STLbgdo(50012088, -1939515616, byteArrayOf(), false) }
                )
            }
            // A null transactionId is first replaced by the fallback value. serviceId is used only
            // when the string that results is blank.
            val transactionId = dto.transactionId
                ?: STLbgcz.STLbgdr(1049094730, -1541602542, byteArrayOf(), -614333095, false)
            // 응답에 거래 ID 가 없으면 전달받은 값을 그대로 쓴다
            transactionId.ifBlank { serviceId }
        }
        val error = result.exceptionOrNull() ?: return result
        return Result.failure(ErrorMapper.map(error))
    }

    /**
     * Returns true only when the server reports the wallet as in use. A result code that is not
     * accepted becomes a failed Result.
     */
    override suspend fun getWalletIdStatus(
        headerId: String
    ): Result<Boolean> {
        val result = runCatching {
            val walletIdRequest = WalletIdStatusRequest(headerId = headerId)
            ApiLogger.header(
                "[HTTP request] POST " +
                    buildUrl(STLbgcz.STLbgds(1893854339, -1916299789, 1089733046, byteArrayOf(), false))
            )
            ApiLogger.dump(walletIdRequest)
            val dto = apiService.fetchWalletIdStatus(walletIdRequest)
            ApiLogger.header(STLbgcz.STLbgdu(2134691467, byteArrayOf(), 2049600513, -359816047, -870622411, false))
            ApiLogger.dump(dto)
            // status is the result code read as a string from the JSON element, or the fallback
            // value when there is none.
            val status = dto.toDomain()
            // Three codes are accepted: a blank status, RESULT_CODE_OK, and the same accepted code
            // used by requestDidStart. Any other status is thrown as ApiException with its numeric
            // value, or 0 if it is not a number.
            if (!status.isBlank() &&
                status != RESULT_CODE_OK &&
                status != STLbgcz.STLbgdt(byteArrayOf(), -1729852553, -1491348746, 65509495, -1345618997, false)
            ) {
                val resultMessage = dto.resultMessage
                    ?: STLbgcz.STLbgdr(1049094730, -1541602542, byteArrayOf(), -614333095, false)
                throw ApiException(
                    status.toIntOrNull() ?: 0,
                    resultMessage.ifBlank {
                        STLbgcz.STLbgdw(-1076003088, 230399259, -2007004597, byteArrayOf(), -1751607748, false)
                    }
                )
            }
            // The comparison ignores case, so a lower-case form of WALLET_IN_USE also counts as in
            // use. A null walletUseYn gives false because WALLET_IN_USE is non-null.
            val registered = dto.walletUseYn.equals(WALLET_IN_USE, ignoreCase = true)
            // The summary records the raw status, the raw walletUseYn (or the fallback value) and
            // the computed flag, so the decision can be traced from the log.
            ApiLogger.summary(
                STLbgcz.STLbgdr(-64189991, -1516027173, byteArrayOf(), 1268747504, false),
                mapOf(
                    STLbgcz.STLbgdu(-957942254, byteArrayOf(), 663274637, -1592366015, -1857069637, false) to status,
                    STLbgcz.STLbgdv(-1972750309, -49151597, byteArrayOf(), 1797781129, 1334686711, false) to
                        (dto.walletUseYn
                            ?: STLbgcz.STLbgdr(1049094730, -1541602542, byteArrayOf(), -614333095, false)),
                    STLbgcz.STLbgdp(byteArrayOf(), 1780630668, 1475624420, -678767742, false) to registered
                )
            )
            registered
        }
        val error = result.exceptionOrNull() ?: return result
        return Result.failure(ErrorMapper.map(error))
    }

    // ── 월렛 삭제 통보 ────────────────────────────────────────────────────────

    override suspend fun notifyWalletDeleted(
        walletId: String,
        walletAuthNo: String,
        sakCert: String,
        signedWalletId: String
    ): Result<Unit> {
        // Sends the deletion notice and returns Unit on success. The outcome depends only on the
        // response's result field, not on resultCode.
        val result = runCatching {
            val request = WalletDeleteRequest(
                walletId = walletId,
                walletAuthNo = walletAuthNo,
                sakCert = sakCert,
                signedWalletId = signedWalletId
            )
            // As in the other logged calls, the URL here is only logged. The request itself goes
            // through apiService.
            ApiLogger.header(
                "[HTTP request] POST " +
                    buildUrl(STLbgcz.STLbgdw(-971413115, 1583402407, 1643361601, byteArrayOf(), -1646387437, false))
            )
            // 인증 값은 전송 여부만 남긴다
            ApiLogger.dump(
                mapOf(
                    STLbgcz.STLbgdw(1045656347, 2115683458, -1862218214, byteArrayOf(), -1757555000, false) to
                        request.apiType,
                    STLbgcz.STLbgdw(2022741852, -774985210, -387767283, byteArrayOf(), -242739665, false) to
                        request.walletId,
                    STLbgcz.STLbgdn(-1655430703, byteArrayOf(), -727480143, false) to
                        request.walletAuthNo.isNotBlank(),
                    STLbgcz.STLbgdw(-1470129745, -1277776041, 225712484, byteArrayOf(), -995114851, false) to
                        request.sakCert.isNotBlank(),
                    STLbgcz.STLbgdn(-762748073, byteArrayOf(), -116035928, false) to
                        request.signedWalletId.isNotBlank()
                )
            )
            // The response fields are logged before the success check, so failed notices are also
            // recorded.
            val dto = apiService.notifyWalletDeleted(request)
            ApiLogger.dump(
                mapOf(
                    STLbgcz.STLbgdm(byteArrayOf(), 141447767, -2012788394, false) to
                        (dto.result ?: STLbgcz.STLbgdr(1049094730, -1541602542, byteArrayOf(), -614333095, false)),
                    STLbgcz.STLbgdu(-957942254, byteArrayOf(), 663274637, -1592366015, -1857069637, false) to
                        dto.resultCode,
                    STLbgcz.STLbgdr(-1075670329, 966223482, byteArrayOf(), -491412029, false) to
                        (dto.resultMessage
                            ?: STLbgcz.STLbgdr(1049094730, -1541602542, byteArrayOf(), -614333095, false))
                )
            )
            // Failure is any result value that isWalletDeleteSuccess rejects, including null.
            // resultCode is used as the ApiException code as it is, with 0 when it is missing.
            if (!dto.isWalletDeleteSuccess()) {
                val resultMessage = dto.resultMessage
                    ?: STLbgcz.STLbgdr(1049094730, -1541602542, byteArrayOf(), -614333095, false)
                throw ApiException(
                    dto.resultCode ?: 0,
                    resultMessage.ifBlank {
                        STLbgcz.STLbgdt(byteArrayOf(), 1206917552, -1195544456, -460754341, 440347367, false)
                    }
                )
            }
        }
        // The block's value is not used. Success is rebuilt as Result.success(Unit) and failure
        // goes through ErrorMapper like the other methods.
        val error = result.exceptionOrNull()
        return if (error == null) {
            Result.success(Unit)
        } else {
            Result.failure(ErrorMapper.map(error))
        }
    }

    // ── 도메인 매핑 ─────────────────────────────────────────────────────────────

    /** 약관 DTO → Domain 모델로 변환합니다. */
    private fun ServiceTermDto.toDomain(): MobileIdServiceTerms {
        return MobileIdServiceTerms(
                transactionId = this.transactionId,
                serviceTerms = serviceTerms.map { it.toDomain() }
            )
    }

    /** 약관 동의 결과 응답 DTO → Domain 모델로 변환합니다. */
    private fun ServiceTermAgreeDto.toDomain(): MobileIdServiceTermAgreeResult {
        return MobileIdServiceTermAgreeResult(
            resultCode = this.resultCode,
            resultMessage = this.resultMessage,
            transactionId = this.transactionId
        )
    }

    /** 개별 약관 DTO → Domain 모델로 변환합니다. */
    private fun ServiceTerm.toDomain(): MobileIdServiceTermItem {
        return MobileIdServiceTermItem(
            code = this.code,
            order = this.order,
            title = this.title,
            content = this.content,
            optionYn = this.optionYn,
            categoryCode = this.categoryCode,
            version = this.version,
            infoYn = this.infoYn,
        )
    }

    /** IC 카드 태깅 위치 DTO → Domain 모델로 변환합니다. */
    private fun IcCardTaggingPositionDto.toDomain(): IcCardTaggingPosition {
        // A null icContactLocation stays null in the domain model and is not replaced with a
        // default position.
        return IcCardTaggingPosition(
            resultCode = this.resultCode,
            resultMessage = this.resultMessage,
            transactionId = this.transactionId,
            icContactLocation = this.icContactLocation?.toDomain()
        )
    }

    /** IC 카드 접촉 위치 코드 DTO → Domain 모델로 변환합니다. */
    private fun IcContactLocationDto.toDomain(): IcContactLocation {
        // The when is used as an expression without an else branch, so a new IcContactLocationDto
        // constant will not compile until it is mapped here.
        return when (this) {
            IcContactLocationDto.TAGGING_POSITION_TOP -> IcContactLocation.TAGGING_POSITION_TOP
            IcContactLocationDto.TAGGING_POSITION_CENTER -> IcContactLocation.TAGGING_POSITION_CENTER
            IcContactLocationDto.TAGGING_POSITION_BOTTOM -> IcContactLocation.TAGGING_POSITION_BOTTOM
        }
    }

    /** VC 발급 가능 여부 조회 DTO → Domain 모델로 변환합니다. */
    private fun VcIssuanceEligibilityDto.toDomain(): VcIssuanceEligibility {
        // checkTransactionId is taken from the DTO's command field, with the fallback value when
        // that field is null. A null issuableVcList becomes an empty list.
        return VcIssuanceEligibility(
            resultCode = this.resultCode,
            resultMessage = this.resultMessage,
            checkTransactionId = this.command
                ?: STLbgcz.STLbgdr(1049094730, -1541602542, byteArrayOf(), -614333095, false),
            issuableVcList = (this.issuableVcList ?: emptyList()).map { it.toDomain() }
        )
    }

    /** 발급 가능 VC DTO → Domain 모델로 변환합니다. */
    private fun IssuableVcDto.toDomain(): IssuableVc {
        return IssuableVc(
            vcTypeCode = this.vcTypeCode,
            issueTypeCode = this.issueTypeOrDefault,
            messageCode = this.messageCode,
            etc = this.etc,
            verifiableVcList = verifiableVcList?.map { it.toDomain() },
            requestUrl = this.requestUrl,
            disabilityInfo = this.disabilityInfo?.toDomain()
        )
    }

    /** 검증 가능 VC DTO → Domain 모델로 변환합니다. */
    private fun VerifiableVcDto.toDomain(): VerifiableVc {
        return VerifiableVc(
            vcTypeCode = this.vcTypeCode,
            vcTypeName = this.vcTypeName
        )
    }

    /** 장애 정보 DTO → Domain 모델로 변환합니다. */
    private fun DisabilityInfoDto.toDomain(): DisabilityInfo {
        // Each DTO field is copied as it is into the domain field it is paired with here. No value
        // is converted or checked.
        return DisabilityInfo(
            totalDisabilityGrade = this.tothndgrd,
            affectedPartType1 = this.rephndtype,
            affectedPartGrade1 = this.rephndgrd,
            affectedPartDate1 = this.rephndjgdate,
            affectedPartType2 = this.subhndtype,
            affectedPartGrade2 = this.subhndgrd,
            affectedPartDate2 = this.subhndjgdate,
            multiDisabilityList = this.subhndlist,
            walkingImpairmentInfo = this.walkdisinfo
        )
    }

    /** VC 발급 약관 DTO → Domain 모델로 변환합니다. */
    private fun VcIssuanceTermsDto.toDomain(): VcIssuanceTerms {
        return VcIssuanceTerms(
            resultCode = this.resultCode,
            resultMessage = this.resultMessage,
            transactionId = this.transactionId,
            serviceTerms = this.serviceTerms.map { it.toDomain() }
        )
    }

    /** VC 발급 약관 상세 DTO → Domain 모델로 변환합니다. */
    private fun VcIssuanceTermsItemDto.toDomain(): VcIssuanceTermsItem {
        return VcIssuanceTermsItem(
            code = this.code,
            order = this.order,
            title = this.title,
            content = this.content,
            optionYn = this.optionYn,
            categoryCode = this.categoryCode,
            version = this.version,
            infoYn = this.infoYn
        )
    }

    /** VC 상태 상세 DTO → Domain 모델로 변환합니다. */
    private fun VcStatusDetailDto.toDomain(): VcStatusDetailResult {
        // Only vcStatusCode is carried over. No other response field reaches the caller.
        return VcStatusDetailResult(
            vcStatusCode = this.vcStatusCode
        )
    }

    /** 월렛 ID 상태 응답의 결과 코드를 문자열로 꺼냅니다. 없으면 기본값을 씁니다. */
    private fun WalletIdStatusDto.toDomain(): String {
        // resultCode is a JSON element. A number such as 200 becomes "200", and JSON null or a
        // missing field gives the fallback value. An object or array makes jsonPrimitive throw,
        // which getWalletIdStatus turns into a mapped failure.
        return this.resultCode?.jsonPrimitive?.contentOrNull
            ?: STLbgcz.STLbgdr(1049094730, -1541602542, byteArrayOf(), -614333095, false)
    }

    /** 응답 result 값으로 월렛 삭제 통보 성공 여부를 판단합니다. */
    private fun WalletDeleteDto.isWalletDeleteSuccess(): Boolean {
        // The comparison ignores case. A null result never matches the non-null expected value, so
        // it counts as failure.
        return this.result.equals(
            STLbgcz.STLbgdt(byteArrayOf(), 1821387225, -899142312, 2125570094, 1518169123, false),
            ignoreCase = true
        )
    }

    /** API 경로 앞에 기본 주소를 붙입니다. */
    private fun buildUrl(path: String): String {
        // Used only to build the URL text for ApiLogger.header lines in this class. The path is
        // appended directly to ApiConfig.baseUrl() with no separator added.
        return ApiConfig.baseUrl() + path
    }

    companion object {
        /** 월렛 ID 상태 조회에서 오류로 보지 않는 결과 코드 */
        @JvmField
        val RESULT_CODE_OK: String = STLbgcz.STLbgds(-1237841400, -1380194745, -226994094, byteArrayOf(), false)

        /** 월렛을 사용 중으로 보는 walletUseYn 값 */
        @JvmField
        val WALLET_IN_USE: String = STLbgcz.STLbgdo(2000136241, -1371317724, byteArrayOf(), false)
    }
}
