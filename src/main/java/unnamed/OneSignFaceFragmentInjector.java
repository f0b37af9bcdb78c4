/*
 * Dagger members injector for OneSignFaceSigningFragment. injectMembers gets a ScreenEventTracker
 * and a SigningDependency from their providers through ConstantTable.invokeByCode with
 * providerGetCode, then assigns both. The tracker goes in via
 * FragmentMembersInjector.injectScreenEventTracker, and the dependency goes straight into the
 * fragment's signingDependency field.
 */
package unnamed;

import com.dalridex.oqf.pinsign.presentation.signing.OneSignFaceSigningFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneSignFaceFragmentInjector implements MembersInjector<OneSignFaceSigningFragment> {
    public final Provider<ScreenEventTracker> screenEventTrackerProvider;
    public final Provider<SigningDependency> signingDependencyProvider;

    public OneSignFaceFragmentInjector(Provider<ScreenEventTracker> provider, Provider<SigningDependency> provider2) {
        this.screenEventTrackerProvider = provider;
        this.signingDependencyProvider = provider2;
    }

    /**
     * Returns a new injector on each call, keeping the two providers in argument order.
     */
    public static MembersInjector<OneSignFaceSigningFragment> create(Provider<ScreenEventTracker> provider, Provider<SigningDependency> provider2) {
        return new OneSignFaceFragmentInjector(provider, provider2);
    }

    /**
     * Writes the field directly, so a null argument is stored as is.
     */
    public static void injectSigningDependency(OneSignFaceSigningFragment oneSignFaceSigningFragment, SigningDependency signingDependency) {
        oneSignFaceSigningFragment.signingDependency = signingDependency;
    }

    @Override
    public void injectMembers(OneSignFaceSigningFragment oneSignFaceSigningFragment) {
        try {
            // The tracker is fetched and injected before the signing dependency; if the second
            // provider call throws, sneakyThrow rethrows it and the tracker stays injected.
            FragmentMembersInjector.injectScreenEventTracker(oneSignFaceSigningFragment, (ScreenEventTracker) ConstantTable.invokeByCode(this.screenEventTrackerProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeStringA(1982713527, 120293408, new byte[]{-125}, false)) > 1 ? 1 : 0]));
            injectSigningDependency(oneSignFaceSigningFragment, (SigningDependency) ConstantTable.invokeByCode(this.signingDependencyProvider, ConstantTable.providerGetCode, new Object[Integer.parseInt(StringDecoder.decodeStringA(1982713527, 120293408, new byte[]{-125}, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets checked throwables escape undeclared; the return type is never used.
        throw (T) thrown;
    }
}
