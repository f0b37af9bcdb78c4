/*
 * Looks up the activity hosting a fragment through FragmentDispatcher and returns it as a
 * HostActivity, or null. It first passes the fragment and a decrypted string to CallDispatcher
 * under LOG_CALL. Array sizes and slot positions come from integers parsed from StringDecryptor
 * output.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object FragmentHelper {

    fun getHostActivity(fragment: Fragment): HostActivity? {
        val action = StringDecryptor.decrypt(2048097047, 1819436820, byteArrayOf(), 1215901788, -755871053, false)
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecryptor.decrypt(1569606311, 1334644981, 445863708, 1144049184, byteArrayOf(-25), false)) <= 3) 2 else 3
        )
        args[if (Integer.parseInt(StringDecryptor.decrypt(-339573988, -701130231, byteArrayOf(57), 1527137705, false)) > 1) 1 else 0] = fragment
        args[if (Integer.parseInt(StringDecryptor.decrypt(113442177, 973760511, -240588862, byteArrayOf(100), false)) > 0) 1 else 0] = action
        CallDispatcher.invokeByCode(
            null,
            CallDispatcher.LOG_CALL,
            args,
        )
        val activity = FragmentDispatcher.invokeByCode(
            fragment,
            FragmentDispatcher.GET_ACTIVITY_CALL,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(-339573988, -701130231, byteArrayOf(57), 1527137705, false)) <= 1) 0 else 1),
        ) as FragmentActivity?

        return activity as? HostActivity
    }
}
