/*
 * Turns a page action into a UserEvent and passes it, with logger cookie data, to the injected
 * ActionHandler. Both methods build a PageMenuRecord and then branch on the action's category.
 * dispatchAction reads screen id, page name, home mode and convenience mode from a HomePageInfo.
 * dispatchActionByIds takes raw ids and uses HomeMode.None with convenience mode off. Click,
 * Scroll and Swipe wrap the action's label and key in ClickData.
 */
package unnamed

import com.dalridex.oqf.wisecollector.domain.ActionCategory
import com.dalridex.oqf.wisecollector.domain.HomeMode
import com.dalridex.oqf.wisecollector.domain.HomePageInfo
import javax.inject.Inject

class HomePageDispatcher @Inject constructor(
    private val actionService : ActionHandler
) {
    suspend fun dispatchAction(action: PageAction, info : HomePageInfo) {
        // 페이지 로깅에 사용되는 데이터 세트
        val record = PageMenuRecord(
            isLastLoad = info.screenId,
            curMenuKey  = info.pageNme,
            prevMenuKey = info.screenId,
            prevMenuName = info.pageNme,
            homeMode = info.homeMode
        )

        val loggerInfo = LoggerCookieData(info.isConvenienceMode)

        when(action.category) {
            ActionCategory.PageIn -> actionService.handle(UserEvent.PageIn(menuRecord = record, campaign = action.campaign), loggerInfo)
            ActionCategory.Click -> {
                // This local info shadows the HomePageInfo parameter inside this branch only; the
                // record above was already built from the parameter.
                val info = ClickData(value = action.label, key = action.key)
                actionService.handle(UserEvent.ClickIn(menuRecord = record, campaign = action.campaign, component = info), loggerInfo)
            }
            ActionCategory.Scroll -> {
                val info = ClickData(value = action.label, key = action.key)
                // Scroll is the only event that also forwards the action's priority.
                actionService.handle(UserEvent.Scroll(menuRecord = record, campaign = action.campaign, component = info, priority = action.priority), loggerInfo)
            }

            ActionCategory.Swipe -> {
                val info = ClickData(value = action.label, key = action.key)
                actionService.handle(UserEvent.Swipe(menuRecord = record, campaign = action.campaign, component = info), loggerInfo)
            }
        }
    }


    /**
     * Builds the same events as dispatchAction for callers that have only a screen id and page
     * name. For example, ("S1", "Home") gives a record with both keys "S1" and both names "Home".
     */
    suspend fun dispatchActionByIds(action: PageAction, screenId: String, pageName: String) {
        val record = PageMenuRecord(
            isLastLoad = screenId,
            curMenuKey  = pageName,
            prevMenuKey = screenId,
            prevMenuName = pageName,
            homeMode = HomeMode.None
        )

        // Convenience mode is always off on this path, because there is no HomePageInfo to read it
        // from.
        val loggerInfo = LoggerCookieData(isConvenienceMode = false)

        when(action.category) {
            ActionCategory.PageIn -> actionService.handle(UserEvent.PageIn(menuRecord = record, campaign = action.campaign), loggerInfo)

            ActionCategory.Click -> {
                val info = ClickData(value = action.label, key = action.key)
                actionService.handle(UserEvent.ClickIn(menuRecord = record, campaign = action.campaign, component = info), loggerInfo)
            }
            ActionCategory.Scroll -> {
                val info = ClickData(value = action.label, key = action.key)
                actionService.handle(UserEvent.Scroll(menuRecord = record, campaign = action.campaign, component = info, priority = action.priority), loggerInfo)
            }

            ActionCategory.Swipe -> {
                val info = ClickData(value = action.label, key = action.key)
                actionService.handle(UserEvent.Swipe(menuRecord = record, campaign = action.campaign, component = info), loggerInfo)
            }
        }
    }
}
