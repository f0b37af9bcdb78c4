/*
 * Declares one method that performs injection into a DeleteFakeAppActivity.
 */
package unnamed;

import com.dalridex.oqf.core.presentation.deletefakeapp.DeleteFakeAppActivity;

public interface DeleteFakeAppInjector {
    void inject(DeleteFakeAppActivity activity);
}
