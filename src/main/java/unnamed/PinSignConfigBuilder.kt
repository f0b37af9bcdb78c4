/*
 * Builds the PINsign SDK configuration for one device. createConfig fills a new PINsignConfig with
 * the service, CA and RA endpoints, store type, device and license data. It then attaches a cloud
 * configuration that buildCloudConfig derives from the same certificate server base URL. Each call
 * returns fresh objects, and nothing is kept between calls.
 */
package unnamed

import com.dalridex.oqf.common.common.define.ServerType
import com.bradezo.pinsign25.android.PINsignConfig
import com.bradezo.pinsign25.android.store.StoreFactory
import com.bradezo.pinsign30.cloud.PINsignCloudConfig

object PinSignConfigBuilder {

    /**
     * serverType : 서버 타입
     * deviceId : 단말고유번호
     * mskLicense : MSK 발급받은 라이선스 파일
     */
    fun createConfig(
        serverType: ServerType,
        deviceId: String,
        mskLicense: String
    ): PINsignConfig {

        // This one base URL feeds the CA and RA endpoints and all three cloud servers, so they
        // share a host; for example, base X gives CA URL "X/pinsign30-ca/cmp/subca".
        val hanaCertServerUrl = serverType.hanaCertServerUrl

        return PINsignConfig().apply {
            STLbgcz.STLbgdw(1325597884, 1520387054, 732703982, byteArrayOf(3), 304361420, false).toInt()
            setForceRenew(false)
            // The service URL comes from the current server environment rather than from
            // serverType, so the two sources can differ.
            setServiceUrl("${ServerInfo2.getCurrentServerEnv().dalriDexApiUrl}/oqf/public/pcm/lgin01/capi/pinSignMgnt/servicePinSign")
            setStoreType(StoreFactory.StoreType.MOBILE_SAFE_KEY)
            setDeviceId(deviceId)
            setMobileSafeKeyLicense(mskLicense)
            setAllowBiometricsTarget(true)
            setCaServerUrl("$hanaCertServerUrl/pinsign30-ca/cmp/subca")
            setRaServerUrl("$hanaCertServerUrl/pinsign30-ra/service")
            setCaServerCert(serverType.hanaCertCaCert)
            setLicense(PINsignLicenseType.getInstance().pinSign)
            setCloudConfig(
                buildCloudConfig(hanaCertServerUrl)
            )
            setEnableEncSecret(true)
            setEnable25ContentTypeJson(true)
        }
    }

    /**
     * The three cloud server URLs share the given base: server0 sits under "/zero", while server1
     * and server2 sit under "/east" and "/west" with the same "serverN" tail.
     */
    private fun buildCloudConfig(dalridexPinsign30: String): PINsignCloudConfig =
        PINsignCloudConfig().apply {
            STLbgcz.STLbgdw(1325597884, 1520387054, 732703982, byteArrayOf(3), 304361420, false).toInt()
            apiKey = STLbgcz.STLbgdp(byteArrayOf(), -618451268, 1251753762, -500163417, false)
            server0 = "$dalridexPinsign30/zero/server0"
            server1 = "$dalridexPinsign30/east/serverN"
            server2 = "$dalridexPinsign30/west/serverN"
            agent = null
            // Auto-connection is on only when the STLbgdx result, converted to Int, is greater
            // than zero.
            allowAutoConnection = STLbgcz.STLbgdx(2127188798, 815254404, 1554314551, -1679732688, byteArrayOf(-11), false)
                .toInt() > 0
        }
}
