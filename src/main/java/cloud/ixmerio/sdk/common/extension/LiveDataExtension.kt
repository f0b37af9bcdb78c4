/*
 * Observes LiveData for a lifecycle owner and forwards only non-null values to the given observer.
 */
package cloud.ixmerio.sdk.common.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cloud.ixmerio.sdk.common.utils.IxmeRioStaticLiveData

fun <T> MutableLiveData<T>.observeForStatic(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner) {
        // Null emissions are swallowed, so the wrapped observer never receives null.
        if(it != null) observer.onChanged(it)
    }
}
/**
 * delayMillis goes straight to IxmeRioStaticLiveData's own observe overload.
 */
fun <T> IxmeRioStaticLiveData<T>.observeForStatic(owner: LifecycleOwner, delayMillis: Long, observer: Observer<in T>) {
    observe(owner, delayMillis) {
        if(it != null) observer.onChanged(it)
    }
}
