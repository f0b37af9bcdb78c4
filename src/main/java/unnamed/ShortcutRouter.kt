/*
 * Decides whether incoming links may be routed. isShortcutUri compares a URI's scheme with a
 * decoded target, and isRoutable classifies each DeepLinkAction subtype, passing screen checks to
 * isAllowedScreen. Both string checks go through ConstantTable opcode 065, with the two strings
 * placed into an argument array whose size and slot order come from parsed flags.
 */
package unnamed

import android.net.Uri
import com.dalridex.oqf.app.feature.widget.shortcut.presentation.model.ShortcutType

/**
 * 바로가기(Shortcut) 라우팅 판정 유틸.
 */
object ShortcutRouter {

    @JvmStatic
    fun isShortcutUri(uri: Uri): Boolean {
        // The scheme is read by dispatching opcode 083 on the uri itself, and the cast fails if
        // the result is not a String.
        val scheme = DispatchTable.dispatchByCode(
            receiver = uri,
            opCode = DispatchTable.decodedIntConst083,
            args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringB(1664561197, byteArrayOf(), -163537307, -282735528, false)) > 1) 1 else 0
            )
        ) as String
        val targetScheme = StringDecoder.decodeStringE(355418484, -1815012955, byteArrayOf(), -1091000466, false)

        // Argument count and slot positions are resolved from decoded constants at runtime.
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(-33), -1974745426, -847963736, false)) > 1) 2 else 1
        )
        // Separate decoded flags decide which slot gets scheme and which gets targetScheme, so the
        // source does not fix the order in which the callee sees them.
        args[if (Integer.parseInt(StringDecoder.decodeStringB(1664561197, byteArrayOf(), -163537307, -282735528, false)) > 1) 1 else 0] = scheme
        args[if (Integer.parseInt(StringDecoder.decodeStringD(1824926949, 1977684454, 289516561, byteArrayOf(-115), false)) > 0) 1 else 0] = targetScheme

        // isAllowedScreen uses the same opcode 065, so scheme matching and screen allowance share
        // one comparison routine.
        return ConstantTable.invokeByCode(
            receiver = null,
            opCode = ConstantTable.decodedIntConstant065,
            args = args
        ) as Boolean
    }

    @JvmStatic
    fun isRoutable(action: DeepLinkAction): Boolean {
        // An action whose destination is SignState.Signed is decided by this flag before its own
        // subtype is looked at.
        if (action.destination is SignState.Signed) {
            return Integer.parseInt(StringDecoder.decodeStringD(1824926949, 1977684454, 289516561, byteArrayOf(-115), false)) > 0
        }
        // BlockedDeepLink, WidgetDeepLink and LoginDeepLink return false. WebDeepLink and
        // MarketingDeepLink depend on their screenId, the other listed types return parsed flags,
        // and an unlisted subtype throws NoWhenBranchMatchedException.
        return when (action) {
            is BringDeepLink -> Integer.parseInt(StringDecoder.decodeStringB(1664561197, byteArrayOf(), -163537307, -282735528, false)) > 1
            is HomeDeepLink -> Integer.parseInt(StringDecoder.decodeStringD(1824926949, 1977684454, 289516561, byteArrayOf(-115), false)) > 0
            is DeepLinkParams -> Integer.parseInt(StringDecoder.decodeStringD(1824926949, 1977684454, 289516561, byteArrayOf(-115), false)) > 0
            is WebDeepLink -> isAllowedScreen(action.screenId)
            is DeepLinkData -> Integer.parseInt(StringDecoder.decodeStringB(1664561197, byteArrayOf(), -163537307, -282735528, false)) > 1
            is DeepLinkTarget -> Integer.parseInt(StringDecoder.decodeStringB(1664561197, byteArrayOf(), -163537307, -282735528, false)) > 1
            is ShortcutDeepLink -> {
                val type = ShortcutType.fromAction(action.actionName)
                val screenId = type?.screenId
                // Because && short-circuits, an unknown action name or a type without a screenId
                // yields false. Otherwise the screen check must equal the decoded flag rather than
                // simply be true.
                screenId != null && isAllowedScreen(screenId) ==
                    (Integer.parseInt(StringDecoder.decodeStringD(1824926949, 1977684454, 289516561, byteArrayOf(-115), false)) > 0)
            }
            is BlockedDeepLink -> false
            is MarketingDeepLink -> isAllowedScreen(action.screenId)
            is WidgetDeepLink,
            is LoginDeepLink -> false
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun isAllowedScreen(screenId: String): Boolean {
        // The allowed screens are held in one decoded string, not a collection, and opcode 065
        // performs the actual match.
        val allowedScreens = StringDecoder.decodeStringF(-682048484, -1983968616, byteArrayOf(), 398084386, -119098120, false)
        // The array holds 2 or 3 slots depending on the parsed value, and at most two of them are
        // filled below.
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(-33), -1974745426, -847963736, false)) <= 3) 2 else 3
        )
        args[if (Integer.parseInt(StringDecoder.decodeStringB(1664561197, byteArrayOf(), -163537307, -282735528, false)) > 1) 1 else 0] = screenId
        args[if (Integer.parseInt(StringDecoder.decodeStringD(1824926949, 1977684454, 289516561, byteArrayOf(-115), false)) <= 0) 0 else 1] = allowedScreens
        return ConstantTable.invokeByCode(
            receiver = null,
            opCode = ConstantTable.decodedIntConstant065,
            args = args
        ) as Boolean
    }
}
