package unnamed;

import com.dalridex.oqf.ocr.presentation.ui.ocr.OcrScanFragment;

/**
 * OCR 스캔 Fragment를 전달받는 리스너 인터페이스
 */
public interface OcrScanListener {
  /**
   * @param fragment OCR 스캔 Fragment
   */
  void onOcrScan(OcrScanFragment fragment);
}
