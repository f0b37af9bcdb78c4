/*
 * Single-method callback that receives a WebActivity to act on.
 */
package unnamed;

import com.dalridex.oqf.app.feature.web.presentation.ui.WebActivity;

public interface WebActivityHandler {
  void handle(WebActivity activity);
}
