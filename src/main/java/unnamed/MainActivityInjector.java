/*
 * Declares one method that injects dependencies into a MainActivity instance.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.MainActivity;

public interface MainActivityInjector {
    public void inject(MainActivity activity);
}
