/*
 * Runs AppSessionManager.isSafeWalletSupportedDeviceCheck on the held manager and returns its
 * value wrapped as a Result<Unit>. Before that, it makes the same markerCode and
 * resultConsumerCode calls that the other lambdas in this package make.
 */
package unnamed

// Runs the device check on the session manager and returns its outcome wrapped as a Result.
class PrerequisiteExecutorResultLambda(private val appSessionManager: AppSessionManager) {

    suspend fun invoke(): Result<Unit> {
        ConstantTable.invokeByCode(null, ConstantTable.markerCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringF(2063964951, -422513231, -644718423, -331177869, byteArrayOf(17), false)) > 1) 1 else 0))
        ConstantTable.invokeByCode(null, ConstantTable.resultConsumerCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(25), -974233615, 389445941, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decodeStringF(2063964951, -422513231, -644718423, -331177869, byteArrayOf(17), false)) > 1) 1 else 0] = Unit })

        // The check is called as a companion-style function that takes the manager as an argument,
        // not through the session.
        val isSichKey = AppSessionManager.isSafeWalletSupportedDeviceCheck(appSessionManager)

        // Because of erasure, the cast to Result<Unit> is not checked at runtime, so a mismatched
        // wrapped type only surfaces when the caller reads the value.
        return ConstantTable.invokeByCode(null, ConstantTable.resultWrapCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(25), -974233615, 389445941, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decodeStringF(2063964951, -422513231, -644718423, -331177869, byteArrayOf(17), false)) <= 1) 0 else 1] = isSichKey }) as Result<Unit>
    }
}
