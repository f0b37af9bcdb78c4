package unnamed;

import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPaymentFragment;

/**
 * Declares a method that injects dependencies into a given ZeroPayPaymentFragment.
 */
public interface ZeroPayPaymentFragmentInjector {

  void inject(ZeroPayPaymentFragment instance);

}
