/*
 * Applies activity enter and exit animations chosen by navigation transition type, with a split by
 * platform level. The non-legacy methods act only on API 34 and above through the
 * override-transition entry of ActivityCallTable, and the legacy methods act only below 34 through
 * the pending-transition entry. Each apply method builds an (enter, exit) pair of animation
 * resources with enterAnimPair or exitAnimPair, reads both halves through PairAccessTable, and
 * converts each half to Int through ConstantTable before the final call. Callers can invoke both
 * variants unconditionally, because each returns early on the wrong level, while applyNoTransition
 * picks its path itself.
 */
package unnamed

import android.app.Activity
import android.os.Build
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import com.dalridex.oqf.uicomponent.R
import kotlin.Pair

object ActivityTransitionHelper {

    // API 34+: transition applied through the override-transition call (0 = open)
    fun applyForwardTransition(activity: Activity, type: AppNavTransitionType) {
        // On devices below API 34 this returns with no animation applied;
        // applyForwardTransitionLegacy handles that range instead.
        if (Build.VERSION.SDK_INT < 34) return
        // The forward pair animates only the incoming screen; its exit half is always R.anim.none,
        // so the screen underneath stays still.
        val pair = enterAnimPair(type)
        // Reads the first pair element, the enter animation, through the dispatch table instead of
        // calling pair.first directly.
        val first = PairAccessTable.dispatchByCode(
            pair,
            PairAccessTable.pairFirstCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0)
        )
        // The result must be a Number and the conversion must yield an Int; either cast throws
        // ClassCastException otherwise, and then no transition is applied.
        val intValue = ConstantTable.invokeByCode(
            first as Number,
            ConstantTable.intValueCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0)
        ) as Int
        // Reads the second pair element, the exit animation, in the same way as the first.
        val second = PairAccessTable.dispatchByCode(
            pair,
            PairAccessTable.pairSecondCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0)
        )
        val number =
            second as Number
        val invokeByCode = ConstantTable.invokeByCode(
            number,
            ConstantTable.intValueCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0)
        )
        val intValue2 = invokeByCode as Int
        // The arguments are passed in this order: transition kind, enter resource, exit resource.
        ActivityCallTable.invokeByCode(
            activity,
            ActivityCallTable.overrideActivityTransitionCode,
            arrayOf<Any?>(0, intValue, intValue2)
        )
    }

    // API 34+: transition applied through the override-transition call (1 = close)
    fun applyBackTransition(activity: Activity, type: AppNavTransitionType) {
        // On devices below API 34 this returns with no animation applied;
        // applyBackTransitionLegacy covers that range.
        if (Build.VERSION.SDK_INT < 34) return
        // The back pair is the mirror of the forward one: the enter half is R.anim.none and only
        // the leaving screen moves. For example, Screen gives (none, exit_to_right).
        val pair = exitAnimPair(type)
        val first = PairAccessTable.dispatchByCode(
            pair,
            PairAccessTable.pairFirstCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0)
        )
        val intValue = ConstantTable.invokeByCode(
            first as Number,
            ConstantTable.intValueCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0)
        ) as Int
        val second = PairAccessTable.dispatchByCode(
            pair,
            PairAccessTable.pairSecondCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0)
        )
        val number =
            second as Number
        val invokeByCode = ConstantTable.invokeByCode(
            number,
            ConstantTable.intValueCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0)
        )
        val intValue2 = invokeByCode as Int
        // This passes the same three-argument layout as the forward call, but with kind 1 instead
        // of 0.
        ActivityCallTable.invokeByCode(
            activity,
            ActivityCallTable.overrideActivityTransitionCode,
            arrayOf<Any?>(1, intValue, intValue2)
        )
    }

    // Below API 34: transition applied through the pending-transition call
    fun applyForwardTransitionLegacy(activity: Activity, type: AppNavTransitionType) {
        // This guard is the inverse of the one in applyForwardTransition, so for a given device
        // only one of the two methods has any effect.
        if (Build.VERSION.SDK_INT >= 34) return
        val pair = enterAnimPair(type)
        val first = PairAccessTable.dispatchByCode(
            pair,
            PairAccessTable.pairFirstCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0)
        )
        val intValue = ConstantTable.invokeByCode(
            first as Number,
            ConstantTable.intValueCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0)
        ) as Int
        val second = PairAccessTable.dispatchByCode(
            pair,
            PairAccessTable.pairSecondCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0)
        )
        val invokeByCode = ConstantTable.invokeByCode(
            second as Number,
            ConstantTable.intValueCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0)
        )
        val intValue3 = invokeByCode as Int
        // The pending-transition call takes only two arguments, enter then exit, with no
        // transition kind.
        ActivityCallTable.invokeByCode(
            activity,
            ActivityCallTable.overridePendingTransitionCode,
            arrayOf<Any?>(intValue, intValue3)
        )
    }

    // Below API 34: transition applied through the pending-transition call
    fun applyBackTransitionLegacy(activity: Activity, type: AppNavTransitionType) {
        // This guard is the inverse of the one in applyBackTransition, so for a given device
        // exactly one back method applies animations.
        if (Build.VERSION.SDK_INT >= 34) return
        val pair = exitAnimPair(type)
        val first = PairAccessTable.dispatchByCode(
            pair,
            PairAccessTable.pairFirstCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0)
        )
        val intValue = ConstantTable.invokeByCode(
            first as Number,
            ConstantTable.intValueCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0)
        ) as Int
        val second = PairAccessTable.dispatchByCode(
            pair,
            PairAccessTable.pairSecondCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0)
        )
        val invokeByCode = ConstantTable.invokeByCode(
            second as Number,
            ConstantTable.intValueCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0)
        )
        val intValue2 = invokeByCode as Int
        // The same exit pair as in applyBackTransition is passed here, without a kind argument.
        ActivityCallTable.invokeByCode(
            activity,
            ActivityCallTable.overridePendingTransitionCode,
            arrayOf<Any?>(intValue, intValue2)
        )
    }

    // Applies the empty animation for both enter and exit
    fun applyNoTransition(activity: Activity) {
        // This method chooses the branch by itself, so callers need only this one call on any API
        // level.
        if (Build.VERSION.SDK_INT >= 34) {
            val overrideType = if (StringDecoder.decodeStringA(141319166, -1976745391, byteArrayOf(-90), false).toInt() > 0) 1 else 0
            val enter = R.anim.none
            val exit = R.anim.none
            // The array size and the slot that each value goes into are chosen at runtime by
            // StringDecoder comparisons. The layout handed to the call depends on those results,
            // and it is meant to match kind, enter, exit.
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeStringF(-921138823, 1635493522, 1653681393, byteArrayOf(58), false).toInt() > 2) 3 else 2)
            args[if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0] = overrideType
            args[if (StringDecoder.decodeStringA(141319166, -1976745391, byteArrayOf(-90), false).toInt() > 0) 1 else 0] = enter
            args[if (StringDecoder.decodeStringC(byteArrayOf(44), -1472036220, -1168930183, -330260794, false).toInt() > 1) 2 else 1] = exit
            ActivityCallTable.invokeByCode(activity, ActivityCallTable.overrideActivityTransitionCode, args)
        } else {
            // Both halves are R.anim.none, so neither the incoming nor the outgoing screen
            // animates.
            val enter = R.anim.none
            val exit = R.anim.none
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeStringC(byteArrayOf(44), -1472036220, -1168930183, -330260794, false).toInt() > 3) 3 else 2)
            args[if (StringDecoder.decodeStringB(-465235777, byteArrayOf(-42), -900554590, false).toInt() > 1) 1 else 0] = enter
            // The exit resource always goes into index 1 whatever the comparisons give, so the
            // array needs at least two slots.
            args[1] = exit
            ActivityCallTable.invokeByCode(activity, ActivityCallTable.overridePendingTransitionCode, args)
        }
    }

    // region 타입별 enter/exit 애니메이션 매핑

    private fun enterAnimPair(type: AppNavTransitionType): Pair<Int, Int> {
        // A when used as an expression must cover every type, so adding a new transition type
        // breaks compilation here and in exitAnimPair until it is mapped.
        val enter = when (type) {
            AppNavTransitionType.Screen -> R.anim.enter_from_right
            AppNavTransitionType.Modal -> R.anim.enter_from_bottom
            AppNavTransitionType.None -> R.anim.none
        }
        val exit = R.anim.none
        return enter to exit
    }

    /**
     * For example, Modal maps to (none, exit_to_bottom) and None maps to (none, none), which is
     * the same result as the None case in enterAnimPair.
     */
    private fun exitAnimPair(type: AppNavTransitionType): Pair<Int, Int> {
        val enter = R.anim.none
        val exit = when (type) {
            AppNavTransitionType.Screen -> R.anim.exit_to_right
            AppNavTransitionType.Modal -> R.anim.exit_to_bottom
            AppNavTransitionType.None -> R.anim.none
        }
        return enter to exit
    }

    // endregion
}
