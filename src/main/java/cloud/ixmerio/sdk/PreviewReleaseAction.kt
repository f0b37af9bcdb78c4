/*
 * Resets the SDK status to None, then releases and destroys the preview, if present.
 */
package cloud.ixmerio.sdk

import kotlin.Unit

internal class PreviewReleaseAction(private val preview: IxmeRioPreview?) : () -> Unit {

    override fun invoke() {
        IxmeRio.status = IxmeRio.Status.None
        preview?.release()
        preview?.destroy()
    }
}
