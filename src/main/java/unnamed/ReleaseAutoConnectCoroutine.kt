/*
 * Releases auto-connect on the manager's PIN sign object. It first makes a start trace and a log
 * trace through ConstantTable, then calls AutoConnectInvoker with RELEASE_CODE. Each spread array
 * is sized 0 or 1 by parsing a StringDecoder result and comparing it with a threshold. Nothing is
 * returned.
 */
package unnamed

import kotlin.Unit

suspend fun releaseAutoConnectCoroutine(manager: PinSignManager) {
    ConstantTable.invokeByCode(
        null,
        ConstantTable.TRACE_START_CODE,
       *arrayOfNulls<Any>(
        Integer.parseInt(
            StringDecoder.decodeStringC(
                -1114783696, 
                686420283, 
                -890086005, 
                byteArrayOf(), 
                false
            )
        ).let{ if(it > 1) 1 else 0 })
    )
    // The size uses it > 0 and the index uses it > 1 on another string. For example, parsed values
    // of 1 and 0 give a one-slot array with Unit at index 0.
    ConstantTable.invokeByCode(null, ConstantTable.TRACE_LOG_CODE,
        *arrayOfNulls<Any>(
            Integer.parseInt(
                StringDecoder.decodeStringH(
                    -709400565,
                    byteArrayOf(198.toByte()),
                    -588316406,
                    998001782,
                    false
                )
            ).let{ if (it > 0) 1 else 0 }
        ).also { it[Integer.parseInt(
            StringDecoder.decodeStringC(
                -1114783696, 
                686420283, 
                -890086005, 
                byteArrayOf(), 
                false
        )).let{ if (it > 1) 1 else 0 }] = Unit }
    )
    // The test it <= 1 → 0 else 1 splits values the same way as the > 1 → 1 test used for the
    // start trace. For example, a parsed 2 gives size 1 and a parsed 1 gives size 0.
    AutoConnectInvoker.invokeByCode(
        PinSignManager.getPinSign(manager),
        AutoConnectInvoker.RELEASE_CODE,
        *arrayOfNulls<Any>(
            Integer.parseInt(
                StringDecoder.decodeStringC(
                    -1114783696, 
                    686420283, 
                    -890086005, 
                    byteArrayOf(), 
                    false
                )
            ).let{ if (it <= 1) 0 else 1 })
    )
}
