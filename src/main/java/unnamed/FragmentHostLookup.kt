/*
 * Looks up the fragment's host activity as a SpeechRecognizerController through dispatcher calls.
 * It first passes the receiver and a name string to the CHECK_PARAMETER dispatch, then asks
 * IS_ADDED, and only on true asks GET_ACTIVITY, so the activity is read only after the added check
 * passes.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Fragment.requireHostActivity(): SpeechRecognizerController? {
    // Fragment가 추가된 상태이고 호스트 Activity가 SpeechRecognizerController를
    // 구현하면 그 Activity를, 아니면 null을 반환
    val fragmentName = STLbgcz.STLbgdr(-855977231, -746716075, byteArrayOf(), 1944347551, false)
    val fragmentCheck = RuntimeDispatcher.CHECK_PARAMETER
    // The argument array size and the slots written below come from integers parsed from strings
    // at run time; parseInt throws NumberFormatException if such a string is not a number.
    val fragmentCheckArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(STLbgcz.STLbgds(923915068, 2130071115, -1151698678, byteArrayOf(-45), false)) <= 3) 2 else 3
    )
    fragmentCheckArgs[if (Integer.parseInt(STLbgcz.STLbgdo(-346181324, 1193235900, byteArrayOf(65), false)) > 1) 1 else 0] = this
    fragmentCheckArgs[if (Integer.parseInt(STLbgcz.STLbgdt(byteArrayOf(-66), 968062420, -1281982513, -1109945902, 1547296434, false)) > 0) 1 else 0] = fragmentName
    // Stays null unless the added check and the type check both pass.
    var host: SpeechRecognizerController? = null
    RuntimeDispatcher.dispatch(null, fragmentCheck, fragmentCheckArgs)
    if (FragmentDispatcher.dispatch(
            this,
            FragmentDispatcher.IS_ADDED,
            arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdo(-346181324, 1193235900, byteArrayOf(65), false)) > 1) 1 else 0),
        ) as Boolean
    ) {
        val activity = HostDispatcher.dispatch(
            this,
            HostDispatcher.GET_ACTIVITY,
            arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdo(-346181324, 1193235900, byteArrayOf(65), false)) > 1) 1 else 0),
        ) as FragmentActivity?
        if (activity is SpeechRecognizerController) {
            host = activity
        }
    }
    return host
}
