/*
 * Reads a consultation hand-off from an Intent into public fields and a key/value list of
 * TrustData, then keeps the login session extended while the ViewModel lives. init loads
 * customerNo asynchronously from a use case, copies two string extras into assigneeName and
 * assigneeTelNumber, parses a JSON extra into trustDataList, and starts a main-looper Handler loop
 * that calls the extend-login use case. parseIntentCompleted signals that init has finished, and
 * onCleared ends the loop.
 */
package com.dalridex.oqf.victory.presentation

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.usecase.GetCustomerNumberUseCase
import com.dalridex.oqf.core.domain.usecase.RequestExtendLoginUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import unnamed.EventFlow
import unnamed.MutableEventFlow
import unnamed.STLbgcz
import unnamed.TrustData
import unnamed.asEventFlow
import unnamed.logError

class TrustVideoConsultingViewModel @Inject constructor(
    private val getCustomerNumberUseCase: GetCustomerNumberUseCase,
    private val requestExtendLoginUseCase: RequestExtendLoginUseCase
) : BaseViewModel() {
    /**
     * Each field starts with the same STLbgcz value that init uses as the fallback when an extra
     * is missing.
     */
    var customerNo: String =
        STLbgcz.STLbgdx(-315192591, -2097072523, 536468201, 1125778703, ByteArray(0), false)
    var assigneeTelNumber: String =
        STLbgcz.STLbgdx(-315192591, -2097072523, 536468201, 1125778703, ByteArray(0), false)
    var assigneeName: String =
        STLbgcz.STLbgdx(-315192591, -2097072523, 536468201, 1125778703, ByteArray(0), false)

    private val _parseIntentCompleted = MutableEventFlow<Unit>()
    val parseIntentCompleted: EventFlow<Unit> = _parseIntentCompleted.asEventFlow()

    private val trustDataList = mutableListOf<TrustData>()
    /**
     * Returns the live mutable list, not a copy, so callers see later additions and can modify it.
     */
    fun getTrustDataList() = trustDataList

    fun init(intent: Intent) {

        Timber.i(STLbgcz.STLbgdw(-970775797, 1377535975, -2071956466, byteArrayOf(), 1676312463, false))
        // Synchronous exceptions such as malformed JSON are caught and logged. Steps after the
        // failing one are skipped, which can leave trustDataList partly filled and the loop
        // unstarted. Exceptions inside the launched coroutine are not caught here.
        runCatching {
            viewModelScope.launch {
                val customerNum = getCustomerNumberUseCase()
                // customerNo keeps its initial value until the use case returns. A null result
                // falls back to a different STLbgcz value.
                customerNo = customerNum
                    ?: STLbgcz.STLbgdt(ByteArray(0), 1553293145, 2051434426, -803698571, -1268717635, false)
            }

            val assigneeNameExtra = intent.getStringExtra(
                STLbgcz.STLbgdx(2133135861, -753003757, -1004934513, 1172695138, byteArrayOf(), false)
            ) ?: STLbgcz.STLbgdx(-315192591, -2097072523, 536468201, 1125778703, ByteArray(0), false)
            val assigneeTelNumberExtra = intent.getStringExtra(
                STLbgcz.STLbgdw(-1085958103, 1032942960, 751578837, byteArrayOf(), 2141302352, false)
            ) ?: STLbgcz.STLbgdx(-315192591, -2097072523, 536468201, 1125778703, ByteArray(0), false)
            assigneeName = assigneeNameExtra
            assigneeTelNumber = assigneeTelNumberExtra
            val jsonText = intent.getStringExtra(
                STLbgcz.STLbgdo(1079827878, -214069344, byteArrayOf(), false)
            ) ?: STLbgcz.STLbgdx(-315192591, -2097072523, 536468201, 1125778703, ByteArray(0), false)
            val json = JSONObject(jsonText)
            // Each key becomes one TrustData whose value is converted with toString, so {"a":1}
            // gives TrustData("a", "1"). The list is never cleared, so a second init call appends
            // duplicates.
            json.keys().forEach { key ->
                Timber.d("untactData >>> key:$key, value:${json.get(key)}")
                trustDataList += TrustData(
                    key,
                    json.get(key).toString()
                )
            }
            // Only reached when every earlier step succeeded.
            startRequestExtendLogin()
        }.onFailure {
            Timber.e(it)
            logError(
                this::class.simpleName,
                STLbgcz.STLbgdw(-970775797, 1377535975, -2071956466, byteArrayOf(), 1676312463, false),
                it
            )
        }
        // Runs after runCatching, so the event fires after both success and failure.
        viewModelScope.launch {
            _parseIntentCompleted.emit(Unit)
        }
    }

    private val requestExtendLoginHandler = Handler(Looper.getMainLooper())

    // Re-posts itself every five minutes to keep the login session extended.
    private fun startRequestExtendLogin() {
        requestExtendLoginHandler.post(object : Runnable {
            override fun run() {
                // 5 * 1000 * 60 = 300,000 ms. The first call runs as soon as the main looper
                // handles the post.
                val extendTime = 5 * 1000 * 60L
                viewModelScope.launch {
                    requestExtendLoginUseCase()
                }
                // Re-posting the same Runnable keeps the loop going, and each successful init
                // starts an additional loop.
                requestExtendLoginHandler.postDelayed(this, extendTime)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // A null token removes every pending callback on this handler. Without this, the main
        // looper would keep re-posting the loop after the ViewModel is cleared.
        requestExtendLoginHandler.removeCallbacksAndMessages(null)
    }
}
