/*
 * An activity result contract that launches GalleryQrScanActivity with the scan input as a
 * parcelable extra. It reads a GalleryQrScanResult back from the returned intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.app.feature.smartpass.presentation.GalleryQrScanActivity

class GalleryQrScanContract : ActivityResultContract<GalleryQrScanInput, GalleryQrScanResult>() {
  override fun createIntent(
    context: Context,
    input: GalleryQrScanInput
  ): Intent {
    // The input is stored under a key from STLbgcz, and the activity must read it back with that
    // same key.
    return Intent(context, GalleryQrScanActivity::class.java)
      .putExtra(STLbgcz.STLbgdn(1750816479, byteArrayOf(), 719590717, false), input)
  }

  override fun parseResult(
    resultCode: Int,
    intent: Intent?
  ): GalleryQrScanResult {
    val result = intent?.let {
      val key = STLbgcz.STLbgds(723402635, 538209183, 1227409703, byteArrayOf(), false)
      // On API 33 and above the type-checked getParcelableExtra overload is used; older versions
      // need the deprecated untyped call.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelableExtra(key, GalleryQrScanResult::class.java)
      } else {
        @Suppress("DEPRECATION")
        it.getParcelableExtra<GalleryQrScanResult>(key)
      }
    }

    // resultCode is never checked; a missing intent or a missing extra yields Cancelled.
    return result ?: GalleryQrScanResult.Cancelled()
  }
}
