package unnamed;

import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentPasswordSettingTypeSelectDialogFragment;

public interface GovPasswordTypeDialogInjector {
    /**
     * Fills the dialog fragment's injected members. Call it before they are read.
     */
    void injectGovDocumentPasswordSettingTypeSelectDialogFragment(GovDocumentPasswordSettingTypeSelectDialogFragment fragment);
}
