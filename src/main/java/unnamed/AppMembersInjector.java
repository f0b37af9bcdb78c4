/*
 * Fills the ten injectable fields of the application object from ten providers, as a Dagger
 * members injector. The constructor, or create, keeps one provider per field and fetches nothing.
 * injectMembers then passes each provider to ConstantTable.invokeByCode with providerGetCode,
 * casts the result to the field type and hands it to the matching static inject method, which
 * assigns the field. Generated code that already holds the values can call the static inject
 * methods directly. Any throwable raised while fetching or assigning is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import com.dalridex.oqf.app.Hana1QApp;
import com.dalridex.oqf.core.domain.usecase.GetLanguageUseCase;
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase;
import com.dalridex.oqf.core.domain.usecase.SendFDSSecInfoUseCase;
import com.dalridex.oqf.core.domain.usecase.SetLanguageUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Only providers are held here, so each injection receives whatever instance each provider yields
 * at the moment injectMembers runs.
 */
public final class AppMembersInjector implements MembersInjector<Hana1QApp> {
  /**
   * The provider fields are public and final. They are set once in the constructor and afterwards
   * only read, in injectMembers.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<AppDependency> appDependencyProvider;

  public final Provider<GetThemeUseCase> getThemeUseCaseProvider;

  public final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

  public final Provider<SetLanguageUseCase> setLanguageUseCaseProvider;

  public final Provider<ThreatCleanupUseCase> threatCleanupUseCaseProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<AppService> appServiceProvider;

  public final Provider<SendFDSSecInfoUseCase> sendFDSSecInfoUseCaseProvider;

  public final Provider<FakeFinderManager> fakeFinderManagerProvider;

  /**
   * Stores the ten providers in argument order. None is checked for null here.
   */
  public AppMembersInjector(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AppDependency> appDependencyProvider, Provider<GetThemeUseCase> getThemeUseCaseProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider,
      Provider<SetLanguageUseCase> setLanguageUseCaseProvider,
      Provider<ThreatCleanupUseCase> threatCleanupUseCaseProvider, Provider<LoginService> loginServiceProvider,
      Provider<AppService> appServiceProvider, Provider<SendFDSSecInfoUseCase> sendFDSSecInfoUseCaseProvider,
      Provider<FakeFinderManager> fakeFinderManagerProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.appDependencyProvider = appDependencyProvider;
    this.getThemeUseCaseProvider = getThemeUseCaseProvider;
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
    this.setLanguageUseCaseProvider = setLanguageUseCaseProvider;
    this.threatCleanupUseCaseProvider = threatCleanupUseCaseProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.appServiceProvider = appServiceProvider;
    this.sendFDSSecInfoUseCaseProvider = sendFDSSecInfoUseCaseProvider;
    this.fakeFinderManagerProvider = fakeFinderManagerProvider;
  }

  /**
   * Passes the ten providers to the constructor in the same order. Reordering parameters in one of
   * the two signatures needs the same change in the other.
   */
  public static MembersInjector<Hana1QApp> create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AppDependency> appDependencyProvider, Provider<GetThemeUseCase> getThemeUseCaseProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider,
      Provider<SetLanguageUseCase> setLanguageUseCaseProvider,
      Provider<ThreatCleanupUseCase> threatCleanupUseCaseProvider, Provider<LoginService> loginServiceProvider,
      Provider<AppService> appServiceProvider, Provider<SendFDSSecInfoUseCase> sendFDSSecInfoUseCaseProvider,
      Provider<FakeFinderManager> fakeFinderManagerProvider) {
    return new AppMembersInjector(coroutineScopeProvider, appDependencyProvider, getThemeUseCaseProvider, getLanguageUseCaseProvider, setLanguageUseCaseProvider, threatCleanupUseCaseProvider, loginServiceProvider, appServiceProvider, sendFDSSecInfoUseCaseProvider, fakeFinderManagerProvider);
  }

  /**
   * This injector lives in a different package from the application class, so each field written
   * by these setters must be public there.
   */
  @ApplicationScope
  public static void injectCoroutineScope(Hana1QApp instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  /**
   * Like every inject method here, this overwrites the field without looking at an earlier value,
   * so a second injectMembers call replaces every dependency.
   */
  public static void injectAppDependency(Hana1QApp instance, AppDependency appDependency) {
    instance.appDependency = appDependency;
  }

  public static void injectGetThemeUseCase(Hana1QApp instance, GetThemeUseCase getThemeUseCase) {
    instance.getThemeUseCase = getThemeUseCase;
  }

  public static void injectGetLanguageUseCase(Hana1QApp instance,
      GetLanguageUseCase getLanguageUseCase) {
    instance.getLanguageUseCase = getLanguageUseCase;
  }

  public static void injectSetLanguageUseCase(Hana1QApp instance,
      SetLanguageUseCase setLanguageUseCase) {
    instance.setLanguageUseCase = setLanguageUseCase;
  }

  public static void injectThreatCleanupUseCase(Hana1QApp instance, ThreatCleanupUseCase threatCleanupUseCase) {
    instance.threatCleanupUseCase = threatCleanupUseCase;
  }

  public static void injectLoginService(Hana1QApp instance, LoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectAppService(Hana1QApp instance, AppService appService) {
    instance.appService = appService;
  }

  public static void injectSendFDSSecInfoUseCase(Hana1QApp instance,
      SendFDSSecInfoUseCase sendFDSSecInfoUseCase) {
    instance.sendFDSSecInfoUseCase = sendFDSSecInfoUseCase;
  }

  public static void injectFakeFinderManager(Hana1QApp instance, FakeFinderManager fakeFinderManager) {
    instance.fakeFinderManager = fakeFinderManager;
  }

  @Override
  public void injectMembers(Hana1QApp instance) {
    // Fields are filled in declaration order, from the coroutine scope first to the fake finder
    // manager last. If one fetch throws, the fields before it stay set and the ones after it stay
    // untouched, since nothing is rolled back.
    try {
      // Besides the target provider and providerGetCode, each call gets an argument array of
      // length 1 or 0. The length depends on whether the number parsed from StringDecoder's result
      // is above 1, and no element is ever stored in the array. A non-numeric string throws
      // NumberFormatException, and a result of the wrong type throws ClassCastException at the
      // cast. Both reach the catch.
      injectCoroutineScope(instance, (CoroutineScope) ConstantTable.invokeByCode(coroutineScopeProvider,ConstantTable.providerGetCode,new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{ -107 },1725052808,1730404978,false)) > 1? 1 : 0 ]));
      injectAppDependency(instance, (AppDependency) ConstantTable.invokeByCode(appDependencyProvider,ConstantTable.providerGetCode,new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{ -107 },1725052808,1730404978,false)) > 1? 1 : 0 ]));
      injectGetThemeUseCase(instance, (GetThemeUseCase) ConstantTable.invokeByCode(getThemeUseCaseProvider,ConstantTable.providerGetCode,new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{ -107 },1725052808,1730404978,false)) > 1? 1 : 0 ]));
      injectGetLanguageUseCase(instance, (GetLanguageUseCase) ConstantTable.invokeByCode(getLanguageUseCaseProvider,ConstantTable.providerGetCode,new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{ -107 },1725052808,1730404978,false)) > 1? 1 : 0 ]));
      injectSetLanguageUseCase(instance, (SetLanguageUseCase) ConstantTable.invokeByCode(setLanguageUseCaseProvider,ConstantTable.providerGetCode,new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{ -107 },1725052808,1730404978,false)) > 1? 1 : 0 ]));
      injectThreatCleanupUseCase(instance, (ThreatCleanupUseCase) ConstantTable.invokeByCode(threatCleanupUseCaseProvider,ConstantTable.providerGetCode,new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{ -107 },1725052808,1730404978,false)) > 1? 1 : 0 ]));
      injectLoginService(instance, (LoginService) ConstantTable.invokeByCode(loginServiceProvider,ConstantTable.providerGetCode,new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{ -107 },1725052808,1730404978,false)) > 1? 1 : 0 ]));
      injectAppService(instance, (AppService) ConstantTable.invokeByCode(appServiceProvider,ConstantTable.providerGetCode,new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{ -107 },1725052808,1730404978,false)) > 1? 1 : 0 ]));
      injectSendFDSSecInfoUseCase(instance, (SendFDSSecInfoUseCase) ConstantTable.invokeByCode(sendFDSSecInfoUseCaseProvider,ConstantTable.providerGetCode,new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{ -107 },1725052808,1730404978,false)) > 1? 1 : 0 ]));
      injectFakeFinderManager(instance, (FakeFinderManager) ConstantTable.invokeByCode(fakeFinderManagerProvider,ConstantTable.providerGetCode,new Object[Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{ -107 },1725052808,1730404978,false)) > 1? 1 : 0 ]));
    } catch (Throwable thrown) {
      // sneakyThrow never returns normally. The throw keyword only tells the compiler that this
      // path ends, and the original exception, checked or not, reaches the caller of
      // injectMembers.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so this cast does nothing at run time and the caught throwable is thrown as it
    // is.
    throw (T) thrown;
  }
}
