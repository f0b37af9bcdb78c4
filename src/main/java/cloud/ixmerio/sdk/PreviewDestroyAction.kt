/*
 * Resets the SDK status to None, then destroys the preview and reports it detached from its
 * window.
 */
package cloud.ixmerio.sdk

import kotlin.Unit

internal class PreviewDestroyAction(private val preview: IxmeRioPreview?) : () -> Unit {

    override fun invoke() {
        IxmeRio.status = IxmeRio.Status.None
        preview?.destroy()
        preview?.onPreviewDetachedFromWindow()
    }
}
