/*
 * Runs a scraping request for a callback id. It first suspends until the host hands over an
 * activity. It then optionally creates a progress dialog and collects the scraper's result flow
 * into a ScrapingStateCollector.
 */
import android.app.Activity
import com.dalridex.oqf.scrap.presentation.ScrapingDialogFragment
import kotlin.coroutines.suspendCoroutine
import org.json.JSONArray

internal class ScrapingController() {
    // ---------------------------------------
    // Functions
    // ---------------------------------------

    suspend fun requestScraping(jobParam: JSONArray, callbackId: String) {
        // Wait until the host hands over an activity for the scraping module
        val activity = suspendCoroutine<Activity> { continuation ->
            controller.navigate(Navigation.RequestActivity(ActivityResumer(continuation)))
        }
        // The dialog is only created when the options enable it, so later dismiss calls must
        // tolerate its absence.
        if (scrapingOptions().isEnabled()) {
            scrapingDialog = ScrapingDialogFragment.newInstance(hostController.fragmentArgs, scrapingOptions())
        }
        // Collection suspends here until the scraper's flow finishes, with each state handled by
        // the collector.
        controller.session.scraper().scrape(activity, jobParam).collect(ScrapingStateCollector(this, callbackId))
    }
}
