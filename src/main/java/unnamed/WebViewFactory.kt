/*
 * Builds the web module host: a WebHostPresenter wired with the view model, use cases, host
 * dependency and fragment manager, returned through the ModuleHost type.
 */
package unnamed

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel

internal fun create(
    context: Context,
    model: WebViewModel,
    useCaseProvider: UseCaseProvider,
    hostDependency: WebHostDependency,
    supportFragmentManager: FragmentManager
): ModuleHost {
    // widgetContext gets the application context, which outlives any activity, while resources
    // come from the given context.
    val presenter: WebHostPresenter = WebHostPresenter(
        model = model,
        resources = context.resources,
        widgetContext = context.applicationContext,
        useCaseProvider = useCaseProvider,
        hostDependency = hostDependency,
        supportFragmentManager = supportFragmentManager
    )
    return presenter
}
