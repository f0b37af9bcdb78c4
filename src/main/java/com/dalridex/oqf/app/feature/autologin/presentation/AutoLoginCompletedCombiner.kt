/*
 * Computes a Boolean from two flags by picking one of two comparisons on parsed integers, then
 * passes the picked result through the ConstantTable boxing code.
 */
package com.dalridex.oqf.app.feature.autologin.presentation

import unnamed.ConstantTable
import unnamed.StringDecoder

/** Combines two flags into AutoLoginViewModel's auto-login completed state. */
internal class AutoLoginCompletedCombiner {

    suspend fun combine(firstFlag: Boolean, secondFlag: Boolean): Boolean {
        // Two true flags select the first comparison and any other pair selects the second;
        // Integer.parseInt throws NumberFormatException if a decoded string is not numeric.
        val combined = if (firstFlag && secondFlag) Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(126), -1499569603, 636349535, 2083419624, false)) > 0 else Integer.parseInt(StringDecoder.decodeStringB(768838802, byteArrayOf(), -1034968682, 1633175553, false)) > 1
        val args = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(126), -1499569603, 636349535, 2083419624, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeStringB(768838802, byteArrayOf(), -1034968682, 1633175553, false)) <= 1) 0 else 1] = combined
        return ConstantTable.invokeByCode(null, ConstantTable.boxBooleanCode, args) as Boolean
    }
}
