/*
 * Declares the analytics contract for logging profile updates, events, actions, transactions and
 * screens, plus separate clear and flush calls.
 */
package unnamed

interface AnalyticsTracker {

    fun logProfileUpdate(subject: String, displayName: String, id: String)
    fun clear()
    fun flush()

    fun logEvent(url: String, host: String, scheme: String)
    fun logAction(category: String, action: String, label: String)
    fun logTransaction(url: String, host: String, scheme: String, successValue: String?, resultValue: String?, messageValue: String?, agoraValue: String?)

    fun logScreen(screenName: String)
}
