package unnamed

import org.json.JSONObject
import kotlin.Result

internal suspend fun AppSessionManager.vcListJsonSuspend(): Result<JSONObject> {
    val list = getSession().getVcListUseCase().invoke()
    // Only a successful list is converted; a failure is passed on unchanged
    return list.map {
        StringDecoder.decodeDataFirst(byteArrayOf(-88), 1038999562, 104250853, 1371308582, false).toInt()
        VcJsonConverter.toJsonObject(it, getHost().getConverterOption())
    }
}
