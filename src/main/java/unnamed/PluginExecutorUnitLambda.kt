/*
 * Refreshes the session config, then checks safe wallet support, and processes a request only when
 * the table call on that result yields false.
 */
package unnamed

class PluginExecutorUnitLambda(private val pz: AppSessionManager) {
    suspend operator fun invoke() {
        // The refresh happens before the support check below.
        AppSessionManager.getConfig(pz).refresh()
        val supported = AppSessionManager.checkSafeWalletSupported(pz)
        val argCount = if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(107), 1310733038, -1174931672, false)) > 1) 1 else 0
        val isSupported = ConstantTable.invokeByCode(supported, ConstantTable.constantD, arrayOfNulls<Any>(argCount)) as Boolean
        // A true result ends the call here, so processRequest runs only otherwise.
        if (isSupported) return
        AppSessionManager.processRequest(pz, (StringDecoder.decodeStringC(byteArrayOf(), -1167871170, 1947359988, 530898570, -1504128059, false)))
    }
}
