/*
 * Connects an activity-result launch to BizPayPartnerActivity. createIntent packs the
 * BizPayPartnerArg as a Parcelable extra, and parseResult reads a ParcelableSingleton back from
 * the returned Intent, falling back to ParcelableDefault.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayPartnerActivity

class BizPayPartnerContract : ActivityResultContract<BizPayPartnerArg, ParcelableSingleton>() {
    override fun createIntent(context: Context, input: BizPayPartnerArg): Intent {
        val intent = Intent(context, BizPayPartnerActivity::class.java)
        // The cast throws ClassCastException when the argument does not implement Parcelable.
        intent.putExtra(
            StringDecoder.decodeWithBytesFirst(byteArrayOf(), 1809492545, -1884608770, 75884746, -1811476182, false),
            input as Parcelable
        )
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ParcelableSingleton {
        // resultCode is ignored, so a null Intent or a missing extra both yield ParcelableDefault.
        return intent?.let {
            val key = StringDecoder.decodeWithBytesThird(917401926, 1405707513, byteArrayOf(), 785679047, 1179336752, false)
            // Android 13 (API 33) added the typed overload, so older releases use the deprecated
            // untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(
                    key,
                    ParcelableSingleton::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<ParcelableSingleton>(key)
            }
        } ?: ParcelableSingleton.ParcelableDefault
    }
}
