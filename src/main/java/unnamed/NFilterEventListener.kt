/*
 * Receives filter lifecycle callbacks: shown or updated with info, cancelled, or closed with a
 * close type.
 */
package unnamed

import com.dalridex.oqf.nshc.presentation.ui.NFilterCloseType

interface NFilterEventListener {
    fun onFilterShown(info: NFilterInfo)
    fun onFilterUpdated(info: NFilterInfo)
    fun onFilterCancelled()
    fun onFilterClosed(type: NFilterCloseType)
}
