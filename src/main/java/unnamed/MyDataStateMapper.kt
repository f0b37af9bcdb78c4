/*
 * Maps a MyDataResponse, together with login and screen info, into a single AssetState. It runs
 * guard checks in a fixed order, and the first match wins. Only a response that passes every guard
 * and has a parseable updateDttm becomes Ready, with its amounts split into summary, insight,
 * investment and deposit states.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.response.MyDataResponse
import com.dalridex.oqf.core.domain.model.LoginInfo
import com.dalridex.oqf.core.domain.model.ScreenInfo

fun toMyDataState(
    response: MyDataResponse,
    loginInfo: LoginInfo,
    screenInfo: ScreenInfo?,
    insightState: InsightBoxState?
): AssetState {
    // A null screenInfo makes both flags false, so the Locked, Failure and Hidden branches below
    // cannot fire.
    val isRegistered = screenInfo?.isRegistered() ?: false
    val isOpened = screenInfo?.isOpened() ?: false
    val hasNoInsightAccess = !loginInfo.isInsightBoxPurchased() && !loginInfo.isFreeExperienceUsed()

    // Any mydataRegYn other than the value from STLbgcz.STLbgdr counts as still loading, and this
    // check runs before all the others.
    if (response.mydataRegYn != STLbgcz.STLbgdr(832115461, -1236881998, byteArrayOf(-91), -807820436, false)) {
        return AssetState.Loading
    }

    // Locked needs both flags set while the user has neither bought the insight box nor used the
    // free experience.
    if (isRegistered && isOpened && hasNoInsightAccess) return AssetState.Locked

    if (isRegistered && !isOpened && !loginInfo.loginAuthType.supportsRegistered()) return AssetState.Failure

    if (isOpened && !isRegistered && !loginInfo.loginAuthType.supportsOpened()) return AssetState.Hidden

    if (response.updateDttm.isBlank()) return AssetState.Loading

    // parseUpdateDttm throws for any length other than 14; runCatching turns that into null, which
    // falls through to Empty.
    val dates = runCatching { parseUpdateDttm(response.updateDttm) }.getOrNull()

    if (dates != null) {
        val assets = AssetSummaryState.Ready(
            asOfDate = dates.first,
            asOfTime = dates.second,
            totAstAmt = response.totAstAmt,
            insight = insightState
        )
        return AssetState.Ready(
            summary = assets,
            insightPreview = InsightState.Ready(
                asOfDate = response.updateDttm,
                toMonth = response.toMonth,
                sumThisExpdAmt = response.sumThisExpdAmt
            ),
            investment = TimestampedAmountState.Ready(
                asOfDateTime = response.updateDttm,
                amount = response.invAmt
            ),
            deposit = DepositState.Ready(
                asOfDateTime = response.updateDttm,
                amount = response.dpsvAmt
            )
        )
    }

    return AssetState.Empty
}

// Splits a yyyyMMddHHmmss timestamp into "yyyy.MM.dd" and "HH:mm:ss".
private fun parseUpdateDttm(updateDttm: String): Pair<String, String> {
    // Only the length is checked, not the digits, so "12345678901234" yields "1234.56.78" and
    // "90:12:34".
    require(updateDttm.length == 14) { STLbgcz.STLbgdn(-1772799897, byteArrayOf(), -104243908, false) }

    val asOfYear = updateDttm.substring(0, 4)
    val asOfMonth = updateDttm.substring(4, 6)
    val asOfDay = updateDttm.substring(6, 8)
    val asOfHour = updateDttm.substring(8, 10)
    val asOfMinute = updateDttm.substring(10, 12)
    val asOfSecond = updateDttm.substring(12, 14)

    return "${asOfYear}.${asOfMonth}.${asOfDay}" to "${asOfHour}:${asOfMinute}:${asOfSecond}"
}
