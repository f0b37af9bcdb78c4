/*
 * Adapts an ActivityResultLauncher and an ActivityResultListener into a ResultCallbackRequest.
 * Each request does three things in order: it registers the callback with a decoded tag through
 * ConstantTable, hands the callback to the listener, and then dispatches a launch of the input
 * through DispatchTable. The listener is therefore set before the launch is dispatched.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher

internal class ActivityResultLauncherWrapper<I, O>(
    private val launcher: ActivityResultLauncher<I>,
    private val resultListener: ActivityResultListener<O>
) : ResultCallbackRequest<I, O> {

    override fun request(input: I, callback: (O) -> Unit) {
        val tag = StringDecoder.decodeThreeKeysDataKey(
            -293207257, 1394638435, 697308238, byteArrayOf(), 207758944, false
        )
        // The argument array has one or two slots, depending on a decoded value. The callback and
        // the tag are placed at indices chosen by two other decoded comparisons.
        ConstantTable.invokeByCode(null, ConstantTable.callbackRegisterCode,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeDataThreeKeys(
                        byteArrayOf(-119),
                        -1509067478,
                        1016701926,
                        -1786899106,
                        false
                    ).toInt() > 1
                ) 2 else 1
            ).apply {
                set(
                    if (StringDecoder.decodeTwoKeysDataTwoKeys(
                            276122853,
                            -939074528,
                            byteArrayOf(),
                            2140507633,
                            -529956744,
                            false
                        ).toInt() > 1
                    ) 1 else 0, callback
                )
                set(
                    if (StringDecoder.decodeDataFourKeys(
                            byteArrayOf(100), 393060686, -293951018, 1691813734, 901743358, false
                        ).toInt() > 0
                    ) 1 else 0, tag
                )
            }
        )

        // This must come before the launch below, so that the listener already holds this callback
        // when a result is delivered.
        resultListener.setListener(callback)
        // The input is passed as the only argument. Its array size and slot index both come from
        // decoded comparisons.
        DispatchTable.dispatchByCode(launcher, DispatchTable.launchCode,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeDataFourKeys(
                        byteArrayOf(100), 393060686, -293951018, 1691813734,
                        901743358, false
                    ).toInt() > 0
                ) 1 else 0
            ).apply {
                set(
                    if (StringDecoder.decodeTwoKeysDataTwoKeys(
                            276122853, -939074528, byteArrayOf(), 2140507633, -529956744, false
                        ).toInt() > 1
                    ) 1 else 0, input
                )
            }
        )
    }
}
