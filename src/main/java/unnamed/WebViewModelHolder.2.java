/*
 * Keeps a null field typed WebViewModel and a key string decoded at class initialization.
 */
package unnamed;

import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel;

public final class WebViewModelHolder {
  public static WebViewModel keepFieldType = null;

  public static String key = StringDecoder.decodeStringD(-1464543073, new byte[] { }, -1123241827, -1277802857, false);
}
