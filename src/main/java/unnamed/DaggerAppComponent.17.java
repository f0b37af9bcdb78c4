/*
 * Builds the objects an activity asks for, from dependencies that mostly live in the parent
 * singleton graph. Nearly every accessor creates a new object on each call, passing in what the
 * parent's Provider fields (or two providers owned here) return at that moment. A smaller set of
 * accessors return whatever a parent factory method returns, so any reuse of instances is decided
 * in the parent. All getters share the final appComponent reference. Any provider a getter reads
 * must be assigned before that getter is first called.
 */
package unnamed;
import com.dalridex.oqf.core.domain.usecase.ClearClipboardUseCase;
import com.dalridex.oqf.core.domain.usecase.CopyClipboardUseCase;
import com.dalridex.oqf.core.domain.usecase.DeleteFileUseCase;
import com.dalridex.oqf.core.domain.usecase.FindLoginTypeUseCase;
import com.dalridex.oqf.core.domain.usecase.GetBasicLoginTypeUseCase;
import com.dalridex.oqf.core.domain.usecase.GetChannelHeaderPartUseCase;
import com.dalridex.oqf.core.domain.usecase.GetChannelSystemHeaderPartUseCase;
import com.dalridex.oqf.core.domain.usecase.GetDeviceSessionStateFlowUseCase;
import com.dalridex.oqf.core.domain.usecase.GetEnableAutoLoginTypeUseCase;
import com.dalridex.oqf.core.domain.usecase.GetEnableClipboardAccountCopy;
import com.dalridex.oqf.core.domain.usecase.GetFileStringWithBase64EncodedUseCase;
import com.dalridex.oqf.core.domain.usecase.GetHanaAuthHeaderPartUseCase;
import com.dalridex.oqf.core.domain.usecase.GetLanguageUseCase;
import com.dalridex.oqf.core.domain.usecase.GetLocalAccessTokenUseCase;
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase;
import com.dalridex.oqf.core.domain.usecase.GetMediaInfoFromMediaStoreUseCase;
import com.dalridex.oqf.core.domain.usecase.GetNationCodeUseCase;
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase;
import com.dalridex.oqf.core.domain.usecase.LocationUseCase;
import com.dalridex.oqf.core.domain.usecase.ReadClipboardUseCase;
import com.dalridex.oqf.core.domain.usecase.RequestExtendLoginUseCase;
import com.dalridex.oqf.core.domain.usecase.RequestLogoutUseCase;
import com.dalridex.oqf.core.domain.usecase.SaveAutoLoginUseCase;
import com.dalridex.oqf.core.domain.usecase.SaveToAppCacheUseCase;
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase;
import com.dalridex.oqf.core.domain.usecase.SetEnableClipboardAccountCopy;
import com.dalridex.oqf.core.domain.usecase.SetLanguageUseCase;
import com.dalridex.oqf.core.domain.usecase.SetSessionExpiredFromWebUseCase;
import com.dalridex.oqf.core.domain.usecase.SetThemeUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Outer holder for the activity-level implementation below; no state of its own is visible here.
 */
public final class DaggerAppComponent {
  /**
   * Each override builds its result when called and keeps no cache of results. Two calls to a
   * getter that uses new therefore return two distinct objects. Whether those objects share one
   * underlying dependency depends on how the parent scopes the provider they read.
   */
  public static final class ActivityComponentImpl2 extends HiltSubcomponents.ActivitySubcomponent {
    /**
     * Parent graph that almost every getter reaches through. It is final, so every object this
     * instance builds draws on the same parent for its whole lifetime.
     */
    public final SingletonCImpl appComponent;

    /**
     * Owned by this subcomponent rather than the parent; only getLostDeviceReader and
     * getVcItemsLoader read it. It is public and not final, so it must be set before either getter
     * runs, otherwise calling get() on null throws NullPointerException.
     */
    public Provider<LostDeviceSource> lostDeviceSourceProvider;

    /**
     * Read only by getPinEncryptor, which pairs it with a parent provider. The same rule applies:
     * if it is left unset, that getter throws NullPointerException.
     */
    public Provider<PublicKeyEncryptor> publicKeyEncryptorProvider;

    /**
     * Shows the pattern most getters follow: resolve the parent provider at call time, then wrap
     * the result in a new object. This getter and getPdfGate share pdfRepositoryProvider.
     */
    @Override
    public CertInfoService getCertInfoService() {
      return new CertInfoService(appComponent.pdfRepositoryProvider.get());
    }

    @Override
    public PdfGate getPdfGate() {
      return new PdfGate(appComponent.pdfRepositoryProvider.get());
    }

    /**
     * This getter and the next four all wrap clipboardGatewayProvider, so the copy, read and clear
     * operations and the account-copy flag's getter and setter go through one gateway source.
     * Whether they see one gateway instance depends on how the parent scopes that provider.
     */
    @Override
    public CopyClipboardUseCase getCopyClipboardUseCase() {
      return new CopyClipboardUseCase(appComponent.clipboardGatewayProvider.get());
    }

    @Override
    public ReadClipboardUseCase getReadClipboardUseCase() {
      return new ReadClipboardUseCase(appComponent.clipboardGatewayProvider.get());
    }

    @Override
    public ClearClipboardUseCase getClearClipboardUseCase() {
      return new ClearClipboardUseCase(appComponent.clipboardGatewayProvider.get());
    }

    @Override
    public GetEnableClipboardAccountCopy getEnableClipboardAccountCopy() {
      return new GetEnableClipboardAccountCopy(appComponent.clipboardGatewayProvider.get());
    }

    @Override
    public SetEnableClipboardAccountCopy setEnableClipboardAccountCopy() {
      return new SetEnableClipboardAccountCopy(appComponent.clipboardGatewayProvider.get());
    }

    /**
     * Uses this subcomponent's own lostDeviceSourceProvider instead of the parent's. The same
     * holds for getVcItemsLoader below.
     */
    @Override
    public LostDeviceReader getLostDeviceReader() {
      return new LostDeviceReader(lostDeviceSourceProvider.get());
    }

    @Override
    public VcItemsLoader getVcItemsLoader() {
      return new VcItemsLoader(lostDeviceSourceProvider.get());
    }

    /**
     * Starts a run of getters that all take only the parent's dataSourceProvider. Later getters in
     * the class (getJointCertSource, getJointCertSigner, getJointCertValidator, getCertSigner)
     * draw on the same provider.
     */
    @Override
    public JointCertProvider getJointCertProvider() {
      return new JointCertProvider(appComponent.dataSourceProvider.get());
    }

    @Override
    public JointCertUseCase getJointCertUseCase() {
      return new JointCertUseCase(appComponent.dataSourceProvider.get());
    }

    @Override
    public JointCertLoader getJointCertLoader() {
      return new JointCertLoader(appComponent.dataSourceProvider.get());
    }

    @Override
    public JointCertReader getJointCertReader() {
      return new JointCertReader(appComponent.dataSourceProvider.get());
    }

    @Override
    public JointCertQuery getJointCertQuery() {
      return new JointCertQuery(appComponent.dataSourceProvider.get());
    }

    @Override
    public JointCertFetcher getJointCertFetcher() {
      return new JointCertFetcher(appComponent.dataSourceProvider.get());
    }

    @Override
    public JointCertPasswordChecker getJointCertPasswordChecker() {
      return new JointCertPasswordChecker(appComponent.dataSourceProvider.get());
    }

    @Override
    public JointCertPasswordUseCase getJointCertPasswordUseCase() {
      return new JointCertPasswordUseCase(appComponent.dataSourceProvider.get());
    }

    @Override
    public JointCertStore getJointCertStore() {
      return new JointCertStore(appComponent.dataSourceProvider.get());
    }

    @Override
    public JointCertMoveFetcher getJointCertMoveFetcher() {
      return new JointCertMoveFetcher(appComponent.dataSourceProvider.get());
    }

    @Override
    public JointCertMoveUseCase2 getJointCertMoveUseCase2() {
      return new JointCertMoveUseCase2(appComponent.dataSourceProvider.get());
    }

    @Override
    public JointCertHelper getJointCertHelper() {
      return new JointCertHelper(appComponent.dataSourceProvider.get());
    }

    @Override
    public JointCertMoveUseCase getJointCertMoveUseCase() {
      return new JointCertMoveUseCase(appComponent.dataSourceProvider.get());
    }

    /**
     * Java evaluates the four arguments left to right: the auth service is resolved first, then
     * signupCustomerNoUseCase(), newPushRegistrar() and the parent's customerNumberUseCase().
     * Helper calls made here run again on every call to this getter.
     */
    @Override
    public CheckPinVersionUseCase getCheckPinVersionUseCase() {
      return new CheckPinVersionUseCase(appComponent.authServiceProvider.get(), signupCustomerNoUseCase(), newPushRegistrar(), appComponent.customerNumberUseCase());
    }

    /**
     * This getter and getLogoutUseCase pass the same three arguments in the same order: the auth
     * service, a clear-basic-login-type use case and the parent's session helper. The argument
     * order must match each constructor's parameter order.
     */
    @Override
    public LogoutInteractor getLogoutInteractor() {
      return new LogoutInteractor(appComponent.authServiceProvider.get(), createClearBasicLoginTypeUseCase(), appComponent.sessionHelper());
    }

    @Override
    public LogoutUseCase getLogoutUseCase() {
      return new LogoutUseCase(appComponent.authServiceProvider.get(), createClearBasicLoginTypeUseCase(), appComponent.sessionHelper());
    }

    /**
     * Takes the auth service plus the signup customer-number helper, without the customer-number
     * use case that getAuthCustomerUseCase also receives.
     */
    @Override
    public SignupCustomerFetcher getSignupCustomerFetcher() {
      return new SignupCustomerFetcher(appComponent.authServiceProvider.get(), signupCustomerNoUseCase());
    }

    /**
     * Takes only the auth service, with none of the helper objects its neighbours receive.
     */
    @Override
    public ExternalAuthHandler getExternalAuthHandler() {
      return new ExternalAuthHandler(appComponent.authServiceProvider.get());
    }

    /**
     * The same argument shape as getLoginCustomerUseCase, but built on authServiceProvider instead
     * of loginServiceProvider.
     */
    @Override
    public AuthCustomerUseCase getAuthCustomerUseCase() {
      return new AuthCustomerUseCase(appComponent.authServiceProvider.get(), signupCustomerNoUseCase(), appComponent.customerNumberUseCase());
    }

    /**
     * This getter and the next two each wrap the parent's keypadServiceProvider and nothing else.
     */
    @Override
    public VcEligibilityChecker getVcEligibilityChecker() {
      return new VcEligibilityChecker(appComponent.keypadServiceProvider.get());
    }

    @Override
    public CredentialCounter getCredentialCounter() {
      return new CredentialCounter(appComponent.keypadServiceProvider.get());
    }

    @Override
    public LevelController getLevelController() {
      return new LevelController(appComponent.keypadServiceProvider.get());
    }

    /**
     * Starts the loginServiceProvider group, which mirrors the auth-service group above. The
     * customer use case gets signup and customer-number helpers, the two session cleaners get the
     * clear-login-type use case and session helper, and the fetcher gets the signup helper only.
     */
    @Override
    public LoginCustomerUseCase getLoginCustomerUseCase() {
      return new LoginCustomerUseCase(appComponent.loginServiceProvider.get(), signupCustomerNoUseCase(), appComponent.customerNumberUseCase());
    }

    @Override
    public LoginSessionCleaner getLoginSessionCleaner() {
      return new LoginSessionCleaner(appComponent.loginServiceProvider.get(), createClearBasicLoginTypeUseCase(), appComponent.sessionHelper());
    }

    @Override
    public ClearLoginSession getClearLoginSession() {
      return new ClearLoginSession(appComponent.loginServiceProvider.get(), createClearBasicLoginTypeUseCase(), appComponent.sessionHelper());
    }

    @Override
    public LoginSignupCustomerFetcher getLoginSignupCustomerFetcher() {
      return new LoginSignupCustomerFetcher(appComponent.loginServiceProvider.get(), signupCustomerNoUseCase());
    }

    /**
     * This getter, getStepController and getItemCounter share itemServiceProvider as their only
     * input.
     */
    @Override
    public ItemLoader getItemLoader() {
      return new ItemLoader(appComponent.itemServiceProvider.get());
    }

    @Override
    public StepController getStepController() {
      return new StepController(appComponent.itemServiceProvider.get());
    }

    @Override
    public ItemCounter getItemCounter() {
      return new ItemCounter(appComponent.itemServiceProvider.get());
    }

    /**
     * Needs both the parent's appDataProvider and this subcomponent's publicKeyEncryptorProvider.
     * The parent value is resolved first because of left-to-right argument evaluation.
     */
    @Override
    public PinEncryptor getPinEncryptor() {
      return new PinEncryptor(appComponent.appDataProvider.get(), publicKeyEncryptorProvider.get());
    }

    /**
     * This getter and getRemoteFetcher both wrap fetcherProvider.
     */
    @Override
    public CredentialFetcher getCredentialFetcher() {
      return new CredentialFetcher(appComponent.fetcherProvider.get());
    }

    @Override
    public RemoteFetcher getRemoteFetcher() {
      return new RemoteFetcher(appComponent.fetcherProvider.get());
    }

    /**
     * This getter and the next two build the three header-part use cases, all from headerProvider.
     */
    @Override
    public GetHanaAuthHeaderPartUseCase getHanaAuthHeaderPartUseCase() {
      return new GetHanaAuthHeaderPartUseCase(appComponent.headerProvider.get());
    }

    @Override
    public GetChannelSystemHeaderPartUseCase getChannelSystemHeaderPartUseCase() {
      return new GetChannelSystemHeaderPartUseCase(appComponent.headerProvider.get());
    }

    @Override
    public GetChannelHeaderPartUseCase getChannelHeaderPartUseCase() {
      return new GetChannelHeaderPartUseCase(appComponent.headerProvider.get());
    }

    /**
     * Takes two repositories, global state first and auth second. Those parent fields have no
     * Provider suffix but are still read through get().
     */
    @Override
    public SetSessionExpiredFromWebUseCase getSetSessionExpiredFromWebUseCase() {
      return new SetSessionExpiredFromWebUseCase(appComponent.globalStateRepository.get(), appComponent.authRepository.get());
    }

    @Override
    public GetDeviceSessionStateFlowUseCase getDeviceSessionStateFlowUseCase() {
      // Reads only authRepository, the second of the two repositories used just above.
      return new GetDeviceSessionStateFlowUseCase(appComponent.authRepository.get());
    }

    /**
     * Delegates to a parent factory method instead of calling new here. Whatever that method
     * returns, shared or fresh, passes through unchanged.
     */
    @Override
    public GetLocalAccessTokenUseCase getLocalAccessTokenUseCase() {
      return appComponent.localAccessTokenUseCase();
    }

    /**
     * This getter and getNationCodeUseCase share nationCodeProvider.
     */
    @Override
    public LocationUseCase getLocationUseCase() {
      return new LocationUseCase(appComponent.nationCodeProvider.get());
    }

    @Override
    public GetNationCodeUseCase getNationCodeUseCase() {
      return new GetNationCodeUseCase(appComponent.nationCodeProvider.get());
    }

    @Override
    public GetThemeUseCase getThemeUseCase() {
      // Theme reading comes from a parent factory method, while setThemeUseCase below builds its
      // object here from themeStoreProvider. The getter and setter for the theme are wired by
      // different routes.
      return appComponent.themeUseCase();
    }

    @Override
    public SetThemeUseCase setThemeUseCase() {
      return new SetThemeUseCase(appComponent.themeStoreProvider.get());
    }

    /**
     * This getter and getTrackingToggle both wrap deviceStateProvider.
     */
    @Override
    public StatusChecker getStatusChecker() {
      return new StatusChecker(appComponent.deviceStateProvider.get());
    }

    @Override
    public TrackingToggle getTrackingToggle() {
      return new TrackingToggle(appComponent.deviceStateProvider.get());
    }

    /**
     * Both language getters delegate to parent factory methods, so this subcomponent adds nothing
     * to their construction.
     */
    @Override
    public GetLanguageUseCase getLanguageUseCase() {
      return appComponent.getLanguageUseCase();
    }

    @Override
    public SetLanguageUseCase setLanguageUseCase() {
      return appComponent.setLanguageUseCase();
    }

    /**
     * Starts a long run of getters whose only input is mediaProvider, including several whose
     * names do not mention media. Changing what mediaProvider supplies affects every one of them.
     */
    @Override
    public MediaLoader getMediaLoader() {
      return new MediaLoader(appComponent.mediaProvider.get());
    }

    @Override
    public MediaReader getMediaReader() {
      return new MediaReader(appComponent.mediaProvider.get());
    }

    @Override
    public SafeWalletInfoFetcher getSafeWalletInfoFetcher() {
      return new SafeWalletInfoFetcher(appComponent.mediaProvider.get());
    }

    @Override
    public AccountSettingUseCase getAccountSettingUseCase() {
      return new AccountSettingUseCase(appComponent.mediaProvider.get());
    }

    @Override
    public MediaWriter getMediaWriter() {
      return new MediaWriter(appComponent.mediaProvider.get());
    }

    @Override
    public MediaQuery getMediaQuery() {
      return new MediaQuery(appComponent.mediaProvider.get());
    }

    @Override
    public MediaUpdater getMediaUpdater() {
      return new MediaUpdater(appComponent.mediaProvider.get());
    }

    @Override
    public MediaSelector getMediaSelector() {
      return new MediaSelector(appComponent.mediaProvider.get());
    }

    @Override
    public FlagGateway getFlagGateway() {
      return new FlagGateway(appComponent.mediaProvider.get());
    }

    @Override
    public MediaChecker getMediaChecker() {
      return new MediaChecker(appComponent.mediaProvider.get());
    }

    @Override
    public MediaHelper getMediaHelper() {
      return new MediaHelper(appComponent.mediaProvider.get());
    }

    @Override
    public LoginAuthDataSource getLoginAuthDataSource() {
      return new LoginAuthDataSource(appComponent.mediaProvider.get());
    }

    @Override
    public MediaSaver getMediaSaver() {
      return new MediaSaver(appComponent.mediaProvider.get());
    }

    @Override
    public StatusQueryUseCase getStatusQueryUseCase() {
      return new StatusQueryUseCase(appComponent.mediaProvider.get());
    }

    /**
     * The only getter here that reads customerInfoProvider.
     */
    @Override
    public CustomerInfoFetcher getCustomerInfoFetcher() {
      return new CustomerInfoFetcher(appComponent.customerInfoProvider.get());
    }

    /**
     * The only getter in this class with no constructor arguments. It never touches appComponent,
     * so it works even before any provider is set.
     */
    @Override
    public DateRangeChecker getDateRangeChecker() {
      return new DateRangeChecker();
    }

    /**
     * Reads mediaProvider like the earlier media run, although it sits apart from that run.
     */
    @Override
    public MediaStateReader getMediaStateReader() {
      return new MediaStateReader(appComponent.mediaProvider.get());
    }

    /**
     * This getter and the next three share mediaCacheProvider. They cover saving to the app cache,
     * Base64 file strings, media-store lookups and file deletion.
     */
    @Override
    public SaveToAppCacheUseCase getSaveToAppCacheUseCase() {
      return new SaveToAppCacheUseCase(appComponent.mediaCacheProvider.get());
    }

    @Override
    public GetFileStringWithBase64EncodedUseCase getFileStringWithBase64EncodedUseCase() {
      return new GetFileStringWithBase64EncodedUseCase(appComponent.mediaCacheProvider.get());
    }

    @Override
    public GetMediaInfoFromMediaStoreUseCase getMediaInfoFromMediaStoreUseCase() {
      return new GetMediaInfoFromMediaStoreUseCase(appComponent.mediaCacheProvider.get());
    }

    @Override
    public DeleteFileUseCase getDeleteFileUseCase() {
      return new DeleteFileUseCase(appComponent.mediaCacheProvider.get());
    }

    @Override
    public JointCertSource getJointCertSource() {
      return new JointCertSource(appComponent.dataSourceProvider.get());
    }

    @Override
    public JointCertSigner getJointCertSigner() {
      return new JointCertSigner(appComponent.dataSourceProvider.get());
    }

    /**
     * Sits among the dataSourceProvider getters but reads statusProvider, the same source used by
     * getStatusReader, getStatusUpdater and getPdfValidator.
     */
    @Override
    public PdfConversionUseCase getPdfConversionUseCase() {
      return new PdfConversionUseCase(appComponent.statusProvider.get());
    }

    @Override
    public JointCertValidator getJointCertValidator() {
      return new JointCertValidator(appComponent.dataSourceProvider.get());
    }

    @Override
    public CertSigner getCertSigner() {
      return new CertSigner(appComponent.dataSourceProvider.get());
    }

    /**
     * Builds its dependency by calling getSignWithExternalAuthUseCase(), so each call creates a
     * fresh inner use case. That in turn re-resolves the auth service and calls
     * signupCustomerNoUseCase() and newForceResetHandler() again.
     */
    @Override
    public OneSignPartnerSsoUseCase getOneSignPartnerSsoUseCase() {
      return new OneSignPartnerSsoUseCase(getSignWithExternalAuthUseCase());
    }

    /**
     * This getter and getSignWithExternalAuthUseCase2 take identical argument lists, so a change
     * to one wiring usually needs mirroring in the other.
     */
    @Override
    public SignWithExternalAuthUseCase getSignWithExternalAuthUseCase() {
      return new SignWithExternalAuthUseCase(appComponent.authServiceProvider.get(), signupCustomerNoUseCase(), newForceResetHandler());
    }

    @Override
    public SignWithExternalAuthUseCase2 getSignWithExternalAuthUseCase2() {
      return new SignWithExternalAuthUseCase2(appComponent.authServiceProvider.get(), signupCustomerNoUseCase(), newForceResetHandler());
    }

    /**
     * This getter and getLoginAvailabilityChecker both wrap the object returned by the parent's
     * getLoginInfoUseCase().
     */
    @Override
    public LoginAuthChecker getLoginAuthChecker() {
      return new LoginAuthChecker(appComponent.getLoginInfoUseCase());
    }

    /**
     * This getter and getPinSign25ExternalAuthUseCase pass the login service, the signup helper
     * and createLoginHandler(), in that order.
     */
    @Override
    public SignRepository getSignRepository() {
      return new SignRepository(appComponent.loginServiceProvider.get(), signupCustomerNoUseCase(), createLoginHandler());
    }

    @Override
    public PinSign25ExternalAuthUseCase getPinSign25ExternalAuthUseCase() {
      return new PinSign25ExternalAuthUseCase(appComponent.loginServiceProvider.get(), signupCustomerNoUseCase(), createLoginHandler());
    }

    @Override
    public LoginAvailabilityChecker getLoginAvailabilityChecker() {
      return new LoginAvailabilityChecker(appComponent.getLoginInfoUseCase());
    }

    /**
     * This getter, getStatusUpdater and getPdfValidator each wrap statusProvider alone.
     */
    @Override
    public StatusReader getStatusReader() {
      return new StatusReader(appComponent.statusProvider.get());
    }

    @Override
    public StatusUpdater getStatusUpdater() {
      return new StatusUpdater(appComponent.statusProvider.get());
    }

    @Override
    public PdfValidator getPdfValidator() {
      return new PdfValidator(appComponent.statusProvider.get());
    }

    /**
     * Takes the same appDataProvider as getPinEncryptor but without the public-key encryptor, so
     * it does not depend on this subcomponent's own providers.
     */
    @Override
    public CachedKeypadPublicKeyProvider getCachedKeypadPublicKeyProvider() {
      return new CachedKeypadPublicKeyProvider(appComponent.appDataProvider.get());
    }

    /**
     * This getter, setBasicLoginTypeUseCase, getBasicLoginTypeUseCase and
     * getEnableAutoLoginTypeUseCase all build on basicLoginTypeProvider.
     */
    @Override
    public FindLoginTypeUseCase getFindLoginTypeUseCase() {
      return new FindLoginTypeUseCase(appComponent.basicLoginTypeProvider.get());
    }

    /**
     * Returns the concrete implementation type produced by the parent, not an interface.
     */
    @Override
    public IsLoggedInUseCaseImpl getIsLoggedInUseCaseImpl() {
      return appComponent.isLoggedInUseCase();
    }

    @Override
    public SetBasicLoginTypeUseCase setBasicLoginTypeUseCase() {
      return new SetBasicLoginTypeUseCase(appComponent.basicLoginTypeProvider.get());
    }

    @Override
    public GetBasicLoginTypeUseCase getBasicLoginTypeUseCase() {
      return new GetBasicLoginTypeUseCase(appComponent.basicLoginTypeProvider.get());
    }

    /**
     * This getter and getDialogStateHolder both wrap dialogStateProvider.
     */
    @Override
    public DialogStateReader getDialogStateReader() {
      return new DialogStateReader(appComponent.dialogStateProvider.get());
    }

    @Override
    public DialogStateHolder getDialogStateHolder() {
      return new DialogStateHolder(appComponent.dialogStateProvider.get());
    }

    /**
     * This getter and the ones for the customer number, auto-login saving, logout request and
     * login extension all delegate to parent methods, so their lifetime is set in the parent.
     */
    @Override
    public GetLoginInfoUseCase getLoginInfoUseCase() {
      return appComponent.getLoginInfoUseCase();
    }

    @Override
    public CustomerNumberUseCaseImpl getCustomerNumberUseCaseImpl() {
      return appComponent.customerNumberUseCase();
    }

    @Override
    public SaveAutoLoginUseCase getSaveAutoLoginUseCase() {
      return appComponent.saveAutoLoginUseCase();
    }

    @Override
    public GetEnableAutoLoginTypeUseCase getEnableAutoLoginTypeUseCase() {
      return new GetEnableAutoLoginTypeUseCase(appComponent.basicLoginTypeProvider.get());
    }

    @Override
    public RequestLogoutUseCase getRequestLogoutUseCase() {
      return appComponent.requestLogoutUseCase();
    }

    @Override
    public RequestExtendLoginUseCase getRequestExtendLoginUseCase() {
      return appComponent.requestExtendLoginUseCase();
    }

    /**
     * This getter and the next four share one four-argument list: createTelephonyComponent(),
     * getFakeFinderInstallIdUseCase(), the parent's authHelperProvider and
     * getLoginCompletionHandler(). Every call invokes the three helper methods again.
     */
    @Override
    public LoginInteractor getLoginInteractor() {
      return new LoginInteractor(createTelephonyComponent(), getFakeFinderInstallIdUseCase(), appComponent.authHelperProvider.get(), getLoginCompletionHandler());
    }

    @Override
    public LoginInteractor2 getLoginInteractor2() {
      return new LoginInteractor2(createTelephonyComponent(), getFakeFinderInstallIdUseCase(), appComponent.authHelperProvider.get(), getLoginCompletionHandler());
    }

    @Override
    public OneSignPasswordLoginUseCase getOneSignPasswordLoginUseCase() {
      return new OneSignPasswordLoginUseCase(createTelephonyComponent(), getFakeFinderInstallIdUseCase(), appComponent.authHelperProvider.get(), getLoginCompletionHandler());
    }

    @Override
    public LoginRequestUseCase getLoginRequestUseCase() {
      return new LoginRequestUseCase(createTelephonyComponent(), getFakeFinderInstallIdUseCase(), appComponent.authHelperProvider.get(), getLoginCompletionHandler());
    }

    @Override
    public LoginVerifyUseCase getLoginVerifyUseCase() {
      return new LoginVerifyUseCase(createTelephonyComponent(), getFakeFinderInstallIdUseCase(), appComponent.authHelperProvider.get(), getLoginCompletionHandler());
    }

    /**
     * This getter and getSignFlagReader both wrap signFlagProvider.
     */
    @Override
    public SignFlagUseCaseHolder getSignFlagUseCaseHolder() {
      return new SignFlagUseCaseHolder(appComponent.signFlagProvider.get());
    }

    @Override
    public SignFlagReader getSignFlagReader() {
      return new SignFlagReader(appComponent.signFlagProvider.get());
    }

    /**
     * Starts the mobileOtpProvider group. Only getMobileOtpDownloader also receives the parent's
     * customer-number use case.
     */
    @Override
    public MobileOtpUseCase2 getMobileOtpUseCase2() {
      return new MobileOtpUseCase2(appComponent.mobileOtpProvider.get());
    }

    @Override
    public MobileOtpDownloader getMobileOtpDownloader() {
      return new MobileOtpDownloader(appComponent.mobileOtpProvider.get(), appComponent.customerNumberUseCase());
    }

    @Override
    public MobileOtpUseCase getMobileOtpUseCase() {
      return new MobileOtpUseCase(appComponent.mobileOtpProvider.get());
    }

    @Override
    public SendOtpUseCase getSendOtpUseCase() {
      return new SendOtpUseCase(appComponent.mobileOtpProvider.get());
    }

    @Override
    public MobileOtpVerifier getMobileOtpVerifier() {
      return new MobileOtpVerifier(appComponent.mobileOtpProvider.get());
    }

    @Override
    public MobileOtpUseCase3 getMobileOtpUseCase3() {
      return new MobileOtpUseCase3(appComponent.mobileOtpProvider.get());
    }

    /**
     * Starts a run of getters whose only input is walletProvider, ending with
     * getIssuanceFlowProvider.
     */
    @Override
    public StringMatcher getStringMatcher() {
      return new StringMatcher(appComponent.walletProvider.get());
    }

    @Override
    public WalletReader getWalletReader() {
      return new WalletReader(appComponent.walletProvider.get());
    }

    @Override
    public FaceRecordRepository getFaceRecordRepository() {
      return new FaceRecordRepository(appComponent.walletProvider.get());
    }

    @Override
    public WalletUpdater getWalletUpdater() {
      return new WalletUpdater(appComponent.walletProvider.get());
    }

    @Override
    public WalletTokenFlowProvider getWalletTokenFlowProvider() {
      return new WalletTokenFlowProvider(appComponent.walletProvider.get());
    }

    @Override
    public WalletChecker getWalletChecker() {
      return new WalletChecker(appComponent.walletProvider.get());
    }

    @Override
    public StatusGate getStatusGate() {
      return new StatusGate(appComponent.walletProvider.get());
    }

    @Override
    public IssuanceFlowProvider getIssuanceFlowProvider() {
      return new IssuanceFlowProvider(appComponent.walletProvider.get());
    }

    /**
     * The only getter that reads cryptoKeyProvider.
     */
    @Override
    public ClassRegistrationService getClassRegistrationService() {
      return new ClassRegistrationService(appComponent.cryptoKeyProvider.get());
    }

    /**
     * This getter and the next four share scraperProvider.
     */
    @Override
    public Scraper getScraper() {
      return new Scraper(appComponent.scraperProvider.get());
    }

    @Override
    public SearchGateway getSearchGateway() {
      return new SearchGateway(appComponent.scraperProvider.get());
    }

    @Override
    public ScrollEventReporter getScrollEventReporter() {
      return new ScrollEventReporter(appComponent.scraperProvider.get());
    }

    @Override
    public ScrapResultReader getScrapResultReader() {
      return new ScrapResultReader(appComponent.scraperProvider.get());
    }

    @Override
    public Refresher getRefresher() {
      return new Refresher(appComponent.scraperProvider.get());
    }

    /**
     * This getter and the next three share walletStatusProvider.
     */
    @Override
    public FxWidgetRefresher getFxWidgetRefresher() {
      return new FxWidgetRefresher(appComponent.walletStatusProvider.get());
    }

    @Override
    public WalletStatusReader getWalletStatusReader() {
      return new WalletStatusReader(appComponent.walletStatusProvider.get());
    }

    @Override
    public ShareUseCase getShareUseCase() {
      return new ShareUseCase(appComponent.walletStatusProvider.get());
    }

    @Override
    public TokenProvider getTokenProvider() {
      return new TokenProvider(appComponent.walletStatusProvider.get());
    }

    /**
     * The only getter that reads authNumberProvider.
     */
    @Override
    public SessionSubmitter getSessionSubmitter() {
      return new SessionSubmitter(appComponent.authNumberProvider.get());
    }

    /**
     * Passes through the parent's useCaseHolder() result unchanged.
     */
    @Override
    public UseCaseHolder getUseCaseHolder() {
      return appComponent.useCaseHolder();
    }

    /**
     * Starts the run of getters that need the application Context, which each call obtains again
     * from the parent's applicationContextModule through the Hilt factory.
     */
    @Override
    public WalletAccessManager getWalletAccessManager() {
      return new WalletAccessManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }

    @Override
    public WalletSupportChecker2 getWalletSupportChecker2() {
      return new WalletSupportChecker2(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }

    @Override
    public SafeWalletAuthService getSafeWalletAuthService() {
      return new SafeWalletAuthService(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }

    @Override
    public DidIssuer getDidIssuer() {
      return new DidIssuer(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }

    @Override
    public WalletDidIssuer2 getWalletDidIssuer2() {
      return new WalletDidIssuer2(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }

    @Override
    public AppInfoReader getAppInfoReader() {
      return new AppInfoReader(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }

    @Override
    public ServiceTermAgreeUseCase getServiceTermAgreeUseCase() {
      return new ServiceTermAgreeUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }

    @Override
    public WalletDidIssuer getWalletDidIssuer() {
      // Unlike the other Context-based getters, this one also resolves certPolicyProvider, after
      // the Context because arguments are evaluated left to right.
      return new WalletDidIssuer(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.certPolicyProvider.get());
    }

    @Override
    public PackageChecker getPackageChecker() {
      return new PackageChecker(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }

    @Override
    public ResourceReader getResourceReader() {
      return new ResourceReader(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }

    @Override
    public VcIssuanceService2 getVcIssuanceService2() {
      return new VcIssuanceService2(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }

    @Override
    public VcIssuer2 getVcIssuer2() {
      return new VcIssuer2(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }

    @Override
    public SafeWalletSupportService getSafeWalletSupportService() {
      return new SafeWalletSupportService(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }

    @Override
    public PreferenceReader getPreferenceReader() {
      return new PreferenceReader(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }

    @Override
    public SettingsReader getSettingsReader() {
      return new SettingsReader(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }

    @Override
    public DeviceRegistrar getDeviceRegistrar() {
      return new DeviceRegistrar(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }

    /**
     * Follows the same Context-only pattern as the getters above it.
     */
    @Override
    public WalletStatusFetcher getWalletStatusFetcher() {
      return new WalletStatusFetcher(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }
  }
}
