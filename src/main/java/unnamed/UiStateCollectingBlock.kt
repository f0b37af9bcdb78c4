/*
 * Invoked as a suspending block, it attaches a UiStateCollector bound to the holder to the view
 * model's customRecommendBannerUiModel. It does so by passing the collector and the current
 * continuation to ConstantTable.invokeByCode under collectCode, with the model as receiver.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class UiStateCollectingBlock(
    private val holder: CustomBannerViewHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The model is read once per invocation, so this call keeps working with the instance
        // present at that moment.
        val customRecommendBannerUiModel = holder.viewModel.customRecommendBannerUiModel
        val collector = UiStateCollector<UiState>(holder)
        // Collecting a StateFlow never completes normally
        suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(1402993202, 32623631, -1297574278, byteArrayOf(5), false)) > 1) 2 else 1
            )
            args[if (Integer.parseInt(StringDecoder.decodeString(-1501869964, 736225511, byteArrayOf(-3), 680111576, -1396498579, false)) > 1) 1 else 0] =
                collector
            args[if (Integer.parseInt(StringDecoder.decodeString(-701359949, byteArrayOf(), 1935212324, false)) <= 0) 0 else 1] =
                continuation
            ConstantTable.invokeByCode(
                customRecommendBannerUiModel,
                ConstantTable.collectCode,
                args
            )
        }
    }
}
