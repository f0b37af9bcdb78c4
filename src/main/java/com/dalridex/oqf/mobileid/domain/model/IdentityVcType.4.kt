/*
 * Models identity credentials in W3C Verifiable Credential JSON as a sealed hierarchy of
 * serializable classes, and turns a raw credential string into one of them for display.
 * fromRequest parses the text into a JsonObject and rejects it unless the issuer mentions W3C. It
 * then reads the credential type and picks a decoder by substring matches on it, applied to the
 * payload object that findIdentityPayloadObject returns. When no type-specific decoder gives a
 * value, it falls back to generic presentation or JSON-value decoding. Every failure along the way
 * becomes a null result.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * W3C Verifiable Credential 표준 포맷의 신원 인증 VC 데이터를 표현하는 최상위 클래스.
 *
 * `type` 필드의 값에 따라 아래 하위 클래스로 역직렬화된다.
 *
 * | `type` 값                         | 하위 클래스                              |
 * |-----------------------------------|------------------------------------------|
 * | `DrivingLicenseCredential`        | [DrivingLicenseIdentity]                 |
 * | `ResidentRecordCredential`        | [ResidentIdentity]                       |
 * | `MilitaryIDCredential`            | [MilitaryIdentity]                       |
 * | `NationalMeritCredential`         | [NationalMeritIdentity]                  |
 */
@Serializable
@OptIn(ExperimentalSerializationApi::class)
sealed class IdentityVcType {
    /**
     * 운전면허증 VC 데이터를 담는 클래스.
     *
     * @property credentialSubject 면허 소유자 상세 정보, 결격사유, 취소 사유, 보장사항 등 포함
     */
    @Serializable
    data class DrivingLicenseIdentity(
        @EncodeDefault(EncodeDefault.Mode.ALWAYS)
        val frontId: String? = null,
        @EncodeDefault(EncodeDefault.Mode.ALWAYS)
        val backId: String? = null,
        val issuer: String,
        val validFrom: String? = null,
        val validUntil: String? = null,
        val credentialSubject: CredentialSubject,
        val proof: Proof
    ): IdentityVcType() {

        /**
         * dateOfBirth is the only required field, so a subject without it fails to decode. The
         * fields marked EncodeDefault ALWAYS are disqualifications, licenseDetails (even when
         * null) and revocationCause. guaranteedInfo is marked too. These are written on encoding
         * even if the Json instance skips defaults, while unmarked fields such as licenseInfo may
         * be left out.
         */
        @Serializable
        data class CredentialSubject(
            val age: Int? = null,
            val name: String? = null,
            val address: String? = null,
            val divisionCode: String? = null,
            val dateOfBirth: String,
            val nationality: String? = null,
            val birthOfDateEng: String? = null,
            val validDateEng: String? = null,
            val autoLicense: String? = null,
            val qualification: String? = null,
            @EncodeDefault(EncodeDefault.Mode.ALWAYS)
            val disqualifications: List<String> = emptyList(),
            @EncodeDefault(EncodeDefault.Mode.ALWAYS)
            val licenseDetails: LicenseDetails? = null,
            @EncodeDefault(EncodeDefault.Mode.ALWAYS)
            val revocationCause: List<String> = emptyList(),
            val licenseInfo: LicenseInfo? = null,
            @EncodeDefault(EncodeDefault.Mode.ALWAYS)
            val guaranteedInfo: List<String> = emptyList()
        ) {
            /**
             * The license list is always written when encoded, so an empty list still appears as
             * an empty array.
             */
            @Serializable
            data class LicenseDetails(
                @EncodeDefault(EncodeDefault.Mode.ALWAYS)
                val license: List<LicenseType> = emptyList(),
            ) {
                /**
                 * Every field is optional, so an empty JSON object decodes to an entry with all
                 * nulls.
                 */
                @Serializable
                data class LicenseType(
                    val licenseType: String? = null,
                    val acquisitionDate: String? = null,
                    val acquisitionDateEng: String? = null,
                    val type: String? = null,
                )
            }

            /**
             * Unlike LicenseDetails, the license list here has no EncodeDefault, so an empty list
             * can be dropped when encoding.
             */
            @Serializable
            data class LicenseInfo(
                val tempAuthInfo: TempAuthInfo? = null,
                val issueReason: String? = null,
                val issueDateEng: String? = null,
                val driversSignature: String? = null,
                val authority: String? = null,
                val owner: String? = null,
                val license: List<LicenseBottom> = emptyList()
            ) {
                @Serializable
                data class TempAuthInfo(
                    val tempAuthPeriod: String? = null,
                    val tempAuthTime: String? = null,
                    val serialNo: String? = null
                )

                @Serializable
                data class LicenseBottom(
                    val imageUrlOnly: String? = null,
                    val detail: String? = null,
                    val valueOnly: String? = null
                )
            }
        }
    }

    /**
     * 주민등록증 VC 데이터를 담는 클래스.
     *
     * credentialSubject 필드 설명:
     *
     * - `name`      문자열 — 이름
     * - `birthDate` 문자열 — 생년월일
     * - `addr`      객체 — 주소 (`value`: 주소 문자열)
     * - `address`   객체 — 본적지 (`value`: 본적지 문자열, `simplify`: 간소화된 주소/읍면동)
     * - `drno`      객체 — 발급기관(번호)
     * - `regDate`   객체 — 발급일 (`value`: 발급일 문자열, `issueDateEng`: 영문 발급일)
     */
    @Serializable
    data class ResidentIdentity(
        @EncodeDefault(EncodeDefault.Mode.ALWAYS)
        val language: String? = null,
        @EncodeDefault(EncodeDefault.Mode.ALWAYS)
        val id: String? = null,
        val issuer: String,
        val validFrom: String? = null,
        val validUntil: String? = null,
        val credentialSubject: CredentialSubject,
        val proof: Proof
    ): IdentityVcType() {

        /**
         * All six fields are required, so a subject missing any one of them fails to decode. addr,
         * address and regDate share the Address shape, which lets regDate carry issueDateEng. drno
         * has only a value.
         */
        @Serializable
        data class CredentialSubject(
            val name: String,
            val birthDate: String,
            val addr: Address,
            val address: Address,
            val drno: FieldWrapper,
            val regDate: Address
        ) {
            /**
             * Only value is required. simplify and issueDateEng stay null unless present.
             */
            @Serializable
            data class Address(
                val value: String,
                val simplify: String? = null,
                val issueDateEng: String? = null
            )

            @Serializable
            data class FieldWrapper(
                val value: String
            )
        }
    }

    /**
     * 대한민국 국가보훈 대상자 증명서 VC 데이터를 담는 클래스.
     */
    @Serializable
    data class NationalMeritIdentity(
        val language: String? = null,
        val id: String? = null,
        val credentialSubject: CredentialSubject,
        val encoding: String? = null
    ): IdentityVcType()

    @Serializable
    data class DriverJsonLd(
        @SerialName("@context") val context: List<String>,
        val type: List<String>,
        val issuer: String,
        val validFrom: String? = null,
        val validUntil: String? = null,
        val credentialSubject: JsonObject,
        val proof: Proof,
    ) : IdentityVcType()

    // ─── 증명(Proof) 데이터 클래스 ─────────────────────────────────────────────────

    @Serializable
    @EncodeDefault(EncodeDefault.Mode.ALWAYS)
    data class Proof(
        val type: String,
        val created: String,
        val verificationMethod: String,
        val proofPurpose: String,
        val proofValue: String
    )

    companion object {

        /**
         * 프레젠테이션 요청 VC JSON 본문을 파싱하여 화면 표시용 [IdentityVcType]을 생성한다.
         *
         * VC JSON에 포함된 `type` 필드(배열이면 첫 번째 값)를 기준으로
         * 해당 인증서 유형의 serializer로 역직렬화한다.
         *
         * @param vcJsonString VC JSON 문자열
         */
        fun fromRequest(
            vcJsonString: String?,
            json: Json = VcJsonProvider.json
        ): IdentityVcType? {
            // Null, empty or whitespace-only input returns null before any parsing.
            if (vcJsonString.isNullOrBlank()) return null
    
            // Any exception inside becomes null through getOrNull. This covers malformed JSON, a
            // root that is not an object, an issuer or type that is an object, and a serializer
            // failure.
            return runCatching {
                val root = json.parseToJsonElement(vcJsonString).jsonObject
                val issuer = root["issuer"]?.jsonPrimitive?.content.orEmpty()
                // The match ignores case, so "w3c-issuer" passes. A missing issuer becomes an
                // empty string and is rejected.
                if (!issuer.contains("W3C", ignoreCase = true)) {
                    // This leaves only the lambda, so fromRequest returns null.
                    return@runCatching null
                }
                val typeElement = root["type"]
                // An array yields its first element, so ["MilitaryIDCredential",
                // "VerifiableCredential"] gives "MilitaryIDCredential". An empty array or a
                // missing type gives null.
                val typeValue = when (typeElement) {
                    is JsonArray -> typeElement.firstOrNull()?.jsonPrimitive?.content
                    else -> typeElement?.jsonPrimitive?.content
                }
                // Every decoder below reads this object, not root. If it is null, each type branch
                // and the fallback yield null.
                val payloadObj = findIdentityPayloadObject(root)
                
                val parsed = if (typeValue != null) {
                    // The first matching branch wins, and the checks are substring checks. Any
                    // type containing "Military" goes to MilitaryIdentity before the other names
                    // are tried.
                    when {
                        typeValue.contains("Military", ignoreCase = true) ->
                            payloadObj?.let { json.decodeFromJsonElement(MilitaryIdentity.serializer(), it) }
                        typeValue.contains(
                            "NationalMeritCredential",
                            ignoreCase = true,
                        ) || typeValue.contains(DriverJsonLd.TYPE_NAME_NATIONAL_MERIT_CREDENTIAL, ignoreCase = true) ->
                            payloadObj?.let {
                                // This branch is reached by either the literal name or the
                                // constant on DriverJsonLd.
                                json.decodeFromJsonElement(NationalMeritIdentity.serializer(), it)
                            }
                        typeValue.contains(DriverJsonLd.TYPE_NAME_RESIDENT_RECORD_CREDENTIAL, ignoreCase = true) ->
                            payloadObj?.let { json.decodeFromJsonElement(ResidentIdentity.serializer(), it) }
                        typeValue.contains(DriverJsonLd.TYPE_NAME_DRIVING_LICENSE_CREDENTIAL, ignoreCase = true) -> {
                            // Driving licences go through decodeDrivingLicensePayload instead of a
                            // plain serializer call.
                            payloadObj?.let { decodeDrivingLicensePayload(json, it) }
                        }
                        else -> payloadObj?.let { decodePresentationPayload(json, it) ?: json.decodeToJsonValue(it) }
                    }
                } else null
                
                // This runs when no type was read or the chosen branch gave null. It tries
                // decodePresentationPayload first and then decodeToJsonValue.
                val decoded = parsed ?: payloadObj?.let { decodePresentationPayload(json, it) ?: json.decodeToJsonValue(it) }
                
                // Only an object subject counts here. An array subject fails the cast and gives
                // null.
                val singleSubject = root["credentialSubject"]?.let { it as? JsonObject }
                when {
                    // This branch applies only when no type was read and the subject is a single
                    // object. Otherwise the value from the fallback step is returned.
                    typeValue == null && singleSubject != null ->
                        if (singleSubject["mobileDrivingLicense"] != null) {
                            // A subject with a mobileDrivingLicense key yields null when
                            // isDrivingLicenseWrapperBlocked returns true.
                            if (!isDrivingLicenseWrapperBlocked(singleSubject)) {
                                // This branch decodes from root rather than from the payload
                                // object.
                                decodeLegacyDriverJsonLd(root)
                            } else null
                        } else {
                            // With a typeless subject that lacks mobileDrivingLicense, the whole
                            // root is decoded as a JSON value and the payload-based result is
                            // discarded.
                            json.decodeToJsonValue(root).takeIf { root.isNotEmpty() }
                        }
                    else -> decoded
                }
            }.getOrNull()
        }
    }

}
