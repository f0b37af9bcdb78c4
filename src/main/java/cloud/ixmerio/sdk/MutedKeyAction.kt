/*
 * Forwards a key press to the preview's muted callback through throttleFirst with a 300 ms window
 * in the lifecycle scope, passing Unit.
 */
package cloud.ixmerio.sdk

import androidx.lifecycle.LifecycleCoroutineScope
import cloud.ixmerio.sdk.common.extension.throttleFirst

internal class MutedKeyAction(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val preview: IxmeRioPreview
) : () -> Unit {
    override fun invoke() {
        throttleFirst(300L, lifecycleScope, preview.videoMutedCallback).invoke(Unit)
    }
}
