/*
 * Hosts a web page and turns web-side requests into native actions. When the web type uses
 * plugins, it builds a JavaScript bridge wired to the view model, activity-scoped use cases,
 * plugin permissions and the child fragment manager, then either adds it to the web view's
 * existing bridge or injects a fresh one. Start-page requests are loaded into the web view by GET
 * or POST. Navigation actions are routed to the app navigation controller, the host view model or
 * this fragment's view model. Other requests show a loading indicator, a store-install dialog or a
 * face-availability result.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.os.Bundle
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.web.presentation.Hana1QWebView
import com.dalridex.oqf.app.feature.web.presentation.WebType
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import timber.log.Timber
import unnamed.Destination
import unnamed.FragmentWebBinding
import unnamed.HomeTabs
import unnamed.LoadRequest
import unnamed.MarketLauncher
import unnamed.STLbgcz
import unnamed.UseCaseProvider
import unnamed.WebAppBridge
import unnamed.createWebToJsBridge
import unnamed.putArgument
import unnamed.showAppDialog
import unnamed.uiTextOf
import unnamed.Destination.NavigationAction
import unnamed.Destination.Outcome

@AndroidEntryPoint
class WebFragment :
    BaseFragment<FragmentWebBinding>(R.layout.fragment_web) {

    /**
     * Must be assigned before loadStartPage runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: Hana1QWebView

    private fun injectOrUpdateWebAppBridge(view: Hana1QWebView) {
        // Web types without plugins get no bridge at all, so nothing below runs for them.
        if (webType.useWebPlugin.not()) return

        val context = requireContext()
        val viewModel = viewModel
        // requireActivity throws if the fragment is not attached, so this must run while the
        // fragment is attached to an activity.
        val useCaseProvider =
            EntryPointAccessors.fromActivity(
                requireActivity(),
                UseCaseProvider::class.java,
            )

        val pluginPermissions = pluginPermissions
        val childFragmentManager = childFragmentManager
        val plugin =
            createWebToJsBridge(
                context = context,
                listener = viewModel,
                useCaseProvider = useCaseProvider,
                permissions = pluginPermissions,
                fragmentManager = childFragmentManager,
            )
        // Other web types always get a new bridge wrapping only this plugin, replacing whatever
        // was injected before.
        if (webType == WebType.Chatbot) {
            // The chatbot keeps its existing bridge and only gets the new module attached.
            with(view) {
                // apply returns the non-null bridge, so the elvis fallback runs only when the web
                // view has no bridge yet.
                webAppBridge
                    ?.apply {
                        attachModule(plugin)
                    } ?: injectWebAppBridge(WebAppBridge(plugin))
            }
        } else {
            view.injectWebAppBridge(WebAppBridge(plugin))
        }
    }

    private fun installUSIMApp(installUsimApp: Destination.InstallUsimApp) {
        // Nothing happens unless the user taps OK; then the payload callback runs before the store
        // listing for packageName is opened.
        showAppDialog(
            message = uiTextOf(R.string.install_usim_app),
            positiveButton = uiTextOf(R.string.ok_button) to {
                installUsimApp.payload.invoke()
                MarketLauncher.openMarketListing(requireContext(), installUsimApp.packageName)
            },
        )
    }

    private fun isHanaFaceEnableDevice(faceEnableCheck: Destination.FaceEnableCheck) {
        val onEnabled = faceEnableCheck.onResult
        // The availability check runs synchronously and its result goes straight back through the
        // request's callback.
        onEnabled.invoke(hanaFaceManager.isAvailable())
    }

    private fun loadStartPage(loadRequest: LoadRequest) {
        when (loadRequest) {
            is LoadRequest.GetRequest -> {
                Timber.d("loadStartPage $webType --> GET ${loadRequest.url}")
                // The user agent is set before loading so the first request already carries it;
                // the POST branch does the same.
                webView.setUserAgent(loadRequest.userAgent)
                webView.loadUrl(loadRequest.url)
            }

            is LoadRequest.PostRequest -> {
                Timber.d("loadStartPage $webType --> POST ${loadRequest.url}\n${loadRequest.postData}")
                webView.setUserAgent(loadRequest.userAgent)
                webView.postUrl(loadRequest.url, loadRequest.postData)
            }

            is LoadRequest.EmptyRequest -> {
                // An empty request leaves the current page loaded and only logs its URL.
                Timber.d("Keep current page $webType : ${webView.getUrl()}")
            }
        }
    }

    private fun loading(outcome: Outcome) {
        when (outcome) {
            Outcome.Hide -> hideLoading()
            Outcome.Show -> showLoading()
        }
    }

    private fun navigateTo(action: NavigationAction) {
        when (action) {
            is NavigationAction.MainTabRoute -> {
                // A null tabId yields a null navigation, so openLogin is dropped and the main tab
                // opens with no target tab.
                val navigation = action.tabId?.let { tabId ->
                    HomeTabs.HomeTabNavigation(tabId, action.openLogin)
                }
                this@WebFragment.getAppNavController().navigateToMainTab(navigation)
            }

            is NavigationAction.OpenPage -> {
                this@WebFragment.getAppNavController().navigateForJson(action.route, action.transitionTypeValue, action.popUpTo, action.resultHandler)
            }

            is NavigationAction.OpenWebPageWithId -> {
                this@WebFragment.getAppNavController().navigateToWebPage(
                    action.route,
                    action.paramsValue,
                    transition = action.transition,
                    popUpTo = action.popUpTo,
                    resultHandler = action.resultHandler,
                )
            }

            is NavigationAction.OpenRoute -> {
                this@WebFragment.getAppNavController().navigate(
                    route = action.route,
                    list = action.args,
                    resultCallback = action.resultCallback,
                )
            }

            is NavigationAction.Close -> {
                // Closing is not done here; the action is forwarded to the host view model to
                // handle.
                hostViewModel.sendWebCloseEventToHost(action)
            }

            NavigationAction.ExitRoute -> {
                this@WebFragment.getAppNavController().exit()
            }

            is NavigationAction.CloseAndBackTo -> {
                // Replaces the current destination with route, passing action.payload as the only
                // argument in a fresh Bundle.
                this@WebFragment.getAppNavController().navigateReplace(
                    route = action.route,
                    bundle = Bundle().apply {
                        putArgument(
                            STLbgcz.STLbgdv(-1874508981, 1901850644, byteArrayOf(), 1608747418, -379796681, false),
                            action.payload,
                        )
                    },
                )
            }

            NavigationAction.BackRoute -> {
                // Goes back through the view model with a result of true instead of calling the
                // navigation controller.
                viewModel.onNavigateBackToResult(true)
            }

            is NavigationAction.NavigateUp -> {
                this@WebFragment.getAppNavController().navigateUp()
            }

            is NavigationAction.SetShouldDispatchBackPressedToWeb -> {
                // Only stores the flag in the view model; this method does not change any
                // back-press handling itself.
                viewModel
                    .setShouldDispatchBackPressedToWeb(action.enabled)
            }
        }
    }
}
