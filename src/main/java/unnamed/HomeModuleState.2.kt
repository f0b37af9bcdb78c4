/*
 * Models the home screen's mass-message module as one of three states: loading, empty, or a list
 * of message items with a cursor. Every state reports the mass-message module type through
 * HomeModuleProvider, and canDisplay is true only for a success state whose cursor points at an
 * existing item.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

sealed class HomeModuleState(
    val moduleType: HomeModuleTypes = HomeModuleTypes.MASS_MESSAGE,
) : HomeModuleProvider {
    override val homeModuleType: HomeModuleTypes
        get() = moduleType

    /**
     * The when covers all three subclasses with no else branch, so adding a subclass requires a
     * new branch here.
     */
    val canDisplay: Boolean
        get() = when (this) {
            is Success2   -> currentItem != null
            Loading -> false
            Empty   -> false
        }

    object Loading : HomeModuleState() {
        override fun equals(other: Any?) = this === other || other is Loading

        // The hash constant is picked by a value decoded at runtime.
        override fun hashCode() =
            if (StringDecoder.decode(176966042, 1482234698, -1626977600, byteArrayOf(), -1307909198, false)
                    .toInt() > -1285697779
            ) -1285697778 else -1285697779

        override fun toString(): String =
            StringDecoder.decode(byteArrayOf(), -1272078775, 1137480822, 1181898552, 872439105, false)
    }

    object Empty : HomeModuleState() {
        override fun equals(other: Any?) = this === other || other is Empty

        // The hash constant is picked by a value decoded at runtime.
        override fun hashCode() =
            if (StringDecoder.decode(2134466039, 1032508, byteArrayOf(), 1552137176, 1549446284, false)
                    .toInt() > -1084312383
            ) -1084312382 else -1084312383

        override fun toString(): String =
            StringDecoder.decode(byteArrayOf(), 1192054982, -51867906, -1935079672, false)
    }

    data class Success2(
        val items: List<MassMessageItem>,
        val currentIndex: Int = 0,
    ) : HomeModuleState() {

        data class MassMessageItem(
            val id: String,
            val iconUrl: ImageSource,
            val message: String,
            val bannerLink: BannerLink?,
        )

        /**
         * Computed once at construction, so a negative index or one past the end gives null.
         */
        val currentItem: MassMessageItem? = items.getOrNull(currentIndex)

        /**
         * Returns a new state with the cursor advanced by one and no wrap-around; with 2 items,
         * index 1 becomes 2, so currentItem is null and canDisplay is false.
         */
        fun moveNext(): Success2 =
            copy(
                currentIndex = currentIndex + 1,
            )

        override fun toString() = "Success(items=$items, currentIndex=$currentIndex)"
    }
}
