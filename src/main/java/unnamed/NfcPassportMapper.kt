/*
 * Converts between the plug-in's overseas NFC passport DTOs and the uFace NFC passport screen's
 * arguments and result. On the way in, the customer number is formatted first and then used as the
 * key to decrypt the passport number, birth date and expiry date, and the transaction type code
 * picks the flow. On the way out, the scan result is copied field by field into the plug-in DTO.
 */
@file:JvmName("NfcPassportMapper")

package unnamed

import com.dalridex.oqf.ufacenfcpassport.presentation.model.CallNfcForOverseasFromPlugIn
import com.dalridex.oqf.ufacenfcpassport.presentation.model.CallNfcForOverseasToPlugIn
import com.dalridex.oqf.ufacenfcpassport.presentation.model.TrsType
import com.dalridex.oqf.ufacenfcpassport.presentation.model.UFaceNfcPassportArguments
import com.dalridex.oqf.ufacenfcpassport.presentation.model.UFaceNfcPassportResult

fun toNfcPassportArguments(input: CallNfcForOverseasFromPlugIn): UFaceNfcPassportArguments {
    // The formatted custNo is both the decryption key below and the value stored in the arguments,
    // so both use the same form.
    val custNo = CustNoFormatter.format(input.custNo)

    // custNo 기반 키로 복호화, 실패 시 기본 문자열 사용
    val passportNum = try {
        ProtectionManager.Companion.decrypt(input.passportNum, custNo)
    } catch (e: Exception) {
        // Each field is decrypted in its own try, so a failure only swaps that one field for the
        // decoded default while the others still decrypt.
        EncryptedStrings.decodeTwoKeys(876055164, 342910849, ByteArray(0), false)
    }

    val birthDate = try {
        ProtectionManager.Companion.decrypt(input.birthDate, custNo)
    } catch (e: Exception) {
        EncryptedStrings.decodeTwoKeys(876055164, 342910849, ByteArray(0), false)
    }

    val expiryDate = try {
        ProtectionManager.Companion.decrypt(input.expiryDate, custNo)
    } catch (e: Exception) {
        EncryptedStrings.decodeTwoKeys(876055164, 342910849, ByteArray(0), false)
    }

    // trsType 코드가 일치하면 OVERSEA_KOREAN, 아니면 SMART_PASS
    val trsTypeFlow = if (input.trsType == EncryptedStrings.decodeBytesThreeKeys(
            byteArrayOf(), 42580865, 237688304, 263985871, false
        )
    ) TrsType.OVERSEA_KOREAN else TrsType.SMART_PASS

    return UFaceNfcPassportArguments(custNo, passportNum, birthDate, expiryDate, trsTypeFlow)
}

fun toCallNfcForOverseasToPlugIn(result: UFaceNfcPassportResult): CallNfcForOverseasToPlugIn {
    // UI 결과를 플러그인 전달용 DTO로 1:1 변환
    return CallNfcForOverseasToPlugIn(
        result.nfcType,
        result.nfcCountryCode,
        result.nfcSurname,
        result.nfcGivenNames,
        result.nfcPassportNo,
        result.nfcPassportNoCheckDigit,
        result.nfcNationality,
        result.nfcDateOfBirth,
        result.nfcDateOfBirthCheckDigit,
        result.nfcDateOfExpiry,
        result.nfcDateOfExpiryCheckDigit,
        result.nfcSex,
        result.nfcOptionalData,
        result.nfcOptionalDataCheckDigit,
        result.nfcCompositeCheckDigit,
        result.nfcImg,
        result.deCert
    )
}
