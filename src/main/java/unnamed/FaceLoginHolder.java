package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.face.FaceLoginViewModel;

/**
 * Keeps a static string key, decoded when the class loads, next to a FaceLoginViewModel-typed
 * field.
 */
public final class FaceLoginHolder {
  public static String key = StringDecoder.decodeString(612168451,
      new byte[]{}, -890177699, false);

  public static FaceLoginViewModel keepFieldType;
}
