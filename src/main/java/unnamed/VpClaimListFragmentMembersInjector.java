/*
 * Injects dependencies into a VpClaimListFragment. The fragment is given, in order, a
 * ScreenEventTracker, an AppNavigator and a BioPromptCoordinator. Each one is fetched from its
 * provider through ConstantTable.invokeByCode. The first two are set through BaseFragmentInjector,
 * and the coordinator is written straight to the fragment's field.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.screen.VpClaimListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VpClaimListFragmentMembersInjector
implements MembersInjector<VpClaimListFragment> {
    public final Provider<ScreenEventTracker> screenEventTrackerProvider;
    public final Provider<AppNavigator> navigatorProvider;
    public final Provider<BioPromptCoordinator> bioPromptCoordinatorProvider;

    public VpClaimListFragmentMembersInjector(Provider<ScreenEventTracker> provider, Provider<AppNavigator> provider2, Provider<BioPromptCoordinator> provider3) {
        this.screenEventTrackerProvider = provider;
        this.navigatorProvider = provider2;
        this.bioPromptCoordinatorProvider = provider3;
    }

    public static MembersInjector<VpClaimListFragment> create(Provider<ScreenEventTracker> provider, Provider<AppNavigator> provider2, Provider<BioPromptCoordinator> provider3) {
        return new VpClaimListFragmentMembersInjector(provider, provider2, provider3);
    }

    public static void injectBioPromptCoordinator(VpClaimListFragment vpClaimListFragment, BioPromptCoordinator bioPromptCoordinator) {
        // A direct field write, so bioPromptCoordinator must stay visible from this package.
        vpClaimListFragment.bioPromptCoordinator = bioPromptCoordinator;
    }

    @Override
    public void injectMembers(VpClaimListFragment vpClaimListFragment) {
        try {
            // If any fetch or injection throws, the steps after it are skipped and the fragment is
            // left partly injected; the throwable is rethrown unchanged.
            BaseFragmentInjector.injectScreenEventTracker(vpClaimListFragment, (ScreenEventTracker)ConstantTable.invokeByCode(this.screenEventTrackerProvider, ConstantTable.decodedIntConstant01, new Object[Integer.parseInt(StringDecoder.decode(214359232, new byte[]{-73}, 1701714245, false)) > 1 ? 1 : 0]));
            BaseFragmentInjector.injectAppNavigator(vpClaimListFragment, (AppNavigator)ConstantTable.invokeByCode(this.navigatorProvider, ConstantTable.decodedIntConstant01, new Object[Integer.parseInt(StringDecoder.decode(214359232, new byte[]{-73}, 1701714245, false)) > 1 ? 1 : 0]));
            // The argument array's length is chosen the same way as in the two lines above,
            // written with the condition inverted.
            VpClaimListFragmentMembersInjector.injectBioPromptCoordinator(vpClaimListFragment, (BioPromptCoordinator)ConstantTable.invokeByCode(this.bioPromptCoordinatorProvider, ConstantTable.decodedIntConstant01, new Object[Integer.parseInt(StringDecoder.decode(214359232, new byte[]{-73}, 1701714245, false)) <= 1 ? 0 : 1]));
        }
        catch (Throwable throwable) {
            throw VpClaimListFragmentMembersInjector.rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
