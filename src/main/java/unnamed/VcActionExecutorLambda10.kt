/*
 * Fetches the list of issued credentials for three string arguments and returns them as a Result.
 * The start and before table calls run first. The fetch then goes through the session's VC
 * fetcher. Its output is given to the resultCode call, and that value is cast to the list Result
 * type.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuedVc

class VcActionExecutorLambda10(private val manager: AppSessionManager) {
    suspend operator fun invoke(firstValue: String, secondValue: String, thirdValue: String): Result<List<IssuedVc>> {
        // Array length depends only on whether the parsed decoded number exceeds 1, giving size 1
        // or 0.
        ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeysThenBytes(255570228, -1752114721, -1311533928, byteArrayOf(), false)) > 1) 1 else 0))
        ConstantTable.invokeByCode(null, ConstantTable.beforeCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeBytesThenKeys(byteArrayOf(-28), -670518452, 1849421998, -430964739, false)) > 0) 1 else 0).apply { 
                this[if (Integer.parseInt(StringDecoder.decodeKeysThenBytes(255570228, -1752114721, -1311533928, byteArrayOf(), false)) > 1) 1 else 0] = Unit
            })
        // The session and fetcher are looked up from manager on every invocation, and the
        // arguments are forwarded in the order received.
        val result = manager.getSession().getVcFetcher().fetchIssuedVcs(firstValue, secondValue, thirdValue)
        // The outcome is boxed into a Result through the constant table.
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeBytesThenKeys(byteArrayOf(-28), -670518452, 1849421998, -430964739, false)) > 0) 1 else 0).apply { 
                // The index test matches the start-array test: above 1 selects slot 1, otherwise
                // slot 0.
                this[if (Integer.parseInt(StringDecoder.decodeKeysThenBytes(255570228, -1752114721, -1311533928, byteArrayOf(), false)) <= 1) 0 else 1] = result
            }) as Result<List<IssuedVc>>
    }
}
