/*
 * Shows a modal error dialog whose error code line, message and confirm button text come from an
 * ErrorDialogModel parcel in the fragment arguments. Callers chain Builder setters, and
 * Builder.show then creates the fragment, stores the model in a Bundle, hands over the confirm
 * callback and commits the fragment. The callback lives in a fragment-scoped ViewModel so that it
 * survives configuration changes. initView reads the arguments when the view is inflated and fills
 * or hides each text.
 */
package com.dalridex.oqf.uicomponent.base.common

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.dalridex.oqf.uicomponent.R
import kotlinx.coroutines.launch
import unnamed.ErrorDialogModel
import unnamed.FragmentErrorCustomDialogBinding
import unnamed.StringDecoder

class Hana1QErrorCustomDialog : DialogFragment() {

    companion object {
        @JvmField
        val ARGS: String = StringDecoder.decode(byteArrayOf(), 548696666, 1809474475, false)

        val TAG: String = Hana1QErrorCustomDialog::class.java.simpleName
    }


    /**
     * Keeps the confirm callback in a ViewModel so a fragment recreated after a configuration
     * change still finds it. After process recreation it is gone, and a click then only dismisses.
     */
    class CallbackHolder : ViewModel() {
        var positiveClickListener: (() -> Unit)? = null
    }

    class Builder {

        private var args = ErrorDialogModel()
        private var callback: (() -> Unit)? = null

        /**
         * The title is stored as the error code, so it later appears through the error code label
         * format rather than as a plain title.
         */
        fun setTitle(title: String) = apply { args.setErrorCode(title) }
        fun setMessage(message: String) = apply { args.setErrorMessage(message) }
        fun setPositiveButton(
            buttonText: String? = null,
            positiveCallback: () -> Unit = {},
        ) = apply {
            args.setButtonText(buttonText)
            callback = positiveCallback
        }

        fun show(
            supportFragmentManager: FragmentManager,
            tag: String? = null,
        ): Hana1QErrorCustomDialog = Hana1QErrorCustomDialog().also {
            val argument = Bundle()
            argument.putParcelable(
                StringDecoder.decode(-1159259031, -423281478, byteArrayOf(), -635480611, -553718705, false),
                args,
            )
            it.arguments = argument
            callback?.let { positiveCallback -> it.setCallback(positiveCallback) }
            // A null or blank tag falls back to TAG, so show(fm, " ") registers the fragment as
            // "Hana1QErrorCustomDialog".
            val targetTag = tag.isNullOrBlank().let { isBlank ->
                if (isBlank) TAG
                else tag
            }
            it.show(supportFragmentManager, targetTag)
        }
    }
    private var binding: FragmentErrorCustomDialogBinding? = null
    /**
     * Throws when called outside the window from onCreateView to onDestroyView, because
     * onDestroyView clears the binding.
     */
    private fun getBinding() = binding!!

    private val callbackHolder: CallbackHolder by viewModels()

    override fun getTheme(): Int = R.style.Theme_Hana1Q_CustomDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentErrorCustomDialogBinding.inflate(inflater)
        initView()
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding a destroyed view hierarchy while it
        // stays alive.
        binding = null
    }

    private fun initView() {
        isCancelable = StringDecoder.decode(-2099637716, byteArrayOf(30), -637413025, 1377776752, false).toInt() > 1
        arguments?.let {
            // The typed getter only exists from API 33 on.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(ARGS, ErrorDialogModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARGS)
            }
            (parcelable as ErrorDialogModel?)?.also { dialogModel ->
                getBinding().detailText.let { text ->
                    if (dialogModel.getErrorCode().isNullOrBlank()) {
                        // A null or blank code hides the line instead of showing the label with an
                        // empty value.
                        text.visibility = View.GONE
                    } else {
                        val errorText = getString(R.string.error_code_label_format, dialogModel.getErrorCode())
                        text.text = errorText
                        text.visibility = View.VISIBLE
                    }
                }
                getBinding().errorMessageText.let { text ->
                    if (dialogModel.getErrorMessage().isNullOrBlank()) {
                        text.visibility = View.GONE
                    } else {
                        text.text = dialogModel.getErrorMessage()
                        text.visibility = View.VISIBLE
                    }
                }
                getBinding().confirmButton.let { button ->
                    if (dialogModel.getButtonText() != null) {
                        button.text = dialogModel.getButtonText()
                    }
                    button.setOnClickListener {
                        // The callback runs before dismiss. If setCallback's coroutine has not run
                        // yet, the listener is null and the click only dismisses.
                        callbackHolder.positiveClickListener?.let { execute -> execute() }
                        dismiss()
                    }
                }
            }
        }
    }

    override fun show(fm: FragmentManager, tag: String?) {
        // Adds the dialog with a plain transaction. commit throws if the manager's state has
        // already been saved.
        fm.beginTransaction().run {
            add(this@Hana1QErrorCustomDialog, tag)
            commit()
        }
    }

    private fun setCallback(callback: () -> Unit) {
        // The Builder calls this before the fragment is added. Waiting until the fragment is
        // started means the viewModels delegate is first read once the fragment is attached, which
        // it needs in order to find its ViewModel store.
        lifecycleScope.launch {
            withStarted {
                callbackHolder.positiveClickListener = callback
            }
        }
    }
}
