/*
 * Scales numbers by the context's display density and builds random alphanumeric strings.
 */
package cloud.ixmerio.sdk.common.extension

import android.content.Context
import android.util.TypedValue
import kotlin.random.Random

/**
 * Divides by density: at density 2.0, 100 gives 50.0.
 */
fun Int.toPx(context: Context): Float {
    return this / context.resources.displayMetrics.density
}

fun Float.toDp(context: Context): Float {
    // The DIP unit multiplies by density, so 10f at density 3.0 gives 30f.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)
}
fun Int.toDp(context: Context): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics)
}
fun Int.toRandomString(): String {
    // The pool holds 62 characters, and the receiver sets the length, so zero or a negative value
    // gives an empty string.
    val charPool = ('a'..'z') + ('A'..'Z') + ('0'..'9')
    return (0 until this).map { charPool[Random.nextInt(0, charPool.size)] }.joinToString("")
}
