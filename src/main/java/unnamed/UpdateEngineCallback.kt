/*
 * Receives update-engine callbacks and reports each one through Timber. Progress and error events
 * log directly with a formatted message. Completion and cancellation instead build a message and
 * an argument array, then hand both to CallDispatcher with its FOREST_LOG selector. Array sizes
 * and slot indexes come from integers parsed out of StringDecoder results, so each such parse must
 * yield a valid integer or the callback throws NumberFormatException.
 */
package unnamed

import com.telsarix.enginesdk.up.UpdateCallback
import com.telsarix.enginesdk.up.UpdateResult
import timber.log.Timber

class UpdateEngineCallback : UpdateCallback {

    override fun onComplete(ret: Int, updateResult: UpdateResult) {
        val forest = Timber.Forest
        // The log text is produced at runtime by StringDecoder rather than held as a literal.
        val message = StringDecoder.decode(byteArrayOf(), -1701476629, 866431499, -1650891036, false)
        // Format arguments for the log call get one null slot when the parsed value exceeds 1 and
        // none otherwise; for example, a parsed 2 gives a single-element array.
        val logArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(17), 2115782162, -596751236, false)) > 1) 1 else 0
        )
        // Argument slots are resolved at runtime from the decoded values
        val callArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decode(944409616, 861245277, -704850292, byteArrayOf(50), 1266969285, false)
                ) <= 1
            ) 1 else 2
        )
        // Each write picks index 0 or 1, so callArgs needs two slots whenever either write
        // resolves to index 1, or this assignment throws ArrayIndexOutOfBoundsException.
        callArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(17), 2115782162, -596751236, false)) > 1) 1 else 0] =
            message
        callArgs[if (Integer.parseInt(
                StringDecoder.decode(byteArrayOf(87), 1465509679, -1028747539, -206229946, -1084523492, false)
            ) > 0
        ) 1 else 0] = logArgs
        CallDispatcher.dispatch(forest, CallDispatcher.FOREST_LOG, callArgs)
    }

    override fun onUpdateProgress(
        progress: Int,
        currentStep: Int,
        currentDownCount: Int,
        totalDownCount: Int,
        currentCopyCount: Int,
        totalCopyCount: Int
    ) {
        // The debug entry reports only currentStep and progress; the spread vararg array holds
        // zero or one null depending on the parsed value.
        Timber.Forest.d(
            "Updating on 'TelsaRix SdkManager Engine', currentStep: $currentStep, progress: $progress",
            *arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decode(byteArrayOf(17), 2115782162, -596751236, false)) <= 1) 0 else 1
            )
        )
    }

    override fun onError(ret: Int, updateResult: UpdateResult) {
        // The error entry appends the engine's ret code to the message, and its null-filled vararg
        // array is sized the same way as in the other callbacks.
        Timber.Forest.e(
            "An Error occurred 'TelsaRix SdkManager Engine' cancelled., $ret",
            *arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decode(byteArrayOf(17), 2115782162, -596751236, false)) > 1) 1 else 0
            )
        )
    }

    override fun onCancel(ret: Int, updateResult: UpdateResult) {
        val forest = Timber.Forest
        // Follows the same path as onComplete, except that the message comes from a different
        // StringDecoder call.
        val message = StringDecoder.decode(-1538931938, 663462301, -1669760852, byteArrayOf(), false)
        val logArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(17), 2115782162, -596751236, false)) > 1) 1 else 0
        )
        // Argument slots are resolved at runtime from the decoded values
        val callArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decode(944409616, 861245277, -704850292, byteArrayOf(50), 1266969285, false)
                ) <= 1
            ) 1 else 2
        )
        callArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(17), 2115782162, -596751236, false)) > 1) 1 else 0] =
            message
        callArgs[if (Integer.parseInt(
                StringDecoder.decode(byteArrayOf(87), 1465509679, -1028747539, -206229946, -1084523492, false)
            ) > 0
        ) 1 else 0] = logArgs
        // This dispatch matches onComplete's, so both events log through CallDispatcher with the
        // same FOREST_LOG selector.
        CallDispatcher.dispatch(forest, CallDispatcher.FOREST_LOG, callArgs)
    }
}
