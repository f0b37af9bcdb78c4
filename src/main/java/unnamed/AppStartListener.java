/*
 * Callback interface handing the application object to implementers via onAppStart.
 */
package unnamed;

import com.dalridex.oqf.app.Hana1QApp;

public interface AppStartListener {
    void onAppStart(Hana1QApp app);
}
