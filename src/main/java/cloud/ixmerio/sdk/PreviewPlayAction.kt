/*
 * Callable action that plays the preview when one was given.
 */
package cloud.ixmerio.sdk

import kotlin.Unit

internal class PreviewPlayAction(private val preview: IxmeRioPreview?) : () -> Unit {

    override fun invoke() {
        preview?.play()
    }
}
