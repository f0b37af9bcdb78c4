/*
 * Declares a single callback that receives a TestCompareOcrToNfcActivity and returns nothing.
 */
package unnamed;

import com.dalridex.oqf.hanaface.presentation.test.TestCompareOcrToNfcActivity;

public interface TestCompareCallback {
  void onResult(TestCompareOcrToNfcActivity activity);
}
