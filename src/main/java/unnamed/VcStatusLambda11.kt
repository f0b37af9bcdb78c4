/*
 * Checks a credential's status from two strings and returns a Result<VcStatusResult>. Two
 * ConstantTable calls run first, with startCode and then beforeCode. The check then goes through
 * manager's current session and its status checker. The checker's return value is passed to the
 * resultCode call, and its output becomes the method's result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusResult

class VcStatusLambda11(private val manager: AppSessionManager) {
    suspend operator fun invoke(firstValue: String, secondValue: String): Result<VcStatusResult> {
        // Start array size: one slot when the parsed decoded number is above 1, otherwise none.
        ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(2021484639, byteArrayOf(-84), -112069560, 205069010, -1751253282, false)) > 1) 1 else 0))
        ConstantTable.invokeByCode(null, ConstantTable.beforeCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeysBytesKey(1300714278, 1347246085, byteArrayOf(), 927730820, false)) > 0) 1 else 0).apply { 
                this[if (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(2021484639, byteArrayOf(-84), -112069560, 205069010, -1751253282, false)) > 1) 1 else 0] = Unit
            })
        // No session is cached here, so each invoke asks manager for its session again.
        val result = manager.getSession().getVcStatusChecker().checkVcStatus(firstValue, secondValue)
        // The outcome is boxed into a Result through the constant table.
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeysBytesKey(1300714278, 1347246085, byteArrayOf(), 927730820, false)) > 0) 1 else 0).apply { 
                // The slot index is 0 for values up to 1 and 1 above that, mirroring the
                // before-call placement of Unit.
                this[if (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(2021484639, byteArrayOf(-84), -112069560, 205069010, -1751253282, false)) <= 1) 0 else 1] = result
            }) as Result<VcStatusResult>
    }
}
