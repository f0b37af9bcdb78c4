/*
 * Forwards to invokeClearIcCardPinNumber with a null argument and returns its result.
 */
package unnamed

suspend fun ScanActionExecutor.clearIcCardPinNumberContinuation(): Any? {
    return invokeClearIcCardPinNumber(null)
}
