/*
 * Injection hook that fills in the dependencies of an FxWidgetSellBuy widget.
 */
package unnamed;

import com.dalridex.oqf.app.feature.widget.presentation.widget.FxWidgetSellBuy;

public interface FxWidgetSellBuyBinder {
  void inject(FxWidgetSellBuy widget);
}
