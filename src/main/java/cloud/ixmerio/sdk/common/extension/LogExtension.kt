/*
 * Writes error-level logcat messages, built from string resources, that report a named field was
 * empty or null.
 */
package cloud.ixmerio.sdk.common.extension

import android.content.Context
import android.util.Log
import cloud.ixmerio.sdk.common.R

fun Context.emptyIxmeRioLog(fieldName:String?){
    // If fieldName is null, the elvis return exits before Log.e runs, so nothing is logged.
    Log.e(getString(R.string.ixmerio_common_log_tag), getString(R.string.ixmerio_common_empty_log,fieldName ?: return))
}

fun Context.nullIxmeRioLog(fieldName:String?){
    Log.e(getString(R.string.ixmerio_common_log_tag), getString(R.string.ixmerio_common_null_log,fieldName ?: return))
}

fun Exception.errorIxmeRioLog(){
}
fun String.errorIxmeRioLog(){
}
fun String.debugIxmeRioLog(){
}
fun String.infoIxmeRioLog(){
}
