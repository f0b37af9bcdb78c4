/*
 * Declares member injection for Hana1QFirebaseMessagingService instances.
 */
package unnamed;

import com.dalridex.oqf.app.feature.push.presentation.Hana1QFirebaseMessagingService;

public interface MessagingServiceInjector {
  void injectMessagingService(Hana1QFirebaseMessagingService messagingService);
}
