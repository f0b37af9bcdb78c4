/*
 * Declares one method that injects dependencies into the activity type it accepts.
 */
package unnamed;

import com.dalridex.oqf.app.feature.zallanix.presentation.ZallanixRealReActivity;

public interface ZallanixRealReActivityInjector {
    public void inject(ZallanixRealReActivity activity);
}
