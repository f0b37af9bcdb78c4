/*
 * Starts an Activity from a Fragment and returns whether it started. When no Activity can handle
 * the intent, it logs the error and returns false instead of throwing.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent

import androidx.fragment.app.Fragment

import timber.log.Timber

/**
 * Fragment 에서 Activity 를 시작한다.
 * 처리할 Activity 가 없으면 오류를 기록하고 false 를 반환한다.
 */
internal object ActivityStarter {

    fun tryStartActivity(
        fragment: Fragment,
        intent: Intent,
    ): Boolean {
        // Only ActivityNotFoundException is caught. Any other exception from startActivity reaches
        // the caller.
        return try {
            fragment.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            // The failure is logged twice: once through logError tagged with the fragment's class
            // name, and once through Timber.
            logError(
                fragment::class.simpleName,
                decodeStringH(-1178453306, byteArrayOf(), -482871205, -757637188, false),
                e
            )
            Timber.e(e, decodeStringE(1536012629, -2100140043, 743959066, byteArrayOf(), false))
            false
        }
    }
}
