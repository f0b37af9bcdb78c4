package unnamed;

import com.dalridex.oqf.app.feature.dev.ui.NteActivity;

/**
 * Exposes field injection into an NteActivity instance.
 */
public interface NteActivityInjector {
    void injectActivity(NteActivity activity);
}
