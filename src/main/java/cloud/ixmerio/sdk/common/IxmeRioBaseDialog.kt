/*
 * Base Dialog applying the SDK's dialog theme by default; @JvmOverloads lets Java callers omit the
 * theme.
 */
package cloud.ixmerio.sdk.common

import android.app.Dialog
import android.content.Context

open class IxmeRioBaseDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.Theme_IxmeRioSDK_Base_Dialog) :
    Dialog(
        context,
        themeResId
    )
