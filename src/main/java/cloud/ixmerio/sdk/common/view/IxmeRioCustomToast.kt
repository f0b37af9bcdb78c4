/*
 * Shows a short text message in a transparent, undimmed window pinned to the top of the screen,
 * which closes itself two seconds after show. show starts a timer coroutine in the owner's
 * lifecycleScope and dismiss cancels it, so a tap outside or a manual dismiss also ends the timer,
 * and so does the scope ending with the owner.
 */
package cloud.ixmerio.sdk.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.common.R
import cloud.ixmerio.sdk.common.IxmeRioBaseDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class IxmeRioCustomToast(
    context: Context,
    private val lifecycleOwner: LifecycleOwner
):
    IxmeRioBaseDialog(
        context
    )
{
    private var job: Job? = null
    /**
     * The lookup is lazy, so it runs on the first setText call, after init has set the content
     * view that holds alertText.
     */
    private val text: TextView by lazy {
        findViewById<TextView>(R.id.alertText)!!
    }

    init {
        setContentView(R.layout.dialog_toast_message_ixmerio)
        this.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        this.window?.setGravity(Gravity.TOP)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    fun setText(resId :Int) {
        this.text.setText(resId)
    }
    fun setText(text :String) {
        this.text.setText(text)
    }

    /**
     * When the timer itself calls dismiss, this cancel lands on the coroutine that is already
     * finishing, so it has no further effect.
     */
    override fun dismiss() {
        super.dismiss()
        job?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun show() {
        super.show()
        job = lifecycleOwner.lifecycleScope.launch {
            delay(2000)
            this@IxmeRioCustomToast.dismiss()
        }
    }
}
