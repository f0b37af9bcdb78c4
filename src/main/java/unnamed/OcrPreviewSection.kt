/*
 * Builds a home-screen section around an inflated ItemCompactFixHolderBinding, passing the view
 * model and event sink on to BaseSection. Whether it is enabled depends on a decoded constant, not
 * on the model.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

class OcrPreviewSection(
    binding: ItemCompactFixHolderBinding,
    model: HomeViewModel,
    eventSink: (SectionEvent) -> Unit,
    lifecycleOwner: SectionCallbacks
) : BaseSection(binding, model, eventSink, lifecycleOwner) {
    /**
     * Enabled only when the decoded text parses to an integer above zero; non-numeric text makes
     * toInt throw NumberFormatException.
     */
    override fun isEnabled(): Boolean =
        EncodedStrings.decode(byteArrayOf(), 678425782, -2010786968, 612202577, false).toInt() > 0

    companion object Factory {
        fun create(
            parent: ViewGroup,
            model: HomeViewModel,
            eventSink: (SectionEvent) -> Unit
        ): OcrPreviewSection {
            // The same eventSink is passed both directly and wrapped in this adapter.
            val lifecycleOwner = SectionCallbacksAdapter(eventSink)
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            // Inflated with the parent for layout parameters but not attached to it.
            val binding = ItemCompactFixHolderBinding.inflate(inflater, parent, false)

            return OcrPreviewSection(binding, model, eventSink, lifecycleOwner)
        }
    }

}
