/*
 * Publishes a page action for a dock bar tab choice and, for some tabs, stores that choice as a
 * recent menu. The branch is picked by selectedTab. HOME and FULL_MENU only publish. ASSET,
 * PRODUCT and INVESTMENT publish with publishTab and then call addRecentMenuUseCase. The
 * RecentMenu they pass has a fixed decoded title, with the caller's name and code as its type and
 * target. Its language text comes from the private helper currentLanguageText, which reads the
 * language from getLanguageUseCase through CallDispatcher3.
 */
package com.dalridex.oqf.app.feature.main.presentation.dockbar

import com.dalridex.oqf.app.feature.main.presentation.MainTabType
import com.dalridex.oqf.core.domain.model.LanguageType
import unnamed.CallDispatcher3
import unnamed.ConstantTable
import unnamed.PageAction.TextAction
import unnamed.RecentMenu
import unnamed.StringDecoder

/**
 * publishTab is used only by the non-HOME branches. name and code are passed unchanged into each
 * stored RecentMenu.
 */
internal suspend fun DockBarViewModel.changeSelectedTabLambda(
    selectedTab: MainTabType,
    publishTab: MainTabType,
    name: String,
    code: String,
) {
    when (selectedTab) {
        // HOME ignores publishTab and publishes the tab held in selectedTabState instead. The cast
        // to MainTabType throws if the dispatched value has another type.
        MainTabType.HOME -> publishNLogger(
            action = TextAction(
                StringDecoder.decodeStringK(
        -1100216106,
        1155488333,
        1977964381,
        -2086273173,
        byteArrayOf(),
        false
    )
            ),
            // The current tab is read through the dispatch table.
            tab = ConstantTable.dispatch(
                selectedTabState,
                ConstantTable.STATE_VALUE,
                arrayOf<Any?>()
            ) as MainTabType
        )

        // The publish call runs before the recent menu is stored, so the action is already
        // published even if addRecentMenuUseCase throws.
        MainTabType.ASSET -> {
            publishNLogger(
                action = TextAction(
                    StringDecoder.decodeStringE(
        -1802296614,
        byteArrayOf(),
        -1242604934,
        -1698968771,
        false
    )
                ),
                tab = publishTab
            )

            // The language text is resolved on each call, so the record uses whatever language
            // getLanguageUseCase returns at that moment.
            addRecentMenuUseCase(
                language = currentLanguageText(),
                recentMenu = RecentMenu(
                    title = StringDecoder.decodeStringB(
        byteArrayOf(),
        720049410,
        941395522,
        false
    ),
                    type = name,
                    target = code,
                )
            )
        }

        // This branch matches ASSET except for its own decoded action text and title.
        MainTabType.PRODUCT -> {
            publishNLogger(
                action = TextAction(
                    StringDecoder.decodeStringE(
        -1071782791,
        byteArrayOf(),
        -1007451931,
        -5882615,
        false
    )
                ),
                tab = publishTab
            )

            addRecentMenuUseCase(
                language = currentLanguageText(),
                recentMenu = RecentMenu(
                    title = StringDecoder.decodeStringE(
        -1500089262,
        byteArrayOf(),
        854457971,
        -157090077,
        false
    ),
                    type = name,
                    target = code
                )
            )
        }

        // This branch also matches ASSET, with its own decoded action text and title.
        MainTabType.INVESTMENT -> {
            publishNLogger(
                action = TextAction(
                    StringDecoder.decodeStringJ(
        371183963,
        -1340730483,
        -2050704439,
        byteArrayOf(),
        -29964724,
        false
    )
                ),
                tab = publishTab
            )

            addRecentMenuUseCase(
                language = currentLanguageText(),
                recentMenu = RecentMenu(
                    title = StringDecoder.decodeStringA(
        985051174,
        -913231723,
        byteArrayOf(),
        false
    ),
                    type = name,
                    target = code,
                )
            )
        }

        // FULL_MENU never adds a recent menu, unlike the three branches above it.
        MainTabType.FULL_MENU -> {
            publishNLogger(
                action = TextAction(
                    StringDecoder.decodeStringH(
        byteArrayOf(),
        47346160,
        -1159761323,
        -408170225,
        953241058,
        false
    )
                ),
                tab = publishTab
            )
        }
    }
}

// Resolves the current language and its text form through the dispatch table.
private fun DockBarViewModel.currentLanguageText(): String =
    CallDispatcher3.dispatch(
        CallDispatcher3.dispatch(
            getLanguageUseCase,
            CallDispatcher3.LANGUAGE_GET,
            arrayOf<Any?>()
        ) as LanguageType,
        CallDispatcher3.LANGUAGE_TEXT,
        arrayOf<Any?>()
    ) as String
