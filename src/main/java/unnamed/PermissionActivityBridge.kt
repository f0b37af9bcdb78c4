/*
 * Adapts a ComponentActivity to ActivityHost. The title and resources are read through
 * PlatformCalls, and each is passed with a decoded label to SupportCalls under ID_CHECK_VALUE
 * before being returned. The remaining members return the activity itself, bound method references
 * on it, or a lambda that queries a context flag each time it is invoked.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller

/**
 * ActivityHost bridge so permission helpers can drive a ComponentActivity.
 */
class PermissionActivityBridge(
    val activity: ComponentActivity
) : ActivityHost {

    /**
     * The title result is cast to String, so a null or non-String return throws before the check
     * runs.
     */
    override fun getTitle(): String {
        val title = PlatformCalls.call(
            activity,
            PlatformCalls.ID_ACTIVITY_TITLE,
            arrayOfNulls<Any>(if (StringCipher.decodeDataThenFourKeys(byteArrayOf(-75), -1732532147, 475911216, -1116629749, 103751893, false).toInt() > 1) 1 else 0)
        ) as String
        val label = StringCipher.decodeTwoKeysThenData(1766678167, 74903022, byteArrayOf(), false)
        // The array length and both slot indexes come from decoded comparisons, so the positions
        // of the title and the label depend on those values.
        val checkArgs = arrayOfNulls<Any>(if (StringCipher.decodeKeyDataTwoKeys(-1746143160, byteArrayOf(-100), 1819465038, 749125681, false).toInt() <= 3) 2 else 3)
        checkArgs[if (StringCipher.decodeDataThenFourKeys(byteArrayOf(-75), -1732532147, 475911216, -1116629749, 103751893, false).toInt() > 1) 1 else 0] = title
        checkArgs[if (StringCipher.decodeTwoKeysDataKey(1447230513, 1720868222, byteArrayOf(-10), -1908618875, false).toInt() <= 0) 0 else 1] = label
        SupportCalls.call(null, SupportCalls.ID_CHECK_VALUE, checkArgs)
        return title
    }

    /**
     * The activity is returned as the caller, so result launchers register against its lifecycle.
     */
    override fun getActivityResultCaller(): ActivityResultCaller = activity

    /**
     * This is a bound reference to shouldShowRequestPermissionRationale. The String argument is
     * treated as a permission name, and the result is the activity's rationale answer.
     */
    override fun getInputValidator(): ((String) -> Boolean) = activity::shouldShowRequestPermissionRationale

    /**
     * This is a bound reference to checkSelfPermission. For a permission name it returns
     * PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
     */
    override fun getTextLengthLimit(): ((String) -> Int) = activity::checkSelfPermission

    override fun getResources(): Resources {
        // The result is cast to Resources and passes through the same decoded-label check as the
        // title before it is returned.
        val resources = PlatformCalls.call(
            activity,
            PlatformCalls.ID_GET_RESOURCES,
            arrayOfNulls<Any>(if (StringCipher.decodeDataThenFourKeys(byteArrayOf(-75), -1732532147, 475911216, -1116629749, 103751893, false).toInt() > 1) 1 else 0)
        ) as Resources
        val label = StringCipher.decodeKeyDataKey(-1757485007, byteArrayOf(), 1449509805, false)
        val checkArgs = arrayOfNulls<Any>(if (StringCipher.decodeKeyDataTwoKeys(-1746143160, byteArrayOf(-100), 1819465038, 749125681, false).toInt() <= 3) 2 else 3)
        checkArgs[if (StringCipher.decodeDataThenFourKeys(byteArrayOf(-75), -1732532147, 475911216, -1116629749, 103751893, false).toInt() > 1) 1 else 0] = resources
        checkArgs[if (StringCipher.decodeTwoKeysDataKey(1447230513, 1720868222, byteArrayOf(-10), -1908618875, false).toInt() <= 0) 0 else 1] = label
        SupportCalls.call(null, SupportCalls.ID_CHECK_VALUE, checkArgs)
        return resources
    }

    override fun isEnabled(): (() -> Boolean) {
        // The flag is read on each invocation of the returned lambda, not when isEnabled is
        // called, so callers see the current value.
        return {
            val context: Context = activity
            val args = arrayOfNulls<Any>(if (StringCipher.decodeTwoKeysDataKey(1447230513, 1720868222, byteArrayOf(-10), -1908618875, false).toInt() > 0) 1 else 0)
            args[if (StringCipher.decodeDataThenFourKeys(byteArrayOf(-75), -1732532147, 475911216, -1116629749, 103751893, false).toInt() <= 1) 0 else 1] = context
            PlatformCalls.call(null, PlatformCalls.ID_CONTEXT_FLAG, args) as Boolean
        }
    }
}
