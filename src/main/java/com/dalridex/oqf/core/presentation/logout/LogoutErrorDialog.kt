/*
 * Shows a message in a dialog and closes it when the confirm button is pressed, first notifying an
 * optional listener. newInstance stores the message in the argument bundle, and the dialog reads
 * it back lazily under the key IDX0, with a decoded fallback if it is missing. onCreateView
 * inflates the binding and wires the views, and onDestroyView releases the listener and the
 * binding.
 */
package com.dalridex.oqf.core.presentation.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dalridex.oqf.uicomponent.R
import unnamed.DismissListener
import unnamed.LogoutErrorBinding
import unnamed.StringDecoder

class LogoutErrorDialog : DialogFragment() {

    private var _binding: LogoutErrorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that span throws
     * through the non-null assertion.
     */
    private val binding: LogoutErrorBinding
        get() = _binding!!
    private var dismissListener: DismissListener? = null

    companion object {
        @JvmField
        val IDX0: String = StringDecoder.decodeTwoKeys(-2081503893, -104214492, byteArrayOf(), false)
        val TAG = "LogoutErrorDialog"
        fun newInstance(message: String): LogoutErrorDialog {
            val bundle = Bundle()
            // Parses an encoded value; the result is not used
            Integer.parseInt(StringDecoder.decodeBytesThenKeys(byteArrayOf(14), 529219736, 798990423, -167046363, false))
            bundle.putString(
                StringDecoder.decodeKeysThenBytes(1654876425, -1048698450, byteArrayOf(), -1077753111, false),
                message
            )
            val dialog = LogoutErrorDialog()
            Integer.parseInt(StringDecoder.decodeBytesThenKeys(byteArrayOf(14), 529219736, 798990423, -167046363, false))
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * The arguments are read on first access, not at construction, and the result is cached for
     * this instance.
     */
    private val argsLazy = lazy {
        arguments?.getString(IDX0) ?: StringDecoder.decodeKeyThenBytes(1848528302, byteArrayOf(), 548487795, -690258082, false)
    }

    private val args: String by argsLazy

    private fun initView() {
        // This first read of args is what triggers the lazy argument lookup.
        this.binding.messageText.text = this.args
        this.binding.confirmButton.setOnClickListener {
            dismissListener?.dismiss()
            // Dismisses only while the fragment is attached, and still works after the state has
            // been saved.
            if (isAdded) dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style and cancelability are chosen from encoded numeric flags
        setStyle(
            if (Integer.parseInt(StringDecoder.decodeTwoKeys(1840400423, 1856047242, byteArrayOf(), false)) > 1) STYLE_NO_FRAME else STYLE_NO_TITLE,
            R.style.Theme_Hana1Q_CustomDialogTheme
        )
        // parseInt throws NumberFormatException if the decoded text is not numeric.
        isCancelable = Integer.parseInt(
            StringDecoder.decodeFourKeys(-185510944, 1296890531, 1358159551, byteArrayOf(), -438092031, false)
        ) > 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LogoutErrorBinding.inflate(inflater)
        initView()

        return binding.root
    }

    override fun onDestroyView() {
        // A listener set before the view is recreated must be set again, because it is cleared
        // here.
        dismissListener = null
        super.onDestroyView()
        // Nulling after super means any later binding access fails fast.
        _binding = null
    }

    fun setListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }
}
