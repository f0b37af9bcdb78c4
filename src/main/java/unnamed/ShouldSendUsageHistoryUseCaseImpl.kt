package unnamed

import com.dalridex.oqf.mobileid.domain.model.Attribute
import com.dalridex.oqf.mobileid.domain.model.CredentialSubject
import com.dalridex.oqf.mobileid.domain.model.IdentityVcType
import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.text.Charsets
import kotlin.text.Regex

/**
 * VC 상세 정보를 조회해 사용 이력 전송 여부를 판단하는 UseCase
 *
 * 전송 조건
 * - 주민등록·운전면허·재외국민·국가유공자 → 전송하지 않음
 * - 장애인증명 → 나이 및 속성 값 기준으로 판단
 */
class ShouldSendUsageHistoryUseCaseImpl @Inject constructor(
    private val vcRepository: VcDetailRepository,
) : ShouldSendUsageHistoryUseCase {
    companion object {
        @JvmField
        val AGE_ATTRIBUTE_TYPE: String = EncodedStrings.decode(-875669703, 2055651555, byteArrayOf(), 1334198472, 156666310, false)
        @JvmField
        val AGE_DATE_FORMAT: String = EncodedStrings.decode(byteArrayOf(), -1750337654, -1908922427, 1064205605, false)
        @JvmField
        val BIRTH_DATE_TYPE: String = EncodedStrings.decode(-1922747283, 1683800893, 2133578542, byteArrayOf(), false)
        @JvmField
        val ALTERNATE_ATTRIBUTE_TYPE: String = EncodedStrings.decode(-222933059, byteArrayOf(), 649018811, false)
        @JvmField
        val BIRTH_DATE_PATTERN = Regex(EncodedStrings.decode(-224019164, -500192244, 446725896, byteArrayOf(), 69507083, false))
    }

    /**
     * 결과 및 하위 VC 전체의 privacy 속성 값을 0으로 채운 뒤 null 설정
     */
    private fun wipeResultAttributes(result: VcDetailResult) {
        wipeIdentityAttributes(result.identityVcType)
        result.childVcTypes.forEach { wipeIdentityAttributes(it) }
    }

    /** IdentityVcType의 credentialSubject에서 CredentialSubject를 추출 후 위임 */
    private fun wipeIdentityAttributes(type: IdentityVcType) {
        val subject = when (type) {
            is IdentityVcType.DriverLicense -> type.credentialSubject
            is IdentityVcType.ResidentRegistration -> type.credentialSubject
            is IdentityVcType.DisabilityCertificate -> type.credentialSubject
            is IdentityVcType.NationalMeritIdentity -> type.credentialSubject
            is IdentityVcType.ForeignResidentRegistration -> type.credentialSubject
        }
        wipeSubjectAttributes(subject)
    }

    /**
     * CredentialSubject의 privacy·qualification 속성 값을 0으로 채운 뒤 null 설정
     *
     * 속성 value(ByteArray?)에 남은 평문 값을 덮어쓰고 참조를 제거한다.
     */
    private fun wipeSubjectAttributes(cs: CredentialSubject) {
        cs.privacy.forEach { attr ->
            attr.value?.fill(0) // 0x00 채움
            attr.value = null   // 참조 제거
        }
        // qualifications 내부 privacy도 동일 처리
        cs.qualifications.forEach { qual ->
            qual.privacy.forEach { attr ->
                attr.value?.fill(0)
                attr.value = null
            }
        }
    }

    /**
     * 전송 조건:
     *   - 주민등록증 / 운전면허 / 재외국민거소증 / 국가유공자증 → 전송하지 않음
     *   - 장애인증명서 → isAgeBelowThreshold 결과에 따름
     */
    private fun shouldSendUsageHistory(result: VcDetailResult): Boolean =
        when (val identityVcType = result.identityVcType) {
            is IdentityVcType.ResidentRegistration -> false
            is IdentityVcType.DriverLicense -> false
            is IdentityVcType.DisabilityCertificate -> {
                val cs = identityVcType.credentialSubject
                isAgeBelowThreshold(cs)
            }
            is IdentityVcType.ForeignResidentRegistration -> false
            is IdentityVcType.NationalMeritIdentity -> false
        }

    /** 만 19세 미만이거나 두 속성 값 중 하나가 BIRTH_DATE_PATTERN과 일치하는지 판단 */
    private fun isAgeBelowThreshold(cs: CredentialSubject): Boolean {
        val age = calculateAgeFromPrivacy(cs.privacy)
        if (age < 19) return true
        val birthDate = findBirthDateValue(cs.privacy)
        if (BIRTH_DATE_PATTERN.matches(birthDate)) return true
        val alternateValue = findAlternateAttributeValue(cs.privacy)
        if (BIRTH_DATE_PATTERN.matches(alternateValue)) return true
        return false
    }

    /** AGE_ATTRIBUTE_TYPE 속성 값을 UTF-8 문자열로 추출 */
    private fun findAttributeValue(privacy: List<Attribute>): String {
        privacy.forEach { attr ->
            if (attr.type == AGE_ATTRIBUTE_TYPE) {
                return attr.value?.toString(Charsets.UTF_8) ?: return EncodedStrings.decode(1480897440, ByteArray(0), 2009653040, false)
            }
        }
        return EncodedStrings.decode(1480897440, ByteArray(0), 2009653040, false)
    }

    /**
     * privacy 속성에서 날짜를 추출하고 만 나이 계산
     *
     * @param privacy CredentialSubject의 privacy 속성 목록
     * @return 만 나이 (날짜 해석 실패 시 예외 발생)
     */
    private fun calculateAgeFromPrivacy(privacy: List<Attribute>): Int {
        val birthDateStr = findAttributeValue(privacy)
        return calculateAge(birthDateStr, AGE_DATE_FORMAT)
    }

    /** BIRTH_DATE_TYPE 속성 값을 UTF-8 문자열로 추출 */
    private fun findBirthDateValue(privacy: List<Attribute>): String {
        privacy.forEach { attr ->
            if (attr.type == BIRTH_DATE_TYPE) {
                return attr.value?.toString(Charsets.UTF_8) ?: return EncodedStrings.decode(1480897440, ByteArray(0), 2009653040, false)
            }
        }
        return EncodedStrings.decode(1480897440, ByteArray(0), 2009653040, false)
    }

    /** ALTERNATE_ATTRIBUTE_TYPE 속성 값을 UTF-8 문자열로 추출 */
    private fun findAlternateAttributeValue(privacy: List<Attribute>): String {
        privacy.forEach { attr ->
            if (attr.type == ALTERNATE_ATTRIBUTE_TYPE) {
                return attr.value?.toString(Charsets.UTF_8) ?: return EncodedStrings.decode(1480897440, ByteArray(0), 2009653040, false)
            }
        }
        return EncodedStrings.decode(1480897440, ByteArray(0), 2009653040, false)
    }

    private fun calculateAge(birthDateStr: String, format: String): Int {
        val formatter = DateTimeFormatter.ofPattern(format)
        val birthDate = LocalDate.parse(birthDateStr, formatter)
        val today = LocalDate.now()
        return Period.between(birthDate, today).years
    }

    /**
     * VC 상세 정보 조회 후 사용 이력 전송 여부 판단
     *
     * 판단 후에는 성공·실패와 관계없이 privacy 속성 값을 지운다.
     */
    override suspend operator fun invoke(unitCd: String, vcType: String): Result<Boolean> {
        require(unitCd.isNotBlank()) { EncodedStrings.decode(byteArrayOf(), -1337235107, 633688869, false) }
        AppLogger.debug("[USECASE][KESTREL] ShouldSendUsageHistoryUseCase mainTokenSource=input, vcId=" + vcType)
        return vcRepository.getVcDetail(unitCd, vcType).mapCatching { vcDetailResult ->
            try {
                val shouldCallApi = shouldSendUsageHistory(vcDetailResult)
                AppLogger.logEvent(
                    EncodedStrings.decode(784801468, byteArrayOf(), -657904266, false),
                    mapOf(
                        EncodedStrings.decode(-1019884282, byteArrayOf(), -1362752701, 1669186398, -683796314, false) to vcType,
                        EncodedStrings.decode(501588776, 994226463, 1863546942, -1383811631, byteArrayOf(), false) to shouldCallApi,
                        EncodedStrings.decode(892638898, byteArrayOf(), -6221778, -1211590183, 1564625998, false) to vcDetailResult.identityVcType::class.simpleName,
                    )
                )
                shouldCallApi
            } finally {
                // privacy 속성 값 0 채움 + null 설정
                wipeResultAttributes(vcDetailResult)
            }
        }.logUseCaseResult(EncodedStrings.decode(-259659288, -1967228444, 62964571, byteArrayOf(), false))
    }
}
