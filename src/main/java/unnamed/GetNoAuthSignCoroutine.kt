/*
 * Produces a signature through external authentication, but only while scraping is active. It
 * checks two gates from the session, builds a OneSignSignInput from the request JSON, and runs the
 * external-auth sign use case. It then answers callbackId once, with either the signed value or a
 * mapped error. Each step is logged under the same tag.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision
import org.json.JSONObject

internal class GetNoAuthSignCoroutine(
    private val plugin: CertSignPlugin,
    private val callbackId: String,
    private val requestJson: JSONObject,
) {
    suspend operator fun invoke() {
        val isHealthAssetScrapingState = plugin.getSession().statusGate()
        logEvent(
            StringCipher.decode(byteArrayOf(), 89828862, -2044989375, false),
            "Plugin >> getNoAuthSign >> isHealthAssetScrapingState : $isHealthAssetScrapingState"
        )
        val isScrapingRunningUseCase = plugin.getSession().scrapingRunningUseCase()
        logEvent(
            StringCipher.decode(byteArrayOf(), 89828862, -2044989375, false),
            "Plugin >> getNoAuthSign >> isScrapingRunningUseCase : $isScrapingRunningUseCase"
        )
        // Each gate is called here. Signing goes ahead if either one returns true, and NotScraping
        // is sent and the call ends only when both return false.
        if (!isHealthAssetScrapingState() && !isScrapingRunningUseCase()) {
            plugin.sendError(callbackId, PluginError.NotScraping)
            return
        }

        val useCase = plugin.getSession().signWithExternalAuthUseCase()
        // The sign data is parsed from requestJson and marked as scraping external-auth data for
        // the Scraping service division.
        val signInput = OneSignSignInput(
            plugin.parseSignData(
                requestJson,
                StringCipher.decode(611629930, byteArrayOf(), -73574117, -1922804383, -469435731, false),
                false
            ),
            OneSignDataType.ScrapingExternalAuth,
            OneSignServiceDivision.Scraping
        )
        when (val result = useCase.invoke(signInput)) {
            is DomainResult.Success -> {
                val signedData = result.data
                logEvent(
                    StringCipher.decode(byteArrayOf(), 89828862, -2044989375, false),
                    StringCipher.decode(-96299349, -438517393, -977479586, -733215372, byteArrayOf(), false)
                )

                plugin.sendResult(callbackId) {
                    // Only signedDataValue from the signed data is returned to the web side.
                    putString(
                        StringCipher.decode(byteArrayOf(), -44142639, 2088444782, false),
                        signedData.signedDataValue
                    )
                }
            }

            is DomainResult.Failure -> {
                val error = result.error
                logEvent(
                    StringCipher.decode(byteArrayOf(), 89828862, -2044989375, false),
                    "Plugin >> getNoAuthSign >> 외부인증으로 전자서명 생성 실패($error)"
                )
                // The mapper turns the use-case error into a plugin error and message pair, which
                // is destructured here.
                val (pluginError, message) = SigningErrorMapper.convertOneSignSignError(error)
                plugin.sendError(callbackId, pluginError, message)
            }
        }
    }
}
