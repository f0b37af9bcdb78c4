/*
 * Hands a query parameter string to setVolatileValueUseCase, wrapped in a one-field JSON object
 * under a key from StringDecoder, on the view model's coroutine scope.
 */
package com.dalridex.oqf.app.feature.payment.bizpay.presentation

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import unnamed.SetVolatileValueUseCase
import unnamed.StringDecoder
import unnamed.putField

@HiltViewModel
class BizPayPartnerViewModel @Inject constructor(
    private val setVolatileValueUseCase: SetVolatileValueUseCase,
): BaseViewModel() {
    /**
     * The call returns at once and gives nothing back to the caller. Each call builds and passes
     * its own fresh object.
     */
    fun setZeroPayPopupParam(queryParam: String) {
        viewModelScope.launch {
            Timber.d("setZeroPayPopupParam >> queryParam=${queryParam}")

            val param = JSONObject()
            // The key comes from its own StringDecoder arguments, and queryParam is stored
            // unchanged as the value.
            param.putField(StringDecoder.decode(1000619811, 367232075, byteArrayOf(), 1552760631, -561479191, false), queryParam)
            Timber.d("setZeroPayPopupParam >> param=${param}")
            setVolatileValueUseCase.parse(param)
        }
    }
}
