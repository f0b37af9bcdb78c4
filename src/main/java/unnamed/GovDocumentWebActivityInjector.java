/*
 * Declares one method that accepts a GovDocumentWebActivity instance for member injection.
 */
package unnamed;

import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentWebActivity;

public interface GovDocumentWebActivityInjector {

    void inject(GovDocumentWebActivity instance);
}
