/*
 * Wraps AppSessionManager.readValueB in a suspend operator that returns a Result<String>.
 * ConstantTable.invokeByCode runs twice first, with startCode and then beforeCode. A third call
 * with resultCode turns the read value into the returned Result.
 */
package unnamed

class TokenManagerLambda8(private val manager: AppSessionManager) {
    suspend operator fun invoke(value: String): Result<String> {
        // The argument array gets one slot only when the parsed decoded number is above 1;
        // otherwise it is empty.
        ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeysThenBytes(1629121385, 1605710404, -1313278258, byteArrayOf(10), false)) > 1) 1 else 0))
        ConstantTable.invokeByCode(null, ConstantTable.beforeCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-1801727006, 133445869, -182582584, -518158035, byteArrayOf(-89), false)) > 0) 1 else 0).apply { 
                this[if (Integer.parseInt(StringDecoder.decodeKeysThenBytes(1629121385, 1605710404, -1313278258, byteArrayOf(10), false)) > 1) 1 else 0] = Unit
            })
        // This read happens only after both table calls have returned.
        val result = AppSessionManager.readValueB(manager, value)
        // The outcome is boxed into a Result through the constant table.
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-1801727006, 133445869, -182582584, -518158035, byteArrayOf(-89), false)) > 0) 1 else 0).apply { 
                // The slot index reuses the decoded call from the start array: a value above 1
                // gives index 1, anything else gives 0.
                this[if (Integer.parseInt(StringDecoder.decodeKeysThenBytes(1629121385, 1605710404, -1313278258, byteArrayOf(10), false)) <= 1) 0 else 1] = result
            }) as Result<String>
    }
}
