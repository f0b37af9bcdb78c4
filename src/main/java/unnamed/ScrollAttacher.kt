/*
 * Wraps a ScrollAttachment around one of three scrollable view kinds. All three functions share
 * the same defaults: trigger distances of 10, 50 and 100 px, RESET_AT_TOP mode and direction
 * logging on. Each builds the attachment from the same four settings, binds it to the lifecycle
 * owner if one is given, then attaches it to the view. The attachment is returned so the caller
 * keeps a handle to it.
 */
@file:JvmName("ScrollAttacher")

package unnamed

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dalridex.oqf.uicomponent.util.ScrollDirection
import com.dalridex.oqf.uicomponent.util.ScrollLoggingMode
import android.widget.ScrollView

fun attachToRecyclerView(
    view: RecyclerView,
    owner: LifecycleOwner? = null,
    triggerPx: List<Int> = listOf(10, 50, 100),
    mode: ScrollLoggingMode = ScrollLoggingMode.RESET_AT_TOP,
    logDirections: Boolean = true,
    onLog: ((Int, ScrollDirection) -> Unit)? = null
): ScrollAttachment {
    val attachment = ScrollAttachment(triggerPx, mode, logDirections, onLog)
    // With a null owner, bindLifecycle is never called, so no lifecycle is tied to this
    // attachment.
    if (owner != null) {
        attachment.bindLifecycle(owner)
    }
    // The view is attached only after any lifecycle binding has been done.
    attachment.attachToRecyclerView(view)
    return attachment
}

fun attachToNestedScrollView(
    view: NestedScrollView,
    owner: LifecycleOwner? = null,
    triggerPx: List<Int> = listOf(10, 50, 100),
    mode: ScrollLoggingMode = ScrollLoggingMode.RESET_AT_TOP,
    logDirections: Boolean = true,
    onLog: ((Int, ScrollDirection) -> Unit)? = null
): ScrollAttachment {
    val attachment = ScrollAttachment(triggerPx, mode, logDirections, onLog)
    if (owner != null) {
        attachment.bindLifecycle(owner)
    }
    attachment.attachToNestedScrollView(view)
    return attachment
}

fun attachToScrollView(
    view: ScrollView,
    owner: LifecycleOwner? = null,
    triggerPx: List<Int> = listOf(10, 50, 100),
    mode: ScrollLoggingMode = ScrollLoggingMode.RESET_AT_TOP,
    logDirections: Boolean = true,
    onLog: ((Int, ScrollDirection) -> Unit)? = null
): ScrollAttachment {
    val attachment = ScrollAttachment(triggerPx, mode, logDirections, onLog)
    if (owner != null) {
        attachment.bindLifecycle(owner)
    }
    attachment.attachToScrollView(view)
    return attachment
}
