/*
 * Pads a root view so its content clears the status bar at the top and the navigation bar or
 * keyboard at the bottom. A window-insets listener recomputes the top and bottom padding on each
 * dispatch and keeps the view's existing left and right padding. It returns the insets unconsumed,
 * so child views still receive them. requestApplyInsets asks for a first pass right away.
 */
package kr.co.callevio.mini.util

import android.os.Build
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max

object HsEdgeToEdgeHelper {
    fun applyAutoInsetsPadding(root: View) {
        ViewCompat.setOnApplyWindowInsetsListener(root, object : OnApplyWindowInsetsListener {
            override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                // A detached view keeps its current padding, and the insets pass through
                // unchanged.
                if (!ViewCompat.isAttachedToWindow(v)) {
                    return insets
                }

                try {
                    val sys = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                    val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    // On API 35 and above, the bottom also counts the navigation bar while it is
                    // hidden, so the padding does not shrink when the bar hides.
                    val navBottomIgnoringVis = if (Build.VERSION.SDK_INT >= 35) {
                        insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars()).bottom
                    } else {
                        0
                    }
                    val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

                    val top = sys.top.coerceAtLeast(0)
                    // Takes the largest of the three bottoms, so nav 48, hidden nav 48 and
                    // keyboard 800 gives 800. These values replace the view's bottom padding
                    // rather than adding to it.
                    val bottom = max(max(nav.bottom, navBottomIgnoringVis), ime.bottom).coerceAtLeast(0)

                    v.setPadding(v.paddingLeft, top, v.paddingRight, bottom)
                } catch (e: Exception) {
                }

                return insets
            }
        })

        ViewCompat.requestApplyInsets(root)
    }
}
