/*
 * Wraps an OcrScanner as a fragment whose whole view is the scanner. onCreateView creates the
 * scanner, onViewCreated builds its OcrConfig, registers the host activity as listener and starts
 * scanning, and later calls restart it or change its guide. The guide-change methods pass the
 * config built in onViewCreated, so they need the view to exist first.
 */
package com.torverix.nf.ocr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.velrerel.ocr.OcrConfig;
import io.velrerel.ocr.OcrScanner;
import io.velrerel.ocr.listener.OcrScannerListener;

public class VelreRelFr extends Fragment
{
    public static final String EXTRA_SCANNER_TYPE = "EXTRA_SCANNER_TYPE";
    private OcrScanner mOCRScanner;
    private OcrConfig mOcrConfig;
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The scanner itself is the fragment view, so mOCRScanner stays null until this runs.
        return this.mOCRScanner = new OcrScanner(this.getContext());
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dereferences mOCRScanner without a null check, so onCreateView must have run.
        this.mOCRScanner.endScan();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if (this.getView() != null) {
            // Scanning restarts half a second after resume, posted to the view so it runs on the
            // UI thread; without a view nothing is restarted.
            this.getView().postDelayed(() -> this.mOCRScanner.startScan(), 500L);
        }
    }
    
    public void changeGuideRectCard() {
        // Both guide methods switch to CAPTURE_PAPER, differ only in the guide rectangle, and
        // restart the scan after the change.
        this.mOCRScanner.changeScannerType(OcrConfig.ScannerType.CAPTURE_PAPER);
        this.mOCRScanner.changeGuideRectCard(this.mOcrConfig, 0.5f, 0.5f, 1.0f, 0);
        this.mOCRScanner.startScan();
    }
    
    public void changeGuideRectPaper() {
        this.mOCRScanner.changeScannerType(OcrConfig.ScannerType.CAPTURE_PAPER);
        this.mOCRScanner.changeGuideRectPaper(this.mOcrConfig, 0.5f, 0.5f, 1.0f, 0);
        this.mOCRScanner.startScan();
    }
    
    public void changeScannerType(final OcrConfig.ScannerType scannerType) {
        this.mOCRScanner.changeScannerType(scannerType);
        this.mOCRScanner.startScan();
    }
    
    public void retry() {
        // Does nothing before onCreateView has created the scanner; otherwise pauses and
        // immediately restarts the scan.
        if (this.mOCRScanner != null) {
            this.mOCRScanner.pauseScan();
            this.mOCRScanner.startScan();
        }
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final int value = OcrConfig.ScannerType.IDCARD_AUTO.getValue();
        this.mOcrConfig = new OcrConfig();
        // A "ScannerType" argument overrides the IDCARD_AUTO default; without arguments
        // IDCARD_AUTO is used.
        this.mOcrConfig.scannerType = ((this.getArguments() != null) ? this.getArguments().getInt("ScannerType", value) : value);
        this.mOcrConfig.scanExpiry = true;
        this.mOcrConfig.validateNumber = true;
        this.mOcrConfig.validateExpiry = true;
        this.mOcrConfig.scanIssueDate = true;
        this.mOcrConfig.scanRegion = true;
        this.mOcrConfig.scanLicenseNumber = true;
        this.mOcrConfig.scanLicenseType = true;
        this.mOcrConfig.scanLicenseSerial = true;
        this.mOcrConfig.cameraIdx = 0;
        this.mOcrConfig.orientation = 1;
        this.mOcrConfig.changeOverlayColor = true;
        this.mOcrConfig.guideBackgroundColorDetect = -1442809493;
        this.mOcrConfig.timeOutIntervalSec = 0L;
        this.mOcrConfig.idScannerMode = 0;
        this.mOcrConfig.bypassThresholdInfo = false;
        this.mOcrConfig.thresholdPreset = true;
        this.mOcrConfig.specularRatioThreshold = 0.8f;
        this.mOcrConfig.colorScoreThreshold = 6.4f;
        this.mOcrConfig.faceScoreThreshold = 0.9f;
        this.mOCRScanner.initView(this.getContext(), this.mOcrConfig);
        // The host activity must implement OcrScannerListener or this cast throws
        // ClassCastException; VelreRelCamera does.
        this.mOCRScanner.setOcrScannerListener((OcrScannerListener)this.getActivity());
        this.mOCRScanner.startScan();
    }
}
