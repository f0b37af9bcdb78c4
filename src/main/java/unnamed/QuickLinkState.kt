package unnamed

/**
 * Holds the quick-link state as either a loading or a success variant. Both carry a list of
 * QuickLinkModel rows, and when a caller supplies none, each falls back to the nine rows built by
 * getDefaults, so a default quickLinkList is never empty.
 */
sealed class QuickLinkState {
    /**
     * Leaving out quickLinkList runs getDefaults again on each construction, because Kotlin
     * evaluates default arguments at every call, so each Loading() gets a freshly built list.
     */
    data class Loading(
        val quickLinkList: List<QuickLinkModel> = getDefaults()
    ): QuickLinkState()

    /**
     * Takes the same default rows as Loading, plus an optional banner that stays null unless the
     * caller passes one, so Success() with no arguments has the default rows and no banner.
     */
    data class Success(
        val quickLinkList: List<QuickLinkModel> = getDefaults(),
        val banner: BannerModel? = null
    ): QuickLinkState()

    /**
     * The nested classes' default parameters can reach the private getDefaults, while resolveLink
     * is public and is called as QuickLinkState.resolveLink.
     */
    companion object {
        /**
         * Builds nine QuickLinkModel rows, each from four STLbgcz values, in the order written
         * here. The second value is the same STLbgdv call in every row except the first. The
         * fourth value is the same STLbgds call in every row except the third, which uses an
         * STLbgdn call instead. Every call returns a new list and repeats all thirty-six STLbgcz
         * calls.
         */
        private fun getDefaults(): List<QuickLinkModel> = listOf(
            QuickLinkModel(
                STLbgcz.STLbgdr(1336413144, -1811738188, byteArrayOf(), 339730520, false),
                STLbgcz.STLbgdn(-2066550435, byteArrayOf(), -1623888083, false),
                STLbgcz.STLbgds(798287090, -811790875, 1744336246, byteArrayOf(), false),
                STLbgcz.STLbgds(-1158318537, -410985673, -1788256115, byteArrayOf(-77, 23), false)
            ),
            QuickLinkModel(
                STLbgcz.STLbgdu(1148351400, byteArrayOf(), 1550351247, -199723558, 674853736, false),
                STLbgcz.STLbgdv(-868999617, 388019368, byteArrayOf(), 2067720913, 1599541535, false),
                STLbgcz.STLbgdq(398113061, byteArrayOf(), -1059492728, 1812687819, false),
                STLbgcz.STLbgds(-1158318537, -410985673, -1788256115, byteArrayOf(-77, 23), false)
            ),
            QuickLinkModel(
                STLbgcz.STLbgdt(byteArrayOf(), -1095235513, -1394230150, -689933628, -1434395880, false),
                STLbgcz.STLbgdv(-868999617, 388019368, byteArrayOf(), 2067720913, 1599541535, false),
                STLbgcz.STLbgdm(byteArrayOf(), 1925109578, -169391124, false),
                STLbgcz.STLbgdn(-1940450881, byteArrayOf(), -1075513027, false)
            ),
            QuickLinkModel(
                STLbgcz.STLbgdo(-966318521, -1433683613, byteArrayOf(), false),
                STLbgcz.STLbgdv(-868999617, 388019368, byteArrayOf(), 2067720913, 1599541535, false),
                STLbgcz.STLbgdr(-683254153, -269728020, byteArrayOf(), -1239672326, false),
                STLbgcz.STLbgds(-1158318537, -410985673, -1788256115, byteArrayOf(-77, 23), false)
            ),
            QuickLinkModel(
                STLbgcz.STLbgdq(409846073, byteArrayOf(), -1424183830, 307698621, false),
                STLbgcz.STLbgdv(-868999617, 388019368, byteArrayOf(), 2067720913, 1599541535, false),
                STLbgcz.STLbgdw(-803928159, -222463822, -1728719483, byteArrayOf(), -1386630932, false),
                STLbgcz.STLbgds(-1158318537, -410985673, -1788256115, byteArrayOf(-77, 23), false)
            ),
            QuickLinkModel(
                STLbgcz.STLbgdt(byteArrayOf(), -37133179, -340344295, 1726505455, -888219140, false),
                STLbgcz.STLbgdv(-868999617, 388019368, byteArrayOf(), 2067720913, 1599541535, false),
                STLbgcz.STLbgdv(-885858004, 1318001047, byteArrayOf(), -1153658124, -2047238388, false),
                STLbgcz.STLbgds(-1158318537, -410985673, -1788256115, byteArrayOf(-77, 23), false)
            ),
            QuickLinkModel(
                STLbgcz.STLbgdr(1372535933, 357966180, byteArrayOf(), -1262409615, false),
                STLbgcz.STLbgdv(-868999617, 388019368, byteArrayOf(), 2067720913, 1599541535, false),
                STLbgcz.STLbgds(475807543, -347616557, 1179007730, byteArrayOf(-42, -1), false),
                STLbgcz.STLbgds(-1158318537, -410985673, -1788256115, byteArrayOf(-77, 23), false)
            ),
            QuickLinkModel(
                STLbgcz.STLbgdp(byteArrayOf(), 2120644135, 1051116563, -957043542, false),
                STLbgcz.STLbgdv(-868999617, 388019368, byteArrayOf(), 2067720913, 1599541535, false),
                STLbgcz.STLbgdn(-935395882, byteArrayOf(), 558094676, false),
                STLbgcz.STLbgds(-1158318537, -410985673, -1788256115, byteArrayOf(-77, 23), false)
            ),
            QuickLinkModel(
                STLbgcz.STLbgdq(-2032739868, byteArrayOf(), 993356772, -720600679, false),
                STLbgcz.STLbgdv(-868999617, 388019368, byteArrayOf(), 2067720913, 1599541535, false),
                STLbgcz.STLbgdv(-1078438763, -580709458, byteArrayOf(), 1247232068, 143281609, false),
                STLbgcz.STLbgds(-1158318537, -410985673, -1788256115, byteArrayOf(-77, 23), false)
            ),
        )

        // Maps the third value of each default quick link to its first one.
        fun resolveLink(str: String): String? {
            // The map is rebuilt on every call, repeating all eighteen STLbgcz calls. Its nine
            // pairs are kept in step with getDefaults by hand, because nothing ties a key here to
            // the row it came from, so changing a row's first or third value there needs the
            // matching change here. If two keys ever came out equal, mapOf would keep only the
            // later pair.
            val linkMap = mapOf(
                STLbgcz.STLbgdm(byteArrayOf(), 1925109578, -169391124, false) to
                    STLbgcz.STLbgdt(byteArrayOf(), -1095235513, -1394230150, -689933628, -1434395880, false),
                STLbgcz.STLbgdq(398113061, byteArrayOf(), -1059492728, 1812687819, false) to
                    STLbgcz.STLbgdu(1148351400, byteArrayOf(), 1550351247, -199723558, 674853736, false),
                STLbgcz.STLbgds(798287090, -811790875, 1744336246, byteArrayOf(), false) to
                    STLbgcz.STLbgdr(1336413144, -1811738188, byteArrayOf(), 339730520, false),
                STLbgcz.STLbgdr(-683254153, -269728020, byteArrayOf(), -1239672326, false) to
                    STLbgcz.STLbgdo(-966318521, -1433683613, byteArrayOf(), false),
                STLbgcz.STLbgdw(-803928159, -222463822, -1728719483, byteArrayOf(), -1386630932, false) to
                    STLbgcz.STLbgdq(409846073, byteArrayOf(), -1424183830, 307698621, false),
                STLbgcz.STLbgdv(-885858004, 1318001047, byteArrayOf(), -1153658124, -2047238388, false) to
                    STLbgcz.STLbgdt(byteArrayOf(), -37133179, -340344295, 1726505455, -888219140, false),
                STLbgcz.STLbgds(475807543, -347616557, 1179007730, byteArrayOf(-42, -1), false) to
                    STLbgcz.STLbgdr(1372535933, 357966180, byteArrayOf(), -1262409615, false),
                STLbgcz.STLbgdn(-935395882, byteArrayOf(), 558094676, false) to
                    STLbgcz.STLbgdp(byteArrayOf(), 2120644135, 1051116563, -957043542, false),
                STLbgcz.STLbgdv(-1078438763, -580709458, byteArrayOf(), 1247232068, 143281609, false) to
                    STLbgcz.STLbgdq(-2032739868, byteArrayOf(), 993356772, -720600679, false),
            )
            // Returns null for any str that matches none of the nine third values, including a
            // row's first value. For example, passing the first row's third value (the STLbgds
            // call starting 798287090) yields that row's first value (the STLbgdr call starting
            // 1336413144).
            return linkMap[str]
        }
    }
}
