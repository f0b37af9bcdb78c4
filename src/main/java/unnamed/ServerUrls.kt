/*
 * Supplies the scheme, hosts, paths and prebuilt addresses the app uses to reach its servers. Each
 * text value comes from one StringDecoder call, made once when the object is first touched. The
 * host and path strings feed the Uri.Builder calls further down, each pairing the one shared
 * scheme with a host and, for most, a path. The base address is chosen by the server type in
 * ServerInfo. Two cached copies of it start equal to it and can only be replaced from inside the
 * object.
 */
package unnamed

import android.net.Uri
import com.dalridex.oqf.common.common.define.ServerType

object ServerUrls {
    @JvmField
    val scheme: String = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 1955203028, 1412983992, 622481376, -571038222, false)
    @JvmField
    val primaryHost: String = StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), -1271918020, 1475180667, 1378097428, false)
    @JvmField
    val secondaryHost: String = StringDecoder.decodeKeyBytesTwoKeys(1150339581, byteArrayOf(), -976006156, 2026296306, false)
    @JvmField
    val tertiaryHost: String = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), 2094037108, -1864269352, false)
    @JvmField
    val quaternaryHost: String = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 1709054087, 1235164908, 1094116941, 1404441860, false)
    @JvmField
    val quinaryHost: String = StringDecoder.decodeKeyBytesTwoKeys(-370061482, byteArrayOf(), -437292202, 202005264, false)


    @JvmField
    val hostOnly: String = StringDecoder.decodeKeyBytesKey(-232945314, byteArrayOf(), -256589228, false)



    @JvmField
    val hostTail: String = StringDecoder.decodeTwoKeysThenBytes(148373369, -1312172871, byteArrayOf(), false)
    @JvmField
    val pathRoot: String = StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), -1028525, 1221317046, -1217909568, false)
    /**
     * Passes the same arguments as pathRoot and is used only for secondaryUri.
     */
    @JvmField
    val pathRootAlt: String = StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), -1028525, 1221317046, -1217909568, false)

    @JvmField
    val pathApi: String = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -1735336928, 1525632277, 13996354, -642042268, false)
    @JvmField
    val pathApiAlt: String = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -1735336928, 1525632277, 13996354, -642042268, false)
    @JvmField
    val pathApiAlt2: String = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -1735336928, 1525632277, 13996354, -642042268, false)


    @JvmField
    val pathImage: String = StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -1007997844, -1382494059, false)
    /**
     * Evaluated once at initialisation. Production and PreProduction share one decoded address,
     * and every other server type gets the other. Later changes to the server type do not alter
     * it.
     */
    val baseUrl: String =
        if (ServerInfo.serverType == ServerType.Production || ServerInfo.serverType == ServerType.PreProduction) {
            StringDecoder.decodeTwoKeysThenBytes(-172026165, 1026868892, byteArrayOf(), false)
        } else {
            StringDecoder.decodeFourKeysThenBytes(-1552239881, -96960282, 1161993460, -955789582, byteArrayOf(), false)
        }

    val primaryUri: Uri = Uri.Builder()
        .scheme(scheme)
        .authority(primaryHost)
        .path(pathRoot)
        .build()
    val secondaryUri: Uri = Uri.Builder()
        .scheme(scheme)
        .authority(secondaryHost)
        .path(pathRootAlt)
        .build()
    /**
     * Built without a path, unlike the other addresses here.
     */
    val tertiaryUri: Uri = Uri.Builder()
        .scheme(scheme)
        .authority(tertiaryHost)
        .build()
    val quaternaryUri: Uri = Uri.Builder()
        .scheme(scheme)
        .authority(quaternaryHost)
        .path(pathApi)
        .build()
    val quinaryUri: Uri = Uri.Builder()
        .scheme(scheme)
        .authority(quinaryHost)
        .path(pathApiAlt)
        .build()
    val hostOnlyUri: Uri =
        Uri.Builder().scheme(scheme).authority(hostOnly).path(pathApiAlt2).build()
    val fallbackUri: Uri = Uri.Builder().scheme(scheme).authority(hostTail).path(pathImage).build()


    /**
     * Starts equal to baseUrl; the private setter lets only this object replace it.
     */
    var cachedBaseUrl = baseUrl + ""
        private set


    var cachedBaseUrlAlt = baseUrl + ""
        private set

    val assetBase: String = StringDecoder.decodeThreeKeysBytesKey(2053441199, -1939319020, -271834725, byteArrayOf(), -1802743039, false)
    val resourcePath: String = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 574411892, -1368301645, 43352896, 924537464, false)
}
