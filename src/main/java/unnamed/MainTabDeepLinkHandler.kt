/*
 * Routes a resolved deep link target to navigation: main-route targets switch the main tab through
 * the navigator, auth targets start an authentication flow, and unknown routes are ignored.
 * Opening the home tab while logged out first calls requestLogin and leaves the tab switch to the
 * login result callback, which reads the same target again. The injected navigator and login check
 * are shared by every branch.
 */
package unnamed

import com.dalridex.oqf.app.feature.noface.RequestAuthFromPlugIn
import com.dalridex.oqf.app.feature.noface.RequestAuthToPlugIn
import com.dalridex.oqf.core.presentation.main.presentation.MainTabId
import timber.log.Timber

/**
 * Handles deep link targets by switching the main tab, asking for a login first
 * when the home tab is opened while logged out, or by launching the authentication flows.
 */
class MainTabDeepLinkHandler
    /**
     * Both dependencies are exposed as plain JVM fields with no getters.
     */
    constructor(
        @JvmField val navigator: AppNavigator,
        @JvmField val isLoggedIn: IsLoggedInUseCase,
    ) : AbstractJsonDeepLinkHandler<DeepLinkTarget> {
        // Each call handles one target, and the local functions capture result so that callbacks
        // given to the navigator can still act on it later.
        override fun onDeepLinkResult(result: DeepLinkTarget) {
            fun onChangeTabResult(navResult: NavResultValue) {
                // This function is only passed as a callback from the MainRoute branch, so result
                // is a MainRoute here. The navResult argument is ignored, and the tab comes from
                // the original target.
                val mainRoute = result as DeepLinkTarget.MainRoute
                Timber.d("Change main tab to : ${mainRoute.getTabIdAlias()}")
                navigator.setController(
                    NavigationCommand.HomeTabNavigation(
                        tab = mainRoute.getTabIdAlias(),
                    ),
                )
            }
            fun onAuthResult(inResult: RequestAuthToPlugIn) {
                // The plug-in's reply is not used.
            }

            when (result) {
                is DeepLinkTarget.MainRoute -> {
                    val mainRoute = result
                    // The destination and tab id are read only for the debug log below.
                    val loginType = mainRoute.getDestination()
                    val id = mainRoute.getTabIdAlias()
                    Timber.d("Complete navigate to main : loginType=$loginType, tabId=$id")

                    // The home tab needs a login: when isLoggedIn returns false, the switch waits
                    // for the login result. Any other non-null tab switches at once, and a null
                    // tab changes nothing.
                    if (mainRoute.getTabIdAlias() == MainTabId.HOME && !isLoggedIn()) {
                        navigator.requestLogin(
                            onResult = ::onChangeTabResult,
                        )
                        return
                    } else if (mainRoute.getTabIdAlias() != null) {
                        val tabId = mainRoute.getTabIdAlias()
                        Timber.d("Change main tab to : $tabId")
                        navigator.setController(
                            NavigationCommand.HomeTabNavigation(
                                tab = tabId,
                            ),
                        )
                    }
                }
                is DeepLinkTarget.AuthLaunch -> {
                    val navResult = result
                    // isNormal comes from whether the destination isSigned, and the query map is
                    // passed through unchanged.
                    AuthLauncher.launch(
                        navigator = navigator,
                        queryMap = navResult.getQueryMap(),
                        isNormal = navResult.getDestination().isSigned(),
                    )
                }
                is DeepLinkTarget.AuthFromPlugIn -> {
                    val navResult = result
                    // The query map is flattened to a query string for the plug-in request. The
                    // reply reaches onAuthResult, which discards it.
                    navigator.launchForResult(
                        contract = RequestAuthContract(),
                        input =
                            RequestAuthFromPlugIn(
                                query =
                                    QueryEncoder.toQueryString(
                                        navResult.getQueryMap(),
                                    ),
                                token =
                                    if (navResult.isForeigner()) {
                                        // The token is one of two decoded constants, chosen by
                                        // isForeigner.
                                        StringDecoder.decodeBytesThirdOfFive(
                                            -1664817983,
                                            -89004895,
                                            byteArrayOf(),
                                            -21143646,
                                            false,
                                        )
                                    } else {
                                        StringDecoder.decodeBytesFourthOfSix(
                                            -670717106,
                                            -63116706,
                                            -185440341,
                                            byteArrayOf(),
                                            -290942834,
                                            false,
                                        )
                                    },
                            ),
                        onResult = ::onAuthResult,
                    )
                }
                is DeepLinkTarget.UnknownRoute -> {
                    /* no-op */
                }
            }
        }
    }
