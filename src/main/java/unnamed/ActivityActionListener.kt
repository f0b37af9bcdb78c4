/*
 * Callback contract that hands a host activity the global state and an action to run.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.GlobalState
import com.dalridex.oqf.core.presentation.base.app.BaseActivity

interface ActivityActionListener {
    fun onActivityAction(host: BaseActivity<*>, state: GlobalState, event: () -> Unit)
}
