/*
 * Injects dependencies into sixteen activity types for the activity-level component of a
 * Dagger/Hilt graph. Each private inject method receives an activity that already exists, sets
 * twenty members through BaseActivityMembersInjector in one fixed order, and for three types then
 * sets one extra member through that type's own injector before handing the same object back.
 * Values come from three places: this component's provider fields and factory methods, the shared
 * singletonCImpl for application-wide objects, and a ScreenEventTracker built fresh on every call.
 * The four provider fields must be assigned before any inject method runs, because every method
 * dereferences them.
 */
package unnamed;
import com.dalridex.oqf.app.feature.splash.presentation.SplashActivity;
import com.dalridex.oqf.app.feature.web.presentation.ui.ExternalWebActivity;
import com.dalridex.oqf.app.feature.web.presentation.ui.PartnerWebActivity;
import com.dalridex.oqf.app.feature.web.presentation.ui.WebActivity;
import com.dalridex.oqf.core.presentation.deletefakeapp.DeleteFakeAppActivity;
import com.dalridex.oqf.core.presentation.deletemalware.DeleteMalwareActivity;
import com.dalridex.oqf.devsample.presentation.DevSampleActivity;
import com.dalridex.oqf.hanaface.presentation.test.TestCompareOcrToNfcActivity;
import com.dalridex.oqf.mobileid.presentation.MobileIdActivity;
import com.dalridex.oqf.mobileid.presentation.MobileIdVpActivity;
import com.dalridex.oqf.mobileid.presentation.SafeWalletSwitchBridgeActivity;
import com.dalridex.oqf.nshc.presentation.test.TestNFilterActivity;
import com.dalridex.oqf.ocr.presentation.ui.giro.CameraGiroActivity;
import com.dalridex.oqf.ocr.presentation.ui.ocr.OcrScanActivity;
import com.dalridex.oqf.pinsign.presentation.OneSignActivity;
import com.dalridex.oqf.pinsign.presentation.PinSign25Activity;
import dagger.internal.Provider;

/**
 * Outer holder for the component classes; only the nested activity component is shown, and it
 * carries no state of its own at this level.
 */
public final class DaggerAppComponent {

  /**
   * Activity-scoped component. It holds providers for activity-level objects and a reference to
   * the singleton component, and it fills activity fields from both. Because the class is static,
   * it reaches the singleton graph only through the singletonCImpl field, never through an
   * enclosing instance.
   */
  public static final class ActivityCImpl extends AppHiltComponents.ActivityComponent {
    /**
     * Source of the value passed to injectSessionManager. It is public and not final, so it stays
     * null until assigned; any inject method called before that throws NullPointerException on its
     * first line.
     */
    public Provider<ActivityActionListener> activityActionListenerProvider;
    /**
     * Supplies the navigator set on every activity. get() is called once per injection, so whether
     * activities share one navigator depends on how this provider was bound, not on this class.
     */
    public Provider<AppNavigator> appNavigatorProvider;
    /**
     * Used only by the ExternalWebActivity and PartnerWebActivity paths; the other fourteen inject
     * methods never read it, so it only has to be set before those two run.
     */
    public Provider<WebViewManager> webViewManagerProvider;
    /**
     * Read only by the SplashActivity path, after all base members have been set on that activity.
     */
    public Provider<SplashDependency> splashDependencyProvider;
    /**
     * Final link to the singleton component, fixed once at construction. Every activity injected
     * through this component receives the same singletonCImpl-backed resourceProvider and
     * coroutineScope providers, as well as the four login and session use cases that it builds.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Fills a SplashActivity: first the twenty base members, then its splash dependency, and
     * returns the same instance. Java evaluates each argument just before its own setter call, so
     * a dependency that throws while being created leaves the earlier members set and the later
     * ones null.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivityMembersInjector.injectSessionManager(instance, activityActionListenerProvider.get());
      BaseActivityMembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      // A new ScreenEventTracker is constructed on every injection, so no two activities receive
      // the same tracker through this path, whatever scope other dependencies have.
      BaseActivityMembersInjector.injectThemeManager(instance, new ScreenEventTracker());
      BaseActivityMembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      BaseActivityMembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
      BaseActivityMembersInjector.injectValidityChecker(instance, validityChecker());
      BaseActivityMembersInjector.injectPreferenceStore(instance, issuanceStarter());
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
      // Pulled from the singleton component's provider rather than from a method of this class, so
      // the object's lifetime follows that provider's binding, not the activity's.
      BaseActivityMembersInjector.injectResourceProvider(instance, singletonCImpl.resourceProvider.get());
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
      BaseActivityMembersInjector.injectLoginUseCase(instance, singletonCImpl.loginUseCase());
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, singletonCImpl.getLocalAccessTokenUseCase());
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
      BaseActivityMembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, singletonCImpl.requestExtendLoginUseCase());
      BaseActivityMembersInjector.injectCoroutineScope(instance, singletonCImpl.coroutineScope.get());
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
      // Type-specific member set last, after every base member, through the splash-specific
      // injector; splashDependencyProvider must be non-null here or this line throws after the
      // base members have already been written.
      SplashActivityMembersInjector.injectSplashDependency(instance, splashDependencyProvider.get());
      return instance;
    }

    /**
     * Fills an ExternalWebActivity with the same twenty base members as the other activities, then
     * adds the web view manager, and returns the argument so the caller can keep using it.
     */
    private ExternalWebActivity injectExternalWebActivity2(ExternalWebActivity instance) {
      // Each provider is asked for its value at the moment of injection, not cached in this
      // method; calling this method twice on different activities calls get() twice.
      BaseActivityMembersInjector.injectSessionManager(instance, activityActionListenerProvider.get());
      BaseActivityMembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      BaseActivityMembersInjector.injectThemeManager(instance, new ScreenEventTracker());
      BaseActivityMembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      BaseActivityMembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
      BaseActivityMembersInjector.injectValidityChecker(instance, validityChecker());
      BaseActivityMembersInjector.injectPreferenceStore(instance, issuanceStarter());
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
      BaseActivityMembersInjector.injectResourceProvider(instance, singletonCImpl.resourceProvider.get());
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
      BaseActivityMembersInjector.injectLoginUseCase(instance, singletonCImpl.loginUseCase());
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, singletonCImpl.getLocalAccessTokenUseCase());
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
      BaseActivityMembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, singletonCImpl.requestExtendLoginUseCase());
      BaseActivityMembersInjector.injectCoroutineScope(instance, singletonCImpl.coroutineScope.get());
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
      // The single extra member for this type, taken from webViewManagerProvider.
      // PartnerWebActivity receives its manager from the same provider, so the two activities
      // share an instance only if that provider returns one.
      ExternalWebActivityMembersInjector.injectWebViewManager(instance, webViewManagerProvider.get());
      return instance;
    }

    /**
     * Same sequence as the external web path: twenty base members in the fixed order, then one web
     * view manager through the partner-specific injector, returning the instance it was given.
     */
    private PartnerWebActivity injectPartnerWebActivity2(PartnerWebActivity instance) {
      BaseActivityMembersInjector.injectSessionManager(instance, activityActionListenerProvider.get());
      BaseActivityMembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      BaseActivityMembersInjector.injectThemeManager(instance, new ScreenEventTracker());
      BaseActivityMembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      BaseActivityMembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
      BaseActivityMembersInjector.injectValidityChecker(instance, validityChecker());
      BaseActivityMembersInjector.injectPreferenceStore(instance, issuanceStarter());
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
      BaseActivityMembersInjector.injectResourceProvider(instance, singletonCImpl.resourceProvider.get());
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
      BaseActivityMembersInjector.injectLoginUseCase(instance, singletonCImpl.loginUseCase());
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, singletonCImpl.getLocalAccessTokenUseCase());
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
      BaseActivityMembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, singletonCImpl.requestExtendLoginUseCase());
      BaseActivityMembersInjector.injectCoroutineScope(instance, singletonCImpl.coroutineScope.get());
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
      // Reads webViewManagerProvider at this point; a null field here fails only after all base
      // members are already set on the activity.
      PartnerWebActivityMembersInjector.injectWebViewManager(instance, webViewManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the twenty base members; unlike the two other web activities above, this method
     * adds no type-specific member and does not read webViewManagerProvider.
     */
    private WebActivity injectWebActivity2(WebActivity instance) {
      BaseActivityMembersInjector.injectSessionManager(instance, activityActionListenerProvider.get());
      BaseActivityMembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      BaseActivityMembersInjector.injectThemeManager(instance, new ScreenEventTracker());
      BaseActivityMembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      BaseActivityMembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
      BaseActivityMembersInjector.injectValidityChecker(instance, validityChecker());
      BaseActivityMembersInjector.injectPreferenceStore(instance, issuanceStarter());
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
      BaseActivityMembersInjector.injectResourceProvider(instance, singletonCImpl.resourceProvider.get());
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
      BaseActivityMembersInjector.injectLoginUseCase(instance, singletonCImpl.loginUseCase());
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, singletonCImpl.getLocalAccessTokenUseCase());
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
      BaseActivityMembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, singletonCImpl.requestExtendLoginUseCase());
      BaseActivityMembersInjector.injectCoroutineScope(instance, singletonCImpl.coroutineScope.get());
      // Last base member. In every inject method it is set in this final base position, so a new
      // base member added to one method should go in the same place in all sixteen to keep the
      // sequences aligned.
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
      return instance;
    }

    /**
     * Base-only injection for DeleteFakeAppActivity: the same twenty calls in the same order as
     * every other method here, then returns the same object.
     */
    private DeleteFakeAppActivity injectDeleteFakeAppActivity2(DeleteFakeAppActivity instance) {
      BaseActivityMembersInjector.injectSessionManager(instance, activityActionListenerProvider.get());
      BaseActivityMembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      BaseActivityMembersInjector.injectThemeManager(instance, new ScreenEventTracker());
      BaseActivityMembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
      // deviceInfoProvider() is called unqualified, so it resolves to a method reachable from this
      // component and not to singletonCImpl; each call may build a new object depending on that
      // method's body.
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      BaseActivityMembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
      BaseActivityMembersInjector.injectValidityChecker(instance, validityChecker());
      BaseActivityMembersInjector.injectPreferenceStore(instance, issuanceStarter());
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
      BaseActivityMembersInjector.injectResourceProvider(instance, singletonCImpl.resourceProvider.get());
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
      BaseActivityMembersInjector.injectLoginUseCase(instance, singletonCImpl.loginUseCase());
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, singletonCImpl.getLocalAccessTokenUseCase());
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
      BaseActivityMembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, singletonCImpl.requestExtendLoginUseCase());
      BaseActivityMembersInjector.injectCoroutineScope(instance, singletonCImpl.coroutineScope.get());
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
      return instance;
    }

    /**
     * Base-only injection for DeleteMalwareActivity, identical in content and order to the other
     * base-only methods.
     */
    private DeleteMalwareActivity injectDeleteMalwareActivity2(DeleteMalwareActivity instance) {
      BaseActivityMembersInjector.injectSessionManager(instance, activityActionListenerProvider.get());
      BaseActivityMembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      BaseActivityMembersInjector.injectThemeManager(instance, new ScreenEventTracker());
      BaseActivityMembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      // The security use case comes from this component's own factory method, called once per
      // injected activity, just before its setter.
      BaseActivityMembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
      BaseActivityMembersInjector.injectValidityChecker(instance, validityChecker());
      BaseActivityMembersInjector.injectPreferenceStore(instance, issuanceStarter());
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
      BaseActivityMembersInjector.injectResourceProvider(instance, singletonCImpl.resourceProvider.get());
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
      BaseActivityMembersInjector.injectLoginUseCase(instance, singletonCImpl.loginUseCase());
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, singletonCImpl.getLocalAccessTokenUseCase());
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
      BaseActivityMembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, singletonCImpl.requestExtendLoginUseCase());
      BaseActivityMembersInjector.injectCoroutineScope(instance, singletonCImpl.coroutineScope.get());
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
      return instance;
    }

    /**
     * Base-only injection for DevSampleActivity; it receives the same twenty members as the
     * production screens, including the login and logout use cases from the singleton component.
     */
    private DevSampleActivity injectDevSampleActivity2(DevSampleActivity instance) {
      BaseActivityMembersInjector.injectSessionManager(instance, activityActionListenerProvider.get());
      BaseActivityMembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      BaseActivityMembersInjector.injectThemeManager(instance, new ScreenEventTracker());
      BaseActivityMembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      BaseActivityMembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
      BaseActivityMembersInjector.injectValidityChecker(instance, validityChecker());
      BaseActivityMembersInjector.injectPreferenceStore(instance, issuanceStarter());
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
      // resourceProvider.get() is reached through singletonCImpl, so the provider field there must
      // already be assigned when this line runs.
      BaseActivityMembersInjector.injectResourceProvider(instance, singletonCImpl.resourceProvider.get());
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
      BaseActivityMembersInjector.injectLoginUseCase(instance, singletonCImpl.loginUseCase());
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, singletonCImpl.getLocalAccessTokenUseCase());
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
      BaseActivityMembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, singletonCImpl.requestExtendLoginUseCase());
      BaseActivityMembersInjector.injectCoroutineScope(instance, singletonCImpl.coroutineScope.get());
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
      return instance;
    }

    /**
     * Base-only injection for TestCompareOcrToNfcActivity; it returns the argument unchanged in
     * identity, after its twenty members have been set.
     */
    private TestCompareOcrToNfcActivity injectTestCompareOcrToNfcActivity2(TestCompareOcrToNfcActivity instance) {
      BaseActivityMembersInjector.injectSessionManager(instance, activityActionListenerProvider.get());
      BaseActivityMembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      BaseActivityMembersInjector.injectThemeManager(instance, new ScreenEventTracker());
      BaseActivityMembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      BaseActivityMembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
      BaseActivityMembersInjector.injectValidityChecker(instance, validityChecker());
      BaseActivityMembersInjector.injectPreferenceStore(instance, issuanceStarter());
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
      BaseActivityMembersInjector.injectResourceProvider(instance, singletonCImpl.resourceProvider.get());
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
      // The login use case is produced by a method of singletonCImpl, called again for each
      // activity, so every activity gets whatever that method returns on that call.
      BaseActivityMembersInjector.injectLoginUseCase(instance, singletonCImpl.loginUseCase());
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, singletonCImpl.getLocalAccessTokenUseCase());
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
      BaseActivityMembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, singletonCImpl.requestExtendLoginUseCase());
      BaseActivityMembersInjector.injectCoroutineScope(instance, singletonCImpl.coroutineScope.get());
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
      return instance;
    }

    /**
     * Base-only injection for MobileIdActivity, following the fixed twenty-step order with no
     * member of its own.
     */
    private MobileIdActivity injectMobileIdActivity2(MobileIdActivity instance) {
      BaseActivityMembersInjector.injectSessionManager(instance, activityActionListenerProvider.get());
      BaseActivityMembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      BaseActivityMembersInjector.injectThemeManager(instance, new ScreenEventTracker());
      BaseActivityMembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      BaseActivityMembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
      BaseActivityMembersInjector.injectValidityChecker(instance, validityChecker());
      BaseActivityMembersInjector.injectPreferenceStore(instance, issuanceStarter());
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
      // Evaluated after the nine earlier dependencies have been created and set; if resource
      // lookup throws, the activity keeps those nine and none of the later eleven.
      BaseActivityMembersInjector.injectResourceProvider(instance, singletonCImpl.resourceProvider.get());
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
      BaseActivityMembersInjector.injectLoginUseCase(instance, singletonCImpl.loginUseCase());
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, singletonCImpl.getLocalAccessTokenUseCase());
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
      BaseActivityMembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, singletonCImpl.requestExtendLoginUseCase());
      BaseActivityMembersInjector.injectCoroutineScope(instance, singletonCImpl.coroutineScope.get());
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
      return instance;
    }

    /**
     * Base-only injection for MobileIdVpActivity, same members and order as MobileIdActivity
     * above.
     */
    private MobileIdVpActivity injectMobileIdVpActivity2(MobileIdVpActivity instance) {
      BaseActivityMembersInjector.injectSessionManager(instance, activityActionListenerProvider.get());
      BaseActivityMembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      BaseActivityMembersInjector.injectThemeManager(instance, new ScreenEventTracker());
      BaseActivityMembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      BaseActivityMembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
      BaseActivityMembersInjector.injectValidityChecker(instance, validityChecker());
      BaseActivityMembersInjector.injectPreferenceStore(instance, issuanceStarter());
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
      BaseActivityMembersInjector.injectResourceProvider(instance, singletonCImpl.resourceProvider.get());
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
      BaseActivityMembersInjector.injectLoginUseCase(instance, singletonCImpl.loginUseCase());
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, singletonCImpl.getLocalAccessTokenUseCase());
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
      BaseActivityMembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, singletonCImpl.requestExtendLoginUseCase());
      // The coroutine scope comes from the singleton component's provider, so its lifetime is tied
      // to that binding rather than to this activity; cancelling it affects every holder of the
      // same instance.
      BaseActivityMembersInjector.injectCoroutineScope(instance, singletonCImpl.coroutineScope.get());
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
      return instance;
    }

    /**
     * Base-only injection for SafeWalletSwitchBridgeActivity, with the same twenty members set
     * before the instance is returned.
     */
    private SafeWalletSwitchBridgeActivity injectSafeWalletSwitchBridgeActivity2(SafeWalletSwitchBridgeActivity instance) {
      // First dependency read in every method; it fixes activityActionListenerProvider as the
      // earliest point where a missing provider would surface.
      BaseActivityMembersInjector.injectSessionManager(instance, activityActionListenerProvider.get());
      BaseActivityMembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      BaseActivityMembersInjector.injectThemeManager(instance, new ScreenEventTracker());
      BaseActivityMembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      BaseActivityMembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
      BaseActivityMembersInjector.injectValidityChecker(instance, validityChecker());
      BaseActivityMembersInjector.injectPreferenceStore(instance, issuanceStarter());
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
      BaseActivityMembersInjector.injectResourceProvider(instance, singletonCImpl.resourceProvider.get());
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
      BaseActivityMembersInjector.injectLoginUseCase(instance, singletonCImpl.loginUseCase());
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, singletonCImpl.getLocalAccessTokenUseCase());
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
      BaseActivityMembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, singletonCImpl.requestExtendLoginUseCase());
      BaseActivityMembersInjector.injectCoroutineScope(instance, singletonCImpl.coroutineScope.get());
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
      return instance;
    }

    /**
     * Base-only injection for TestNFilterActivity, matching the sequence used by all other
     * base-only methods.
     */
    private TestNFilterActivity injectTestNFilterActivity2(TestNFilterActivity instance) {
      BaseActivityMembersInjector.injectSessionManager(instance, activityActionListenerProvider.get());
      BaseActivityMembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      // Fresh ScreenEventTracker again; with sixteen inject methods each building its own, the
      // number of trackers grows with the number of activities injected.
      BaseActivityMembersInjector.injectThemeManager(instance, new ScreenEventTracker());
      BaseActivityMembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      BaseActivityMembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
      BaseActivityMembersInjector.injectValidityChecker(instance, validityChecker());
      BaseActivityMembersInjector.injectPreferenceStore(instance, issuanceStarter());
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
      BaseActivityMembersInjector.injectResourceProvider(instance, singletonCImpl.resourceProvider.get());
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
      BaseActivityMembersInjector.injectLoginUseCase(instance, singletonCImpl.loginUseCase());
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, singletonCImpl.getLocalAccessTokenUseCase());
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
      BaseActivityMembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, singletonCImpl.requestExtendLoginUseCase());
      BaseActivityMembersInjector.injectCoroutineScope(instance, singletonCImpl.coroutineScope.get());
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
      return instance;
    }

    /**
     * Base-only injection for CameraGiroActivity; twenty members are set in the fixed order, then
     * the same instance is returned.
     */
    private CameraGiroActivity injectCameraGiroActivity2(CameraGiroActivity instance) {
      BaseActivityMembersInjector.injectSessionManager(instance, activityActionListenerProvider.get());
      BaseActivityMembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      BaseActivityMembersInjector.injectThemeManager(instance, new ScreenEventTracker());
      BaseActivityMembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      BaseActivityMembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
      BaseActivityMembersInjector.injectValidityChecker(instance, validityChecker());
      BaseActivityMembersInjector.injectPreferenceStore(instance, issuanceStarter());
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
      // Second singleton-provider read in the sequence, after the ten members that come from this
      // component or from the new tracker.
      BaseActivityMembersInjector.injectResourceProvider(instance, singletonCImpl.resourceProvider.get());
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
      BaseActivityMembersInjector.injectLoginUseCase(instance, singletonCImpl.loginUseCase());
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, singletonCImpl.getLocalAccessTokenUseCase());
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
      BaseActivityMembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, singletonCImpl.requestExtendLoginUseCase());
      BaseActivityMembersInjector.injectCoroutineScope(instance, singletonCImpl.coroutineScope.get());
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
      return instance;
    }

    /**
     * Base-only injection for OcrScanActivity, with no type-specific member added after the base
     * sequence.
     */
    private OcrScanActivity injectOcrScanActivity2(OcrScanActivity instance) {
      BaseActivityMembersInjector.injectSessionManager(instance, activityActionListenerProvider.get());
      BaseActivityMembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      BaseActivityMembersInjector.injectThemeManager(instance, new ScreenEventTracker());
      // zeroPayPopupInteractor() is this component's own method; its result is passed to
      // injectLoginStateStore exactly as it stands.
      BaseActivityMembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      BaseActivityMembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
      BaseActivityMembersInjector.injectValidityChecker(instance, validityChecker());
      BaseActivityMembersInjector.injectPreferenceStore(instance, issuanceStarter());
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
      BaseActivityMembersInjector.injectResourceProvider(instance, singletonCImpl.resourceProvider.get());
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
      BaseActivityMembersInjector.injectLoginUseCase(instance, singletonCImpl.loginUseCase());
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, singletonCImpl.getLocalAccessTokenUseCase());
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
      BaseActivityMembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, singletonCImpl.requestExtendLoginUseCase());
      BaseActivityMembersInjector.injectCoroutineScope(instance, singletonCImpl.coroutineScope.get());
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
      return instance;
    }

    /**
     * Base-only injection for OneSignActivity, the same twenty steps as the other base-only
     * methods, returning its argument.
     */
    private OneSignActivity injectOneSignActivity2(OneSignActivity instance) {
      BaseActivityMembersInjector.injectSessionManager(instance, activityActionListenerProvider.get());
      BaseActivityMembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      BaseActivityMembersInjector.injectThemeManager(instance, new ScreenEventTracker());
      BaseActivityMembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      BaseActivityMembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
      BaseActivityMembersInjector.injectValidityChecker(instance, validityChecker());
      BaseActivityMembersInjector.injectPreferenceStore(instance, issuanceStarter());
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
      // Provider lookup on singletonCImpl; with OneSignActivity and PinSign25Activity injected in
      // turn, each one triggers its own get() call here.
      BaseActivityMembersInjector.injectResourceProvider(instance, singletonCImpl.resourceProvider.get());
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
      BaseActivityMembersInjector.injectLoginUseCase(instance, singletonCImpl.loginUseCase());
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, singletonCImpl.getLocalAccessTokenUseCase());
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
      BaseActivityMembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, singletonCImpl.requestExtendLoginUseCase());
      BaseActivityMembersInjector.injectCoroutineScope(instance, singletonCImpl.coroutineScope.get());
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
      return instance;
    }

    /**
     * Base-only injection for PinSign25Activity, the final method of the component, using the same
     * twenty base steps and order as all fifteen methods before it.
     */
    private PinSign25Activity injectPinSign25Activity2(PinSign25Activity instance) {
      BaseActivityMembersInjector.injectSessionManager(instance, activityActionListenerProvider.get());
      BaseActivityMembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
      BaseActivityMembersInjector.injectThemeManager(instance, new ScreenEventTracker());
      BaseActivityMembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
      BaseActivityMembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
      BaseActivityMembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
      BaseActivityMembersInjector.injectValidityChecker(instance, validityChecker());
      BaseActivityMembersInjector.injectPreferenceStore(instance, issuanceStarter());
      BaseActivityMembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
      BaseActivityMembersInjector.injectResourceProvider(instance, singletonCImpl.resourceProvider.get());
      BaseActivityMembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
      BaseActivityMembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
      BaseActivityMembersInjector.injectLoginUseCase(instance, singletonCImpl.loginUseCase());
      BaseActivityMembersInjector.injectGetLocalAccessTokenUseCase(instance, singletonCImpl.getLocalAccessTokenUseCase());
      BaseActivityMembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
      BaseActivityMembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseActivityMembersInjector.injectRequestExtendLoginUseCase(instance, singletonCImpl.requestExtendLoginUseCase());
      BaseActivityMembersInjector.injectCoroutineScope(instance, singletonCImpl.coroutineScope.get());
      // Closing base member; the method returns right after it, so for base-only types this line
      // completes injection.
      BaseActivityMembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
      return instance;
    }
  }
}
