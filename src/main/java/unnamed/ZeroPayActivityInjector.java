/*
 * Member-injection entry point that a Dagger component implements for ZeroPayActivity.
 */
package unnamed;

import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayActivity;

public interface ZeroPayActivityInjector {
  void injectZeroPayActivity(ZeroPayActivity activity);
}
