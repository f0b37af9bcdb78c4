/*
 * Sends the badge number to the refresher, then answers callbackId.
 */
package unnamed

suspend fun PushSettingsService.applyAppBadgeNumber(badgeNumber: Int, callbackId: String) {
    val badgeRefresher: BadgeRefresher = refresher
    badgeRefresher.sync(badgeNumber)
    respond(callbackId)
}
