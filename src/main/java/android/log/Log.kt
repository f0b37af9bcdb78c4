package android.log

import android.content.Context
import android.widget.Toast

/**
 * Logger of the nftf screens: every argument of a call is joined into one line
 * (a Class as first argument names the tag, a Throwable adds its stack trace).
 */
object Log {
    private const val TAG = "nftf"

    @JvmStatic fun d(vararg args: Any?) { android.util.Log.d(tag(args), message(args)) }

    @JvmStatic fun i(vararg args: Any?) { android.util.Log.i(tag(args), message(args)) }

    @JvmStatic fun w(vararg args: Any?) { android.util.Log.w(tag(args), message(args)) }

    @JvmStatic fun e(vararg args: Any?) { android.util.Log.e(tag(args), message(args)) }

    @JvmStatic fun toast(context: Context?, text: String?) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        e(text)
    }

    private fun tag(args: Array<out Any?>): String =
        (args.firstOrNull() as? Class<*>)?.simpleName ?: TAG

    private fun message(args: Array<out Any?>): String =
        args.filterIndexed { i, a -> !(i == 0 && a is Class<*>) }.joinToString(" ") {
            if (it is Throwable) android.util.Log.getStackTraceString(it) else it.toString()
        }
}
