/*
 * Models the login information response as a serializable data class of twenty-three fields, and
 * maps it to and from any kotlinx.serialization format through a hand-built serializer. The
 * serializer's descriptor fixes element indices 0 to 22. Serialize, deserialize and the final
 * constructor call all rely on that same order, which follows the constructor's parameters.
 * Serializing walks every field, but the writeString and writeBoolean helpers drop a value equal
 * to its default unless the encoder asks for defaults. Deserializing starts from a default
 * instance, overwrites only the elements the decoder reports, and then builds a new instance by
 * position, so absent keys keep their defaults.
 */
package com.dalridex.oqf.app.feature.main.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.STLbgcz

/**
 * 로그인 정보 응답
 */
@Serializable(with = LoginInfoResponseSerializer::class)
data class LoginInfoResponse(
    /**
     * 국내예외구분코드
     */
    val domesticExceptionDivisionCode: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 로그인방법코드
     */
    val loginMethodCode: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 고객등급코드
     */
    val customerGradeCode: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 오픈뱅킹여부
     */
    val openBankingYn: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 자산관리 여부
     */
    val assetManagementYn: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 회원대기플러스 여부
     */
    val memberQueuePlusYn: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 확장인증서회원여부
     */
    val extendedCertificateMemberYn: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 주민등록번호
     */
    val residentRegistrationNumber: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 사용자명
     */
    val userName: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 전자금융비밀번호 등록 이후 여부
     */
    val electronicFinancePasswordAfterRegisterYn: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 제로페이서비스신청여부
     */
    val zeroPayRegistrationYn: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 일반회원여부
     */
    val isGeneralMember: Boolean = false,

    /**
     * 조회회원여부
     */
    val isInquiryMember: Boolean = false,

    /**
     * 뱅킹회원여부
     */
    val isBankingMember: Boolean = false,

    /**
     * PB대상여부
     */
    val pbTargetYn: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 담당직원코드
     */
    val officerCode: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 담당직원 사번
     */
    val officerEmployeeNumber: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 담당직원 전담여부
     */
    val officerChargeYn: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 서브 담당직원코드
     */
    val subOfficerCode: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 개인사업자여부
     */
    val personalEnterpriseYn: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 고객번호
     */
    val customerNumber: String = STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false),

    /**
     * 인증서 로그인 여부
     */
    val isHanaCertLginYn: Boolean = false,

    /**
     * OTP 변경 필요 여부
     */
    val isOtpChangeRequired: Boolean = false,
)

/**
 * 직렬화 이름이 실행 시점에 만들어지므로 디스크립터와 인코딩/디코딩을 직접 구성한다.
 * 모든 필드는 선택 항목이며, 기본값과 같은 값은 요청이 없으면 기록하지 않는다.
 */
@OptIn(ExperimentalSerializationApi::class)
object LoginInfoResponseSerializer : KSerializer<LoginInfoResponse> {

    // Element names come from STLbgcz calls evaluated once, when the object is initialized. The
    // declaration order below assigns indices 0 to 22, so inserting, removing or moving an element
    // shifts every index used in serialize, writeString, writeBoolean and readElement.
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(STLbgcz.STLbgdr(-1291618487, 1213629174, byteArrayOf(), 2007286706, false)) {
            // Index 0 is domesticExceptionDivisionCode. Every element is marked optional, so input
            // may omit any of them and deserialize falls back to the default for that field.
            element<String>(STLbgcz.STLbgdt(byteArrayOf(), -1245297631, 2077322112, -321780517, 1498392624, false), isOptional = true)
            element<String>(STLbgcz.STLbgdo(789673081, 548916964, byteArrayOf(), false), isOptional = true)
            element<String>(STLbgcz.STLbgdq(1616196824, byteArrayOf(), 692654519, -1675764035, false), isOptional = true)
            element<String>(STLbgcz.STLbgdw(-1227231264, 705249141, -2105469566, byteArrayOf(), -487815226, false), isOptional = true)
            element<String>(STLbgcz.STLbgdu(1321352277, byteArrayOf(), 1689404469, 2095864178, 1057974828, false), isOptional = true)
            element<String>(STLbgcz.STLbgdu(-639009107, byteArrayOf(), -1256456621, 1555397853, 1799589869, false), isOptional = true)
            element<String>(STLbgcz.STLbgdw(-2080998434, 1515294764, -195027561, byteArrayOf(), 1402681591, false), isOptional = true)
            element<String>(STLbgcz.STLbgdt(byteArrayOf(), 1336659971, -357038573, 266227395, -966411820, false), isOptional = true)
            element<String>(STLbgcz.STLbgdt(byteArrayOf(), -1110580471, 1867494635, -1694548896, 452267674, false), isOptional = true)
            element<String>(STLbgcz.STLbgdm(byteArrayOf(), 249978762, -1170998303, false), isOptional = true)
            element<String>(STLbgcz.STLbgdq(280141704, byteArrayOf(), -269324411, 11066652, false), isOptional = true)
            // Indices 11 to 13 are the Boolean member flags. They must stay element<Boolean>
            // because serialize and readElement use the Boolean encode and decode calls at these
            // indices.
            element<Boolean>(STLbgcz.STLbgdr(903586931, -1615861687, byteArrayOf(), -1368186313, false), isOptional = true)
            element<Boolean>(STLbgcz.STLbgdv(1601256675, 811764918, byteArrayOf(), -915884384, -800729172, false), isOptional = true)
            element<Boolean>(STLbgcz.STLbgdn(-2128734374, byteArrayOf(), 2010043693, false), isOptional = true)
            // Index 14 resumes the String fields, running from pbTargetYn here to customerNumber
            // at index 20.
            element<String>(STLbgcz.STLbgdo(1204888495, 601702882, byteArrayOf(), false), isOptional = true)
            element<String>(STLbgcz.STLbgdw(1348688541, -501722259, 1690128332, byteArrayOf(), -263723587, false), isOptional = true)
            element<String>(STLbgcz.STLbgdu(2023608257, byteArrayOf(), 1616580705, 1531326789, -313235728, false), isOptional = true)
            element<String>(STLbgcz.STLbgdo(-978744350, 1103838725, byteArrayOf(), false), isOptional = true)
            element<String>(STLbgcz.STLbgdr(1593078965, 1349111809, byteArrayOf(), -846840126, false), isOptional = true)
            element<String>(STLbgcz.STLbgdu(2138324796, byteArrayOf(), 1877905298, -2054790713, -2136149815, false), isOptional = true)
            element<String>(STLbgcz.STLbgdv(290294146, 1219681984, byteArrayOf(), 53656706, -1504380442, false), isOptional = true)
            // Indices 21 and 22 are the last two Booleans, isHanaCertLginYn and
            // isOtpChangeRequired. The total of 23 elements must match the 0 until 23 loop in
            // deserialize.
            element<Boolean>(STLbgcz.STLbgdx(-602177816, 317265064, 263281028, -1854791399, byteArrayOf(), false), isOptional = true)
            element<Boolean>(STLbgcz.STLbgdx(1937885913, 363664471, 1669778720, -988344844, byteArrayOf(), false), isOptional = true)
        }

    // Writes the fields in descriptor index order between beginStructure and endStructure. Every
    // field goes through a helper, so whether it is emitted depends on the encoder's default
    // policy and on the value.
    override fun serialize(encoder: Encoder, value: LoginInfoResponse) {
        // The composite encoder returned here must be used for every element write, and it is
        // closed by endStructure at the end.
        val output = encoder.beginStructure(descriptor)
        writeString(output, 0, value.domesticExceptionDivisionCode)
        writeString(output, 1, value.loginMethodCode)
        writeString(output, 2, value.customerGradeCode)
        writeString(output, 3, value.openBankingYn)
        writeString(output, 4, value.assetManagementYn)
        writeString(output, 5, value.memberQueuePlusYn)
        writeString(output, 6, value.extendedCertificateMemberYn)
        writeString(output, 7, value.residentRegistrationNumber)
        writeString(output, 8, value.userName)
        writeString(output, 9, value.electronicFinancePasswordAfterRegisterYn)
        writeString(output, 10, value.zeroPayRegistrationYn)
        // Example: take a value where only isBankingMember is true, every String still equals its
        // default, and the encoder does not request defaults. Indices 11 and 12 are skipped, 13 is
        // written as true, and no String element is written at all.
        writeBoolean(output, 11, value.isGeneralMember)
        writeBoolean(output, 12, value.isInquiryMember)
        writeBoolean(output, 13, value.isBankingMember)
        writeString(output, 14, value.pbTargetYn)
        writeString(output, 15, value.officerCode)
        writeString(output, 16, value.officerEmployeeNumber)
        writeString(output, 17, value.officerChargeYn)
        writeString(output, 18, value.subOfficerCode)
        writeString(output, 19, value.personalEnterpriseYn)
        writeString(output, 20, value.customerNumber)
        writeBoolean(output, 21, value.isHanaCertLginYn)
        writeBoolean(output, 22, value.isOtpChangeRequired)
        output.endStructure(descriptor)
    }

    // Emits a String element only when it differs from the result of the same STLbgcz.STLbgdv call
    // used as the constructor default, or when shouldEncodeElementDefault says defaults must be
    // written.
    private fun writeString(output: CompositeEncoder, index: Int, text: String) {
        // The comparison is by value with !=, so any string equal to the default result is treated
        // as a default and skipped, even if it was set explicitly.
        if (output.shouldEncodeElementDefault(descriptor, index) ||
            text != STLbgcz.STLbgdv(-2062142736, 2101221353, ByteArray(0), -1492349500, -1634450797, false)
        ) {
            output.encodeStringElement(descriptor, index, text)
        }
    }

    // Emits a Boolean element when the flag is true or when defaults are requested. False matches
    // every Boolean default in the class, so a false flag is otherwise left out.
    private fun writeBoolean(output: CompositeEncoder, index: Int, flag: Boolean) {
        if (output.shouldEncodeElementDefault(descriptor, index) || flag) {
            output.encodeBooleanElement(descriptor, index, flag)
        }
    }

    // Builds the result from local copies of a default instance, so any element the input does not
    // contain keeps the value it has in LoginInfoResponse().
    override fun deserialize(decoder: Decoder): LoginInfoResponse {
        // Creating a default instance evaluates each constructor default once, giving the
        // fallbacks for all 23 fields.
        val defaults = LoginInfoResponse()
        var domesticExceptionDivisionCode = defaults.domesticExceptionDivisionCode
        var loginMethodCode = defaults.loginMethodCode
        var customerGradeCode = defaults.customerGradeCode
        var openBankingYn = defaults.openBankingYn
        var assetManagementYn = defaults.assetManagementYn
        var memberQueuePlusYn = defaults.memberQueuePlusYn
        var extendedCertificateMemberYn = defaults.extendedCertificateMemberYn
        var residentRegistrationNumber = defaults.residentRegistrationNumber
        var userName = defaults.userName
        var electronicFinancePasswordAfterRegisterYn = defaults.electronicFinancePasswordAfterRegisterYn
        var zeroPayRegistrationYn = defaults.zeroPayRegistrationYn
        var isGeneralMember = defaults.isGeneralMember
        var isInquiryMember = defaults.isInquiryMember
        var isBankingMember = defaults.isBankingMember
        var pbTargetYn = defaults.pbTargetYn
        var officerCode = defaults.officerCode
        var officerEmployeeNumber = defaults.officerEmployeeNumber
        var officerChargeYn = defaults.officerChargeYn
        var subOfficerCode = defaults.subOfficerCode
        var personalEnterpriseYn = defaults.personalEnterpriseYn
        var customerNumber = defaults.customerNumber
        var isHanaCertLginYn = defaults.isHanaCertLginYn
        var isOtpChangeRequired = defaults.isOtpChangeRequired

        // From here every element read goes through input, which must be closed by endStructure
        // before returning.
        val input = decoder.beginStructure(descriptor)

        // Local function shared by both decoding paths; it captures and reassigns the var fields
        // above by index. If the same element arrives twice, the later value overwrites the
        // earlier one. Any index outside 0 to 22 ends decoding with UnknownFieldException.
        fun readElement(index: Int) {
            when (index) {
                0 -> domesticExceptionDivisionCode = input.decodeStringElement(descriptor, 0)
                1 -> loginMethodCode = input.decodeStringElement(descriptor, 1)
                2 -> customerGradeCode = input.decodeStringElement(descriptor, 2)
                3 -> openBankingYn = input.decodeStringElement(descriptor, 3)
                4 -> assetManagementYn = input.decodeStringElement(descriptor, 4)
                5 -> memberQueuePlusYn = input.decodeStringElement(descriptor, 5)
                6 -> extendedCertificateMemberYn = input.decodeStringElement(descriptor, 6)
                7 -> residentRegistrationNumber = input.decodeStringElement(descriptor, 7)
                8 -> userName = input.decodeStringElement(descriptor, 8)
                9 -> electronicFinancePasswordAfterRegisterYn = input.decodeStringElement(descriptor, 9)
                10 -> zeroPayRegistrationYn = input.decodeStringElement(descriptor, 10)
                11 -> isGeneralMember = input.decodeBooleanElement(descriptor, 11)
                12 -> isInquiryMember = input.decodeBooleanElement(descriptor, 12)
                13 -> isBankingMember = input.decodeBooleanElement(descriptor, 13)
                14 -> pbTargetYn = input.decodeStringElement(descriptor, 14)
                15 -> officerCode = input.decodeStringElement(descriptor, 15)
                16 -> officerEmployeeNumber = input.decodeStringElement(descriptor, 16)
                17 -> officerChargeYn = input.decodeStringElement(descriptor, 17)
                18 -> subOfficerCode = input.decodeStringElement(descriptor, 18)
                19 -> personalEnterpriseYn = input.decodeStringElement(descriptor, 19)
                20 -> customerNumber = input.decodeStringElement(descriptor, 20)
                21 -> isHanaCertLginYn = input.decodeBooleanElement(descriptor, 21)
                22 -> isOtpChangeRequired = input.decodeBooleanElement(descriptor, 22)
                else -> throw UnknownFieldException(index)
            }
        }

        // When the decoder reports sequential decoding, it supplies all elements in descriptor
        // order without indices, so every index from 0 to 22 is read once.
        if (input.decodeSequentially()) {
            for (index in 0 until 23) {
                readElement(index)
            }
        } else {
            // Otherwise the decoder returns indices in whatever order the input has them, and only
            // the elements present are read. For example, input containing only indices 8 and 21
            // yields a result where only userName and isHanaCertLginYn differ from the defaults.
            while (true) {
                val index = input.decodeElementIndex(descriptor)
                // DECODE_DONE marks that the decoder has no more elements; apart from an
                // exception, it is the only way out of this loop.
                if (index == CompositeDecoder.DECODE_DONE) break
                readElement(index)
            }
        }
        // Closes the structure after all elements are read; the decoder may check or consume the
        // end of the object here.
        input.endStructure(descriptor)

        // Arguments are passed by position, so this list must follow the constructor's parameter
        // order. Swapping two String fields here would still compile but put values into the wrong
        // properties.
        return LoginInfoResponse(
            domesticExceptionDivisionCode,
            loginMethodCode,
            customerGradeCode,
            openBankingYn,
            assetManagementYn,
            memberQueuePlusYn,
            extendedCertificateMemberYn,
            residentRegistrationNumber,
            userName,
            electronicFinancePasswordAfterRegisterYn,
            zeroPayRegistrationYn,
            isGeneralMember,
            isInquiryMember,
            isBankingMember,
            pbTargetYn,
            officerCode,
            officerEmployeeNumber,
            officerChargeYn,
            subOfficerCode,
            personalEnterpriseYn,
            customerNumber,
            isHanaCertLginYn,
            isOtpChangeRequired,
        )
    }
}
