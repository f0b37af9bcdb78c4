/*
 * Shows an exit confirmation dialog. show stores the confirm callback in the companion before
 * displaying, cancel dismisses, confirm only runs that stored callback, and onStart dims the
 * screen behind the dialog.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.appexit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.dalridex.oqf.uicomponent.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DialogAppExitBinding

@AndroidEntryPoint
class AppExitDialog : Hilt_AppExitDialog<DialogAppExitBinding>() {

    companion object {
        fun show(manager: FragmentManager, onConfirm: () -> Unit): AppExitDialog {
            val dialog = AppExitDialog()
            // The callback lives in the companion, so every instance shares it and each show call
            // replaces the previous one.
            this.onConfirm = onConfirm
            // showNow runs the fragment transaction at once, before the dialog is returned.
            dialog.showNow(manager, TAG)
            return dialog
        }

        @JvmField
        var onConfirm: (() -> Unit)? = null
        const val TAG = "AppExitDialog"
    }

    override val bindingInflater: (LayoutInflater) -> DialogAppExitBinding
        get() = DialogAppExitBinding::inflate

    override fun getTheme() = R.style.Theme_Hana1Q_CustomDialogTheme

    override fun onInitViews(savedInstanceState: Bundle?) {
        binding.apply {
            cancelButton.setOnClickListener { dismiss() }
            confirmButton.setOnClickListener {
                onConfirm?.invoke()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is read null-safely because the dialog may have none.
        dialog?.window?.let { window ->
            window.setDimAmount(0.6f)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
