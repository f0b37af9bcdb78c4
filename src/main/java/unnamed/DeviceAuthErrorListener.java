/*
 * Callback contract that receives the device auth exchange error activity through a single method.
 */
package unnamed;

import com.dalridex.oqf.app.feature.error.presentation.DeviceAuthExchangeErrorActivity;

public interface DeviceAuthErrorListener {

  void onExchangeError(DeviceAuthExchangeErrorActivity deviceAuthExchangeErrorActivity);
}
