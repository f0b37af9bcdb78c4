/*
 * Answers a web request for mobile ID wallet data: if the incoming data string matches one decoded
 * value, it loads wallet info through the view model's use case and emits a JSON string to the
 * model's _nftfMobileIdData flow. The success and failure branches write the same keys, so the
 * receiver gets one shape either way. Failure also empties the list and adds one more key holding
 * the exception message.
 */
package com.dalridex.oqf.app.feature.web.presentation.viewmodel

import android.log.Log
import org.json.JSONObject
import unnamed.StringDecoder
import unnamed.getTypeString
import unnamed.putStringList

internal class NftfMobileIdSendData(
    private val data: String,
    private val model: WebViewModel,
) {
    suspend fun invokeSuspend(): Unit {
        // Any other data value returns at once, without calling the use case or emitting anything.
        if (data != StringDecoder.decodeStringB(byteArrayOf(), 749335327, 2004489267, 1044569241, -651367784, false)) {
            return
        }
        // Only one fold branch fills this object, and getTypeString turns it into the string that
        // is emitted.
        val json = JSONObject()
        // fold runs exactly one of the two branches, so each accepted request emits one JSON
        // string.
        model.getWalletInfoUseCase().fold(
            onSuccess = { info ->
                Log.e("##### hasVc : " + info.hasVc)
                Log.e("##### hasVcList : " + info.vcList)
                json.put(StringDecoder.decodeStringD(-809229025, -1384535519, 1508627855, 1989410278, byteArrayOf(), false), StringDecoder.decodeStringE(-1130025108, -43696839, 530743038, byteArrayOf(), false))
                json.put(StringDecoder.decodeStringD(2021285459, 1841715049, -1705879404, 1069047646, byteArrayOf(), false), when {
                    // The second key's value depends only on hasVc. The VC list is written under
                    // its own key, so both values go out as the use case returned them.
                    info.hasVc -> StringDecoder.decodeStringF(byteArrayOf(115), 2084385860, 1456709422, false)
                    else -> StringDecoder.decodeStringC(793837927, byteArrayOf(34), 137515011, -2125108662, false)
                })
                json.putStringList(StringDecoder.decodeStringE(-1857380393, 1017026074, -2086174028, byteArrayOf(), false), info.vcList)
                model._nftfMobileIdData.emit(json.getTypeString())
            },
            onFailure = { e ->
                Log.e(StringDecoder.decodeStringB(byteArrayOf(), 942992908, -736365924, -1558699498, -41728408, false))
                Log.e(StringDecoder.decodeStringB(byteArrayOf(), 1025709533, 2142607317, -533285607, 1944923104, false))
                Log.e("##### hasVcList : " + emptyList<Any?>().toString())
                Log.e("##### resultMsg : " + e.message)
                json.put(StringDecoder.decodeStringD(-809229025, -1384535519, 1508627855, 1989410278, byteArrayOf(), false), StringDecoder.decodeStringF(byteArrayOf(), -1002117350, -1920108856, false))
                json.put(StringDecoder.decodeStringD(2021285459, 1841715049, -1705879404, 1069047646, byteArrayOf(), false), StringDecoder.decodeStringC(793837927, byteArrayOf(), 137515011, -2125108662, false))
                json.putStringList(StringDecoder.decodeStringE(-1857380393, 1017026074, -2086174028, byteArrayOf(), false), emptyList())
                json.put(StringDecoder.decodeStringH(-609510189, -776228306, byteArrayOf(), -177205317, false), e.message.toString())
                model._nftfMobileIdData.emit(json.getTypeString())
            },
        )
    }
}
