/*
 * Loads screen information for one screen id on the view model's coroutine scope and publishes it
 * through bizPayScreenInfo. When the lookup succeeds with non-null data, the raw query parameter
 * string is put into a JSON object under a key from StringDecoder and passed to
 * setVolatileValueUseCase. Only after that is the screen info emitted. A failed lookup shows an
 * alert dialog instead. A successful lookup with null data emits nothing and shows no dialog.
 */
package com.dalridex.oqf.app.feature.payment.bizpay.presentation

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.ScreenInfo
import com.dalridex.oqf.core.domain.model.ScreenInfoSearchQuery
import com.dalridex.oqf.core.domain.usecase.GetScreenInfoOrNullUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import unnamed.FlowWrapper
import unnamed.SetVolatileValueUseCase
import unnamed.SharedFlowRelay
import unnamed.StringDecoder
import unnamed.asFlowWrapper
import unnamed.putField
import unnamed.quantityTextOf
import unnamed.textOf

@HiltViewModel
class BizPayFullViewModel @Inject constructor(
    private val getScreenInfoOrNullUseCase: GetScreenInfoOrNullUseCase,
    private val setVolatileValueUseCase: SetVolatileValueUseCase,
): BaseViewModel() {
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(-475567307, -688984623, -1159784753, byteArrayOf(), false)
    }

    /**
     * This is the private writable side, and only retrieveBizPayScreenInfo emits into it.
     */
    private val _bizPayScreenInfo = SharedFlowRelay<ScreenInfo>()

    /**
     * This is the read-only view the UI collects, and it gets one value per successful lookup that
     * returned data.
     */
    val bizPayScreenInfo: FlowWrapper<ScreenInfo> = _bizPayScreenInfo.asFlowWrapper()

    /**
     * Each call launches its own coroutine, so overlapping calls run independently and may emit in
     * the order their lookups finish.
     */
    fun retrieveBizPayScreenInfo(screenId: String, queryParamString: String) {
        viewModelScope.launch {
            Timber.d("retrieveBizPayScreenInfo " +
                "" +
                ">>> screenId=${screenId},," +
                "," +
                "queryParamString=${queryParamString} ")
            // The query uses only screenId. queryParamString plays no part in the lookup and is
            // used only after a non-null success.
            when(val response = getScreenInfoOrNullUseCase(
                ScreenInfoSearchQuery.ByScreenId(
                    screenId = screenId
                )
                )) {
                is DomainResult.Success -> {
                    Timber.d("retrieveBizPayScreenInfo >> onSuccess it=${response.data}")
                    // When the data is null, nothing after this runs: no parse, no emit and no
                    // dialog.
                    response.data?.let {
                        Timber.d("retrieveBizPayScreenInfo >> onSuccess >> queryParamString=${queryParamString}")
                        val param = JSONObject()
                        // The value is stored as one unsplit string. For example, "a=1&b=2" goes
                        // in whole under the decoded key.
                        param.putField(StringDecoder.decode(938033398, 870379899, byteArrayOf(), -1319994222, false), queryParamString)
                        Timber.d("retrieveBizPayScreenInfo >> param=${param}")
                        setVolatileValueUseCase.parse(param)
                        // This emit comes after parse, so collectors reacting to the new screen
                        // info run after the parameters were handed over.
                        _bizPayScreenInfo.emit(it)
                    }
                }
                is DomainResult.Failure -> {
                    val error = response.error
                    // The message includes the screen id. No value is emitted on this path.
                    alertDialog(message = textOf("${screenId} 화면 정보를 조회하지 못했습니다."), positiveButtonText = quantityTextOf(R.string.ok_button))

                }
            }
         }
    }
}
