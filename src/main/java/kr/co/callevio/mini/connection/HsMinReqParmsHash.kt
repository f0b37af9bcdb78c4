/*
 * Builds the shared request parameter map, filled once in init. Channel, OS and version codes are
 * fixed values. The model entry joins Build.MODEL and the Android release with an underscore. The
 * remaining entries come from HsMinConstans and from the HsMinUserInfo singleton's mUserDataMap.
 */
package kr.co.callevio.mini.connection

import android.content.Context
import android.os.Build
import kr.co.callevio.mini.common.HsMinConstans
import kr.co.callevio.mini.common.HsMinUserInfo

internal class HsMinReqParmsHash(context: Context) : HashMap<String, String>() {

    init {

        put("CHNL_C", "03")
        put("HMS_OS", "A")
        put("HMS_VER", "3.1.4")
        put("HMS_MOD", Build.MODEL+"_"+Build.VERSION.RELEASE)
        // When mUserDataMap is null or lacks the key, the entry falls back to an empty string. The
        // same fallback applies to the three EFDS lookups below.
        put("HMS_UUID", HsMinUserInfo.getInstance().mUserDataMap?.get(HsMinUserInfo.getInstance().getMEMBERSHIP_MOAPP_UUID()) ?: "")
        put("HMS_VER_CODE", "3.1.4")
        // A null TRACKING_CODE is stored as an empty string.
        put("HMS_TRACKING_CODE", HsMinConstans.TRACKING_CODE ?: "")
        put("HFG_C", HsMinConstans.GROUP_CODE)
        put("EFDS_WDATA", HsMinUserInfo.getInstance().mUserDataMap?.get(HsMinUserInfo.getInstance().getMEMBERSHIP_EFDS_WDATA()) ?: "")
        put("EFDS_NATIP", HsMinUserInfo.getInstance().mUserDataMap?.get(HsMinUserInfo.getInstance().getMEMBERSHIP_EFDS_NATIP()) ?: "")
        put("EFDS_UDATA", HsMinUserInfo.getInstance().mUserDataMap?.get(HsMinUserInfo.getInstance().getMEMBERSHIP_EFDS_UDATA()) ?: "")
    }
}
