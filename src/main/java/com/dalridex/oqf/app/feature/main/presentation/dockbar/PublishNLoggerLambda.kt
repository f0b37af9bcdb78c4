/*
 * Logs a page action under a component and target chosen by the tab. Each of the five tabs maps to
 * its own pair of fixed decoded texts. PairAccessor then takes a type part and an id part from
 * that pair. These go to publishNLoggerUseCase as component and target, along with the action
 * unchanged.
 */
package com.dalridex.oqf.app.feature.main.presentation.dockbar

import com.dalridex.oqf.app.feature.main.presentation.MainTabType
import unnamed.PageAction
import unnamed.PairAccessor
import unnamed.StringDecoder

internal suspend fun DockBarViewModel.publishNLoggerLambda(publishTab: MainTabType, action: PageAction) {
    // Each branch builds the pair with to: the text left of to is its first element and the text
    // right of it its second. Which element becomes type and which becomes id is decided by the
    // dispatch calls below, not by this order.
    val pair = when (publishTab) {
        MainTabType.HOME -> StringDecoder.decodeStringF(
        -361217167,
        1604335964,
        byteArrayOf(),
        -1880291379,
        false
    ) to StringDecoder.decodeStringA(
        1053485328,
        550938386,
        byteArrayOf(),
        false
    )

        MainTabType.ASSET -> StringDecoder.decodeStringI(
        -879710933,
        byteArrayOf(),
        1114244557,
        -1796077502,
        1098594888,
        false
    ) to StringDecoder.decodeStringC(
        344992821,
        byteArrayOf(),
        1264012443,
        false
    )

        MainTabType.PRODUCT -> StringDecoder.decodeStringG(
        1193015338,
        -674139987,
        -1992015084,
        byteArrayOf(),
        false
    ) to StringDecoder.decodeStringD(
        byteArrayOf(),
        -2009565866,
        1346939265,
        -1256859016,
        false
    )

        MainTabType.INVESTMENT -> StringDecoder.decodeStringD(
        byteArrayOf(),
        905261670,
        2127567933,
        -91003357,
        false
    ) to StringDecoder.decodeStringE(
        -1085371784,
        byteArrayOf(),
        -830002117,
        270723853,
        false
    )

        MainTabType.FULL_MENU -> StringDecoder.decodeStringC(
        1197449882,
        byteArrayOf(),
        -2081694083,
        false
    ) to StringDecoder.decodeStringH(
        byteArrayOf(),
        -372182133,
        1705176756,
        -907524420,
        -1073425339,
        false
    )
    }

    // Both parts of the pair are read through the dispatch table.
    val type = PairAccessor.dispatch(pair, PairAccessor.TYPE_PART, arrayOf<Any?>()) as String
    // Both casts to String throw if the dispatched value has another type.
    val id = PairAccessor.dispatch(pair, PairAccessor.ID_PART, arrayOf<Any?>()) as String

    // Only component and target vary with publishTab. The same action yields a different log entry
    // for each tab.
    publishNLoggerUseCase(
        action = action,
        component = type,
        target = id
    )
}
