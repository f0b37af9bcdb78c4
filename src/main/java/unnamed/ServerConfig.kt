/*
 * Holds server settings as JVM-static fields: three strings produced by StringCipher calls when
 * the object initializes, a fixed revision, and the production server address.
 */
package unnamed

import com.pririra.launcher.PririraConstants

/**
 * 서버 설정 상수. 서버 주소는 PririraConstants.PRIRIRA_PRODUCTION_SERVER 값을 쓴다.
 */
object ServerConfig {
    @JvmField
    val primaryValue: String = StringCipher.decryptString(-2014339352, byteArrayOf(), -366945316, 229530428, -28113470, false)
    @JvmField
    val secondaryValue: String = StringCipher.decryptString(376966096, byteArrayOf(), -711127940, 795297889, -387451054, false)
    @JvmField
    val tagLabel: String = StringCipher.decryptShortString(-1769423452, byteArrayOf(), 20563506, false)
    const val revision: Int = 26
    @JvmField
    val productionServer: String = PririraConstants.PRIRIRA_PRODUCTION_SERVER

    /**
     * Returns productionServer unchanged; none of the StringCipher-produced strings take part in
     * the URL.
     */
    @JvmStatic
    fun getServerUrl(): String = productionServer
}
