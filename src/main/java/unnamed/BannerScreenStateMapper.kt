/*
 * Turns a BannerState into the matching BannerScreenState, packing the target screen id and
 * parameter JSON of a Success2 into a BannerLink.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.LinkType

fun mapToScreenState(sessionState: BannerState): BannerScreenState {
    // This when is an expression with no else branch, so each new BannerState subtype needs its
    // own branch here.
    return when (sessionState) {
        BannerState.Empty -> BannerScreenState.Empty

        is BannerState.Success2 -> BannerScreenState.Success2(
            sessionState.id,
            sessionState.title,
            sessionState.uiModel,
            sessionState.content,
            sessionState.urlLink,
            sessionState.groupedStatusUiModel,
            // Banners always open inside the app
            BannerLink(
                LinkType.IN_APP,
                sessionState.targetScreenIdCopy,
                sessionState.paramJson,
            ),
        )
    }
}
