/*
 * Declares one method that receives a CameraGiroActivity for member injection.
 */
package unnamed;

import com.dalridex.oqf.ocr.presentation.ui.giro.CameraGiroActivity;

public interface CameraGiroActivityInjector{
    void injectCameraGiroActivity(CameraGiroActivity activity);
}
