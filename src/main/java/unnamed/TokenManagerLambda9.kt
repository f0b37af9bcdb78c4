/*
 * Calls AppSessionManager.readValueC from a suspend operator and hands back a Result<String>. The
 * start and before calls to ConstantTable.invokeByCode come first, in that order. The raw value is
 * then passed to the resultCode call, which builds the Result.
 */
package unnamed

class TokenManagerLambda9(private val manager: AppSessionManager) {
    suspend operator fun invoke(value: String): Result<String> {
        ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeyBytesKeys(1925353347, byteArrayOf(63), -1552164534, 728229040, false)) > 1) 1 else 0))
        ConstantTable.invokeByCode(null, ConstantTable.beforeCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeysBytesKey(1010678135, -536387269, byteArrayOf(-48), 2073606474, false)) > 0) 1 else 0).apply { 
                // Unit goes into index 1 or 0, depending on whether the first decoded number is
                // above 1.
                this[if (Integer.parseInt(StringDecoder.decodeKeyBytesKeys(1925353347, byteArrayOf(63), -1552164534, 728229040, false)) > 1) 1 else 0] = Unit
            })
        // Here manager is passed explicitly to a static-style accessor instead of calling through
        // a session object.
        val result = AppSessionManager.readValueC(manager, value)
        // The outcome is boxed into a Result through the constant table.
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeysBytesKey(1010678135, -536387269, byteArrayOf(-48), 2073606474, false)) > 0) 1 else 0).apply { 
                // The cast is unchecked on the generic type, so a non-Result return fails with
                // ClassCastException at this point.
                this[if (Integer.parseInt(StringDecoder.decodeKeyBytesKeys(1925353347, byteArrayOf(63), -1552164534, 728229040, false)) <= 1) 0 else 1] = result
            }) as Result<String>
    }
}
