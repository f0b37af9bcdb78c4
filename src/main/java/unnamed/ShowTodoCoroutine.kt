package unnamed

import android.net.Uri
import com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo.TodayTodoDialogFragment
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.LinkType
import com.dalridex.oqf.core.presentation.navigation.AppNavPopUpTo
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import timber.log.Timber

internal class ShowTodoCoroutine(
    private val homeRepository: HomeRepository,
    private val callbackId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The lambda passes the repository along explicitly, so handleTodoResult works on the same
        // repository that supplied the fragment manager.
        TodayTodoDialogFragment.Companion.showTodayTodo(
            HomeRepository.requireHost(homeRepository).getFragmentManager()
        ) { result ->
            handleTodoResult(
                homeRepository,
                result
            )
        }
        PluginBridge.respond(
            homeRepository,
            callbackId,
            null,
            null,
            6,
            null
        )
    }

    private fun handleTodoResult(
        homeRepository: HomeRepository,
        result: TodayTodoResult,
    ) {
        // Debug log of the raw result; the vararg array holds 0 or 1 null entries, depending on a
        // parsed decoded number compared with 1.
        Timber.Forest.d(
            "TodayTodoDialogFragment >>> result:$result",
            *arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringF(-1594273546, -1849081728, byteArrayOf(87), -2041070351, false)
                    ) > 1
                ) 1 else 0
            )
        )
        when (result) {
            is TodayTodoResult.MoveToScreen -> {
                // The page id is a decoded constant, with no params, a Screen transition, no
                // back-stack pop and an empty completion lambda.
                homeRepository.getHost().navigate(
                    NavigationAction.WebPage.OpenWebPageWithId(
                        StringDecoder.decodeStringBytesFourKeys(
                            byteArrayOf(),
                            2136691490,
                            2096507405,
                            -1367441984,
                            2009028828,
                            false
                        ),
                        null,
                        AppNavTransitionType.Screen,
                        AppNavPopUpTo.None
                    ) { }
                )
            }

            is TodayTodoResult.MoveToLink -> {
                when (result.getLinkType()) {
                    LinkType.IN_APP -> {
                        // The alias is used twice: as the page id to open and, as paramKey below,
                        // as the single key of linkParams.
                        val linkPath = result.getLinkPathAlias()
                        val linkParams = JSONObject()
                        Integer.parseInt(
                            StringDecoder.decodeStringF(-1594273546, -1849081728, byteArrayOf(87), -2041070351, false)
                        )
                        val paramKey = result.getLinkPathAlias()
                        var linkValue: String = result.getLinkValue()
                        // The replacement test depends on whether linkValue is empty: if it is
                        // empty, one parsed number is compared with 0, and if not, another is
                        // compared with 1. When the test holds, linkValue is swapped for a decoded
                        // default.
                        if (if (linkValue.length == 0) {
                                Integer.parseInt(
                                    StringDecoder.decodeStringB(-1314395085, -314728310, -235699192, byteArrayOf(), false)
                                ) > 0
                            } else {
                                Integer.parseInt(
                                    StringDecoder.decodeStringF(-1594273546, -1849081728, byteArrayOf(87), -2041070351, false)
                                ) > 1
                            }
                        ) {
                            Integer.parseInt(
                                StringDecoder.decodeStringF(-1594273546, -1849081728, byteArrayOf(87), -2041070351, false)
                            )
                            linkValue = StringDecoder.decodeStringB(
                                1992457285,
                                2036722400,
                                -13857956,
                                byteArrayOf(),
                                false
                            )
                        }
                        // Example: with alias "notice", value "12" and the test above false,
                        // linkParams becomes {"notice": LinkParamConverter.convert("12")} and page
                        // "notice" is opened with it.
                        JsonHelper.putValue(linkParams, paramKey, LinkParamConverter.convert(linkValue))
                        homeRepository.getHost().navigate(
                            NavigationAction.WebPage.OpenWebPageWithId(
                                linkPath,
                                linkParams,
                                AppNavTransitionType.Screen,
                                AppNavPopUpTo.None
                            ) {
                                onInAppDone(it)
                            }
                        )
                    }

                    LinkType.EXTERNAL_WEB, LinkType.CUSTOM_SCHEME -> {
                        // Here the alias is used as a full URI rather than a page id; Uri.parse
                        // does not validate it, and onFinishApp forwards the finished flag to
                        // onExternalDone.
                        val linkPath = result.getLinkPathAlias()
                        Integer.parseInt(
                            StringDecoder.decodeStringF(-1594273546, -1849081728, byteArrayOf(87), -2041070351, false)
                        )
                        homeRepository.getHost().navigate(
                            NavigationAction.ExternalAppOrMarketApp(
                                url = Uri.parse(linkPath),
                                onFinishApp = {
                                    onExternalDone(it)
                                }
                            )
                        )
                    }

                    else -> Unit
                }
            }

            is TodayTodoResult.NoLink -> Unit
        }
    }

    private fun onExternalDone(appFinished: Boolean) {
    }

    private fun onInAppDone(params: JSONObject) {
    }
}
