package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Implements ModuleHost by forwarding plugin responses, navigation destinations and plugin events
 * to the WebViewModel, and by handing out the injected context, resources, stores, JSON parser and
 * a coroutine scope.
 */
class WebHostPresenter(
    private val viewModel: WebViewModel,
    private val resources: Resources,
    private val context: Context,
    private val useCaseProvider: UseCaseProvider,
    private val session: HostStore,
    private val fragmentManager: FragmentManager,
) : ModuleHost {

    /**
     * Built on the first getJson call and reused afterward; lazy's default mode synchronizes that
     * first initialization across threads.
     */
    private val jsonLazy = lazy { createJson() }

    private fun configureJson(builder: JsonBuilder) {
        // Lets decoding succeed when incoming JSON carries fields the target class does not
        // declare, instead of throwing.
        builder.ignoreUnknownKeys = true
    }

    private fun createJson() = Json { configureJson(this) }

    override fun getContext(): Context = context

    override fun getFragmentManager(): FragmentManager = fragmentManager

    override fun handlePluginResponse(response: PluginResponse) {
        viewModel.sendPluginResponse(response)
    }

    override fun navigate(destination: Destination) {
        viewModel.sendUiEvent(destination)
    }

    override fun handlePluginEvent(event: PluginEvent) {
        viewModel.sendPluginEvent(event)
    }

    override fun getString(resId: Int, vararg args: Any?): String {
        val text = resources.getString(resId, *args)
        return text
    }

    /**
     * Resolves through the held context, so the text follows that context's locale and
     * configuration.
     */
    override fun getDescription(uiText: UiText): String {
        return uiText.resolveString(getContext())
    }

    override fun getString(resId: Int): String {
        val text = resources.getString(resId)
        return text
    }

    /**
     * Returns the use-case provider; the HostStore held in the field named session is returned by
     * getStore.
     */
    override fun getSession(): UseCaseProvider = useCaseProvider

    override fun getStore(): HostStore = session

    override fun getJson(): Json = jsonLazy.value

    /**
     * Coroutines launched here are cancelled when the WebViewModel is cleared, because
     * viewModelScope is cancelled then.
     */
    override fun getScope(): CoroutineScope = viewModel.viewModelScope
}
