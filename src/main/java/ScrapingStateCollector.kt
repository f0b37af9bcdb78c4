/*
 * Turns each scraping state emitted by the controller's scrape flow into a reply for the stored
 * callback id. Progress is only logged. A completed result is wrapped in JSON and sent back, and
 * an extra-info request is answered with an error. A failure is mapped to a plugin error and sent
 * back. Completion and failure always close the controller's dialog afterwards, while an
 * extra-info request may leave it open.
 */
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.scrap.domain.model.ScrapingError
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import timber.log.Timber

internal class ScrapingStateCollector(
    private val controller: ScrapingController,
    private val callbackId: String
) : FlowCollector<ScrapeResult> {
    /**
     * Each emitted state is handled in order, because the flow suspends on this call.
     */
    override suspend fun emit(value: ScrapeResult) {
        handleScrapingState(value)
    }
    private suspend fun handleScrapingState(state: ScrapeResult) {
        when (state) {
            is ScrapeResult.Progress -> Timber.d("ScrapingState.Progress >>> current:${state.current}, total:${state.total}, jobId:${state.jobId}")
            is ScrapeResult.Complete -> {
                // The result is printed with an indent of two spaces, purely for the debug log.
                Timber.d("ScrapingState.Complete >>> jobResult:${state.result.toString(2)}")
                // 스크래핑 모듈 실행 결과 웹 뷰에 전송
                val jsonData = JSONObject().apply {
                    // The reply holds two entries: a fixed key and value, and the raw job result
                    // under a second key.
                    put(
                        STLbgcz.STLbgdr(-35558087, -611668710, byteArrayOf(), 18399832, false),
                        STLbgcz.STLbgdx(1515281831, -545819239, -154411531, 151577110, byteArrayOf(), false)
                    )
                    put(STLbgcz.STLbgdx(-1958664163, 525076692, 1283126606, -1806359263, byteArrayOf(), false), state.result)
                }
                with(controller) {
                    respond(callbackId, jsonData)
                }
                // The dialog is dismissed only after the reply is sent; the safe call skips this
                // when no dialog was created.
                controller.scrapingDialog?.dismiss()
            }
            is ScrapeResult.ExtraInfoRequest -> {
                Timber.d("ScrapingState.ExtraInfoRequest >>> callbackId:${state.callbackId}, requestInfo:${state.requestInfo}, jobId:${state.jobId}")
                // The dialog stays open only in a non-production environment when the request flag
                // is set; in every other case it is dismissed.
                if (!ServerEnvironment.isNonProduction(ServerInfo.serverType) || !state.checkRequestFlag()) {
                    controller.scrapingDialog?.dismiss()
                } else {
                    Timber.d(STLbgcz.STLbgdt(byteArrayOf(), -1046168399, 579898423, 237415396, 1293448836, false))
                }
                // Error 응답 전송
                with(controller) {
                    respondError(
                        callbackId,
                        state.requestInfo,
                    )
                }
            }
            is ScrapeResult.Failure -> {
                logEvent(
                    tag = STLbgcz.STLbgdw(-54305861, 1981340897, 2106680884, byteArrayOf(), -1056523241, false),
                    message = "requestScraping >>> ScrapingState.Failure errorStatus(${state.errorStatus})"
                )
                // Each ScrapingError case maps one-to-one to a PluginError with the matching name,
                // for example SCRAPING_CANCELED becomes ScrapingCanceled.
                val error = when (state.errorStatus) {
                    ScrapingError.SCRAPING_NO_JOBS -> PluginError.ScrapingNoJobs
                    ScrapingError.SCRAPING_FAILED_TO_ADD_JOBS -> PluginError.ScrapingFailedToAddJobs
                    ScrapingError.SCRAPING_FAILED_TO_INIT_MODULE -> PluginError.ScrapingFailedToInitModule
                    ScrapingError.SCRAPING_FAILED_TO_START -> PluginError.ScrapingFailedToStart
                    ScrapingError.SCRAPING_CANCELED -> PluginError.ScrapingCanceled
                    ScrapingError.SCRAPING_RUNNING_ALREADY -> PluginError.ScrapingRunningAlready
                }
                with(controller) {
                    sendError(callbackId, error)
                }
                // As with completion, the dialog is closed only after the error has been sent.
                controller.scrapingDialog?.dismiss()
            }
        }
    }
}
