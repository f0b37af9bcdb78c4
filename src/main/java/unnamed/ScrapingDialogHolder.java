package unnamed;

import com.dalridex.oqf.scrap.presentation.ScrapingDialogViewModel;

/**
 * Keeps a static string key, decoded when the class loads, beside a ScrapingDialogViewModel-typed
 * static field.
 */
public final class ScrapingDialogHolder {
  public static String key = StringDecoder.decodeString(-615370148, 841442913, -1640418625,
      new byte[]{}, -922818001, false);

  public static ScrapingDialogViewModel keepFieldType;
}
