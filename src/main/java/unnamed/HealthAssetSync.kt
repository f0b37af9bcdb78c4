/*
 * Wraps calls to GhcHealthDataService from the health data SDK. Each public method fetches a
 * service instance by calling DispatchTable.dispatchByCode with serviceInstanceCode, packs its
 * arguments into an Object array, and runs a second dispatch code on that instance: build type,
 * terms, auth, mock auth, grade request or grade update. License key and id come from
 * LicenseSettings.licenseKeyType, and user fields from HealthAssetUserData are converted by
 * HealthDataMapper before packing. Every SDK callback is mapped onto the caller's ResultCallback:
 * JSON goes to onJsonResult, and status codes are split by isExpectedStatus into onStatusError or
 * onStatusResult.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.elvator.ghchealthdatasdk.GhcHealthDataService
import com.dalridex.oqf.healthasset.domain.model.HealthAssetServerType
import org.json.JSONObject
import javax.inject.Inject

/**
 * Injectable with no constructor dependencies and no fields. Every method fetches the service
 * again, and results arrive only through the ResultCallback passed in.
 */
class HealthAssetSync @Inject constructor() {

    /**
     * Fetches the service instance, then dispatches buildTypeCode on it with type.buildType as the
     * only argument. The array length and the index written are each picked by comparing a parsed
     * decoded string with a threshold, so the two choices must agree for the write to land inside
     * the array.
     */
    fun initService(type: HealthAssetServerType) {
        (DispatchTable.dispatchByCode(
            GhcHealthDataService.Companion,
            DispatchTable.serviceInstanceCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1) 1 else 0)
        ) as GhcHealthDataService?)
            .also {
                // The cast to a nullable service type means it may be null, and it is passed on as
                // the receiver unchanged.
                DispatchTable.dispatchByCode(
                    it,
                    DispatchTable.buildTypeCode,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(1733929461, byteArrayOf(103), -180361872, -625307830, false)) > 0) 1 else 0).also { args ->
                        args[if (Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) <= 1) 0 else 1] = type.buildType
                    }
                )
            }
    }

    /**
     * Requests terms of termsType using the license key and id, and answers through the
     * GhcCallback below. The array is sized 4 or 5; slots 2 and 3 are fixed, while the slots for
     * key and id are chosen by decoded comparisons.
     */
    fun getSimpleAuthTerms(termsType: String, lpkt: ResultCallback) {
        val service =
            DispatchTable.dispatchByCode(
                GhcHealthDataService.Companion,
                DispatchTable.serviceInstanceCode,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1) 1 else 0)
            ) as GhcHealthDataService?
        val key = LicenseSettings.licenseKeyType.healthAssetKey
        // Key and id are read from LicenseSettings at each call, so a change to those settings
        // applies to the next request.
        val id = LicenseSettings.licenseKeyType.healthAssetId

        // GhcCallback reports failure as a bare status code, and isExpectedStatus decides which
        // ResultCallback method receives it.
        val callback = object : GhcHealthDataService.GhcCallback {
            // Both branches forward the same statusCode; only the receiving method on lpkt
            // differs.
            override fun onFailResponse(statusCode: Int) {
                if (isExpectedStatus(statusCode)) {
                    lpkt.onStatusError(statusCode)
                } else {
                    lpkt.onStatusResult(statusCode)
                }
            }
            // The success JSON is forwarded as received, with no parsing here.
            override fun onSuccessResponse(response: JSONObject) {
                lpkt.onJsonResult(response)
            }
        }

        DispatchTable.dispatchByCode(
            service,
            DispatchTable.simpleAuthTermsCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(-1960395121, byteArrayOf(-35), -1727631084, 99767699, false)) <= 5) 4 else 5).also {
                // Key and id each pick between indices 0 and 1 by separate decoded comparisons, so
                // they must resolve to different slots or the later write replaces the earlier
                // one.
                it[if (Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1) 1 else 0] = key
                it[if (Integer.parseInt(StringDecoder.decodeStringC(1733929461, byteArrayOf(103), -180361872, -625307830, false)) > 0) 1 else 0] = id
                // Fixed positions 2 and 3 fit either array size, since both options give a length
                // of at least 4.
                it[2] = termsType
                it[3] = callback
            }
        )
    }

    /**
     * Real authentication path. It gathers identity fields from userData, converts gender, telecom
     * company and step counts through HealthDataMapper, and dispatches simpleAuthRequestCode with
     * a 12-slot array.
     */
    private fun sendSimpleAuthRequest(context: Context, userData: HealthAssetUserData, lpkt: ResultCallback) {
        val service =
            DispatchTable.dispatchByCode(
                GhcHealthDataService.Companion,
                DispatchTable.serviceInstanceCode,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1) 1 else 0)
            ) as GhcHealthDataService?
        val key = LicenseSettings.licenseKeyType.healthAssetKey
        val id = LicenseSettings.licenseKeyType.healthAssetId
        val userName = userData.userName
        val birthDay = userData.birthDay
        // Gender and telecom company are passed in converted form; name, birthday and phone number
        // are passed as raw values.
        val gender = HealthDataMapper.parseGender(userData.gender)
        val phoneNumber = userData.phoneNumber
        val telecomCompany = HealthDataMapper.parseTelecomCompany(userData.telecomCompany)
        // The auth type is fixed to HANA regardless of anything in userData.
        val authType = GhcHealthDataService.AuthType.HANA

        // A null step list skips the mapper and becomes an empty list, so the SDK always receives
        // a list here.
        val stepCounts = userData.stepCountList?.let { HealthDataMapper.toStepCounts(it) } ?: arrayListOf()

        // No hospitals are sent on this path; the list stays empty.
        val hospitals = arrayListOf<GhcHealthDataService.Hospital>()

        // GhcGetHealthGradeCallback reports status through onResponse rather than onFailResponse,
        // and its success JSON is nullable and forwarded as is.
        val callback = object : GhcHealthDataService.GhcGetHealthGradeCallback() {
            override fun onSuccessResponse(response: JSONObject?) {
                lpkt.onJsonResult(response)
            }
            override fun onResponse(statusCode: Int) {
                if (isExpectedStatus(statusCode)) {
                    lpkt.onStatusError(statusCode)
                } else {
                    lpkt.onStatusResult(statusCode)
                }
            }
            // Captcha images are dropped, so nothing reaches lpkt from this callback method.
            override fun onCaptchaImage(image: Bitmap?) { }
        }

        // Positions 6 to 11 are fixed. Each earlier argument chooses between two neighbouring
        // indices by a decoded comparison.
        DispatchTable.dispatchByCode(
            service,
            DispatchTable.simpleAuthRequestCode,
            arrayOfNulls<Any>(12).also {
                // Context, key and id compete for indices 0, 1 and 2, and the decoded comparisons
                // decide which slot each one takes.
                it[if (Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1) 1 else 0] = context
                it[if (Integer.parseInt(StringDecoder.decodeStringC(1733929461, byteArrayOf(103), -180361872, -625307830, false)) > 0) 1 else 0] = key
                it[if (Integer.parseInt(StringDecoder.decodeStringK(-1246585874, -978862697, 1155338191, byteArrayOf(114), false)) > 1) 2 else 1] = id
                // userName and birthDay each choose between 3 and 4, and gender between 5 and 6,
                // so these pairs must resolve apart to keep both values.
                it[if (Integer.parseInt(StringDecoder.decodeStringE(-942135666, -555083462, 1491611754, -1537178175, byteArrayOf(), false)) > 4) 4 else 3] = userName
                it[if (Integer.parseInt(StringDecoder.decodeStringC(-1960395121, byteArrayOf(-35), -1727631084, 99767699, false)) > 3) 4 else 3] = birthDay
                it[if (Integer.parseInt(StringDecoder.decodeStringG(347912150, byteArrayOf(38), -1850172881, false)) > 6) 6 else 5] = gender
                it[6] = phoneNumber
                it[7] = telecomCompany
                it[8] = authType
                it[9] = stepCounts
                it[10] = hospitals
                it[11] = callback
            }
        )
    }

    /**
     * Sends a mock auth request with the integer i instead of real identity data. The callback
     * handling is the same as on the real path.
     */
    private fun sendSimpleAuthRequestMock(i: Int, lpkt: ResultCallback) {
        val service =
            DispatchTable.dispatchByCode(
                GhcHealthDataService.Companion,
                DispatchTable.serviceInstanceCode,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1) 1 else 0)
            ) as GhcHealthDataService?
        val key = LicenseSettings.licenseKeyType.healthAssetKey
        val id = LicenseSettings.licenseKeyType.healthAssetId
        val callback = object : GhcHealthDataService.GhcGetHealthGradeCallback() {
            override fun onSuccessResponse(response: JSONObject?) {
                lpkt.onJsonResult(response)
            }

            override fun onResponse(statusCode: Int) {
                if (isExpectedStatus(statusCode)) {
                    lpkt.onStatusError(statusCode)
                } else {
                    lpkt.onStatusResult(statusCode)
                }
            }

            // Captcha images are ignored here as well.
            override fun onCaptchaImage(image: Bitmap?) {
            }
        }

        // Mock 전송
        DispatchTable.dispatchByCode(
            service,
            DispatchTable.mockAuthCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(-1960395121, byteArrayOf(-35), -1727631084, 99767699, false)) <= 5) 4 else 5).also {
                // Key and id choose between 0 and 1, while i and the callback choose between 2 and
                // 3, in an array of length 4 or 5.
                it[if (Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1) 1 else 0] = key
                it[if (Integer.parseInt(StringDecoder.decodeStringC(1733929461, byteArrayOf(103), -180361872, -625307830, false)) > 0) 1 else 0] = id
                it[if (Integer.parseInt(StringDecoder.decodeStringK(-1246585874, -978862697, 1155338191, byteArrayOf(114), false)) > 3) 3 else 2] = i
                it[if (Integer.parseInt(StringDecoder.decodeStringE(-942135666, -555083462, 1491611754, -1537178175, byteArrayOf(), false)) > 2) 3 else 2] = callback
            }
        )

    }

    /**
     * A non-null mockType selects the mock path, which ignores context and every other userData
     * field.
     */
    fun dispatchSimpleAuthRequest(context: Context, userData: HealthAssetUserData, lpkt: ResultCallback) {
        val mockType = userData.mockType
        if (mockType != null) {
            sendSimpleAuthRequestMock(mockType, lpkt)
        } else {
            sendSimpleAuthRequest(context, userData, lpkt)
        }
    }

    /**
     * Asks the service for the health grade with only a callback; no key, id or user data go into
     * this call.
     */
    fun requestHealthGradeToGHC(lpkt: ResultCallback) {
        val service =
            DispatchTable.dispatchByCode(
                GhcHealthDataService.Companion,
                DispatchTable.serviceInstanceCode,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1) 1 else 0)
            ) as GhcHealthDataService?
        val callback = object : GhcHealthDataService.GhcGetHealthGradeCallback() {
            override fun onSuccessResponse(response: JSONObject?) {
                lpkt.onJsonResult(response)
            }

            override fun onResponse(statusCode: Int) {
                if (isExpectedStatus(statusCode)) {
                    lpkt.onStatusError(statusCode)
                } else {
                    lpkt.onStatusResult(statusCode)
                }
            }

            override fun onCaptchaImage(image: Bitmap?) {
            }
        }

        DispatchTable.dispatchByCode(
            service,
            DispatchTable.sendAuthCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(1733929461, byteArrayOf(103), -180361872, -625307830, false)) > 0) 1 else 0).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) <= 1) 0 else 1] = callback
            }
        )
    }

    /**
     * Sends a grade update that adds smoking type, examination items, hospitals and step counts to
     * the identity fields. Only the key's slot is chosen dynamically in the 10-slot array.
     */
    fun updateHealthGradeByStep(userData: HealthAssetUserData, lpkt: ResultCallback) {
        val service =
            DispatchTable.dispatchByCode(
                GhcHealthDataService.Companion,
                DispatchTable.serviceInstanceCode,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1) 1 else 0)
            ) as GhcHealthDataService?
        val key = LicenseSettings.licenseKeyType.healthAssetKey
        val id = LicenseSettings.licenseKeyType.healthAssetId
        val userName = userData.userName
        val birthDay = userData.birthDay
        val gender = HealthDataMapper.parseGender(userData.gender)

        // Converts userData.smokingType through a static dispatch with a null receiver. The result
        // is cast to a nullable SmokingType, so a null passes through to the SDK.
        val smokingType = DispatchTable.dispatchByCode(
            null,
            DispatchTable.smokingTypeCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(1733929461, byteArrayOf(103), -180361872, -625307830, false)) > 0) 1 else 0).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1) 1 else 0] = userData.smokingType
            }
        ) as GhcHealthDataService.SmokingType?
        val examineList = userData.examineList?.let { HealthDataMapper.toExamineItems(it) } ?: arrayListOf()
        // A null examination, hospital or step list skips its mapper and becomes empty, so the SDK
        // gets lists and never null.
        val hospital = userData.hospitalList?.let { HealthDataMapper.toHospitals(it) } ?: arrayListOf()
        val stepCountList = userData.stepCountList?.let { HealthDataMapper.toStepCounts(it) } ?: arrayListOf()

        val callback = object : GhcHealthDataService.GhcGetHealthGradeCallback() {
            override fun onSuccessResponse(response: JSONObject?) {
                lpkt.onJsonResult(response)
            }

            override fun onResponse(statusCode: Int) {
                if (isExpectedStatus(statusCode)) {
                    lpkt.onStatusError(statusCode)
                } else {
                    lpkt.onStatusResult(statusCode)
                }
            }

            override fun onCaptchaImage(image: Bitmap?) { }
        }

        DispatchTable.dispatchByCode(
            service,
            DispatchTable.updateGradeCode,
            arrayOfNulls<Any>(10).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1) 1 else 0] = key
                // Slots 1 to 9 are fixed in this order: id, name, birthday, gender, smoking type,
                // examinations, hospitals, steps, callback.
                it[1] = id
                it[2] = userName
                it[3] = birthDay
                it[4] = gender
                it[5] = smokingType
                it[6] = examineList
                it[7] = hospital
                it[8] = stepCountList
                it[9] = callback
            }
        )
    }

    /**
     * Returns one of two decoded comparisons. The first is chosen when i falls in a low range or
     * in 200 until 502, or when i equals 999; otherwise the second is chosen. The low range starts
     * at a bound of 1 or 0 and ends before 3 or 4. Each range test falls back to a decoded
     * comparison when i lies outside it, so only i == 999 reaches the first outcome without
     * depending on those values. For example, the result for i = 404 rests on the decoded check
     * nested inside the 200 until 502 test.
     */
    private fun isExpectedStatus(i: Int): Boolean {
        return if ((if ((if (Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1) 1 else 0) <= i)
                (if (i < (if (Integer.parseInt(StringDecoder.decodeStringE(-942135666, -555083462, 1491611754, -1537178175, byteArrayOf(), false)) <= 4) 3 else 4))
                    Integer.parseInt(StringDecoder.decodeStringC(1733929461, byteArrayOf(103), -180361872, -625307830, false)) > 0
                else
                    Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1)
            else
                Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1) ||
            (if (200 <= i)
                (if (i < 502)
                    Integer.parseInt(StringDecoder.decodeStringC(1733929461, byteArrayOf(103), -180361872, -625307830, false)) > 0
                else
                    Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1)
            else
                Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1) ||
            i == 999
        )
            // This is the outcome for matched codes; callers route a true result to onStatusError
            // and a false one to onStatusResult.
            Integer.parseInt(StringDecoder.decodeStringC(1733929461, byteArrayOf(103), -180361872, -625307830, false)) > 0
        else
            Integer.parseInt(StringDecoder.decodeStringB(2110008865, -415692267, byteArrayOf(), -1137942912, -963580684, false)) > 1
    }
}
