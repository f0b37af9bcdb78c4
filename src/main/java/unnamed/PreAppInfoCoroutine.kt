/*
 * Builds a JSON object of service and device details and sends it through the service responder as
 * a success. The status fetch runs first, and its outcome is only logged and turned into a flag,
 * so a failed fetch never stops the response. Fields are added with putJson one after another,
 * with one optional entry, and the responder's own key and value are added last.
 */
package unnamed

import android.os.Build
import org.json.JSONObject

// Body of the coroutine launched by `getPreAppInfo`:
// collects the fetched status, device and build details and sends them as the response.
internal suspend fun preAppInfoCoroutine(
    service: MobileIdWalletService,
    systemMaintenanceKey: String,
) {
    // runCatching turns any throwable from statusFetcher into a failure that is logged twice, as
    // an error and as an event error; getOrNull then leaves status null, so the response is still
    // built.
    val status = runCatching { service.statusFetcher() }
        .onSuccess { fetched ->
            Logger2.event(
                StringDecoder.decode(byteArrayOf(), -1605507245, 917524451, false),
                StringDecoder.decode(byteArrayOf(), -994451975, -673992181, false),
                mapOf(
                    StringDecoder.decode(344857224, -1033962655, -1233074542, -1098366064, byteArrayOf(), false) to
                        fetched.javaClass.simpleName,
                    StringDecoder.decode(byteArrayOf(), 556287600, -861675662, -332027996, 188020953, false) to
                        StatusUtils.flagString(StatusUtils.isActive(fetched)),
                ),
            )
        }
        .onFailure { throwable ->
            Logger2.error(throwable, StringDecoder.decode(byteArrayOf(), 176926256, -1515364611, false))
            Logger2.eventError(
                StringDecoder.decode(byteArrayOf(), -1605507245, 917524451, false),
                StringDecoder.decode(667280511, -1451932187, byteArrayOf(), 422324637, -41510440, false),
                throwable,
            )
        }
        .getOrNull()
    val preAppInfo = JSONObject()
    preAppInfo.putJson(StringDecoder.decode(979245838, -2144323806, byteArrayOf(), false), service.tokenProvider.toString())
    preAppInfo.putJson(
        StringDecoder.decode(-664962876, 341159071, byteArrayOf(), -1399448501, false),
        service.preAppCheck.toString(),
    )
    // Both the key and the value come from decoded constants, so this entry does not depend on
    // service state.
    preAppInfo.putJson(
        StringDecoder.decode(byteArrayOf(), 19902409, 1360538205, false),
        StringDecoder.decode(-1941691354, byteArrayOf(), -400330946, false),
    )
    preAppInfo.putJson(
        StringDecoder.decode(-1682453253, 70040862, 1853526608, byteArrayOf(), -120139737, false),
        Build.VERSION.RELEASE,
    )
    // resultHandler picks one of two decoded values for this key.
    preAppInfo.putJson(
        StringDecoder.decode(-956806288, -237869102, -1609249233, byteArrayOf(), 57129342, false),
        if (service.resultHandler()) {
            StringDecoder.decode(byteArrayOf(106), -367485344, 476077510, 1480345859, false)
        } else {
            StringDecoder.decode(-1667215673, -895878819, -443900759, byteArrayOf(-58), false)
        },
    )
    preAppInfo.putJson(
        StringDecoder.decode(345163940, byteArrayOf(), -697608085, 248382591, false),
        StatusUtils.flagString(service.checkAvailability()),
    )
    // This key is present only when getOneUiVersion returns non-null; the security patch is logged
    // with it but never put in the JSON.
    service.getOneUiVersion()?.let { checkValue ->
        Logger2.infoFormatted("getOneUiVersion = $checkValue")
        Logger2.infoFormatted("Build.VERSION.SECURITY_PATCH = ${Build.VERSION.SECURITY_PATCH}")
        preAppInfo.putJson(
            StringDecoder.decode(-426900150, -2111360385, -262894890, byteArrayOf(), 2118597660, false),
            checkValue,
        )
    }
    // This is the same key as in the success event above, so the response carries the flag the log
    // reported; after a failed fetch, status is null and the flag comes from isActive(null).
    preAppInfo.putJson(
        StringDecoder.decode(byteArrayOf(), 556287600, -861675662, -332027996, 188020953, false),
        StatusUtils.flagString(StatusUtils.isActive(status)),
    )
    // apply adds the responder's key and value to this same object and returns it, so they go out
    // in one payload under systemMaintenanceKey.
    service.responder.sendSuccess(
        systemMaintenanceKey,
        preAppInfo.apply { put(service.responder.responseKey(), service.responder.responseValue()) },
    )
}
