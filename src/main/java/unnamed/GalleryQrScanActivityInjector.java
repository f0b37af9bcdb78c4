/*
 * Contract with a single method that injects dependencies into a GalleryQrScanActivity.
 */
package unnamed;

import com.dalridex.oqf.app.feature.smartpass.presentation.GalleryQrScanActivity;

public interface GalleryQrScanActivityInjector {
    
    void inject(GalleryQrScanActivity activity);
}
