/*
 * Two extensions adapt BottomSheetBehavior's callback API: one hides the sheet and suspends until
 * the hidden state is reported, and the other forwards slide offsets until the owner's lifecycle
 * is destroyed.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

suspend fun BottomSheetBehavior<*>.hideAndAwait() {
    callbackFlow<Int> {
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                trySend(newState)
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
        // The callback is added before the state is set, so the resulting change to STATE_HIDDEN
        // cannot be missed.
        addBottomSheetCallback(callback)
        state = BottomSheetBehavior.STATE_HIDDEN
        // When first sees STATE_HIDDEN it cancels the flow, which runs this block and unregisters
        // the callback.
        awaitClose { removeBottomSheetCallback(callback) }
    }.first { it == BottomSheetBehavior.STATE_HIDDEN }
}

fun BottomSheetBehavior<*>.onSlide(
    owner: LifecycleOwner,
    onSlide: (View, Float) -> Unit
) {
    // Avoid adding if destroyed
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return

    val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) = onSlide.invoke(bottomSheet, slideOffset)
        override fun onStateChanged(bottomSheet: View, newState: Int) {}
    }
    addBottomSheetCallback(callback)

    // On ON_DESTROY the callback is removed, so it does not outlive the owner.
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) removeBottomSheetCallback(callback)
    })
}
