/*
 * Turns each incoming STOMP message frame into changes on a VideoChatConsultingViewModel. emit
 * hands the frame to handleMessage, which parses the body as JSON, reads an event type and
 * branches on it. Chat events append a ChatMessage to the view model's live message list. Typing
 * events set the server input status. A closed ticket shows a toast and emits on
 * _finishConsultingByAgent. After any branch that finishes without an exception, the live list is
 * re-posted so observers see in-place additions.
 */
package com.dalridex.oqf.victory.presentation

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.victory.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.hildan.krossbow.stomp.frame.StompFrame
import org.json.JSONObject
import timber.log.Timber
import unnamed.ChatMessage
import unnamed.STLbgcz
import unnamed.UiTextFactory

/**
 * Holds no state of its own; every read and write goes through the view model passed in.
 */
class StompMessageCollector(private val viewModel: VideoChatConsultingViewModel):
    FlowCollector<StompFrame.Message> {
    override suspend fun emit(value: StompFrame.Message) {
        handleMessage(value)
    }

    private suspend fun handleMessage(message: StompFrame.Message) {
        Timber.d("connectStomp >>> message : ${message}")
        Timber.d("connectStomp >>> message.bodyAsText : ${message.bodyAsText}")
        // The JSONObject constructor throws JSONException when the body is not valid JSON, so emit
        // ends with that exception and nothing is updated.
        val jSONObject = JSONObject(message.bodyAsText)
        // optString gives an empty string when the key is absent, so such a frame matches no event
        // type and reaches the final else.
        val optString = jSONObject.optString(
            STLbgcz.STLbgdv(-1504963868, 799173034, byteArrayOf(), 730315663, 1142183705, false)
        )
        Timber.d("connectStomp >>> received event : $optString")
        if (optString == VideoChatConsultingViewModel.EventType.MESSAGE_RECEIVED.type) {
            val jSONObject2 = jSONObject.getJSONObject(STLbgcz.STLbgdm(byteArrayOf(), -717772391, 1844196267, false))
            val optString2 = jSONObject2.optString(STLbgcz.STLbgdo(1007759090, -990899967, byteArrayOf(), false))
            // The nested field is checked first against a fixed value from STLbgcz, then against
            // the customer id; any other value takes the last branch.
            if (optString2 == STLbgcz.STLbgdp(byteArrayOf(), -701363861, -317233284, 1338297674, false)) {
                Timber.d(STLbgcz.STLbgdo(-1678553095, -1483478257, byteArrayOf(), false))
                val jSONObject3 = jSONObject.getJSONObject(STLbgcz.STLbgdm(byteArrayOf(), -717772391, 1844196267, false))
                val systemText = viewModel.getSystemText(jSONObject3)
                viewModel.getLiveMessage().apply {
                    value?.add(ChatMessage(
                        from = if (STLbgcz.STLbgdv(2047840103, -1539845030, byteArrayOf(), 81670138, 302776952, false)
                                .toInt() > 0) 1 else 0,
                        message = systemText,
                        chatDateTime = viewModel.setChatDateTime()
                    ))
                }
            } else if (optString2 == viewModel.getCustomerId()) {
                Timber.d(STLbgcz.STLbgdm(byteArrayOf(), -1188598376, 270900514, false))
                val optString3 =
                    jSONObject2.getJSONObject(
                        STLbgcz.STLbgdu(-1585242989, byteArrayOf(), 1140727652, 1713640265, -1841907523, false)
                    ).optString(STLbgcz.STLbgdm(byteArrayOf(), -717772391, 1844196267, false))
                viewModel.getLiveMessage().apply {
                    value?.add(ChatMessage(
                        from = if (STLbgcz.STLbgdr(-133744855, -996587886, byteArrayOf(54), -1426726483, false)
                                .toInt() > 1) 2 else 1,
                        message = optString3,
                        chatDateTime = viewModel.setChatDateTime()
                    ))
                }
            } else {
                Timber.d(STLbgcz.STLbgdu(-1467701666, byteArrayOf(), 375630916, -1269088733, 2038664419, false))
                val optString4 =
                    jSONObject2.getJSONObject(
                        STLbgcz.STLbgdu(-1585242989, byteArrayOf(), 1140727652, 1713640265, -1841907523, false)
                    ).optString(STLbgcz.STLbgdm(byteArrayOf(), -717772391, 1844196267, false))
                viewModel.getLiveMessage().apply {
                    value?.add(ChatMessage(
                        from = 1,
                        message = optString4,
                        chatDateTime = viewModel.setChatDateTime()
                    ))
                }
            }
        } else if (optString == VideoChatConsultingViewModel.EventType.TYPING_START.type) {
            // TYPING_START and TYPING_END only toggle the server input flag and add no message.
            viewModel.getServerInputStatus().value = true
        } else if (optString == VideoChatConsultingViewModel.EventType.TYPING_END.type) {
            viewModel.getServerInputStatus().value = false
        } else if (optString == VideoChatConsultingViewModel.EventType.CLOSE_TICKET.type) {
            // Runs in a new coroutine in viewModelScope, so handleMessage does not wait for
            // collectors of _finishConsultingByAgent; the toast is requested before the emit.
            viewModel.viewModelScope.launch {
                viewModel.toast(UiTextFactory.fromResource(R.string.victory_finish_consulting_by_agent))
                viewModel._finishConsultingByAgent.emit(Unit)
            }
        } else {
            Timber.d("eventType ==> $optString")
        }
        // Posts the same list instance again so observers are told about the in-place add; this
        // also runs for typing and unknown events.
        viewModel.getLiveMessage().postValue(viewModel.getLiveMessage().value)
    }
}
