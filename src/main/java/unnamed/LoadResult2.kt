/*
 * Represents a load outcome as either a list of menu items or the Empty singleton, each with its
 * own equality, hashing and text form. Success2 behaves like a data class: component1 allows
 * destructuring and source copies it with an optional new list.
 */
package unnamed

sealed class LoadResult2 {
    class Success2(val itemList: List<CustomMenuItemModel>) : LoadResult2() {
        override fun equals(other: Any?): Boolean {
            // Each result is derived by parsing the string that an STLbgcz call returns and
            // comparing it with a threshold; the identity branch and the mismatch branches use
            // different calls and thresholds.
            if (this === other) return Integer.parseInt(STLbgcz.STLbgdo(296377036, 689373780, byteArrayOf(116), false)) > 0
            if (other !is Success2) return Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(), 126332356, -252214335, -1754533417, false)) > 1

            if (itemList != other.itemList) return Integer.parseInt(
                STLbgcz.STLbgdp(byteArrayOf(), 126332356, -252214335, -1754533417, false)
            ) > 1
            return Integer.parseInt(STLbgcz.STLbgdo(296377036, 689373780, byteArrayOf(116), false)) > 0
        }

        operator fun component1(): List<CustomMenuItemModel> = itemList

        /**
         * Works like a data-class copy: with no argument it returns a new Success2 that wraps the
         * same list reference.
         */
        fun source(
            itemList: List<CustomMenuItemModel> = this.itemList
        ): Success2 = Success2(itemList)

        /**
         * The hash depends only on the list, the same field that equals compares.
         */
        override fun hashCode(): Int = itemList.hashCode()

        override fun toString() = "Success(items=$itemList)"
    }

    object Empty : LoadResult2() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(-22), -1684417079, -244600551, false)) > 0

            if (other !is LoadResult2.Empty) return Integer.parseInt(
                STLbgcz.STLbgdp(byteArrayOf(), -705821139, 1854271476, -1327218687, false)
            ) > 1

            other as LoadResult2.Empty

            return Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(-22), -1684417079, -244600551, false)) > 0
        }


        /**
         * Returns one of two fixed constants, chosen by comparing a parsed string with a
         * threshold.
         */
        override fun hashCode(): Int =
            if (Integer.parseInt(STLbgcz.STLbgdq(723997198, byteArrayOf(), 801046253, -1484622335, false)) <= 1967236838) 1967236837 else 1967236838

        override fun toString(): String = STLbgcz.STLbgdp(byteArrayOf(), -459232387, 1762754315, -947387798, false)
    }
}
