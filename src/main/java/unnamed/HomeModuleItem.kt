/*
 * Models home-screen module states as a sealed hierarchy; every subclass reports moduleType
 * through HomeModuleProvider, and both shown subclasses keep the compact search default.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

sealed class HomeModuleItem(
    val moduleType: HomeModuleTypes = HomeModuleTypes.COMPACT_SEARCH_MODULE
) : HomeModuleProvider {
    data class Success2(
        val screenId: String? = null,
    ) : HomeModuleItem() {
        /**
         * Reports the class as Success rather than Success2 in logs.
         */
        override fun toString(): String = "Success(screenId=$screenId)"
    }

    object Empty : HomeModuleItem() {
        /**
         * Equality is by type alone, while hashCode returns one of two constants picked by a
         * decoded value.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Empty

        // hash value is selected by an encoded threshold
        override fun hashCode(): Int =
            if (StringDecoder.decodeHashString(2037757296, 1529797604, byteArrayOf(), -476770848, -248072214, false)
                    .toInt() <= 1288320869
            ) 1288320868 else 1288320869

        override fun toString(): String = StringDecoder.decodeStringB(byteArrayOf(), -1241282487, -61702648, false)
    }

    override val homeModuleType: HomeModuleTypes
        get() = moduleType
}
