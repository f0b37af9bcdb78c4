/*
 * Reads a push sound setting from JSON, maps it to a NotificationTransferSoundType by sound name,
 * and submits the resulting SoundSelection through the session. An enabled choice is also
 * dispatched to the host as a transfer sound update before the callback is answered. A name that
 * matches no type aborts with ParamException before anything is submitted or answered.
 */
package unnamed

import com.dalridex.oqf.app.feature.notification.domain.NotificationTransferSoundType
import org.json.JSONObject

suspend fun PushSettingsService.applyPushSoundInfo(pushInfo: JSONObject, callbackId: String) {
    val soundRequest: SoundSelection =
        if (getBoolean(pushInfo, StringDecoder.decode(2081735781, -1688379625, byteArrayOf(), -1670615270, 805917650, false))) {
            val key = StringDecoder.decode(-912530340, 1289435188, -257140969, 1069834272, byteArrayOf(), false)
            // microtime holds the received value that is compared with each type's toSoundName.
            val microtime = readLocalTime(pushInfo, key, Integer.parseInt(StringDecoder.decode(-570558547, -1275544733, byteArrayOf(-68), -528802290, false)) > 1)
            val values = NotificationTransferSoundType.values()

            var index = if (Integer.parseInt(StringDecoder.decode(-570558547, -1275544733, byteArrayOf(-68), -528802290, false)) > 1) 1 else 0
            val length = values.size

            // Finds the sound type whose sound name matches the received value
            var matched: NotificationTransferSoundType? = null
            while (index < length) {
                val candidate = values[index]
                val compareArgs = arrayOf<Any?>(candidate.toSoundName(), microtime)
                if (ConstantTable.dispatch(null, ConstantTable.areEqualId, compareArgs) as Boolean) {
                    matched = candidate
                    break
                }
                index++
            }

            // With no match, every type's sound name is collected so the exception reports the
            // key, the allowed names and the rejected value.
            if (matched == null) {
                val collection = ArrayList<String>(values.size)
                val length2 = values.size

                for (soundIndex in 0 until length2) {
                    val addArgs = arrayOf<Any?>(values[soundIndex].toSoundName())

                    ConstantTable.dispatch(collection, ConstantTable.collectionAddId, addArgs) as Boolean
                }

                val list = collection
                throw ParamException.ValueNotAllowedParam(key, list, microtime)
            }

            SoundSelection.Enabled(matched)
        } else {
            SoundSelection.Disabled
        }

    val shareUseCase: SessionSubmitter = getSession().getSessionSubmitter()
    shareUseCase.submit(soundRequest)
    // Only Enabled carries a sound type, so Disabled skips the host update.
    if (soundRequest is SoundSelection.Enabled) {
        val soundType = soundRequest.soundType
        getHost().dispatch(Destination.Transfer.UpdateTransferSound(soundType))
    }
    respond(callbackId)
}
