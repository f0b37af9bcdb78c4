/*
 * Declares one method that receives an OtherLoginBottomSheetFragment for member injection.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.bottom.OtherLoginBottomSheetFragment;

public interface OtherLoginBottomSheetFragmentInjector {
  void inject(OtherLoginBottomSheetFragment fragment);
}
