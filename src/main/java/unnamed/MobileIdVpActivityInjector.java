/*
 * Declares one method that accepts a MobileIdVpActivity instance for member injection.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.MobileIdVpActivity;

public interface MobileIdVpActivityInjector {

    void inject(MobileIdVpActivity instance);
}
