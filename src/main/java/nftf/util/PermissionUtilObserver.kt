/*
 * Holds the latest grant-result array in one shared instance and forwards callback registration to
 * that field. When PermissionUtilActivity sets a result, every PermissionUtil callback registered
 * at that moment is notified.
 */
package nftf.util

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * PermissionUtilActivity의 권한 결과를 PermissionUtil로 전달하는 observer
 */
open class PermissionUtilObserver : Observable {
    val permissionResults = ObservableField<IntArray?>()

    /**
     * Reads through the shared instance rather than this object.
     */
    val resultData: IntArray?
        get() = instance.permissionResults.get()

    /**
     * Null callbacks are ignored here and in removal.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        if (callback != null)
            permissionResults.addOnPropertyChangedCallback(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        if (callback != null)
            permissionResults.removeOnPropertyChangedCallback(callback)
    }

    companion object {
        val instance = PermissionUtilObserver()
    }
}
