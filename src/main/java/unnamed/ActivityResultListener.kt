/*
 * Delivers each activity result to the most recently set listener, then clears it, so each
 * listener fires at most once.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback

class ActivityResultListener<O> : ActivityResultCallback<O> {
    private var listener: ((O) -> Unit)? = null

    fun getListener(): ((O) -> Unit)? = listener

    fun setListener(listener: (O) -> Unit) {
        this.listener = listener
    }

    override fun onActivityResult(result: O) {
        listener?.invoke(result)
        listener = null
    }
}
