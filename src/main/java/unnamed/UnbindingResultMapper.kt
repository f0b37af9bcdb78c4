/*
 * Converts an SDK UnbindingResult into a VcDeleteResult2, reading an Int and then a Boolean
 * through SdkCallDispatcher getters.
 */
package unnamed

import com.samsung.android.ssiframework.sdk.data.UnbindingResult

/**
 * Each getter gets an empty argument array of length 1 or 0, chosen by the same decoded
 * comparison.
 */
fun toVcDeleteResult(result: UnbindingResult): VcDeleteResult2 = VcDeleteResult2(
    SdkCallDispatcher.invokeMethod(
        result, SdkCallDispatcher.UNBINDING_INT_GETTER,
        arrayOfNulls<Any>(
            if (StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 1925014273, 1593612588, 1106308670, false)
                    .toInt() > 1
            ) 1 else 0
        )
    ) as Int,
    SdkCallDispatcher.invokeMethod(
        result, SdkCallDispatcher.UNBINDING_BOOLEAN_GETTER,
        arrayOfNulls<Any>(
            if (StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 1925014273, 1593612588, 1106308670, false)
                    .toInt() > 1
            ) 1 else 0
        )
    ) as Boolean
)
