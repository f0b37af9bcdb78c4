/*
 * Holds a static, nullable BizPayFullViewModel reference and a string key set once from
 * StringDecoder.decode when the class loads.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayFullViewModel;

public final class BizPayFullViewModelHolder {
  @Nullable
  public static BizPayFullViewModel keepFieldType;

  @Nullable
  public static String key = StringDecoder.decode(-202675388, -633796501,
      new byte[]{}, false);
}
