/*
 * Runs alien-registration card scanning in an embedded scanner fragment and hands results to a
 * confirmation sheet. Scanner callbacks send colour detections into vm and non-colour ones to the
 * activity-scoped mainViewModel. A non-null detectionInfo then opens FOcrAlienInfoBottomSheet,
 * whose buttons close, retry, fail or call next(). next() splits the ID number, encrypts its
 * second part with mainViewModel.mKey, saves everything through mainViewModel, wipes the buffers
 * and moves to the back-side step. retry() and onResume both reset vm so a fresh scan can start.
 */
package com.torverix.nf.ocr.foreign.front

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torverix.nf.base.HNFFragment
import com.torverix.nf.base.HNFViewModel
import com.torverix.nf.base.R
import com.torverix.nf.base.databinding.HnfFOcrReaderAlienFragmentBinding
import com.torverix.nf.ocr.foreign.FOcrScannerFragment
import com.dalvebex.reader.RecognizerCode
import dev.ixvotec.ktx.hideKeyboard
import io.velrerel.creditcard.DetectionInfo
import io.velrerel.ocr.listener.OcrScannerListener
import io.velrerel.ocrsdk.OcrConfigSDK
import nftf.util.AES
import nftf.util.UT

/**
 * 외국인등록증 OCR Fragment.
 */
class FOcrReaderAlienFragment : HNFFragment(), OcrScannerListener {
    private val vm: FOcrReaderAlienViewModel by viewModels()
    lateinit var binding: HnfFOcrReaderAlienFragmentBinding
    override val viewModel: HNFViewModel by viewModels()
    internal val mainViewModel: FOcrViewModel by activityViewModels()
    val scannerType = OcrConfigSDK.ScannerType.ALIEN_REGISTRATION

    /**
     * Built once per fragment instance with the alien scanner type. retry() calls this same
     * instance, so it must be the one placed in R.id.ocrScanner.
     */
    private val mFragment = FOcrScannerFragment.EXTRA.newInstance(scannerType)

    companion object {
        /** Foreign Reader Fragment 생성  */
        fun newInstance(custNm: String) = FOcrReaderAlienFragment().apply {
            arguments = Bundle().apply {
                putString("cust_nm", custNm)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<HnfFOcrReaderAlienFragmentBinding>(inflater, R.layout.hnf_f_ocr_reader_alien_fragment, container, false).apply {
            vm = this@FOcrReaderAlienFragment.vm
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replace removes whatever is already in the container before adding the scanner.
        childFragmentManager.beginTransaction()
            .replace(R.id.ocrScanner, mFragment)
            .commit()

        // Null values are skipped, so only a non-null detection opens the sheet.
        vm.detectionInfo.observe(viewLifecycleOwner) {
            if (it != null) FOcrAlienInfoBottomSheet.newInstance(it, mainViewModel.custNm, mainViewModel.visaList).apply {
                onCloseClick = {
                    mainViewModel.close()
                }
                onRetryClick = {
                    this@FOcrReaderAlienFragment.retry()
                }
                onSuccess = {
                    this@FOcrReaderAlienFragment.next()
                }
                onFail = {
                    mainViewModel.fail()
                }
            }.show(childFragmentManager, "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, resetting the detection state before scanning continues.
        vm.retry()
    }

    override fun onCardScannerInit() {
    }

    override fun onCardScannerReady() {
    }

    override fun onMessage(message: RecognizerCode.MessageCode?) = Unit


    override fun onFailure(code: Int) {
    }

    /**
     * A null result is ignored. Colour captures go on to confirmation, and any other capture is
     * reported through mainViewModel.detectBlack().
     */
    override fun onCardDetected(result: DetectionInfo?) {
        result?.let {
            if (it.isColor) vm.detected(it)
            else mainViewModel.detectBlack()
        }
    }


    /** 인식 결과 저장, 다음화면 이동  */
    internal fun next() {
        vm.detectionInfo.value?.let {
            val cardImg = UT.resize(it.cardImage, 1024, 0)
            val temp1 = CharArray(6)
            val temp2 = CharArray(7)
            // Characters 0–5 go to temp1 and 7–13 to temp2, skipping index 6. getChars throws if
            // the text is shorter than 14, and if idNumber is null both arrays stay unfilled.
            it.idNumber?.let { text ->
                text.getChars(0, 6, temp1, 0)
                text.getChars(7, 14, temp2, 0)
            }
            val byteTemp2 = UT.toByte(temp2)
            // Only the second part is encrypted, while the first part is passed on as plain text.
            val encryptTemp2 = AES.aes_encode_base64(mainViewModel.mKey, byteTemp2)

            // idAlienType 0 maps to "05" and 2 maps to "06". Any other value gives an empty code.
            mainViewModel.saveAlien(it.photoImage_rect400, cardImg, String(temp1), encryptTemp2, it.idName.toString(), it.idNation.toString(), it.idVisaType.toString(), it.idIssueDate.toString(), when (it.idAlienType) {
                0 -> "05"
                2 -> "06"
                else -> ""
            })
            // Wipes the resized image and the ID buffers once they have been handed to saveAlien.
            UT.clear(cardImg)
            UT.clear(temp1)
            UT.clear(temp2)
            UT.clear(byteTemp2)
            vm.clear()

            mainViewModel.showAlienBack()
        }
    }

    /** 카드 스캔 재시작  */
    internal fun retry() {
        hideKeyboard()
        vm.retry()
        mFragment.retry()
    }
}
