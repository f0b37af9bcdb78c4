package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardHelper(private val view: View) {
    /**
     * 가상 키패드를 화면에 표시합니다.
     */
    private fun showKeyboard() {
        val imm = view.context.getSystemService(InputMethodManager::class.java)
        if (!view.hasFocus()) {
            view.requestFocus()
        }
        view.postDelayed({
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 50)
    }

    /**
     * 화면에 표시된 가상 키패드를 숨깁니다.
     */
    private fun hideKeyboard() {
        val imm = view.context.getSystemService(InputMethodManager::class.java)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * visible 파라미터에 따라 키보드를 표시하거나 숨깁니다.
     * @param visible `true`이면 키보드를 표시하고, `false`이면 키보드를 숨깁니다.
     */
    fun setKeyboardVisible(visible: Boolean) {
        if (visible) showKeyboard() else hideKeyboard()
    }
}
