/*
 * Dagger members injector that fills the deepLinkHandler field of an AppLinkActivity.
 * injectMembers passes the stored provider to ConstantTable.invokeByCode, casts the result to
 * AppNavigator and hands it to injectDeepLinkHandler, which assigns the field. create wraps a
 * provider in a new injector.
 */
package unnamed;

import com.dalridex.oqf.app.feature.deeplink.presentation.AppLinkActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppLinkActivityMembersInjector implements MembersInjector<AppLinkActivity> {
    public final Provider<AppNavigator> navigatorProvider;

    public AppLinkActivityMembersInjector(Provider<AppNavigator> provider) {
        this.navigatorProvider = provider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AppLinkActivity appLinkActivity) {
        try {
            // The provider is the receiver of the dispatch call. Any Throwable from it, or a
            // NumberFormatException from parseInt, escapes unchanged through rethrow.
            injectDeepLinkHandler(appLinkActivity, (AppNavigator) ConstantTable.invokeByCode(this.navigatorProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringI(-282265881, 1500762724, 1635288017, -507126360, new byte[]{-2}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static MembersInjector<AppLinkActivity> create(Provider<AppNavigator> provider) {
        return new AppLinkActivityMembersInjector(provider);
    }

    public static void injectDeepLinkHandler(AppLinkActivity appLinkActivity, AppNavigator appNavigator) {
        // Plain field assignment, so a null navigator is stored as it is.
        appLinkActivity.deepLinkHandler = appNavigator;
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
