/*
 * Acts as a one-shot event holder. Values set without an active observer are dropped, null is
 * never delivered, and each delivered value is cleared to null, either at once or after a delay.
 */
package cloud.ixmerio.sdk.common.utils

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IxmeRioStaticLiveData<T>: MutableLiveData<T>(null) {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { t ->
            if (t == null) {
                return@Observer
            }
            observer.onChanged(t)
            // This passes the active-observer check because the observer is active, and the
            // wrapper then ignores the resulting null.
            value = null
        })
    }
    fun observe(owner: LifecycleOwner, delayMillis: Long, observer: Observer<in T>) {
        super.observe(owner, Observer { t ->
            if (t == null) {
                return@Observer
            }
            observer.onChanged(t)
            CoroutineScope(Dispatchers.Main).launch {
                delay(delayMillis)
                reset()
            }
        })
    }

    override fun setValue(value: T?) {
        if (!hasActiveObservers()) {
            return
        }
        super.setValue(value)
    }

    override fun postValue(value: T?) {
        if (!hasActiveObservers()) {
            return
        }
        super.postValue(value)
    }

    fun reset() {
        // Calls the super methods to bypass the active-observer check, posting when off the main
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(null)
        } else {
            super.postValue(null)
        }
    }
}
