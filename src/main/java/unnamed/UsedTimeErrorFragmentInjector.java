/*
 * Dagger members injector for UsedTimeErrorFullDialogFragment. It resolves a ScreenEventTracker
 * and a GetLanguageUseCase, each through ConstantTable.invokeByCode with providerGetCode. The
 * tracker is handed to BaseDialogFragmentMembersInjector, and then the use case is written into
 * the fragment's languageUseCase field. If the first lookup fails, the second step never runs, and
 * the throwable leaves injectMembers unchanged.
 */
package unnamed;

import com.dalridex.oqf.app.feature.error.presentation.UsedTimeErrorFullDialogFragment;
import com.dalridex.oqf.core.domain.usecase.GetLanguageUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsedTimeErrorFragmentInjector implements
        MembersInjector<UsedTimeErrorFullDialogFragment> {

    public final Provider<ScreenEventTracker> screenEventTrackerProvider;

    public final Provider<GetLanguageUseCase> languageUseCaseProvider;

    public UsedTimeErrorFragmentInjector(
            Provider<ScreenEventTracker> screenEventTrackerProvider,
            Provider<GetLanguageUseCase> languageUseCaseProvider) {
        this.screenEventTrackerProvider = screenEventTrackerProvider;
        this.languageUseCaseProvider = languageUseCaseProvider;
    }

    @Override
    public void injectMembers(UsedTimeErrorFullDialogFragment instance) {
        try {
            // Resolves the providers through the dispatch table
            Object tracker = ConstantTable.invokeByCode(screenEventTrackerProvider, ConstantTable.providerGetCode,
                    new Object[Integer.parseInt(StringDecoder.decodeStringA(new byte[]{-15}, -1090210822,
                    198497486, 623689525, 1784183364, false)) > 1 ? 1 : 0]);
            // The tracker is injected through the base fragment's injector, before the language
            // use case.
            BaseDialogFragmentMembersInjector.injectScreenEventTracker(instance, (ScreenEventTracker) tracker);
            Object languageUseCase = ConstantTable.invokeByCode(languageUseCaseProvider,
                    ConstantTable.providerGetCode,
                    new Object[Integer.parseInt(StringDecoder.decodeStringA(new byte[]{-15}, -1090210822,
                    198497486, 623689525, 1784183364, false)) <= 1 ? 0 : 1]);
            injectLanguageUseCase(instance, (GetLanguageUseCase) languageUseCase);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static MembersInjector<UsedTimeErrorFullDialogFragment> create(
            Provider<ScreenEventTracker> screenEventTrackerProvider,
            Provider<GetLanguageUseCase> languageUseCaseProvider) {
        // The returned injector only stores the providers, so nothing is resolved until
        // injectMembers is called.
        return new UsedTimeErrorFragmentInjector(
                screenEventTrackerProvider, languageUseCaseProvider);
    }

    public static void injectLanguageUseCase(
            UsedTimeErrorFullDialogFragment instance,
            GetLanguageUseCase languageUseCase) {
        // This is a plain field assignment with no null check, so a null use case is stored as
        // given.
        instance.languageUseCase = languageUseCase;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables escape injectMembers without being declared.
        throw (T) thrown;
    }
}
