/*
 * Adapts VpClaimListViewModel to a (String, Boolean) -> Unit so a claim's checked change can be
 * passed on as a plain function. invoke passes the Boolean through ConstantTable.invokeByCode and
 * then forwards both values to the view model.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import com.dalridex.oqf.mobileid.presentation.viewmodel.VpClaimListViewModel
import unnamed.ConstantTable
import unnamed.StringDecoder

// VpClaimListViewModel.onClaimCheckedChanged를 호출하는 Function2 구현 클래스
class ClaimCheckedChangedFunction(private val receiver: VpClaimListViewModel) : (String, Boolean) -> Unit {

    // implementation of the function
    fun onClaimCheckedChanged(s: String, z: Boolean) {
        receiver.onClaimCheckedChanged(s, z)
    }

    // invoke operator function
    override fun invoke(s: String, z: Boolean) {
        // The result is cast to Boolean, so a non-Boolean return from invokeByCode throws
        // ClassCastException here.
        val flag = ConstantTable.invokeByCode(z, ConstantTable.BOOLEAN_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeDataThenThreeKeys(byteArrayOf(41), 775610679, -127718745, -266117061, false).toInt() <= 1) 0 else 1)) as Boolean
        onClaimCheckedChanged(s, flag)
    }

}
