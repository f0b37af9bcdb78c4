/*
 * Reduces an enabled flag and three state values to one Boolean. The result is true only when the
 * flag is set and each dispatcher call returns true for its state against the expected constant.
 * That result then goes through the boxing code before it is returned.
 */
package com.dalridex.oqf.app.feature.autologin.presentation

import unnamed.ConstantTable
import unnamed.LoginState
import unnamed.StatusType
import unnamed.StringDecoder
import unnamed.Variant

/** Combines the enabled flag and three states into AutoLoginViewModel's auto-login request status. */
internal class AutoLoginRequestStatusCombiner {

    /**
     * The && chain short-circuits: a false flag skips every dispatcher call, and each later call
     * runs only if the one before it returned true.
     */
    suspend fun combine(enabled: Boolean, loginStatus: LoginState, requestStatus: Variant, resultStatus: StatusType): Boolean {
        // Each state is compared with its expected value through the dispatcher's equality code.
        val matches = enabled &&
            ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeStringSingleTrailingKey(482053546, -942685593, byteArrayOf(-43), 855215140, false)) > 3) 3 else 2).also {
                // Here and in the next call, the slot indices come from parsed integers, so those
                // values decide which slot holds the actual state and which holds the expected
                // constant.
                it[if (Integer.parseInt(StringDecoder.decodeStringA(1140403149, -1467876039, byteArrayOf(72), false)) > 1) 1 else 0] = loginStatus
                it[if (Integer.parseInt(StringDecoder.decodeStringTripleTrailingKey(1986713591, byteArrayOf(76), -1053417673, 2004220653, 1896982488, false)) > 0) 1 else 0] = LoginState.Ready
            }) as Boolean &&
            ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeStringSingleTrailingKey(482053546, -942685593, byteArrayOf(-43), 855215140, false)) <= 3) 2 else 3).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringA(1140403149, -1467876039, byteArrayOf(72), false)) > 1) 1 else 0] = requestStatus
                it[if (Integer.parseInt(StringDecoder.decodeStringTripleTrailingKey(1986713591, byteArrayOf(76), -1053417673, 2004220653, 1896982488, false)) > 0) 1 else 0] = Variant.ThirdVariant.secondVariant
            }) as Boolean &&
            ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeStringSingleTrailingKey(482053546, -942685593, byteArrayOf(-43), 855215140, false)) > 1) 2 else 1).also {
                // Slots 0 and 1 are written directly, so the array size chosen above has to be at
                // least 2, or the write throws ArrayIndexOutOfBoundsException.
                it[0] = resultStatus
                it[1] = StatusType.Finished
            }) as Boolean
        return ConstantTable.invokeByCode(null, ConstantTable.boxBooleanCode, arrayOf<Any?>(matches)) as Boolean
    }
}
