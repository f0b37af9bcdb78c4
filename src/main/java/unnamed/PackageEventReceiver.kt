/*
 * Turns package broadcasts into a cold Flow of PackageEvent values. Each collection registers its
 * own receiver, which looks up the named package's source directory and emits it as PackageAdded.
 * When collection is cancelled, awaitClose unregisters that receiver. Errors inside onReceive are
 * logged and never reach the collector.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

fun Context.registerPackageEventReceiver(): Flow<PackageEvent> = callbackFlow {
    Timber.d(STLbgcz.STLbgdq(-873079830, byteArrayOf(), -1672502208, 2028584179, false))
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(receiveContext: Context, intent: Intent) {
            Timber.d("PackageEventReceiver onReceive action : ${intent.action}")
            try {
                // A data URI such as package:com.example yields com.example here; broadcasts
                // without data are ignored.
                val pkgName = intent.data?.schemeSpecificPart ?: return
                val appInfo = receiveContext.packageManager.getPackageInfo(pkgName, 0)?.applicationInfo ?: return
                val sourceDir = appInfo.sourceDir
                when (intent.action) {
                    STLbgcz.STLbgdv(-645999954, 679716442, byteArrayOf(), -1208974188, -246686118, false) -> {
                        Timber.d("Intent.ACTION_PACKAGE_ADDED packageName:$pkgName, sourceDir:$sourceDir")
                        // trySend never suspends and its result is ignored, so an event is dropped
                        // if the channel is closed; a null sourceDir throws here and is logged
                        // below.
                        trySend(PackageEvent.PackageAdded(pkgName, sourceDir!!))
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                logError(
                    this::class.simpleName,
                    STLbgcz.STLbgdp(byteArrayOf(), 1886030484, -262175435, 50624412, false),
                    e
                )
            }
        }
    }
    val intentFilter = IntentFilter().apply {
        addAction(STLbgcz.STLbgdt(byteArrayOf(), 71672160, 683265196, -1261416402, -501324415, false))
        // Package broadcasts carry a data URI, so without this scheme the filter would not match
        // them.
        addDataScheme("package")
    }
    @Suppress("InlinedApi", "UnspecifiedRegisterReceiverFlag")
    ContextCompat.registerReceiver(
        this@registerPackageEventReceiver,
        receiver,
        intentFilter,
        ContextCompat.RECEIVER_EXPORTED
    )
    // Keeps the producer alive until cancellation, then unregisters from the same Context that
    // registered.
    awaitClose { unregisterReceiver(receiver) }
}
