/*
 * Declares one method that receives a ZallanixPopupActivity so that its dependencies can be
 * injected.
 */
package unnamed;

import com.dalridex.oqf.app.feature.zallanix.presentation.ZallanixPopupActivity;

public interface ZallanixPopupInjector {
    void injectZallanixPopup(ZallanixPopupActivity activity);
}
