/*
 * Holds a static, nullable CameraGiroViewModel reference and a string key set once from
 * StringDecoder.decode when the class loads.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.dalridex.oqf.ocr.presentation.viewmodel.CameraGiroViewModel;

public final class CameraGiroViewModelHolder {
  @Nullable
  public static CameraGiroViewModel keepFieldType;

  @Nullable
  public static String key = StringDecoder.decode(-1137709436, 69341645, -42601593,
      new byte[]{}, 1426179777, false);
}
