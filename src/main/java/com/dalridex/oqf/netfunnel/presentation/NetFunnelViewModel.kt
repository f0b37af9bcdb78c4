/*
 * Runs a wait-queue session for a screen and turns its progress into events and display text.
 * startNetFunnel collects the start use case's state flow and forwards each state through
 * netFunnelEvent. On OnContinue it first rebuilds the waiting-user and waiting-time strings, so
 * observers of that event can read the new text. onCancelClick emits a user-cancel event and then
 * asks the stop use case to end the session.
 */
package com.dalridex.oqf.netfunnel.presentation

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.netfunnel.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.NetFunnelState
import unnamed.SharedFlowRelay
import unnamed.StartNetFunnelUseCase
import unnamed.StopNetFunnelUseCase
import unnamed.StringDecoder
import unnamed.UiText
import unnamed.asEventFlow
import unnamed.asString
import unnamed.toUiText

class NetFunnelViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val startNetFunnelUseCase: StartNetFunnelUseCase,
    private val stopNetFunnelUseCase: StopNetFunnelUseCase,
) : BaseViewModel() {

    /**
     * Carries every NetFunnelState that startNetFunnel receives, unchanged and in arrival order;
     * only the public asEventFlow view is exposed.
     */
    private val _netFunnelEvent = SharedFlowRelay<NetFunnelState>()
    val netFunnelEvent = _netFunnelEvent.asEventFlow()

    /**
     * Fires once per cancel tap, before the stop use case is called.
     */
    private val _netFunnelUserCancelEvent = SharedFlowRelay<Unit>()
    val netFunnelUserCancelEvent = _netFunnelUserCancelEvent.asEventFlow()

    /**
     * Replaced only when an OnContinue state arrives, using its aheadWait count.
     */
    var waitingUserCountText: String =
        StringDecoder.decode(ByteArray(0), -706171284, -2057135824, -1055239817, 98169211, false)

    /**
     * Replaced only on OnContinue, with the result of makeWaitingTimeText for that state's
     * waitTime.
     */
    var waitingTimeText: String =
        StringDecoder.decode(ByteArray(0), -706171284, -2057135824, -1055239817, 98169211, false)
        set(value) {
            field = value
        }

    private fun makeWaitingTimeText(waitTime: String): String {
        Timber.d("makeWaitingTimeText >>> waitTime:$waitTime")

        // Expects waitTime to split into at least three numeric parts: hours, minutes and seconds
        // in that order.
        val temp = waitTime.split(
            StringDecoder.decrypt(2135496729, 572958078, 1335716855, byteArrayOf(), -1711719977, false),
        )
        // Hours are folded into minutes. For parts "1", "5" and "9", minute is 5 + 1 * 60 = 65 and
        // second is 9.
        val minute = temp[1].toInt() + (temp[0].toInt()) * 60
        val second = temp[2].toInt()

        var waitingText = StringDecoder.decode(ByteArray(0), -706171284, -2057135824, -1055239817, 98169211, false)

        // The minutes text is added only when the total is above zero. With zero hours and zero
        // minutes, only the seconds text follows.
        if (minute > 0) {
            waitingText += (R.string.waiting_text_min.toUiText(
                minute.toString().padStart(2, '0'),
            ) as UiText).asString(context)
        }

        // The seconds text is always appended and padded to two digits. In the example, 9 becomes
        // "09", while 65 minutes stays "65".
        waitingText += " " + (R.string.waiting_text_sec.toUiText(
            second.toString().padStart(2, '0'),
        ) as UiText).asString(context)

        Timber.d("makeWaitingTimeText >>> waitingText:$waitingText")
        return waitingText
    }

    /**
     * 사용자 취소
     */
    fun onCancelClick() {
        Timber.w(StringDecoder.unscramble(-1790121003, -1920693344, 1097009689, -1378290145, byteArrayOf(), false))
        // Both steps run one after the other in a single coroutine, so the cancel event is emitted
        // before stop is called.
        viewModelScope.launch {
            _netFunnelUserCancelEvent.emit(Unit)
            stopNetFunnelUseCase.stop()
        }
    }

    // 큐에 진입하는 시작 함수
    fun startNetFunnel(activity: AppCompatActivity) {
        // Collection runs on the IO dispatcher. It lasts until the flow ends or viewModelScope is
        // cancelled. The activity is passed straight to the use case.
        viewModelScope.launch(Dispatchers.IO) {
            startNetFunnelUseCase.getFlow(activity).collect { event ->
                when (event) {
                    is NetFunnelState.OnBlock -> {
                        Timber.d("NetFunnelEvent.OnBlock >>> statusCode:" + event.getStatus() + ", message:" + event.getMessage())
                        _netFunnelEvent.emit(event)
                    }
                    is NetFunnelState.OnSuccess -> {
                        Timber.d("NetFunnelEvent.OnSuccess >>> statusCode:" + event.getStatus() + ", message:" + event.getMessage())
                        _netFunnelEvent.emit(event)
                    }
                    is NetFunnelState.OnContinue -> {
                        // 대기열 UI Event 처리
                        Timber.d("NetFunnelEvent.OnContinue >>> statusCode:" + event.getStatus() + ", message:" + event.getMessage())
                        Timber.d("NetFunnelEvent.OnContinue >>> aheadWait:" + event.aheadWait + ", behindWait:" + event.behindWait)
                        Timber.d("NetFunnelEvent.OnContinue >>> waitTime:" + event.waitTime + ", progressRate:" + event.progressRate)

                        // Both text fields are set before the event is emitted. An observer that
                        // reacts to this OnContinue therefore reads the counts from the same
                        // state.
                        waitingUserCountText = (R.string.waiting_user_text_body_01.toUiText(
                            event.aheadWait.toString()
                        ) as UiText).asString(context)
                        waitingTimeText = makeWaitingTimeText(event.waitTime)

                        _netFunnelEvent.emit(event)
                    }
                    is NetFunnelState.OnClose -> {
                        Timber.d("NetFunnelEvent.OnClose >>> statusCode:" + event.getStatus() + ", message:" + event.getMessage())
                        // Close, block, success and error states are only logged and forwarded.
                        // Nothing here stops collection after them, so the flow decides when it
                        // ends.
                        _netFunnelEvent.emit(event)
                    }
                    is NetFunnelState.OnError -> {
                        Timber.d("NetFunnelEvent.OnError >>> statusCode:" + event.getStatus() + ", message:" + event.getMessage())
                        _netFunnelEvent.emit(event)
                    }
                    is NetFunnelState.OnNetworkError -> {
                        Timber.d("NetFunnelEvent.OnNetworkError >>> statusCode:" + event.getStatus() + ", message:" + event.getMessage())
                        _netFunnelEvent.emit(event)
                    }
                }
            }
        }
    }
}
