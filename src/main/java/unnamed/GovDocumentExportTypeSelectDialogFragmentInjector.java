/*
 * Exposes one inject method taking a GovDocumentExportTypeSelectDialogFragment, for the component
 * that implements it.
 */
package unnamed;

import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentExportTypeSelectDialogFragment;

public interface GovDocumentExportTypeSelectDialogFragmentInjector {
    void inject(GovDocumentExportTypeSelectDialogFragment fragment);
}
