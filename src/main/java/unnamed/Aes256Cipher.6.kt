/*
 * Reads a wallet token handle from local storage, parses JSON text leniently, searches nested JSON
 * for a key, and maps data-layer objects into the domain models RealNameVerification,
 * DeviceRegistrationStatus, RegisteredDeviceInfo, VcType and CaType. The JSON helpers chain
 * together: extractJsonInt calls extractJsonValue, which parses the text and hands the result to
 * the recursive findJsonValue. Failed reads and failed parses return the STLbgcz.STLbgds fallback
 * value instead of throwing. The class holds no state except the LocalDataSource, and every member
 * is private.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.CaType
import com.dalridex.oqf.mobileid.domain.model.DeviceRegistrationStatus
import com.dalridex.oqf.mobileid.domain.model.RealNameVerification
import com.dalridex.oqf.mobileid.domain.model.RegisteredDeviceInfo
import com.dalridex.oqf.mobileid.domain.model.VcType
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource

internal class Aes256Cipher(
    private val localDataSource: LocalDataSource
) : MobileIdService {

    private suspend fun loadIssueWalletTokenHandle(): String {
        // loadWalletTokenHandle returns a Result, so a failed read gives the fallback value, and
        // trim runs on whichever value comes back.
        return localDataSource.loadWalletTokenHandle()
            .getOrDefault(STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false))
            .trim()
    }

    // Returns the parsed JSON object, or the raw value itself when it is not valid JSON.
    private fun parseJson(rawValue: String): Any? {
        // Blank input, empty or whitespace only, gives an empty JSONObject, so this method never
        // returns blank text.
        if (rawValue.isBlank()) return org.json.JSONObject()

        // The JSONObject constructor throws on anything that is not an object, so text such as
        // "[1,2]" or "abc" becomes null here and is returned unchanged below.
        val jsonObject = runCatching { org.json.JSONObject(rawValue) }.getOrNull()
        if (jsonObject != null) return jsonObject

        return rawValue
    }

    private fun String.extractJsonValue(key: String): String {
        if (isBlank()) return STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false)

        // Both a parse failure and an exception during the search give the fallback value.
        return runCatching { org.json.JSONObject(this).findJsonValue(key) }
            .getOrDefault(STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false))
    }

    private fun String.extractJsonInt(key: String): Int? {
        // For example, "42" gives 42, while "4.2", "null" or a missing key give null.
        return extractJsonValue(key).toIntOrNull()
    }

    // Looks up the key at this level first, then depth-first in nested objects and in objects inside arrays.
    private fun org.json.JSONObject.findJsonValue(key: String): String {
        if (has(key)) {
            // has(key) is also true for a JSON null, and opt then returns JSONObject.NULL, whose
            // text is "null".
            return opt(key)?.toString()
                ?: STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false)
        }

        val keys = keys()
        while (keys.hasNext()) {
            val nestedKey = keys.next()
            when (val value = opt(nestedKey)) {
                is org.json.JSONObject -> {
                    val nestedValue = value.findJsonValue(key)
                    // Only a non-blank result ends the search; a blank result moves on to the next
                    // key.
                    if (nestedValue.isNotBlank()) return nestedValue
                }
                is org.json.JSONArray -> {
                    for (index in 0 until value.length()) {
                        val item = value.opt(index)
                        // Array items that are not objects, such as strings, numbers or nested
                        // arrays, are skipped.
                        if (item is org.json.JSONObject) {
                            val nestedValue = item.findJsonValue(key)
                            if (nestedValue.isNotBlank()) return nestedValue
                        }
                    }
                }
            }
        }

        return STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false)
    }

    private fun RealNameVerificationData.toRealNameVerification(
        binChecked: String,
        encryptedMask: String
    ): RealNameVerification {
        // binChecked and encryptedMask come from the caller, and transactionIdValue is mapped onto
        // transactionId.
        return RealNameVerification(
            resultCode = resultCode,
            resultMessage = resultMessage,
            transactionId = transactionIdValue,
            userName = userName,
            birthDate = birthDate,
            command = command,
            binChecked = binChecked,
            encryptedMask = encryptedMask
        )
    }

    private fun DeviceRegistrationStatusData.toDeviceRegistrationStatus(): DeviceRegistrationStatus {
        return DeviceRegistrationStatus(
            resultCode = resultCode,
            resultMessage = resultMessage,
            transactionId = transactionId,
            registeredDevice = data?.toRegisteredDeviceInfo()
        )
    }

    private fun RegisteredDeviceData.toRegisteredDeviceInfo(): RegisteredDeviceInfo {
        return RegisteredDeviceInfo(
            walletId = walletId,
            deviceNickname = deviceNickname,
            deviceDefaultName = deviceDefaultName,
            vcTypes = vcTypes?.map { it.toVcType() },
            caTypes = caTypes?.map { it.toCaType() }
        )
    }

    private fun VcTypeData.toVcType(): VcType {
        return VcType(
            vcTypeCode = vcTypeCode,
            vcTypeName = vcTypeName
        )
    }

    private fun CaTypeData.toCaType(): CaType {
        return CaType(
            packageName = packageName,
            caName = caName
        )
    }

    private fun logMessage(message: String) {
        AppLog.i(message)
    }

}
