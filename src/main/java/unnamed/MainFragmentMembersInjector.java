/*
 * Injects four dependencies into a MainFragment. injectMembers fetches each value from its
 * provider through ConstantTable.invokeByCode, casts it and stores it. The order is screen event
 * tracker, get-language use case, set-language use case, then theme use case. The tracker goes
 * through FragmentInjection.injectScreenEventTracker, and the other three use the static setters
 * here, which write the fragment's fields directly. A failure partway leaves the earlier fields
 * set and the later ones untouched.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.MainFragment;
import com.dalridex.oqf.core.domain.usecase.GetLanguageUseCase;
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase;
import com.dalridex.oqf.core.domain.usecase.SetLanguageUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragmentMembersInjector implements MembersInjector<MainFragment> {
    public final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;
    public final Provider<ScreenEventTracker> screenEventTrackerProvider;
    public final Provider<SetLanguageUseCase> setLanguageUseCaseProvider;
    public final Provider<GetThemeUseCase> themeUseCaseProvider;

    /**
     * Constructor parameters are tracker, get-language, set-language, theme, which is not the
     * order the fields are declared in; create uses the same parameter order.
     */
    public MainFragmentMembersInjector(Provider<ScreenEventTracker> provider, Provider<GetLanguageUseCase> provider2, Provider<SetLanguageUseCase> provider3, Provider<GetThemeUseCase> provider4) {
        this.screenEventTrackerProvider = provider;
        this.getLanguageUseCaseProvider = provider2;
        this.setLanguageUseCaseProvider = provider3;
        this.themeUseCaseProvider = provider4;
    }

    public static MembersInjector<MainFragment> create(Provider<ScreenEventTracker> provider, Provider<GetLanguageUseCase> provider2, Provider<SetLanguageUseCase> provider3, Provider<GetThemeUseCase> provider4) {
        return new MainFragmentMembersInjector(provider, provider2, provider3, provider4);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MainFragment mainFragment) {
        try {
            // Each argument array is 0 or 1 long depending on whether the parsed integer exceeds
            // 1.
            FragmentInjection.injectScreenEventTracker(mainFragment, (ScreenEventTracker) ConstantTable.invokeByCode(this.screenEventTrackerProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringI(1757118708, -122935261, -466313800, 1862542368, new byte[]{-12}, false)) > 1 ? 1 : 0]));
            injectGetLanguageUseCase(mainFragment, (GetLanguageUseCase) ConstantTable.invokeByCode(this.getLanguageUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringI(1757118708, -122935261, -466313800, 1862542368, new byte[]{-12}, false)) > 1 ? 1 : 0]));
            injectSetLanguageUseCase(mainFragment, (SetLanguageUseCase) ConstantTable.invokeByCode(this.setLanguageUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringI(1757118708, -122935261, -466313800, 1862542368, new byte[]{-12}, false)) > 1 ? 1 : 0]));
            Object invokeByCode = ConstantTable.invokeByCode(this.themeUseCaseProvider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringI(1757118708, -122935261, -466313800, 1862542368, new byte[]{-12}, false)) <= 1 ? 0 : 1]);
            injectThemeUseCase(mainFragment, (GetThemeUseCase) invokeByCode);
        } catch (Throwable thrown) {
            // A ClassCastException from any cast above also ends here and is rethrown unchanged,
            // skipping the injections not yet done.
            throw sneakyThrow(thrown);
        }
    }

    public static void injectGetLanguageUseCase(MainFragment mainFragment, GetLanguageUseCase getLanguageUseCase) {
        // The field written is languageUseCase, not a field named after the method.
        mainFragment.languageUseCase = getLanguageUseCase;
    }

    public static void injectSetLanguageUseCase(MainFragment mainFragment, SetLanguageUseCase setLanguageUseCase) {
        mainFragment.setLanguageUseCase = setLanguageUseCase;
    }

    public static void injectThemeUseCase(MainFragment mainFragment, GetThemeUseCase getThemeUseCase) {
        // Overwrites any earlier value; nothing here checks for null.
        mainFragment.themeUseCase = getThemeUseCase;
    }

    // Rethrows any Throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
