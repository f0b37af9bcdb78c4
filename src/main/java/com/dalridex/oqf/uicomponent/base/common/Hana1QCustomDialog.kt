/*
 * Shows a modal dialog from a DialogModel parcelled into the fragment arguments, while its click
 * and dismiss callbacks live in a fragment-scoped ViewModel. Builder collects the model and
 * callbacks, creates the fragment, puts the model in a Bundle, queues the callbacks through
 * setCallback and commits an add transaction. When the view is created, initView reads the model
 * back and sets texts, visibilities, button weights and cancelability. The button listeners and
 * onDismiss look up the callbacks in the holder, so they run only after setCallback has stored
 * them once the lifecycle reached STARTED.
 */
package com.dalridex.oqf.uicomponent.base.common

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.dalridex.oqf.uicomponent.R
import com.dalridex.oqf.uicomponent.model.DialogButtonRatio
import kotlinx.coroutines.launch
import unnamed.CustomDialogBinding
import unnamed.DialogCallback
import unnamed.DialogModel
import unnamed.STLbgcz

class Hana1QCustomDialog : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: CustomDialogBinding? = null
    private val requireBinding get() = binding!!

    /**
     * The holder is retained across configuration changes, so the callback lambdas outlive a
     * recreated fragment even though they never go into the Bundle.
     */
    private val callbackHolderLazy = viewModels<CallbackHolder>()
    internal val callbackHolder get() = callbackHolderLazy.value

    override fun getTheme(): Int = R.style.Theme_Hana1Q_CustomDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = CustomDialogBinding.inflate(inflater).also {
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no views after they are destroyed.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, so a button click triggers its own listener first and then
        // this one.
        callbackHolder.callback?.dismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * DialogFragment를 관리하는 [FragmentManager]에 현재 [DialogFragment]를 추가하여 다이얼로그를 표시합니다.
     */
    override fun show(
        manager: FragmentManager,
        tag: String?,
    ) {
        // Uses commit(), which is asynchronous and throws if the FragmentManager has already saved
        // its state.
        manager
            .beginTransaction()
            .add(this, tag)
            .commit()
    }

    /**
     * 다이얼로그의 구성 요소를 초기화하고 해당 정보에 따라 다이얼로그의 UI 및 동작을 설정합니다.
     */
    private fun initView() {
        // With no arguments or no parcelled model the view stays as inflated and no listeners are
        // attached.
        val argument = arguments ?: return
        val model =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                argument.getParcelable(
                    ARG_KEY,
                    DialogModel::class.java,
                )
            } else {
                argument.getParcelable<DialogModel>(ARG_KEY)
            } ?: return

        requireBinding.titleText.apply {
            text = model.title
            // A null or blank title hides the title row entirely instead of leaving empty space.
            visibility = if (!model.title.isNullOrBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        requireBinding.messageText.text = model.message

        val positiveButton = requireBinding.negativeButton.apply {
            text = model.positiveBtnText
            visibility = if (!model.positiveBtnText.isNullOrBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnClickListener {
                callbackHolder.callback?.positiveClickListener?.invoke()
                dismiss()
            }
        }

        val negativeButton = requireBinding.positiveButton.apply {
            visibility = if (!model.negativeBtnText.isNullOrBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = model.negativeBtnText
            setOnClickListener {
                callbackHolder.callback?.negativeClickListener?.invoke()
                dismiss()
            }
        }

        // The divider appears only when both buttons are visible, so a dialog with a single button
        // text has none.
        requireBinding.divider.visibility = if (
            negativeButton.visibility == View.VISIBLE &&
            positiveButton.visibility == View.VISIBLE
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 버튼 비율 설정
        ConstraintSet().apply {
            // Clones the current constraints, changes only the two horizontal weights, then
            // applies the set back to the same layout.
            clone(requireBinding.rootLayout)
            setHorizontalWeight(negativeButton.id, model.buttonRatio.negative)
            setHorizontalWeight(positiveButton.id, model.buttonRatio.positive)
            applyTo(requireBinding.rootLayout)
        }

        // 외부 영역 클릭으로 다이얼로그 종료 가능 여부
        model.cancelable?.let {
            isCancelable = it
        }
    }

    /**
     * Fluent builder; each setter returns this builder and mutates one shared model and callback
     * until show is called.
     */
    class Builder {
        private val model = DialogModel()
        private val callback = DialogCallback()

        fun setTitle(title: String) = apply {
            model.title = title
        }

        fun setMessage(message: String) = apply {
            model.message = message
        }

        /**
         * The default no-op still lets the button dismiss the dialog.
         */
        fun setPositiveButton(text: String, onClick: () -> Unit = {}) = apply {
            model.positiveBtnText = text
            callback.positiveClickListener = onClick
        }

        fun setNegativeButton(text: String, onClick: () -> Unit = {}) = apply {
            model.negativeBtnText = text
            callback.negativeClickListener = onClick
        }

        /** 버튼 사이즈 비율 설정 */
        fun setButtonRatio(ratio: DialogButtonRatio) = apply {
            model.buttonRatio = ratio
        }

        fun setDismissListener(onDismiss: () -> Unit) = apply {
            callback.dismissListener = onDismiss
        }

        /** 외부 영역 클릭으로 다이얼로그 종료 가능 설정 */
        fun setCancelable(cancelable: Boolean) = apply {
            model.cancelable = cancelable
        }

        /**
         * Builds a new fragment on each call, yet it passes the same model and callback instances,
         * so later setter calls affect earlier dialogs.
         */
        fun show(fragmentManager: FragmentManager, tag: String? = null): Hana1QCustomDialog {
            val dialog = Hana1QCustomDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(STLbgcz.STLbgdn(-1533093019, byteArrayOf(), 640437554, false), model)
                }
            }
            dialog.setCallback(callback)

            // A null or blank tag falls back to a fixed default.
            val finalTag = tag.takeUnless { it.isNullOrBlank() }
                ?: STLbgcz.STLbgdq(-1201445129, byteArrayOf(), -1420741892, 525575627, false)
            dialog.show(fragmentManager, finalTag)
            return dialog
        }
    }

    companion object {
        @JvmField
        val ARG_KEY: String = STLbgcz.STLbgdm(byteArrayOf(), 30655680, 1557599346, false)

        @JvmField
        val TAG: String = STLbgcz.STLbgdm(byteArrayOf(), 769113413, 66626787, false)
    }

    private fun setCallback(callback: DialogCallback) {
        // withStarted suspends until the lifecycle reaches STARTED; if the fragment is destroyed
        // first, the coroutine is cancelled and no callback is stored.
        lifecycleScope.launch {
            lifecycle.withStarted {
                callbackHolder.callback = callback
            }
        }
    }

    /**
     * Holds the callback lambdas that cannot be written into the argument Bundle.
     */
    class CallbackHolder : ViewModel() {
        var callback: DialogCallback? = null
    }
}
