/*
 * Declares one method that accepts a OneSignActivity instance for member injection.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.OneSignActivity;

public interface OneSignActivityInjector {

    void inject(OneSignActivity instance);
}
