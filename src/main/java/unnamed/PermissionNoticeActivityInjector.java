/*
 * Declares injectActivity, the single entry point for member injection into a
 * PermissionNoticeActivity.
 */
package unnamed;

import com.dalridex.oqf.app.feature.permissionnotice.ui.PermissionNoticeActivity;

public interface PermissionNoticeActivityInjector {

    void injectActivity(PermissionNoticeActivity activity);
}
