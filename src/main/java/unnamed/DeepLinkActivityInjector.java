/*
 * Takes an existing DeepLinkActivity and returns nothing, so implementers act on that instance in
 * place.
 */
package unnamed;

import com.dalridex.oqf.app.feature.deeplink.presentation.DeepLinkActivity;

public interface DeepLinkActivityInjector {
    void injectDeepLinkActivity(DeepLinkActivity activity);
}
