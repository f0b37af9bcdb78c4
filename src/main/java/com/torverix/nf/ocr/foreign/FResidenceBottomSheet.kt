/*
 * Shows a bottom sheet that lists the strings passed to newInstance and hands the tapped one to a
 * caller-supplied callback. The strings travel in the fragment arguments, where the view model
 * reads them through its SavedStateHandle to fill the adapter. A tap in the adapter is posted to
 * the view model's click LiveData, which this fragment observes, forwards to onItemClick and then
 * closes the sheet.
 */
package com.torverix.nf.ocr.foreign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torverix.nf.base.R
import com.torverix.nf.base.databinding.HnfFResidenceSelectBottomSheetBinding

class FResidenceBottomSheet : BottomSheetDialogFragment() {

    lateinit var bb: HnfFResidenceSelectBottomSheetBinding
    val vm by viewModels<FResidenceBottomSheetViewModel>()
    var onItemClick: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bb = DataBindingUtil.inflate(
            inflater,
            R.layout.hnf_f_residence_select_bottom_sheet,
            container,
            false
        )
        // Gives the inflated layout access to the view model, so its bindings can reach it.
        bb.vm = vm

        return bb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer is removed when the sheet's view is
        // destroyed; each tap invokes the callback once and then dismisses.
        vm.click.observe(viewLifecycleOwner) {
            onItemClick?.invoke(it)
            dismiss()
        }
    }

    override fun getTheme(): Int = R.style.hnf_f_bottom_sheet_dialog

    companion object {
        /**
         * Shared key: the view model reads this same entry from its SavedStateHandle, which
         * viewModels() seeds from these arguments.
         */
        const val RESIDENCE_LIST = "residence_list"
        fun newInstance(list: Array<String>, onItemClick: ((String) -> Unit)): FResidenceBottomSheet {
            return FResidenceBottomSheet().apply {
                this.onItemClick = onItemClick

                val args = Bundle()
                args.putStringArray(RESIDENCE_LIST, list)
                this.arguments = args
            }
        }
    }

}
