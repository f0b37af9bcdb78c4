package com.torverix.nf.ocr.foreign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.velrerel.ocr.OcrConfig
import io.velrerel.ocr.OcrScanner
import io.velrerel.ocr.listener.OcrScannerListener
import io.velrerel.ocrsdk.OcrConfigSDK
import nftf.base.BFragment

class FOcrScannerFragment : BFragment() {
    /**
     * OcrScanner 인스턴스
     */
    private var mOcrScanner: OcrScanner? = null

    /**
     * 매개변수로 받은 스캐너 타입
     */
    lateinit var scannerType: OcrConfigSDK.ScannerType

    companion object EXTRA {

        const val SCANNER_TYPE = "SCANNER_TYPE"

        /**
         * OCR Scanner Fragment의 Instance를 생성합니다.
         * @param type OcrConfigSDK.ScannerType 참조
         * @return FOcrScannerFragment
         */
        fun newInstance(type: OcrConfigSDK.ScannerType) = FOcrScannerFragment().also {
            val bundle = Bundle()
            // Stored in arguments so the scanner type survives fragment recreation.
            bundle.putSerializable(SCANNER_TYPE, type)
            it.arguments = bundle
        }
    }

    /**
     * OCR Scanner Fragment View 생성
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mOcrScanner = OcrScanner(requireContext())

        // A missing or non-ScannerType argument falls back to IDCARD_AUTO.
        val argument = this.arguments?.getSerializable(SCANNER_TYPE)

        this.scannerType = if (argument is OcrConfigSDK.ScannerType) {
            argument
        } else {
            OcrConfigSDK.ScannerType.IDCARD_AUTO
        }

        // The scanner itself is the fragment's root view.
        return mOcrScanner ?: OcrScanner(requireContext())
    }

    /**
     * onResume 시 FOcrScannerFragment 상태 관리
     */
    override fun onResume() {
        super.onResume()
        // Scanning restarts 500 ms after each resume. If the view is gone, nothing is posted.
        view?.postDelayed({ mOcrScanner?.startScan() }, 500)
    }

    /**
     * OCR Scanner Fragment 소멸
     */
    override fun onDestroy() {
        super.onDestroy()

        // The scan is ended only here, not on pause or view destruction.
        mOcrScanner?.endScan()
    }

    /**
     * OCR 스캔 다시 시작
     */
    fun retry() {
        // Pausing first makes startScan begin a fresh attempt.
        mOcrScanner?.run {
            pauseScan()
            startScan()
        }
    }

    /**
     * OCR 스캔 중지
     */
    fun pause() {
        mOcrScanner?.pauseScan()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This reads scannerType, so onCreateView must have assigned it first. Otherwise the
        // lateinit property throws.
        val config = OcrConfig()

        // 스캔옵션 세팅 ------------------
        // 스캐너 타입
        config.scannerType = this.scannerType.value

        // 만료일 검사 여부
        config.scanExpiry = true

        // OCR Data에 대한 유효성 검사
        config.validateNumber = java.lang.Boolean.TRUE
        config.validateExpiry = java.lang.Boolean.TRUE

        config.scanIssueDate = java.lang.Boolean.TRUE
        config.scanRegion = true // OCR 추출 필드 부가옵션

        // 운전면허증 스캐너 시 Config 설정값
        config.scanLicenseNumber = true
        config.scanLicenseType = true
        config.scanLicenseSerial = true

        // 카메라 세팅 ------------------
        // 카메라 idx
        config.cameraIdx = 0

        // 카메라 화면 rotate
        config.orientation = 1

        // 카메라 가이드 영역의 배경색 변환여부 (Dimmed Effect)
        // 스캔영역 부분만 상대적으로 잘보이게함
        // guideBackgroundColor 값이 -1 이면, 해당 기능 비활성화
        // guideBackgroundColor 값이 0 이면, 기본 배경색 그림자 효과
        // guideBackgroundColor 값을 직접 설정하면, RGB 16진수로 해당 컬러변환 (Alpha값은 56 고정)
        config.changeOverlayColor = java.lang.Boolean.TRUE

        config.guideBackgroundColorDetect = -1442809493

        // 여권 스캔모드 설정
        // 1 : 여권 자동스캔 (ALL MRZ) : OCR과 MRZ 스캔을 동시 수행 모드
        // 2 : 여권 자동스캔 (OCR 또는 Signle MRZ) : OCR 또는 MRZ 광학문자 스캔을 수행
        // 3 : 여권 MRZ 스캔
        // 4 : 여권 OCR 스캔
        config.idScannerMode = 2

//         Delay Scan Time (초단위 설정)
        config.timeOutIntervalSec = 0

//         Advanced Liveness Case 수행예외처리
        config.bypassThresholdInfo = false

//         affectLibraryTriggered - For Threshold Information
        config.thresholdPreset = true
        config.specularRatioThreshold = 0.8f
        config.colorScoreThreshold = 6.4f
        config.faceScoreThreshold = 0.9f

        // 카메라 세팅 ------------------
        // 스캔옵션 및 카메라 가이드 관련 초기 세팅 (최초 1회 처리)
        mOcrScanner?.let {
            // initView runs once, before the guide rect, listener and scan start are applied.
            it.initView(requireContext(), config)

            // 스캐너 타입별 OCR 인식 영역 셋팅
            when (config.scannerType) {
                // Only ALIEN_BACK_REGISTRATION gets a custom guide rect. Other types keep the one
                // set by initView.
                OcrConfigSDK.ScannerType.ALIEN_BACK_REGISTRATION.value -> it.changeGuideRect(
                    0.50f, 0.50f, 1.0f, 1
                )
            }

            // The parent fragment must implement OcrScannerListener. A missing parent or another
            // type throws here.
            it.setOcrScannerListener(this.parentFragment as OcrScannerListener)

            // OCR 가이드 박스 셋팅
            it.startScan()
        }
    }
}
