/*
 * Builds a home-module view holder around an inflated ItemCompactCustomMenuHolderBinding. The
 * factory wraps the event callback in a ModuleAdapter, passes it as the holder's listener, and
 * inflates with an attach flag read from StringDecoder. The enabled state is also read from a
 * decoded value on every call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

class OfferPopupViewHolder(
    binding: ItemCompactCustomMenuHolderBinding,
    listener: ModuleListener,
) :
    HomeModuleViewHolder<ItemCompactCustomMenuHolderBinding>(binding, listener) {

    companion object {
        fun create(
            group: ViewGroup,
            function: (ModuleEvent) -> Unit
        ): OfferPopupViewHolder {

            // This adapter, built around function, is what the holder receives as its
            // ModuleListener.
            val adapter = ModuleAdapter(function)

            // Whether the inflated view is attached to the parent comes from an encoded flag
            val attachToParent = StringDecoder.decode(
                -1375989716,
                byteArrayOf(-18),
                -1005426173,
                false
            ).toInt() > 1

            val binding = ItemCompactCustomMenuHolderBinding.inflate(
                LayoutInflater.from(group.context), group, attachToParent
            )

            return OfferPopupViewHolder(
                binding,
                adapter
            )
        }
    }

    override fun isEnabled(): Boolean {
        val value = StringDecoder.decode(
            1912527872,
            byteArrayOf(-67),
            1492312406,
            false
        )

        // Enabled only when the decoded value, converted to an Int, is above zero.
        return value.toInt() > 0
    }
}
