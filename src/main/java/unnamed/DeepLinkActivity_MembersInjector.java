/*
 * Fills the two injectable fields of a DeepLinkActivity from Dagger providers. The constructor or
 * create stores the providers. injectMembers then fetches one value from each, casts it and writes
 * it through the static inject methods, navigator first and notification manager second. Any
 * throwable along the way, including a failed number parse, passes through rethrow unchanged. A
 * failure on the second fetch leaves the navigator already set and the notification manager not.
 */
package unnamed;

import com.dalridex.oqf.app.feature.deeplink.presentation.DeepLinkActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
   public final Provider<AppNavigator> appNavigatorProvider;
   public final Provider<PushNotificationManager> notificationManagerProvider;

   public DeepLinkActivity_MembersInjector(Provider<AppNavigator> appNavigatorProvider, Provider<PushNotificationManager> notificationManagerProvider) {
      this.appNavigatorProvider = appNavigatorProvider;
      this.notificationManagerProvider = notificationManagerProvider;
   }

   public static MembersInjector<DeepLinkActivity> create(Provider<AppNavigator> appNavigatorProvider, Provider<PushNotificationManager> notificationManagerProvider) {
      return new DeepLinkActivity_MembersInjector(appNavigatorProvider, notificationManagerProvider);
   }

   /**
    * Assigns the activity's appNavController field directly, so that field must be accessible from
    * this package. Callers can use it to set a navigator without going through a provider.
    */
   public static void injectAppNavController(DeepLinkActivity instance, AppNavigator appNavigator) {
      instance.appNavController = appNavigator;
   }

   public static void injectNotificationManager(DeepLinkActivity instance, PushNotificationManager notificationManager) {
      instance.notificationManager = notificationManager;
   }

   @Override
   public void injectMembers(DeepLinkActivity instance) {
      try {
         // The argument array has length 1 when the decoded string parses to an integer above 1,
         // and length 0 otherwise. A non-numeric result throws NumberFormatException before any
         // field is assigned.
         Object appNavigator = ConstantTable.invokeByCode(this.appNavigatorProvider, ConstantTable.PROVIDER_GET_CODE, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-39}, -1505575021, 1173091214, false)) > 1 ? 1 : 0]);
         injectAppNavController(instance, (AppNavigator)appNavigator);
         // The same test is written inverted here (<= 1 gives 0), so both calls receive argument
         // arrays of equal length.
         Object notificationManager = ConstantTable.invokeByCode(this.notificationManagerProvider, ConstantTable.PROVIDER_GET_CODE, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-39}, -1505575021, 1173091214, false)) <= 1 ? 0 : 1]);
         injectNotificationManager(instance, (PushNotificationManager)notificationManager);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // The cast to T is unchecked and erased, so the original throwable leaves as it is. The
      // RuntimeException return type only lets callers write throw rethrow(t) so the compiler sees
      // the branch end.
      throw (T) t;
   }
}
