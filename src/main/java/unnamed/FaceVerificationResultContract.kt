package unnamed

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

/**
 * Activity Result API로 얼굴 인증 화면을 띄우는 계약. 결과 값은 사용하지 않는다.
 */
class FaceVerificationResultContract : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(StringCipher.decode(2143032635, byteArrayOf(), -1128313864, false))

    override fun parseResult(resultCode: Int, intent: Intent?) {
        // no-op
    }
}
