/*
 * Builds the Intent that opens LoginActivity for a login request and turns the returned Intent
 * into a LoginResult. createIntent first saves the current time, formatted as a string, through
 * PreferenceStore3, then adds the login type as an extra. parseResult reads a Parcelable
 * LoginResult back out of the result Intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.activity.result.contract.ActivityResultContract

import com.dalridex.oqf.app.feature.login.presentation.LoginActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 로그인 결과 계약
 */
class LoginResultContract : ActivityResultContract<LoginArgs, LoginResult>() {

    override fun createIntent(context: Context, input: LoginArgs): Intent {
        // 로그인 요청 시각 저장
        val requestTime = SimpleDateFormat(
            STLbgcz.STLbgds(465154781, -835530952, -2072965397, byteArrayOf(), false),
            Locale.getDefault()
        ).format(Date())
        // The time is saved on every createIntent call, before the Intent is returned.
        PreferenceStore3(context).saveString(
            STLbgcz.STLbgdr(2084259238, 268846047, byteArrayOf(), -1086926568, false),
            requestTime
        )

        return Intent(context, LoginActivity::class.java)
            .putExtra(STLbgcz.STLbgdn(180241678, byteArrayOf(), 1008778784, false), input.loginType)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): LoginResult {
        // A null Intent, or one without the extra, gives LoginResult.Error(); resultCode is not
        // checked.
        return intent?.let {
            val resultKey = STLbgcz.STLbgds(-1392487721, 1109783975, 679257000, byteArrayOf(), false)
            // API 33 added the typed getParcelableExtra overload; older versions need the
            // deprecated generic one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(resultKey, LoginResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<LoginResult>(resultKey)
            }
        } ?: LoginResult.Error()
    }
}
