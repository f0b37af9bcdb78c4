/*
 * Wraps the OneSignActivity launch as an activity-result contract. createIntent saves the current
 * time, formatted with a pattern from EncodedStrings, under a preferences key. It then passes the
 * options to the activity as a Parcelable extra. parseResult reads a SignResult back, and treats a
 * missing intent or a missing extra as a user cancellation.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.pinsign.presentation.OneSignActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * OneSign 호출: (options : NoneParcelable) -> SignResult?
 */
class OneSignContract : ActivityResultContract<NoneParcelable, SignResult?>() {
    /**
     * The timestamp is written to PreferenceStorage before the Intent is built, so it is saved on
     * every launch, whatever the sign-in outcome.
     */
    override fun createIntent(context: Context, input: NoneParcelable): Intent {
        // 01. 고유키 생성
        val followInfo = SimpleDateFormat(
            EncodedStrings.decodeThreeKeys(854315554, 904052326, 572732237, byteArrayOf(), false),
            Locale.getDefault()
        ).format(Date())

        // 02. 고유키 저장
        PreferenceStorage(context).putString(
            EncodedStrings.decodeTwoKeys(-1305664742, byteArrayOf(), -613987994, false),
            followInfo
        )

        // The input is cast to Parcelable, so a NoneParcelable instance that does not implement
        // Parcelable throws ClassCastException here.
        return Intent(context, OneSignActivity::class.java)
            .putExtra(
                EncodedStrings.decodeTwoKeys(-1469632413, byteArrayOf(), 1520758660, false),
                input as Parcelable
            )
            .cloneFilter()
    }

    /**
     * resultCode is never consulted; only the presence of a SignResult extra decides between that
     * result and FromUser cancellation.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SignResult {
        // 01. OneSignActivity 결과 처리
        // 02. SignResult 반환
        return intent?.let {
            val resultKey = EncodedStrings.decodeBytesFirst(byteArrayOf(), -2010368337, -1315346583, -1579352977, false)
            // API 33 (TIRAMISU) and later use the type-checked getParcelableExtra overload, and
            // older versions fall back to the deprecated untyped one.
            if (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT) it.getParcelableExtra(
                resultKey,
                SignResult::class.java
            ) else @Suppress("DEPRECATION") it.getParcelableExtra<SignResult>(resultKey)
        } ?: SignResult.Canceled(SignResult.CancelReason.FromUser)

    }
}
