/*
 * Callback contract for text edits, view clicks, refresh and dismiss.
 */
package unnamed

import android.view.View

interface ItemActionListener {
    fun onTextChanged(text: String)

    fun onViewClick(view: View)

    fun onRefresh()

    fun onDismiss()
}
