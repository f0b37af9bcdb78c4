/*
 * Dagger members injector for VpSubmitCompleteFragment with three providers. injectMembers
 * dispatches each provider through ConstantTable.invokeByCode and casts the result. It passes the
 * tracker and the navigator to BaseFragmentInjector.setFirstField and setSecondField, then passes
 * the coordinator to injectViewModel, which assigns bioPromptCoordinator. The steps run in that
 * order, so a failure stops the later ones.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.screen.VpSubmitCompleteFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VpSubmitCompleteFragmentMembersInjector implements MembersInjector<VpSubmitCompleteFragment> {
    public final Provider<AppNavigator> navigatorProvider;
    public final Provider<BioPromptCoordinator> bioPromptCoordinatorProvider;
    public final Provider<ScreenEventTracker> trackerProvider;

    /**
     * Parameters arrive as tracker, navigator, coordinator, which is not the field declaration
     * order. create passes them through in the same order.
     */
    public VpSubmitCompleteFragmentMembersInjector(Provider<ScreenEventTracker> provider, Provider<AppNavigator> provider2, Provider<BioPromptCoordinator> provider3) {
        this.trackerProvider = provider;
        this.navigatorProvider = provider2;
        this.bioPromptCoordinatorProvider = provider3;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(VpSubmitCompleteFragment vpSubmitCompleteFragment) {
        try {
            // Each of the three calls builds its own argument array from the same decoded value,
            // with length 1 only when it parses above 1.
            BaseFragmentInjector.setFirstField(vpSubmitCompleteFragment, (ScreenEventTracker) ConstantTable.invokeByCode(this.trackerProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringF(new byte[]{-80}, 1161093798, 1993859342, -876179802, 2011190342, false)) <= 1 ? 0 : 1]));
            // Runs only if the tracker step returned normally.
            BaseFragmentInjector.setSecondField(vpSubmitCompleteFragment, (AppNavigator) ConstantTable.invokeByCode(this.navigatorProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringF(new byte[]{-80}, 1161093798, 1993859342, -876179802, 2011190342, false)) <= 1 ? 0 : 1]));
            // Last step, so the coordinator is set only after both base fields succeed.
            injectViewModel(vpSubmitCompleteFragment, (BioPromptCoordinator) ConstantTable.invokeByCode(this.bioPromptCoordinatorProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringF(new byte[]{-80}, 1161093798, 1993859342, -876179802, 2011190342, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static MembersInjector<VpSubmitCompleteFragment> create(Provider<ScreenEventTracker> provider, Provider<AppNavigator> provider2, Provider<BioPromptCoordinator> provider3) {
        return new VpSubmitCompleteFragmentMembersInjector(provider, provider2, provider3);
    }

    public static void injectViewModel(VpSubmitCompleteFragment vpSubmitCompleteFragment, BioPromptCoordinator bioPromptCoordinator) {
        // Plain field assignment despite the method name, so a null coordinator is stored as it
        // is.
        vpSubmitCompleteFragment.bioPromptCoordinator = bioPromptCoordinator;
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
