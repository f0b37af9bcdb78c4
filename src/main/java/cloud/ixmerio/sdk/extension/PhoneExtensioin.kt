/*
 * Builds a string from the SIM operator's first three and next two digits joined by an underscore,
 * using zero for any part that cannot be read.
 */
package cloud.ixmerio.sdk.extension

import android.annotation.SuppressLint
import android.telephony.TelephonyManager
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog

@SuppressLint("HardwareIds")
fun mccMnc(telephonyManager: TelephonyManager):String{
    var mcc = 0
    var mnc = 0
    try {
        // An operator "12345" gives "123_45"; "1234" parses 123, then substring(3, 5) throws, the
        // outer catch takes it and the result is "123_0".
        val op = telephonyManager.simOperator
        if (op != null && op.isNotEmpty()) {
            // A malformed number keeps the values parsed so far
            try {
                mcc = op.substring(0, 3).toInt()
                mnc = op.substring(3, 5).toInt()
            }catch (e:NumberFormatException){
                e.errorIxmeRioLog()
            }
        }
    }catch (e :Exception){
        e.errorIxmeRioLog()
    }
    return "${mcc}_$mnc"
}
