/*
 * Turns an incoming Firebase data message into at most one notification by trying three formats in
 * order: a mobile ID VP push, a mobile ID message push, and finally a general push parsed by
 * PushDataParser. perform is the entry point; the private parsers read the message's data map
 * either as flat fields or as JSON wrapped in one field, and return null on a mismatch so the next
 * format is tried. General pushes are recorded for tracking and can then be dropped, either as
 * cert-auth links during scraping or by the token block. The Int result comes from
 * PushNotificationManager, and null means nothing was shown.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.messaging.RemoteMessage
import com.dalridex.oqf.app.feature.mobileid.MobileIdShowEntryActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.text.Charsets
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Hilt keeps one instance per component, so the preference keys and collaborators are shared by
 * every incoming message.
 */
@Singleton
class PushMessageHandler @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val pushNotificationManager: PushNotificationManager,
    private val healthAssetGate: StatusGate,
    private val healthAssetMatcher: StringCheckUseCase,
    private val trackingRecorder: TrackingRecorder,
    private val bigMultiScrapGate: BigMultiScrapGate,
    private val settingsChecker: SettingsChecker,
    private val checkCountUseCase: CheckCountUseCase,
    private val tokenProvider: TokenProvider,
    private val preferenceWriter: PreferenceWriter
) {

    /**
     * The order of the checks matters: a data map that matches the VP format never reaches the
     * message parser, and only messages matching neither mobile ID format go through tracking,
     * interception and blocking.
     */
    suspend fun perform(message: RemoteMessage): Int? {

        Timber.d("Received data : ${message.data}")
        logEvent(
            STLbgcz.STLbgdx(-628547342, -224364191, -1615576337, 1761735886, byteArrayOf(), false),
            "Received data : ${message.data}"
        )

        // Returns straight from perform, so a VP push skips tracking, interception and the token
        // block.
        parseVpPushPayload(message)?.let { vpPayload ->
            Timber.d("Parsed mobileid vp push payload : $vpPayload")
            logEvent(
                STLbgcz.STLbgdx(-628547342, -224364191, -1615576337, 1761735886, byteArrayOf(), false),
                "Parsed mobileid vp push payload : $vpPayload"
            )
            return pushNotificationManager.showMobileIdVpNotification(vpPayload)
        }

        val mobileIdPayload = parseMobileIdMessagePushPayload(message)
        if (mobileIdPayload != null) {
            Timber.d("Parsed mobileid message push payload : $mobileIdPayload")
            logEvent(
                STLbgcz.STLbgdx(-628547342, -224364191, -1615576337, 1761735886, byteArrayOf(), false),
                "Parsed mobileid message push payload : $mobileIdPayload"
            )
            // Only the one msg_type compared here with non-blank raw data is persisted; other
            // mobile ID messages are shown without touching preferences.
            if (mobileIdPayload.msgType == STLbgcz.STLbgds(543724313, -1930239158, -475468369, byteArrayOf(), false) &&
                mobileIdPayload.rawData.isNotBlank()
            ) {
                // The raw data is stored first and then the boolean flag is reset to false, so the
                // flag never stays true next to a newly stored value.
                preferenceWriter.putPreference(MOBILE_ID_VP_KEY, mobileIdPayload.rawData)
                preferenceWriter.putPreference(VP_FLAG_KEY, false)
            }
            return pushNotificationManager.showMobileIdMessageNotification(mobileIdPayload)
        }

        val pushData = PushDataParser.parse(message)
        Timber.d("Parsed data : $pushData")
        logEvent(
            STLbgcz.STLbgdx(-628547342, -224364191, -1615576337, 1761735886, byteArrayOf(), false),
            "Parsed data : $pushData"
        )

        // Tracking runs before interception, so cert-auth pushes that are later dropped are still
        // recorded.
        pushData.trackingData?.let { trackingData ->
            trackingRecorder.record(PushTrackingMapper.toTrackingInfo(trackingData))
        }

        if (shouldIntercept(pushData)) {
            Timber.d("Intercepted push data : $pushData")
            return null
        }

        // The count is fetched for every general push that was not intercepted, even one the token
        // block skips below, and here it is only logged.
        val badgeCount = checkCountUseCase.fetchCount()
        Timber.d("Increment push badge count : $badgeCount")

        val isFunctionalPush = pushData.isInAppLink()
        val pushTokenBlock = tokenProvider.fetchToken()
        Timber.d("PushData extras : isFunctionalPush=$isFunctionalPush, block=$pushTokenBlock")
        // In-app link pushes bypass the block, so only pushes where isInAppLink is false can be
        // suppressed by the token state.
        if (isFunctionalPush.not() && pushTokenBlock.shouldBlock()) {
            logEvent(
                STLbgcz.STLbgdx(-628547342, -224364191, -1615576337, 1761735886, byteArrayOf(), false),
                "Skipped push notification : block=$pushTokenBlock"
            )
            Timber.w(STLbgcz.STLbgdn(-1284987768, byteArrayOf(), 173555707, false))
            return null
        }

        return pushNotificationManager.sendPushNotification(pushData)
    }

    private fun shouldIntercept(pushData: PushData): Boolean {
        val parsedUri = pushData.uri
        // Only URIs that ShortcutRouter recognises as cert-auth links are candidates for dropping;
        // a null URI or any other link is never intercepted.
        return if (parsedUri?.let { ShortcutRouter.isCertAuthLink(it) } == true) {
            shouldDropCertPush(
                uri = pushData.uri
            )
        } else {
            false
        }
    }

    private fun shouldDropCertPush(uri: Uri?): Boolean {
        // A missing URI or missing query parameter falls back to a constant, so the checks below
        // always receive a non-null id.
        val certTrscId = uri?.getQueryParameter(
            STLbgcz.STLbgdv(1855362435, -1901300991, byteArrayOf(), 263126274, -314645842, false)
        ) ?: STLbgcz.STLbgdo(1662447256, -700823347, ByteArray(0), false)
        // The BigMultiScrap branch is tested first, and each branch drops the push if the id
        // matches or if its gate is open, even when the id does not match.
        return when {
            /**
             * BigMultiScrapApi 스크래핑 중 관련 CertTrscId를 가진 Push 수신
             */
            settingsChecker.isValid(certTrscId) || bigMultiScrapGate.isOpen() -> {
                logEvent(
                    STLbgcz.STLbgdx(-628547342, -224364191, -1615576337, 1761735886, byteArrayOf(), false),
                    "Received contoso cert auth push in BigMultiScrapApi-scraping. drop notification! (certTrscId=$certTrscId)"
                )
                Timber.d("Received contoso cert auth push in BigMultiScrapApi-scraping. drop notification! (certTrscId=$certTrscId)")
                true
            }

            /**
             * 헬스앱 스크래핑 중 헬스-푸시에 대한 CertTrscId를 가진 Push 수신
             */
            healthAssetMatcher.isAllowed(certTrscId) || healthAssetGate.isOpen() -> {
                logEvent(
                    STLbgcz.STLbgdx(-628547342, -224364191, -1615576337, 1761735886, byteArrayOf(), false),
                    "Received contoso cert auth push in HealthAsset-scraping. drop notification! (certTrscId=$certTrscId)"
                )
                Timber.d("Received contoso cert auth push in HealthAsset-scraping. drop notification! (certTrscId=$certTrscId)")
                true
            }

            else -> false
        }
    }

    // Reads a mobile ID VP push either from flat data fields or from a JSON string in the data map.
    private fun parseVpPushPayload(message: RemoteMessage): MobileIdVpPushPayload? {
        // The flat path is checked first; the JSON path below runs only when the flat fields do
        // not match.
        val dataMap = message.data

        val subType = dataMap[STLbgcz.STLbgdq(2130340823, byteArrayOf(), -1341982475, 1407134964, false)]?.trim()
        // The type is trimmed and upper-cased with Locale.ROOT, so a value of "vp" or " Vp " still
        // matches "VP".
        val typeFromData = dataMap[STLbgcz.STLbgdq(2039427360, byteArrayOf(), -1346382118, -1385663827, false)]
            ?.trim()
            ?.uppercase(Locale.ROOT)

        // A missing or blank "data" field falls back to "deeplink", and if both are absent the
        // candidate becomes the constant, which then has to pass the isNotBlank check.
        val rawDataCandidate = (dataMap["data"]?.trim()
            ?: STLbgcz.STLbgdo(1662447256, -700823347, ByteArray(0), false)).ifBlank {
            dataMap["deeplink"]?.trim()
                ?: STLbgcz.STLbgdo(1662447256, -700823347, ByteArray(0), false)
        }

        if (
            subType == STLbgcz.STLbgds(661083457, -328460074, 921620486, byteArrayOf(), false) &&
            typeFromData == "VP" &&
            rawDataCandidate.isNotBlank()
        ) {
            return MobileIdVpPushPayload(
                rawDataCandidate,
                typeFromData,
                STLbgcz.STLbgds(1384537399, 950428304, -1586528916, byteArrayOf(), false),
                STLbgcz.STLbgdt(byteArrayOf(), 1227319500, -913134435, -1381316865, 1875435075, false)
            )
        }

        dataMap["data"]?.let { rawJson ->
            parseJsonOrNull(rawJson)?.let { json ->
                val jsonSubType = json.optString("sub_type").trim()
                // This return leaves the whole function, so JSON without a nested "data" object
                // yields null.
                val nested = json.optJSONObject("data") ?: return null
                val nestedType = nested.optString("type").trim().uppercase(Locale.ROOT)
                val nestedSubType = nested.optString("sub_type").trim()
                if (
                    jsonSubType == STLbgcz.STLbgdm(byteArrayOf(), 977763385, 1278965430, false) &&
                    nestedType == "VP" &&
                    nestedSubType == STLbgcz.STLbgdv(-1768784401, -1096873255, byteArrayOf(), 1019174529, 1330111831, false)
                ) {
                    // The nested object is re-serialised and encoded as URL-safe Base64 without
                    // line breaks, so the payload holds a single-line token rather than raw JSON.
                    val encoded = Base64.encodeToString(
                        nested.toString().toByteArray(Charsets.UTF_8),
                        Base64.NO_WRAP or Base64.URL_SAFE
                    )
                    val title = json.optString("title").ifBlank {
                        STLbgcz.STLbgds(1384537399, 950428304, -1586528916, byteArrayOf(), false)
                    }
                    val body = json.optString("body").ifBlank {
                        STLbgcz.STLbgdt(byteArrayOf(), 1227319500, -913134435, -1381316865, 1875435075, false)
                    }
                    return MobileIdVpPushPayload(encoded, nestedType, title, body)
                }
            }
        }
        return null
    }

    /**
     * Tries the data map itself as a flat JSON object first, then the JSON string in one field; a
     * parse failure or unknown msg_type in the wrapped form returns null.
     */
    private fun parseMobileIdMessagePushPayload(message: RemoteMessage): MobileIdMessagePushPayload? {
        val dataMap = message.data

        // 1) 평탄 구조를 처리한다.
        parseMobileIdJson(mapToJsonOrNull(dataMap))?.let { return it }

        // 2) json 문자열 wrap 구조
        dataMap[STLbgcz.STLbgdu(-576325407, byteArrayOf(), -1930213883, -754023075, -1506152881, false)]?.let { rawJson ->
            parseJsonOrNull(rawJson)?.let { root ->
                return parseMobileIdJson(root)
            }
        }
        return null
    }

    private fun parseMobileIdJson(obj: JSONObject?): MobileIdMessagePushPayload? {
        obj ?: return null
        // In the flat form every map value is a String, so optJSONObject finds no nested object
        // there and the nested fallbacks only apply to the wrapped form.
        val nested = obj.optJSONObject(STLbgcz.STLbgdo(559997791, -180648365, byteArrayOf(), false))

        // optString gives an empty string for a missing key, so ifBlank moves to the nested
        // object's value and then to the constant.
        val token = obj.optString(STLbgcz.STLbgdm(byteArrayOf(), 1936022982, 1071651339, false)).ifBlank {
            nested?.optString(STLbgcz.STLbgdm(byteArrayOf(), 1936022982, 1071651339, false))
                ?: STLbgcz.STLbgdo(1662447256, -700823347, ByteArray(0), false)
        }
        // When this key holds no usable string, the nested object's JSON text is used as the
        // payload data instead.
        val payloadData = obj.optString(STLbgcz.STLbgdo(559997791, -180648365, byteArrayOf(), false)).ifBlank {
            nested?.toString() ?: STLbgcz.STLbgdo(1662447256, -700823347, ByteArray(0), false)
        }

        val action = obj.optString("msg_type").trim()

        // The message type is matched by its hash code.
        return when (action.hashCode()) {
            -1986360616 -> {
                MobileIdMessagePushPayload(
                    action,
                    obj.optString("msg_title").ifBlank {
                        STLbgcz.STLbgds(1384537399, 950428304, -1586528916, byteArrayOf(), false)
                    },
                    obj.optString("msg_body").ifBlank {
                        STLbgcz.STLbgdq(-353530906, byteArrayOf(), 432045540, 501003396, false)
                    },
                    token,
                    payloadData,
                    null
                )
            }
            -399958732 -> {
                MobileIdMessagePushPayload(
                    action,
                    obj.optString("msg_title").ifBlank {
                        STLbgcz.STLbgds(1384537399, 950428304, -1586528916, byteArrayOf(), false)
                    },
                    obj.optString("msg_body").ifBlank {
                        STLbgcz.STLbgdw(804418287, -909499968, -1505802197, byteArrayOf(), -1017554743, false)
                    },
                    token,
                    payloadData,
                    null,
                    Intent(context, MobileIdShowEntryActivity::class.java)
                )
            }
            // The three branches differ only in their default body text and the extra Intent; any
            // other msg_type gives null, so perform falls through to general push handling.
            77866287 -> {
                MobileIdMessagePushPayload(
                    action,
                    obj.optString("msg_title").ifBlank {
                        STLbgcz.STLbgds(1384537399, 950428304, -1586528916, byteArrayOf(), false)
                    },
                    obj.optString("msg_body").ifBlank {
                        STLbgcz.STLbgdn(2092073892, byteArrayOf(), -116913515, false)
                    },
                    token,
                    payloadData,
                    null,
                    Intent(context, MobileIdShowEntryActivity::class.java)
                )
            }
            else -> null
        }
    }

    /**
     * Malformed JSON becomes null, so callers treat a non-JSON field the same as a missing one.
     */
    private fun parseJsonOrNull(raw: String): JSONObject? {
        return try {
            JSONObject(raw)
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * A failed conversion yields null, which parseMobileIdJson turns into a null result at once.
     */
    private fun mapToJsonOrNull(map: Map<String, String>): JSONObject? {
        return try {
            JSONObject(map)
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Both keys are written together in perform when a matching mobile ID message carries
     * non-blank raw data.
     */
    companion object {
        private val MOBILE_ID_VP_KEY = stringPreferencesKey(
            STLbgcz.STLbgdt(byteArrayOf(), 868940922, -1982231599, 847875129, 549396670, false)
        )
        private val VP_FLAG_KEY = booleanPreferencesKey(
            STLbgcz.STLbgdw(-987268794, 1999453890, -969229673, byteArrayOf(), -1686863798, false)
        )
    }
}
