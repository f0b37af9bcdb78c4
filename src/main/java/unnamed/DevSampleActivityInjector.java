/*
 * Declares a method that injects dependencies into a given DevSampleActivity.
 */
package unnamed;

import com.dalridex.oqf.devsample.presentation.DevSampleActivity;

public interface DevSampleActivityInjector {

  void inject(DevSampleActivity instance);

}
