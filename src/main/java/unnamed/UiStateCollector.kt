/*
 * Turns each emitted UiState into changes on the holder's views, with emit forwarding straight to
 * handleUiState. A state that the ConstantTable check reports as matching Mode.Normal sends
 * View.GONE to the root and then posts a layout request. A UiState.Success2 shows the root and
 * puts that state into the adapter as its only item.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import kotlin.NoWhenBranchMatchedException

class UiStateCollector<T>(
    private val holder: CustomBannerViewHolder
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        handleUiState(value)
    }

    private suspend fun handleUiState(uiState: UiState) {
        val equalityArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString(-1901478578, byteArrayOf(19), 1058013951, 1466093522, false)) <= 3) 2 else 3
        )
        equalityArgs[if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(56), 1147575398, -1070162947, false)) > 1) 1 else 0] = uiState
        equalityArgs[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), 1762660107, -1861350779, -1771318719, false)) > 0) 1 else 0] =
            UiState.Mode.Normal
        // The dispatch result is cast to Boolean, so a null or non-Boolean result throws here
        // before any view is touched.
        val isNormal = ConstantTable.invokeByCode(
            null,
            ConstantTable.decodedIntConstant065,
            equalityArgs
        ) as Boolean
        // Normal is checked first, whatever the subtype. Otherwise only UiState.Success2 is
        // handled, and any other state throws NoWhenBranchMatchedException out of emit, which ends
        // the collection that called it.
        when {
            isNormal -> {
                val visibilityArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), 1762660107, -1861350779, -1771318719, false)) > 0) 1 else 0
                )
                visibilityArgs[if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(56), 1147575398, -1070162947, false)) <= 1) 0 else 1] =
                    View.GONE
                CodeDispatcher.dispatchByCode(
                    holder.binding.root,
                    CodeDispatcher.visibilityCode,
                    visibilityArgs
                )
                // Posting runs requestRootLayout on the root's message queue after the current
                // work, not inside this emission.
                holder.binding.root.post { requestRootLayout(holder) }
            }
            else -> when (uiState) {
                is UiState.Success2 -> {
                    // The call is skipped unless visibility is exactly GONE, so an INVISIBLE root
                    // is left untouched by this step.
                    if (holder.binding.root.visibility == View.GONE) {
                        ViewUtils.makeVisible(holder.binding.root)
                    }
                    holder.binding.recyclerView.adapter = holder.adapter
                    holder.adapter.submitList(listOf(uiState))
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * This is reached only through the posted runnable, after the GONE dispatch, and passes
     * layoutRequestCode with an array of zero or one slot for the root.
     */
    private fun requestRootLayout(holder: CustomBannerViewHolder) {
        CallDispatcher3.invokeCode(
            holder.binding.root,
            CallDispatcher3.layoutRequestCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(56), 1147575398, -1070162947, false)) <= 1) 0 else 1
            )
        )
    }
}
