/*
 * Hosts a pager of tab fragments and a dock bar list, and sends banner links into app navigation.
 * When a page is selected, handlePageSelected looks up the child fragment whose tag is the
 * adapter's item id for that position. If that fragment is not yet added with a view, it tries
 * once more through a view post. handleFragmentSelected then gives a WebFragment its tab URL and
 * starts screen monitoring. handleDockBarUI decides the recyclerView's visibility from assetFlag,
 * currentTab and compact mode.
 */
package com.dalridex.oqf.app.feature.main.presentation

import android.view.View
import androidx.fragment.app.Fragment
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.LinkType
import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import timber.log.Timber
import unnamed.BannerLink
import unnamed.MainFragmentBinding
import unnamed.MainPagerAdapter
import unnamed.NavTransitionResolver
import unnamed.StringDecoder
import unnamed.parseJsonObject

@AndroidEntryPoint
class MainFragment : BaseFragment<MainFragmentBinding>() {
    /**
     * Must be assigned before any page or accessibility handling, since reading an unset lateinit
     * property throws.
     */
    lateinit var pagerAdapter: MainPagerAdapter

    /**
     * When true, the recyclerView stays hidden whatever the tab or mode.
     */
    var assetFlag: Boolean = false

    /**
     * While null, the recyclerView is hidden, because only HOME can show it.
     */
    var currentTab: MainTabType? = null
    // 접근성 설정: 보이는 화면만 접근 가능하도록 함
    private fun handleAccessibility(position: Int) {
        // Only the fragment whose tag equals the selected item id stays reachable by
        // accessibility; every other page hides its whole subtree.
        childFragmentManager.fragments.forEach { fragment ->
            val tag = pagerAdapter.getItemId(position).toString()
            if (fragment.tag == tag) {
                fragment.view?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                fragment.view?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
        }
    }

    private fun handleBannerLink(link: BannerLink) {
        when(link.linkType) {
            LinkType.APP -> {
                val resolvedType = NavTransitionResolver.instance.resolveTransitionType(
                    link.linkPathValue
                )

                appNavController.navigate(
                    screenId = link.linkPathValue,
                    linkParams = JSONObject().apply {
                        put(
                            link.linkPathValue,
                            parseJsonObject(
                                link.linkParamValue.ifEmpty {
                                    StringDecoder.decode(302669664, -2026154604, 125918406, byteArrayOf(), false)
                                }
                            )
                        )
                    },
                    transitionType = resolvedType
                )
            }
            else -> {}
        }
    }

    private fun handleDockBarUI(isCompactMode: Boolean) {
        if (assetFlag) {
            binding.recyclerView.visibility = View.GONE
        } else {
            // HOME with compact mode off gives VISIBLE, HOME in compact mode gives GONE, and any
            // other tab gives GONE.
            if (currentTab == MainTabType.HOME) binding.recyclerView.visibility =
                if (isCompactMode) View.GONE else View.VISIBLE
            else binding.recyclerView.visibility = View.GONE
        }
    }

    private fun handleFragmentSelected(position: Int, fragment: Fragment) {
        // WebFragment인 경우 해당 탭별 URL 요청
        if (fragment is WebFragment) {
            val tabType = MainTabType.fromIndex(position)
            val url = dockBarViewModel.tabUrlMap[tabType]
            // A tab with no entry in tabUrlMap is loaded with a decoded default URL instead.
            if (url != null) {
                fragment.requestLazyLoad(url)
            } else {
                fragment.requestLazyLoad(
                    StringDecoder.decode(-1524006683, 1161678102, ByteArray(0), -648934135, -351531575, false)
                )
            }
        }
        val selectedTab = MainTabType.entries.firstOrNull { type -> type.index == position }
        // A position that matches no tab index is reported as HOME.
        val screenId = getScreenId(selectedTab ?: MainTabType.HOME, true)
        Timber.d("main screenId=$screenId")
        startScreenMonitorWithScreenId(screenId)
    }

    private fun handlePageSelected(position: Int) {
        // 뷰페이저로 Fragment가 이동되면 해당 포지션의 Fragment를 전달
        val tag = pagerAdapter.getItemId(position).toString()
        Timber.e("onPageSelected tag:$tag")

        // 먼저 현재 상태에서 fragment 찾기 시도
        val fragment = childFragmentManager.findFragmentByTag(tag)

        // fragment가 있고 뷰가 생성되었는지 확인
        if (fragment != null && fragment.isAdded && fragment.view != null) {
            handleFragmentSelected(position, fragment)
        } else {
            // fragment가 아직 생성되지 않았다면 뷰 생성 후 처리
            view?.post {
                val fragment = childFragmentManager.findFragmentByTag(
                    pagerAdapter.getItemId(position).toString()
                )
                if (fragment != null && fragment.isAdded && fragment.view != null) {
                    handleFragmentSelected(position, fragment)
                }
            }
        }
    }

    /**
     * 쿼리 파라미터 형태의 스트링과 스크린 아이디를 받아서 json객체로 만든다
     * {"screenId": { "key":"value", "key1":"value"}}
     */
    private fun makeParamData(screenId: String, queryParamStr: String): JSONObject {
        val json = JSONObject()
        // Kotlin split returns at least one element, so an empty queryParamStr still yields one
        // entry.
        val params = queryParamStr
            .split(StringDecoder.decode(byteArrayOf(-2), 641698863, 206730519, 1858468783, -190429124, false))

        if (params.isNotEmpty()) {
            val paramsMap = JSONObject()
            params.forEach { param ->
                val pair = param.split(
                    StringDecoder.decode(-1466837767, -61844764, byteArrayOf(-39), -1864468781, false)
                )
                // The first piece becomes the key and the second the value; a repeated key
                // overwrites the earlier one, so the last occurrence wins.
                paramsMap.put(
                    pair[0],
                    pair[1]
                )
            }
            json.put(
                screenId,
                paramsMap
            )
        }
        return json
    }
}
