/*
 * Presents a full-screen logout dialog that cannot be cancelled and has confirm, cancel and close
 * controls. Each control forwards a different step to an ActionStepListener and then dismisses the
 * dialog: confirm calls onStepOne, cancel calls onStepTwo and the close icon calls onStepThree.
 * The listener is set through setListener after newInstance. It is dropped in onDestroyView
 * together with the binding.
 */
package com.dalridex.oqf.core.presentation.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.dalridex.oqf.core.presentation.R

import unnamed.ActionStepListener
import unnamed.LogoutCompleteDialogBinding
import unnamed.StringDecoder
import unnamed.applyAccessContentDescription

class LogoutCompleteDialog : DialogFragment() {
    private var _binding: LogoutCompleteDialogBinding? = null
    private var listener: ActionStepListener? = null
    /**
     * Valid only while the view exists; access before onCreateView or after onDestroyView throws.
     */
    private val binding get() = _binding!!

    companion object {
        val TAG: String = LogoutCompleteDialog::class.java.simpleName
        fun newInstance() = LogoutCompleteDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, com.dalridex.oqf.uicomponent.R.style.Theme_Hana1Q_FullDialog)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LogoutCompleteDialogBinding.inflate(inflater)
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the caller's listener before the view is torn down; clicks handled afterwards
        // reach no listener until setListener is called again.
        listener = null
        super.onDestroyView()
        _binding = null
    }

    fun initView() {
        isCancelable = false


        // The root's accessibility description comes from StringDecoder.decode rather than a
        // string resource.
        binding.root.applyAccessContentDescription(
            contentDesc = StringDecoder.decode(259865898, -538463770, 1978512432, byteArrayOf(), -2123896670, false)
        )

        // 본문 텍스트 설정
        binding.content.messageText.text = getString(R.string.logout)

        // 닫기 버튼 아이콘 설정
        binding.content.closeButton.visibility = View.VISIBLE
        binding.content.closeButton.setImageResource(com.dalridex.oqf.uicomponent.R.drawable.icon_system_close_large)
        // 닫기 버튼
        binding.content.closeButton.setOnClickListener {
            listener?.onStepThree()
            if (isAdded) {
                // Dismisses only while the fragment is still attached; allowing state loss avoids
                // a failure after state is saved.
                dismissAllowingStateLoss()
            }
        }

        // 확인 버튼
        binding.confirmButton.setOnClickListener {
            // The listener is notified before the dismiss, so it sees the event while the dialog
            // is still attached.
            listener?.onStepOne()
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }

        // 취소 버튼
        binding.cancelButton.setOnClickListener {
            listener?.onStepTwo()
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }

    }

    fun setListener(listener: ActionStepListener) {
        this.listener = listener
    }
}
