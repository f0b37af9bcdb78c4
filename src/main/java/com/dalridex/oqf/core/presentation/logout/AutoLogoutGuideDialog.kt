/*
 * Shows a frameless dialog that cannot be cancelled and has a single action button. The button
 * reports completion to a caller-supplied CredentialCallback and then closes the dialog. The
 * caller creates it with newInstance, registers the callback with setListener, and shows it. The
 * listener is cleared in onDestroyView, so a recreated view has no callback until setListener is
 * called again.
 */
package com.dalridex.oqf.core.presentation.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import unnamed.AutoLogoutGuideDialogBinding
import unnamed.CredentialCallback

class AutoLogoutGuideDialog : DialogFragment() {

    private var _binding: AutoLogoutGuideDialogBinding? = null
    private var listener: CredentialCallback? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; using it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    companion object {
        val TAG: String = AutoLogoutGuideDialog::class.java.simpleName

        fun newInstance() = AutoLogoutGuideDialog()
    }

    // ================================================================
    // Lifecycle
    // ================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            com.dalridex.oqf.uicomponent.R.style.Theme_Hana1Q_CustomDialogTheme
        )
        // Back presses and outside taps are ignored, so the action button is the only way to close
        // the dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AutoLogoutGuideDialogBinding.inflate(inflater)
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        listener = null
        super.onDestroyView()
        _binding = null
    }

    // ================================================================
    // View 초기화
    // ================================================================

    fun initView() {
        binding.actionButton.setOnClickListener {
            listener?.onDone()
            // The callback runs first, and the dismiss only happens while the fragment is still
            // attached. Allowing state loss lets the dismiss succeed even after state has been
            // saved.
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }

    fun setListener(listener: CredentialCallback) {
        this.listener = listener
    }
}
