/*
 * Turns four kinds of user interaction (page entry, click, scroll, swipe) into the matching
 * UiAction. Every variant carries page/menu and campaign data, the last three also carry click
 * data, and Scroll adds a scroll rate. toUiAction fixes the ActionCategory for each variant and
 * builds the shared field objects through three private helpers, so common data is mapped the same
 * way for all variants.
 */
package unnamed

import com.dalridex.oqf.wisecollector.domain.ActionCategory

sealed class UserEvent {

    data class PageIn(
        val defaultData: PageMenuRecord,
        val extraData: CampaignData
    ) : UserEvent()

    data class ClickIn(
        val defaultData: PageMenuRecord,
        val extraData: CampaignData,
        val clickData: ClickData
    ) : UserEvent()

    data class Scroll(
        val defaultData: PageMenuRecord,
        val extraData: CampaignData,
        val clickData: ClickData,
        val scrollRate: Int
    ) : UserEvent()

    data class Swipe(
        val defaultData: PageMenuRecord,
        val extraData: CampaignData,
        val clickData: ClickData
    ) : UserEvent()

    /**
     * The when is exhaustive over the sealed subclasses, so adding a variant requires a new branch
     * here; Scroll passes scrollRate through unchanged.
     */
    fun toUiAction(): UiAction =
        when (this) {
            is PageIn ->
                UiAction.PageInAction(
                    createDefaultField(this.defaultData, ActionCategory.PageIn),
                    createExtraField(this.extraData)
                )

            is ClickIn ->
                UiAction.ClickAction(
                    createDefaultField(this.defaultData, ActionCategory.Click),
                    createExtraField(this.extraData),
                    createClick(this.clickData)
                )

            is Scroll ->
                UiAction.ScrollAction(
                    createDefaultField(this.defaultData, ActionCategory.Scroll),
                    createExtraField(this.extraData),
                    createClick(this.clickData),
                    this.scrollRate
                )

            is Swipe ->
                UiAction.SwipeAction(
                    createDefaultField(this.defaultData, ActionCategory.Swipe),
                    createExtraField(this.extraData),
                    createClick(this.clickData)
                )
        }

    private fun createDefaultField(data: PageMenuRecord, category: ActionCategory): EventDefaultField =
        with(data) {
            // Values are passed positionally, so their order must stay aligned with
            // EventDefaultField's parameter order.
            EventDefaultField(pageId, pageName, menuId, menuName, category, homeMode)
        }

    private fun createExtraField(data: CampaignData): EventExtraField =
        with(data) {
            EventExtraField(
                campaignIdAlias,
                campaignExeIdAlias,
                extraIdAlias,
                extraExeIdAlias
            )
        }

    private fun createClick(data: ClickData): ClickOwnField =
        with(data) {
            // The third value is a combined label: clickName "Buy" with clickIdValue 12 gives
            // "Buy(12)".
            ClickOwnField(clickIdValue, clickName, "$clickName($clickIdValue)")
        }
}
