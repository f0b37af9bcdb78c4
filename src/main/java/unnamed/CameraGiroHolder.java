/*
 * Keeps a static label, computed by StringDecoder.decodeStringS when the class initializes, next
 * to a static field of the camera giro view model type.
 */
package unnamed;

import com.dalridex.oqf.ocr.presentation.viewmodel.CameraGiroViewModel;

public final class CameraGiroHolder {
  public static String label;

  public static CameraGiroViewModel keepFieldType;

  static {
    CameraGiroHolder.label = StringDecoder.decodeStringS(82025287, 230841466, 636749440, new byte[]{}, false);
  }
}
