package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dalridex.oqf.uicomponent.base.common.Hana1QCustomDialog
import com.dalridex.oqf.uicomponent.model.DialogButtonRatio
import kotlin.Pair

/**
 * OQF 표준 Dialog([Hana1QCustomDialog])를 생성/표시하기 위한 확장 함수 모음입니다.
 *
 * 사용 패턴:
 * 1) Fragment 내부에서 showDialog(...)를 호출 → 해당 Fragment.parentFragmentManager 사용
 * 2) Activity에서 showDialog(...)를 호출 → activity.supportFragmentManager 사용
 */

/**
 * Fragment 내부에서 Dialog를 띄우기 위한 확장 함수
 *
 * - `parentFragmentManager`를 사용합니다.
 */
fun Fragment.showDialog(
    title: UiText? = null,
    message: UiText,
    positiveButton: Pair<UiText, () -> Unit>,
    negativeButton: Pair<UiText, () -> Unit>? = null,
    buttonRatio: DialogButtonRatio = DialogButtonRatio.WEIGHT_5_5,
    tag: String? = null,
): Hana1QCustomDialog = requireContext().createDialog(
    title = title,
    message = message,
    positiveButton = positiveButton,
    negativeButton = negativeButton,
    buttonRatio = buttonRatio,
).show(parentFragmentManager, tag)

/**
 * Activity에서 Dialog를 띄우기 위한 확장 함수
 *
 * - `supportFragmentManager`를 사용합니다.
 *
 * @param title 다이얼로그 제목(없으면 설정하지 않습니다)
 * @param message 본문 메시지
 * @param positiveButton 긍정 버튼 텍스트 + 클릭 액션
 * @param negativeButton 부정 버튼 텍스트 + 클릭 액션(없으면 설정하지 않습니다)
 * @param buttonRatio OQF 버튼 비율 설정(기본: 5:5)
 * @param onDismiss Dialog가 닫힐 때 호출
 * @param tag Fragment 태그
 */
fun FragmentActivity.showDialog(
    title: UiText? = null,
    message: UiText,
    positiveButton: Pair<UiText, () -> Unit>,
    negativeButton: Pair<UiText, () -> Unit>? = null,
    buttonRatio: DialogButtonRatio = DialogButtonRatio.WEIGHT_5_5,
    onDismiss: (() -> Unit)? = null,
    tag: String? = null,
): Hana1QCustomDialog = createDialog(
    title = title,
    message = message,
    positiveButton = positiveButton,
    negativeButton = negativeButton,
    buttonRatio = buttonRatio,
    onDismiss = onDismiss,
).show(supportFragmentManager, tag)

/**
 * OQF 다이얼로그 Builder를 생성합니다.
 *
 * - Context에서 문자열을 해석하기 위해 UiText를 `resolveString(Context)`로 변환합니다.
 * - 이 함수는 Dialog를 띄우지 않습니다.
 */
fun Context.createDialog(
    title: UiText? = null,
    message: UiText,
    positiveButton: Pair<UiText, () -> Unit>,
    negativeButton: Pair<UiText, () -> Unit>? = null,
    buttonRatio: DialogButtonRatio,
    onDismiss: (() -> Unit)? = null,
): Hana1QCustomDialog.Builder =
    Hana1QCustomDialog.Builder().apply {
        title?.let { setTitle(it.resolveString(this@createDialog)) }
        setMessage(message.resolveString(this@createDialog))

        setPositiveButton(
            positiveButton.first.resolveString(this@createDialog),
            positiveButton.second,
        )
        negativeButton?.let {
            setNegativeButton(it.first.resolveString(this@createDialog), it.second)
        }

        setRatio(buttonRatio)
        onDismiss?.let { setOnDismiss(it) }
        setCancelable(false)
    }
