/*
 * Small extensions: negated null-or-empty and null-or-blank checks, hiding the keyboard from a
 * fragment, and reading the app's version name.
 */
package dev.ixvotec.ktx

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun CharSequence?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

/** Hides the soft keyboard from the fragment's view. */
fun Fragment.hideKeyboard() {
    // Without a view there is no window token, so nothing is hidden.
    val v = view ?: return
    (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(v.windowToken, 0)
}

fun Context.getVersionName(): String? = packageManager.getPackageInfo(packageName, 0).versionName
