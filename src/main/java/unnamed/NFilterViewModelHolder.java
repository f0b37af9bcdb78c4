/*
 * Holds a static, nullable NFilterViewModel reference and a string key set once from
 * StringDecoder.decode when the class loads.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.dalridex.oqf.nshc.presentation.viewmodel.NFilterViewModel;

public final class NFilterViewModelHolder {
  @Nullable
  public static NFilterViewModel keepFieldType;

  @Nullable
  public static String key = StringDecoder.decode(1812003976, -210893512, 372526791,
      new byte[]{}, false);
}
