/*
 * Defines a closed set of page actions, each pairing a key and label with an ActionCategory, a
 * PageConfig and a priority that defaults to 0. The fixed actions are singleton data objects whose
 * key and label come from StringDecoder calls. MassMessageAction is the one action with a
 * parameter: it is a plain class, so each text value gets its own instance. Only PageInAction uses
 * ActionCategory.PageIn; every other action uses ActionCategory.Click. No action passes a
 * priority, so every one keeps 0.
 */
package unnamed

import com.dalridex.oqf.wisecollector.domain.ActionCategory

/**
 * The private constructor lets only the subclasses nested in this body extend PageAction, so a
 * when over these actions can cover every case without an else branch.
 */
sealed class PageAction private constructor(
    val key: String,
    val label: String,
    val category: ActionCategory,
    val pages: PageConfig,
    val priority: Int = 0
) {

    // ========================================================================
    // Pre-defined PageAction Objects
    // ========================================================================

    data object PageInAction : PageAction(StringDecoder.decodeStringA(-1858646447, 847039750, byteArrayOf(), false), StringDecoder.decodeStringB(2092195353, byteArrayOf(), -1480512085, 2126394284, false), ActionCategory.PageIn, PageConfig()) {
        /**
         * toString repeats the exact decoder call passed as label. Printing the object therefore
         * follows that call instead of showing the data object's default name.
         */
        override fun toString(): String = StringDecoder.decodeStringB(2092195353, byteArrayOf(), -1480512085, 2126394284, false)
    }

    /**
     * Each data object builds its own PageConfig() at initialisation, so the objects do not share
     * one config instance.
     */
    data object ClickPage : PageAction(StringDecoder.decodeStringC(-91703289, byteArrayOf(), 584124300, false), StringDecoder.decodeStringD(byteArrayOf(), -24739766, -1200014123, false), ActionCategory.Click, PageConfig()) {
        override fun toString(): String = StringDecoder.decodeStringD(byteArrayOf(), -24739766, -1200014123, false)
    }

    data object ClickLink : PageAction(StringDecoder.decodeStringB(1654067777, byteArrayOf(), -346955517, 767735542, false), StringDecoder.decodeStringE(byteArrayOf(), 1026305991, -1553613515, 446892945, -653747156, false), ActionCategory.Click, PageConfig()) {
        override fun toString(): String = StringDecoder.decodeStringE(byteArrayOf(), 1026305991, -1553613515, 446892945, -653747156, false)
    }

    data object ClickTab : PageAction(StringDecoder.decodeStringE(byteArrayOf(), 971101150, 1011818441, -34569115, -1446090051, false), StringDecoder.decodeStringK(-1453384420, -1807127943, 1654457343, byteArrayOf(), -1249800495, false), ActionCategory.Click, PageConfig()) {
        override fun toString(): String = StringDecoder.decodeStringK(-1453384420, -1807127943, 1654457343, byteArrayOf(), -1249800495, false)
    }

    /**
     * The key and label here both come from decodeStringJ, but with different argument sets, so
     * they are two separate calls.
     */
    data object ClickMenu : PageAction(StringDecoder.decodeStringJ(-2026416195, -120523308, byteArrayOf(), -1258119159, false), StringDecoder.decodeStringJ(2102056073, -323147584, byteArrayOf(), -634686284, false), ActionCategory.Click, PageConfig()) {
        override fun toString(): String = StringDecoder.decodeStringJ(2102056073, -323147584, byteArrayOf(), -634686284, false)
    }

    // The key is built from a fixed prefix and the given text.
    class MassMessageAction(text: String) : PageAction("홈 메인_Mass메시지_$text", StringDecoder.decodeStringA(-695141769, 837597051, byteArrayOf(), false), ActionCategory.Click, PageConfig())

    /**
     * Unlike MassMessageAction above, ClickBanner overrides toString to match its label.
     * MassMessageAction keeps the default class toString and identity equality, so two instances
     * made with the same text are not equal.
     */
    data object ClickBanner : PageAction(StringDecoder.decodeStringJ(-826110061, -848880657, byteArrayOf(), -493298053, false), StringDecoder.decodeStringG(-551063104, -936469515, byteArrayOf(), 892767094, -772521179, false), ActionCategory.Click, PageConfig()) {
        override fun toString(): String = StringDecoder.decodeStringG(-551063104, -936469515, byteArrayOf(), 892767094, -772521179, false)
    }

    data object ClickTitle : PageAction(StringDecoder.decodeStringJ(1346733078, -273254536, byteArrayOf(), -1106309713, false), StringDecoder.decodeStringC(872346474, byteArrayOf(), -1505465033, false), ActionCategory.Click, PageConfig()) {
        override fun toString(): String = StringDecoder.decodeStringC(872346474, byteArrayOf(), -1505465033, false)
    }

    /**
     * Swipe actions are still filed under ActionCategory.Click, like every action except
     * PageInAction.
     */
    data object ClickSwipe : PageAction(StringDecoder.decodeStringE(byteArrayOf(), 259046443, 1420635756, 1318675687, -1285937404, false), StringDecoder.decodeStringH(byteArrayOf(), -633814869, -1515502752, 1321694585, false), ActionCategory.Click, PageConfig()) {
        override fun toString(): String = StringDecoder.decodeStringH(byteArrayOf(), -633814869, -1515502752, 1321694585, false)
    }

    /**
     * The key and label again come from separate decodeStringJ calls with different arguments, and
     * toString repeats the label call.
     */
    data object ClickScroll : PageAction(StringDecoder.decodeStringJ(-1926470223, 1598781756, byteArrayOf(), -500113968, false), StringDecoder.decodeStringJ(-510479707, 577033666, byteArrayOf(), -244856699, false), ActionCategory.Click, PageConfig()) {
        override fun toString(): String = StringDecoder.decodeStringJ(-510479707, 577033666, byteArrayOf(), -244856699, false)
    }
}
