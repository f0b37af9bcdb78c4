/*
 * Declares a plain action callback and a suspending variant that receives an ActionContext and
 * LoggerCookieData.
 */
package unnamed

interface ActionHandler {

    fun onAction()

    suspend fun onActionWithData(actionContext: ActionContext, cookie: LoggerCookieData)
}
