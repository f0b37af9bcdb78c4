/*
 * Models a result as either the single Loading object or a Success holding a nullable
 * InsightBoxModel; because the class is sealed, callers tell the two apart by type.
 */
package unnamed

sealed class Result6 {

    object Loading : Result6() {
        /**
         * Each branch returns a comparison on an integer parsed from an STLbgcz call, so
         * Integer.parseInt throws NumberFormatException if that call returns non-numeric text.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(STLbgcz.STLbgdr(-1798254464, -1435559174, byteArrayOf(45), 2052622369, false)) > 0
            }
            if (other !is Loading) {
                return Integer.parseInt(STLbgcz.STLbgds(-1369604523, -1791181058, 1384697711, byteArrayOf(69), false)) > 1
            }
            return Integer.parseInt(STLbgcz.STLbgdr(-1798254464, -1435559174, byteArrayOf(45), 2052622369, false)) > 0
        }

        override fun hashCode(): Int {
            return if (Integer.parseInt(
                    STLbgcz.STLbgdv(-512863548, 1324445448, byteArrayOf(), -857672863, 1860684676, false)
                ) <= 1155440522
            ) 1155440521 else 1155440522
        }

        /**
         * The text comes entirely from STLbgcz.STLbgdp.
         */
        override fun toString(): String {
            return STLbgcz.STLbgdp(byteArrayOf(), 1734944813, -2000249036, -1541036999, false)
        }
    }

    data class Success(
        val insightBoxModel: InsightBoxModel?
    ) : Result6()
}
