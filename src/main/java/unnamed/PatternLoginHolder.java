package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.pattern.PatternLoginViewModel;

/**
 * Keeps a static string key, decoded when the class loads, alongside a PatternLoginViewModel-typed
 * static field.
 */
public final class PatternLoginHolder {
  public static String key = StringDecoder.decodeString(1678077343, 1224571570, 1731625780,
      new byte[]{}, -1689033332, false);

  public static PatternLoginViewModel keepFieldType;
}
