/*
 * Callable action that pauses the preview when one was given.
 */
package cloud.ixmerio.sdk

import kotlin.Unit

internal class PreviewPauseAction(private val preview: IxmeRioPreview?) : () -> Unit {

    override fun invoke() {
        preview?.pause()
    }
}
