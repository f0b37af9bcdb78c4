/*
 * One-method callback that receives the product basket bottom-sheet dialog as its only argument.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.productbasket.ProductBasketBottomSheetDialog;

public interface ProductBasketClickListener {
  void onProductBasketClick(ProductBasketBottomSheetDialog dlg);
}
