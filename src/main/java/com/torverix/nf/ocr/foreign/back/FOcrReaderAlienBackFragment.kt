/*
 * Runs the back-side scan of an alien registration card. It embeds a scanner child fragment, takes
 * card detections through the scanner listener callbacks and stores them in its own view model.
 * Each detection opens a bottom sheet that also shows front-side data kept in the activity-scoped
 * model. The sheet's actions route to close, retry, fail or next, where next saves the back image
 * and moves on to the passport step.
 */
package com.torverix.nf.ocr.foreign.back

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torverix.nf.base.HNFViewModel
import com.torverix.nf.base.R
import com.torverix.nf.base.databinding.HnfFOcrReaderAlienBackFragmentBinding
import com.torverix.nf.ocr.foreign.FOcrScannerFragment
import com.torverix.nf.ocr.foreign.front.FOcrViewModel
import com.dalvebex.reader.RecognizerCode
import dagger.hilt.android.AndroidEntryPoint
import dev.ixvotec.ktx.hideKeyboard
import io.velrerel.creditcard.DetectionInfo
import io.velrerel.ocr.listener.OcrScannerListener
import io.velrerel.ocrsdk.OcrConfigSDK
import nftf.util.UT

@AndroidEntryPoint
class FOcrReaderAlienBackFragment : Hilt_FOcrReaderAlienBackFragment(), OcrScannerListener {

    lateinit var bb: HnfFOcrReaderAlienBackFragmentBinding
    private val vm: FOcrReaderAlienBackViewModel by viewModels()
    /**
     * Shared across the activity, so front-side values and the saved back image outlive this
     * fragment, unlike vm.
     */
    internal val mainVm: FOcrViewModel by activityViewModels()
    override val viewModel: HNFViewModel by viewModels()
    val scannerType = OcrConfigSDK.ScannerType.ALIEN_BACK_REGISTRATION
    /**
     * Created once per fragment instance with the back-registration scanner type, and the same
     * instance is placed into the container whenever the view is created.
     */
    private val mFragment = FOcrScannerFragment.EXTRA.newInstance(scannerType)

    companion object {
        fun newInstance(): FOcrReaderAlienBackFragment {
            val fragment = FOcrReaderAlienBackFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bb = DataBindingUtil.inflate(inflater, R.layout.hnf_f_ocr_reader_alien_back_fragment, container, false)
        bb.vm = vm
        return bb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        childFragmentManager.beginTransaction().apply {
            replace(R.id.ocrScanner, mFragment)
            commit()
        }

        // Each non-null detection opens a new sheet with the front number, encrypted rear number,
        // visa type and issue date.
        vm.detectionInfo.observe(viewLifecycleOwner) {
            it?.run {
                val sheet = FOcrAlienBackInfoBottomSheet.newInstance(
                    it,
                    mainVm.alienIdNumberFront,
                    mainVm.alienIdNumberRearEnc,
                    mainVm.alienIdVisaType,
                    mainVm.alienIdIssueDate
                )
                sheet.setOnCloseClick { mainVm.close() }
                sheet.setOnRetryClick { retry() }
                sheet.setOnFail { mainVm.fail() }
                sheet.setOnSuccess { next() }
                sheet.show(childFragmentManager, "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts scanning only when no detection is held, so coming back while a result is
        // pending does not discard it.
        if (vm.detectionInfo.value == null) {
            retry()
        }
    }

    override fun onCardScannerInit() {

    }

    override fun onCardScannerReady() {

    }

    override fun onCardDetected(result: DetectionInfo?) {
        // Null detections are ignored.
        result?.run { vm.detected(result) }
    }

    override fun onFailure(errorCode: Int) {
    }


    override fun onMessage(messageCode: RecognizerCode.MessageCode?) {
    }

    internal fun next() {
        vm.detectionInfo.value?.also { detect ->
            val bitmap = UT.resize(detect.cardImage, 1024, 0)
            // Saves the copy from UT.resize with the first expiry-date character as text, then
            // releases that copy and clears local state before the passport step.
            mainVm.saveAlienBack(bitmap!!, detect.idAlienExpiryDate[0].toString())
            UT.clear(bitmap)
            vm.clear()
            mainVm.showPassport()
        }
    }

    /**
     * Hides the keyboard, resets the view model's detection state, then restarts the embedded
     * scanner.
     */
    internal fun retry() {
        hideKeyboard()
        vm.retry()
        mFragment.retry()
    }
}
