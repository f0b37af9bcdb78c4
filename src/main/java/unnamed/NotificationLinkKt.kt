/*
 * Maps a push message to a notification channel and to a link for opening it, and checks push
 * types for special or in-app handling. resolveLink first picks a link by push type, then
 * normalizes it: a missing uri becomes the default deep link, and a scheme-less path is wrapped by
 * resolveUriLink into a deep link that carries the push type and the path as query values.
 * resolveLinkData applies the same path wrapping to action buttons. Each push type check is an
 * equality test against values from STLbgcz calls, so a type that matches no branch gets the
 * fallback result.
 */
package unnamed

import android.net.Uri

import com.dalridex.oqf.app.feature.notification.presentation.Hana1QNotificationChannel

import timber.log.Timber

/**
 * 알림 채널을 가져오는 함수
 */
fun resolveNotificationChannel(pushMessage: PushMessage): Hana1QNotificationChannel {
    Timber.d("Get notification channel id by push type : ${pushMessage.pushType}")
    // The branches are tested by equality in order, and the first value equal to pushType decides
    // the channel; any type not listed falls to COMMON.
    return when (pushMessage.pushType) {
        STLbgcz.STLbgds(402695948, 1309423242, 790997661, byteArrayOf(), false),
        STLbgcz.STLbgdu(1261157664, byteArrayOf(), 1638280048, -977174032, 1222806570, false),
        STLbgcz.STLbgdx(-1375879388, 1727175411, 1232644632, 1858217817, byteArrayOf(), false) ->
            Hana1QNotificationChannel.MONEYPUBLIC
        STLbgcz.STLbgdp(byteArrayOf(), -1932822783, -2041832170, -1717207746, false),
        STLbgcz.STLbgdq(1992729348, byteArrayOf(), 515408619, -1935028310, false) ->
            Hana1QNotificationChannel.EXCHANGE
        STLbgcz.STLbgdr(1556268563, 1323391730, byteArrayOf(), -494779486, false),
        STLbgcz.STLbgdv(-672721553, -287623783, byteArrayOf(), 1842563338, 1237807558, false) ->
            Hana1QNotificationChannel.MARKETING
        STLbgcz.STLbgdr(1637056465, -399920685, byteArrayOf(), -504295665, false),
        STLbgcz.STLbgdx(-304504482, -217998758, 207884110, 19280297, byteArrayOf(), false),
        STLbgcz.STLbgdp(byteArrayOf(), -1534620192, -1025411074, 740182249, false),
        STLbgcz.STLbgds(537113857, 422927993, -1349208595, byteArrayOf(), false) ->
            Hana1QNotificationChannel.MONEY
        STLbgcz.STLbgds(-335158035, -1189004136, 1639116970, byteArrayOf(), false),
        STLbgcz.STLbgdx(560754867, 1565749025, -660316358, -1658676215, byteArrayOf(), false),
        STLbgcz.STLbgdr(1022625079, -369936446, byteArrayOf(), 1498849343, false) ->
            Hana1QNotificationChannel.ALARM
        else -> Hana1QNotificationChannel.COMMON
    }
}

/**
 * 푸쉬 매세지에 링크 타입에 맞게 링크 url 생성하는 함수
 */
fun resolveLink(pushMessage: PushMessage): Pair<Uri?, PushMessage.LinkType> {

    // 메시지 링크 채널 변환
    val pair: Pair<Uri?, PushMessage.LinkType> = when (pushMessage.pushType) {
        // This type ignores the message's own uri and gets a fixed deep link key with no query
        // parameters, because no keyValues are passed.
        STLbgcz.STLbgds(402695948, 1309423242, 790997661, byteArrayOf(), false) ->
            createDeepLinkPair(
                STLbgcz.STLbgdx(-39525702, 350973093, -147740316, -796938987, byteArrayOf(), false)
            )
        // These types also ignore the message's uri and get the generic deep link with only the
        // push type as a query value; uri stays null here, so that parameter is dropped.
        STLbgcz.STLbgdu(1261157664, byteArrayOf(), 1638280048, -977174032, 1222806570, false),
        STLbgcz.STLbgdp(byteArrayOf(), -1932822783, -2041832170, -1717207746, false),
        STLbgcz.STLbgdq(1992729348, byteArrayOf(), 515408619, -1935028310, false),
        STLbgcz.STLbgds(1937860365, 1911892567, -760342956, byteArrayOf(), false),
        STLbgcz.STLbgdr(1556268563, 1323391730, byteArrayOf(), -494779486, false),
        STLbgcz.STLbgdq(409333710, byteArrayOf(), -863647671, -271805870, false),
        STLbgcz.STLbgdn(1147495796, byteArrayOf(), 1570853977, false),
        STLbgcz.STLbgdx(-304504482, -217998758, 207884110, 19280297, byteArrayOf(), false),
        STLbgcz.STLbgdp(byteArrayOf(), -1534620192, -1025411074, 740182249, false),
        STLbgcz.STLbgds(537113857, 422927993, -1349208595, byteArrayOf(), false) ->
            resolveUriLink(pushType = pushMessage.pushType)
        // Like the first branch, this type gets a fixed key with an empty query map.
        STLbgcz.STLbgdx(-1375879388, 1727175411, 1232644632, 1858217817, byteArrayOf(), false) ->
            createDeepLinkPair(STLbgcz.STLbgdm(byteArrayOf(), 1545640188, -1884436661, false))
        else -> pushMessage.uri to pushMessage.linkType
    }

    // uri 가 없으면 기본 링크, 경로형 링크면 딥링크로 변환
    val (uri, linkType) = pair
    // Only the else branch can yield a null uri, because both deep link builders always return a
    // non-null Uri.
    return if (uri == null) {
        UriFactory.defaultUri() to PushMessage.LinkType.DeepLink
    } else if (isLinkUri(uri)) {
        // A message path is wrapped together with its push type, so the resulting deep link
        // carries both query values.
        resolveUriLink(uri, pushMessage.pushType)
    } else {
        // A uri that already has a scheme is kept unchanged with its own link type.
        uri to linkType
    }
}

/**
 * 버튼에 링크 타입에 맞게 링크 url 생성하는 함수
 */
fun resolveLinkData(actionButton: PushMessage.ActionButton) : PushMessage.ActionButton {
    // Only button paths without a scheme are rewritten; pushType is not passed here, so the deep
    // link carries only the path as a query value.
    return if (isLinkUri(actionButton.uri)) {
        val (uri, linkType) = resolveUriLink(uri = actionButton.uri)
        actionButton.copy(uri = uri, linkType = linkType)
    } else {
        actionButton
    }
}

/**
 * 딥링크 생성
 */
private fun createDeepLinkPair(
    key: String,
    vararg keyValues: Pair<String, String?>
): Pair<Uri, PushMessage.LinkType> {

    // Pairs with a null value are dropped, so (a to "1", b to null) gives {a=1}; with duplicate
    // keys, toMap keeps the last value.
    val queryMap = keyValues.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
    return UriFactory.buildUri(key, queryMap) to PushMessage.LinkType.DeepLink
}

/**
 * 푸시 타입과 링크 입력값을 쿼리로 담은 딥링크 생성(값이 없는 쿼리는 제외)
 */
private fun resolveUriLink(
    uri: Uri? = null,
    pushType: String? = null
): Pair<Uri, PushMessage.LinkType> {

    // Both query values are optional, and any that are null are removed by createDeepLinkPair.
    return createDeepLinkPair(
        STLbgcz.STLbgdw(-1731411650, 988778587, -130967114, byteArrayOf(), 560279816, false),
        STLbgcz.STLbgdo(647483653, -616668156, byteArrayOf(), false) to pushType,
        STLbgcz.STLbgdr(1703192694, -1537748994, byteArrayOf(), -1735819348, false) to uri?.toString()
    )
}

/**
 * scheme 이 없는 경로형 링크인지 체크
 */
private fun isLinkUri(uri: Uri): Boolean {
    // A parsed relative path such as one without "scheme:" returns true; any uri with a scheme
    // returns false.
    return uri.scheme == null
}

/**
 * 스페셜 푸시 체크
 */
fun PushMessage.isSpecialPush(): Boolean {
    return this.pushType == STLbgcz.STLbgdu(1261157664, byteArrayOf(), 1638280048, -977174032, 1222806570, false)
}

/**
 * 앱 내부 라우트 링크이거나 지정된 푸시 타입인지 체크
 */
fun isInAppLink(pushMessage : PushMessage): Boolean {
    val uri = pushMessage.uri
    // An app route returns true at once; otherwise the result is true only if the push type is one
    // of the four listed here.
    if (uri == null || !isAppRoute(uri)) {
        if (pushMessage.pushType != STLbgcz.STLbgds(402695948, 1309423242, 790997661, byteArrayOf(), false)
            && pushMessage.pushType != STLbgcz.STLbgdx(1792093600, 289584510, -560905358, 1139354789, byteArrayOf(), false)
            && pushMessage.pushType != STLbgcz.STLbgds(-335158035, -1189004136, 1639116970, byteArrayOf(), false)
            && pushMessage.pushType != STLbgcz.STLbgdx(560754867, 1565749025, -660316358, -1658676215, byteArrayOf(), false)
        )
            return false
    }
    return true
}
