/*
 * Builds and hands out the objects that app screens need at run time. An activity-level component
 * owns a single provider type that builds one of seventeen objects, chosen by an integer id. A
 * builder requires a saved-state holder before it creates a retained component. A fragment-level
 * component sets up its providers once in initialize, then fills the fields of each fragment or
 * dialog through injector helpers. The fragment component reads shared objects from the
 * application component and the activity-level component, so both must be complete before any
 * inject method runs.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import com.dalridex.oqf.app.feature.document.ui.ConfirmDocumentImagesFragment;
import com.dalridex.oqf.app.feature.document.ui.ScanDocumentFragment;
import com.dalridex.oqf.app.feature.error.presentation.DisableServiceErrorFullDialogFragment;
import com.dalridex.oqf.app.feature.error.presentation.InputInfoMessageDialogFragment;
import com.dalridex.oqf.app.feature.error.presentation.ServiceErrorDialogFragment;
import com.dalridex.oqf.app.feature.error.presentation.UsedTimeErrorFullDialogFragment;
import com.dalridex.oqf.app.feature.login.presentation.face.FaceLoginFragment;
import com.dalridex.oqf.app.feature.login.presentation.fingerprint.FingerPrintLoginFragment;
import com.dalridex.oqf.app.feature.login.presentation.password.PasswordLoginFragment;
import com.dalridex.oqf.app.feature.login.presentation.pattern.PatternLoginFragment;
import com.dalridex.oqf.app.feature.login.presentation.pin.SimplePinLoginFragment;
import com.dalridex.oqf.app.feature.login.presentation.pin.register.SimplePinNumberRegisterFragment;
import com.dalridex.oqf.app.feature.login.presentation.pinsign25.PinSign25LoginFragment;
import com.dalridex.oqf.app.feature.main.presentation.MainFragment;
import com.dalridex.oqf.app.feature.main.presentation.popup.analysis.UserTypeAnalysisFragment;
import com.dalridex.oqf.app.feature.main.presentation.popup.appexit.AppExitCmsDialog;
import com.dalridex.oqf.app.feature.main.presentation.popup.appexit.AppExitDialog;
import com.dalridex.oqf.app.feature.main.presentation.popup.noticepopup.NoticePopupBottomSheetDialog;
import com.dalridex.oqf.app.feature.main.presentation.popup.replaceotp.ReplaceOtpDialog;
import com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo.TodayTodoDialogFragment;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeFragment;
import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPaymentFragment;
import com.dalridex.oqf.app.feature.qr.presentation.ui.QrScanFragment;
import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment;
import com.dalridex.oqf.mobileid.presentation.screen.IssuanceIcScanFragment;
import com.dalridex.oqf.mobileid.presentation.screen.IssuanceQrScanFragment;
import com.dalridex.oqf.mobileid.presentation.screen.MobileIdCardDetailFragment;
import com.dalridex.oqf.mobileid.presentation.screen.MobileIdListFragment;
import com.dalridex.oqf.mobileid.presentation.screen.PinAttemptExceededFragment;
import com.dalridex.oqf.mobileid.presentation.screen.SecurePinKeypadFragment;
import com.dalridex.oqf.mobileid.presentation.screen.SelfieCaptureCompleteFragment;
import com.dalridex.oqf.mobileid.presentation.screen.SelfieCaptureFragment;
import com.dalridex.oqf.mobileid.presentation.screen.VerificationProcessingFragment;
import com.dalridex.oqf.mobileid.presentation.screen.VpClaimListFragment;
import com.dalridex.oqf.mobileid.presentation.screen.VpProgressFragment;
import com.dalridex.oqf.mobileid.presentation.screen.VpQRFragment;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Only a container for the nested component classes; it has no state or methods of its own.
 */
public final class DaggerAppComponent {
    /**
     * Activity-level component whose providers and helper methods serve the fragment component
     * below through its componentImpl field. The applicationComponent field gives it access to
     * bindings shared across the whole application.
     */
    public static final class ActivityComponentImpl2 extends HiltSubcomponents.ActivitySubcomponent {
        /**
         * Self reference, so code that takes the component as a value can be handed this instance.
         */
        public final ActivityComponentImpl2 activityComponent = this;
        public final SingletonComponentImpl applicationComponent;

        /**
         * One provider class covers every activity-level binding: switchId picks the recipe, so a
         * new binding needs a new id, not a new class. get builds a fresh object on each call;
         * only a wrapper such as DoubleCheck would cache it.
         */
        public static final class ActivitySwitchingProvider<T> implements Provider<T> {
            public final SingletonComponentImpl applicationComponent;
            public final ActivityComponentImpl2 componentImpl;
            /**
             * Must be 0 through 16. Any other value is not rejected when the provider is created
             * but throws AssertionError on the first get.
             */
            public final int switchId;

            @Override
            public T get() {
                // Cases 2, 6, 7 and 16 call componentImpl.sessionProvider.get() and
                // componentImpl.resultDependency.get(), so those providers must already be
                // assigned. For example, a provider built with switchId 7 hands networkModule, the
                // session object and the result dependency to KmnModuleFactory.
                switch (switchId) {
                    case 0:
                        return (T) new ServiceDisabledHandler();
                    case 1:
                        // Uses the component's lifecycle owner and activity context, so the result
                        // is tied to this activity and should not outlive it.
                        return (T) ContextServiceFactory.provideService(componentImpl.lifecycleOwner, componentImpl.activityContext);
                    case 2:
                        return (T) ComposedResultFactoryAlt.provideResult(componentImpl.resultModule, componentImpl.sessionProvider.get(), componentImpl.resultDependency.get());
                    case 3:
                        return (T) ProxyModuleFactory.proxyProvideInstance(componentImpl.viewModelModule, componentImpl.activityContext);
                    case 4:
                        return (T) TutProviderFactory.provideInstance(componentImpl.repositoryModule, componentImpl.activityContext);
                    case 5:
                        // sessionStorage() is called on each get, so a fresh manager wraps
                        // whatever that method returns at that moment.
                        return (T) new LoginSessionKeepAliveManager(applicationComponent.sessionStorage());
                    case 6:
                        return (T) ModuleProvideFactory.provideInstance(componentImpl.networkModule, componentImpl.sessionProvider.get(), componentImpl.resultDependency.get());
                    case 7:
                        return (T) KmnModuleFactory.provideInstance(componentImpl.networkModule, componentImpl.sessionProvider.get(), componentImpl.resultDependency.get());
                    case 8:
                        // Gathers a clock from ClockModule and seven objects from
                        // application-level providers. Each get on those providers returns their
                        // cached instance if they are scoped, so several activity-level objects
                        // can share them.
                        return (T) RepositoryModuleFactory.provideInstance(componentImpl.repositoryConfig, componentImpl.activityContext, ClockModule.provideClock(), applicationComponent.appInfoRepository.get(), applicationComponent.settingsRepository.get(), applicationComponent.deviceRepository.get(), applicationComponent.customerRepository.get(), applicationComponent.accountRepository.get(), applicationComponent.bankRepository.get(), applicationComponent.languageProvider.get());
                    case 9:
                        return (T) new AppSettingsStore(componentImpl.activityContext, applicationComponent.appInfoRepository.get());
                    case 10:
                        return (T) new ImageLoader(componentImpl.activityContext);
                    case 11:
                        return (T) new FileStorage(componentImpl.activityContext);
                    case 12:
                        // usimSource() is a component method called again on each get, not a
                        // stored value.
                        return (T) new UsimRepositoryImpl(componentImpl.usimSource());
                    case 13:
                        return (T) new InitUrlBuilder();
                    case 14:
                        return (T) new ContactRepository(componentImpl.activityContext);
                    case 15:
                        return (T) new ServiceHelper(componentImpl.activityContext, applicationComponent.helperProvider.get());
                    case 16:
                        return (T) DependencyModule.provideDependency(componentImpl.storageModule, componentImpl.sessionProvider.get(), componentImpl.resultDependency.get());
                    // Reached only for an id outside 0 to 16, which points to a provider created
                    // with the wrong id.
                    default: throw new AssertionError(switchId);
                }
            }
        }
    }
    /**
     * Collects the single required input, a SavedStateHandleHolder, then creates the retained
     * component on top of the given application component.
     */
    public static final class SavedStateHandleBuilder implements HiltSubcomponents.ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder {
        public SavedStateHandleHolder savedStateHandleHolder;
        public final SingletonComponentImpl applicationComponent;

        private SavedStateHandleBuilder(SingletonComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SavedStateHandleBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // checkNotNull throws at once on null, so this field never holds null after the setter
            // returns.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public HiltSubcomponents.ActivityRetainedSubcomponent build() {
            // Throws IllegalStateException if the setter was never called, so callers must set the
            // holder before build.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // Each build creates a new retained component with a new RetainedComponentModule. Two
            // builds give two separate components that share only the application component.
            return new ActivityRetainedComponentImpl(applicationComponent, new RetainedComponentModule(), savedStateHandleHolder);
        }
    }
    /**
     * Extends FragmentSubcomponent and is built for one Fragment. Its inject methods fill that
     * fragment's fields from this component's providers, the activity-level componentImpl and the
     * application component.
     */
    public static final class ActivityComponentImpl extends HiltSubcomponents.FragmentSubcomponent {
        public final ActivityComponentImpl activityCImpl = this;
        /**
         * This and every provider field below stays null until initialize runs at the end of the
         * constructor.
         */
        public Provider<FragmentPermissionHost> sessionProvider;
        public Provider<SuspendBooleanChecker> loginProvider;
        /**
         * providerThree through providerEighteen supply the sixteen arguments of
         * createWebViewDependencies, in field order. Reordering them changes which checker each
         * parameter receives.
         */
        public Provider<SuspendBooleanChecker> providerThree;
        public Provider<SuspendBooleanChecker> providerFour;
        public Provider<SuspendBooleanChecker> providerFive;
        public Provider<SuspendBooleanChecker> providerSix;
        public Provider<SuspendBooleanChecker> providerSeven;
        public Provider<SuspendBooleanChecker> providerEight;
        public Provider<SuspendBooleanChecker> providerNine;
        public Provider<SuspendBooleanChecker> providerTen;
        public Provider<SuspendBooleanChecker> providerEleven;
        public Provider<SuspendBooleanChecker> providerTwelve;
        public Provider<SuspendBooleanChecker> providerThirteen;
        public Provider<SuspendBooleanChecker> providerFourteen;
        public Provider<SuspendBooleanChecker> providerFifteen;
        public Provider<SuspendBooleanChecker> providerSixteen;
        public Provider<SuspendBooleanChecker> providerSeventeen;
        public Provider<SuspendBooleanChecker> providerEighteen;
        /**
         * The only provider here not wrapped in DoubleCheck, so each get builds a new object.
         */
        public Provider<ClaimListSource> claimListProvider;
        public Provider<SuspendBooleanChecker> dependencyProvider;

        /**
         * Stores every argument before calling initialize, because the providers made there
         * capture applicationComponent, activityRetainedCImpl and componentImpl. If they were read
         * before assignment, the providers would capture null.
         */
        private ActivityComponentImpl(SingletonComponentImpl appC, ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl2 activityCImpl2, PermissionLoginModule permissionLoginModule, SavedStateHolder savedStateHolder, FactoryHolder factoryHolder, PermissionPluginModule permissionPluginModule, Fragment fragment) {
            this.applicationComponent = appC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.componentImpl = activityCImpl2;
            this.viewModelHolder = permissionLoginModule;
            this.savedStateHolder = savedStateHolder;
            this.fragment = fragment;
            this.dialogHolder = permissionPluginModule;
            this.factoryHolder = factoryHolder;
            // Must stay the last step of the constructor, for the reason above.
            initialize(permissionLoginModule, savedStateHolder, factoryHolder, permissionPluginModule, fragment);

        }

        /**
         * These module and holder references are kept for the object's lifetime and are only read
         * after construction.
         */
        public final PermissionLoginModule viewModelHolder;
        public final PermissionPluginModule dialogHolder;
        public final FactoryHolder factoryHolder;
        public final SavedStateHolder savedStateHolder;
        public final Fragment fragment;
        public final ActivityComponentImpl2 componentImpl;
        public final SingletonComponentImpl applicationComponent;
        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        /**
         * Creates twenty providers. Nineteen are wrapped in DoubleCheck.provider, so the first get
         * builds the object and later gets on this component return the same instance, guarded
         * against concurrent first calls. Nothing is built here; construction waits until the
         * first get.
         */
        private void initialize(final PermissionLoginModule permissionLoginModule, final SavedStateHolder savedStateHolder, final FactoryHolder factoryHolder, final PermissionPluginModule permissionPluginModule, final Fragment fragment) {
            // The ids for the first six providers are not literals: each parses the output of a
            // StringDecoder call as an int and compares it to a threshold. Integer.parseInt throws
            // NumberFormatException if that text is not a decimal integer, which aborts component
            // creation. Here the id is 1 when the parsed number is above 0, otherwise 0.
            this.sessionProvider = DoubleCheck.provider(new SwitchingProvider<FragmentPermissionHost>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, Integer.parseInt(StringDecoder.decodeFirst(-546863934, -699503592, -1511355034, -1532859732, new byte[]{-8}, false)) > 0 ? 1 : 0));
            this.loginProvider = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, Integer.parseInt(StringDecoder.decodeSecond(new byte[]{105}, 1385981140, -1587605971, false)) > 1 ? 1 : 0));
            this.providerThree = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, Integer.parseInt(StringDecoder.decodeFirst(486926152, -1176073020, 1291035119, -763573285, new byte[]{75}, false)) > 3 ? 3 : 2));
            this.providerFour = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, Integer.parseInt(StringDecoder.decodeThird(new byte[]{72}, -980316597, 1938749237, -1294395432, false)) > 4 ? 4 : 3));
            this.providerFive = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, Integer.parseInt(StringDecoder.decodeFourth(911621509, -677521841, new byte[]{-21}, -322472432, -1537573511, false)) > 5 ? 5 : 4));
            // The comparison is inverted compared with the lines above: a parsed value of at most
            // 6 gives id 5, anything larger gives id 6.
            this.providerSix = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, Integer.parseInt(StringDecoder.decodeFifth(118417652, 1244583263, -1083819159, new byte[]{98}, 383176892, false)) <= 6 ? 5 : 6));
            // From here on the ids are fixed literals, 6 through 19, one per field in order.
            this.providerSeven = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, 6));
            this.providerEight = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, 7));
            this.providerNine = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, 8));
            this.providerTen = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, 9));
            this.providerEleven = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, 10));
            this.providerTwelve = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, 11));
            this.providerThirteen = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, 12));
            this.providerFourteen = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, 13));
            this.providerFifteen = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, 14));
            this.providerSixteen = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, 15));
            this.providerSeventeen = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, 16));
            this.providerEighteen = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, 17));
            // Left unscoped on purpose of the binding: MobileIdListFragment wraps it in
            // DoubleCheck.lazy, so each injected Lazy builds its own instance on first use.
            this.claimListProvider = new SwitchingProvider<ClaimListSource>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, 18);
            this.dependencyProvider = DoubleCheck.provider(new SwitchingProvider<SuspendBooleanChecker>(applicationComponent, activityRetainedCImpl, componentImpl, activityCImpl, 19));

        }

        /**
         * Fragments get their tracker through FragmentTrackerInjector, dialogs through
         * BaseDialogFragmentMembersInjector. Each injection creates a new ScreenEventTracker, so
         * no two screens share one.
         */
        private ConfirmDocumentImagesFragment injectConfirmDocumentImagesFragment2(ConfirmDocumentImagesFragment injectInstance) {
            FragmentTrackerInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            return injectInstance;
        }

        private ScanDocumentFragment injectScanDocumentFragment2(ScanDocumentFragment injectInstance) {
            FragmentTrackerInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            return injectInstance;
        }

        /**
         * Dialog counterpart of the tracker injection. The dialogs below that only need a tracker
         * follow the same single step.
         */
        private DisableServiceErrorFullDialogFragment injectDisableServiceErrorFullDialogFragment2(DisableServiceErrorFullDialogFragment injectInstance) {
            BaseDialogFragmentMembersInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            return injectInstance;
        }

        private InputInfoMessageDialogFragment injectInputInfoMessageDialogFragment2(InputInfoMessageDialogFragment injectInstance) {
            BaseDialogFragmentMembersInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            return injectInstance;
        }

        private ServiceErrorDialogFragment injectServiceErrorDialogFragment2(ServiceErrorDialogFragment injectInstance) {
            BaseDialogFragmentMembersInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            return injectInstance;
        }

        private UsedTimeErrorFullDialogFragment injectUsedTimeErrorFullDialogFragment2(UsedTimeErrorFullDialogFragment injectInstance) {
            BaseDialogFragmentMembersInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            // The language use case is requested from the application component on each injection,
            // not cached here.
            UsedTimeErrorFragmentInjector.injectLanguageUseCase(injectInstance, applicationComponent.getLanguageUseCase());
            return injectInstance;
        }

        /**
         * The state comes from the activity-level provider, and loginProvider is cached. Every
         * face login fragment injected by this component therefore receives the same login
         * checker.
         */
        private FaceLoginFragment injectFaceLoginFragment2(FaceLoginFragment injectInstance) {
            FragmentTrackerInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            FaceLoginFragmentMembersInjector.injectStateProvider(injectInstance, componentImpl.stateProvider.get());
            FaceLoginFragmentMembersInjector.injectLoginProvider(injectInstance, loginProvider.get());
            return injectInstance;
        }

        private FingerPrintLoginFragment injectFingerPrintLoginFragment2(FingerPrintLoginFragment injectInstance) {
            FragmentTrackerInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            // A new BiometricAuthManager, with a new helper, is built for each injection.
            FingerPrintLoginFragmentMembersInjector.injectViewModel(injectInstance, createBiometricAuthManager());
            return injectInstance;
        }

        private PasswordLoginFragment injectPasswordLoginFragment2(PasswordLoginFragment injectInstance) {
            FragmentTrackerInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            return injectInstance;
        }

        private PatternLoginFragment injectPatternLoginFragment2(PatternLoginFragment injectInstance) {
            FragmentTrackerInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            return injectInstance;
        }

        private SimplePinLoginFragment injectSimplePinLoginFragment2(SimplePinLoginFragment injectInstance) {
            FragmentTrackerInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            return injectInstance;
        }

        private SimplePinNumberRegisterFragment injectSimplePinNumberRegisterFragment2(SimplePinNumberRegisterFragment injectInstance) {
            FragmentTrackerInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            return injectInstance;
        }

        private PinSign25LoginFragment injectPinSign25LoginFragment2(PinSign25LoginFragment injectInstance) {
            FragmentTrackerInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            return injectInstance;
        }

        /**
         * Receives get-language, set-language and flag use cases, each built by the application
         * component at injection time.
         */
        private MainFragment injectMainFragment2(MainFragment injectInstance) {
            FragmentTrackerInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            MainFragmentMembersInjector.injectGetLanguageUseCase(injectInstance, applicationComponent.getLanguageUseCase());
            MainFragmentMembersInjector.injectSetLanguageUseCase(injectInstance, applicationComponent.setLanguageUseCase());
            MainFragmentMembersInjector.injectFlagUseCase(injectInstance, applicationComponent.getFlagUseCase());
            return injectInstance;
        }

        private UserTypeAnalysisFragment injectUserTypeAnalysisFragment2(UserTypeAnalysisFragment injectInstance) {
            BaseDialogFragmentMembersInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            // Gets the tablet check from the activity-level component rather than from the
            // application component.
            UserTypeAnalysisFragmentMembersInjector.injectIsTabletUseCase(injectInstance, componentImpl.tabletUseCase());
            return injectInstance;
        }

        private AppExitCmsDialog injectAppExitCmsDialog2(AppExitCmsDialog injectInstance) {
            BaseDialogFragmentMembersInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            return injectInstance;
        }

        private AppExitDialog injectAppExitDialog2(AppExitDialog injectInstance) {
            BaseDialogFragmentMembersInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            return injectInstance;
        }

        /**
         * Unlike the other dialogs, it gets no screen tracker, only a data saver.
         */
        private NoticePopupBottomSheetDialog injectNoticePopupBottomSheetDialog2(NoticePopupBottomSheetDialog injectInstance) {
            NoticePopupBottomSheetDialogMembersInjector.injectDataSaver(injectInstance, createDataSaver());
            return injectInstance;
        }

        private ReplaceOtpDialog injectReplaceOtpDialog2(ReplaceOtpDialog injectInstance) {
            BaseDialogFragmentMembersInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            return injectInstance;
        }

        private TodayTodoDialogFragment injectTodayTodoDialogFragment2(TodayTodoDialogFragment injectInstance) {
            BaseDialogFragmentMembersInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            return injectInstance;
        }

        private HomeFragment injectHomeFragment2(HomeFragment injectInstance) {
            FragmentTrackerInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            // The event tracker and the analytics object are both created anew through
            // activity-level factory methods on each injection.
            HomeFragmentMembersInjector.injectEventTracker(injectInstance, componentImpl.createEventTracker());
            HomeFragmentMembersInjector.injectAnalytics(injectInstance, componentImpl.createPinComponent());
            return injectInstance;
        }

        private ZeroPayPaymentFragment injectZeroPayPaymentFragment2(ZeroPayPaymentFragment injectInstance) {
            FragmentTrackerInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            // The payment dependency comes from an activity-level provider, so fragments in the
            // same activity may share it if that provider is scoped.
            ZeroPayPaymentFragmentMembersInjector.setPaymentDependency(injectInstance, componentImpl.paymentDependencyProvider.get());
            return injectInstance;
        }

        private QrScanFragment injectQrScanFragment2(QrScanFragment injectInstance) {
            FragmentTrackerInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            return injectInstance;
        }

        /**
         * The heaviest injection: five fields. createWebViewDependencies makes the first get on
         * the sixteen checker providers, so the first WebFragment injection builds all of them.
         */
        private WebFragment injectWebFragment2(WebFragment injectInstance) {
            FragmentTrackerInjector.injectScreenEventTracker(injectInstance, new ScreenEventTracker());
            WebFragmentMembersInjector.injectStateProvider(injectInstance, componentImpl.stateProvider.get());
            WebFragmentMembersInjector.injectShortcutManager(injectInstance, createShortcutManager());
            WebFragmentMembersInjector.injectNavigator(injectInstance, applicationComponent.navigatorProvider.get());
            WebFragmentMembersInjector.injectTracker(injectInstance, createWebViewDependencies());
            WebFragmentMembersInjector.injectPreferences(injectInstance, applicationComponent.certPolicyProvider.get());
            return injectInstance;
        }

        /**
         * Mobile ID screens share one base injector. The first field takes a new
         * ScreenEventTracker and the second takes the activity-level device info object. Those two
         * steps are the same for every screen below.
         */
        private IssuanceIcScanFragment injectIssuanceIcScanFragment2(IssuanceIcScanFragment injectInstance) {
            BaseFragmentInjector.setFirstField(injectInstance, new ScreenEventTracker());
            BaseFragmentInjector.setSecondField(injectInstance, componentImpl.deviceInfoProvider.get());
            return injectInstance;
        }

        private IssuanceQrScanFragment injectIssuanceQrScanFragment2(IssuanceQrScanFragment injectInstance) {
            BaseFragmentInjector.setFirstField(injectInstance, new ScreenEventTracker());
            BaseFragmentInjector.setSecondField(injectInstance, componentImpl.deviceInfoProvider.get());
            return injectInstance;
        }

        private MobileIdCardDetailFragment injectMobileIdCardDetailFragment2(MobileIdCardDetailFragment injectInstance) {
            BaseFragmentInjector.setFirstField(injectInstance, new ScreenEventTracker());
            BaseFragmentInjector.setSecondField(injectInstance, componentImpl.deviceInfoProvider.get());
            return injectInstance;
        }

        private MobileIdListFragment injectMobileIdListFragment2(MobileIdListFragment injectInstance) {
            BaseFragmentInjector.setFirstField(injectInstance, new ScreenEventTracker());
            BaseFragmentInjector.setSecondField(injectInstance, componentImpl.deviceInfoProvider.get());
            // DoubleCheck.lazy delays building the claim list until the fragment first calls get,
            // then caches it inside that Lazy. Because the provider is unscoped, separate
            // injections do not share the instance.
            MobileIdListFragmentMembersInjector.injectLazy(injectInstance, DoubleCheck.lazy(claimListProvider));
            return injectInstance;
        }

        private PinAttemptExceededFragment injectPinAttemptExceededFragment2(PinAttemptExceededFragment injectInstance) {
            BaseFragmentInjector.setFirstField(injectInstance, new ScreenEventTracker());
            BaseFragmentInjector.setSecondField(injectInstance, componentImpl.deviceInfoProvider.get());
            return injectInstance;
        }

        private SecurePinKeypadFragment injectSecurePinKeypadFragment2(SecurePinKeypadFragment injectInstance) {
            BaseFragmentInjector.setFirstField(injectInstance, new ScreenEventTracker());
            BaseFragmentInjector.setSecondField(injectInstance, componentImpl.deviceInfoProvider.get());
            // The secure keypad comes from an application-level provider, not from this fragment
            // component.
            SecurePinKeypadFragmentMembersInjector.injectSecureKeypad(injectInstance, applicationComponent.secureKeypadProvider.get());
            return injectInstance;
        }

        private SelfieCaptureCompleteFragment injectSelfieCaptureCompleteFragment2(SelfieCaptureCompleteFragment injectInstance) {
            BaseFragmentInjector.setFirstField(injectInstance, new ScreenEventTracker());
            BaseFragmentInjector.setSecondField(injectInstance, componentImpl.deviceInfoProvider.get());
            return injectInstance;
        }

        private SelfieCaptureFragment injectSelfieCaptureFragment2(SelfieCaptureFragment injectInstance) {
            BaseFragmentInjector.setFirstField(injectInstance, new ScreenEventTracker());
            BaseFragmentInjector.setSecondField(injectInstance, componentImpl.deviceInfoProvider.get());
            return injectInstance;
        }

        private VerificationProcessingFragment injectVerificationProcessingFragment2(VerificationProcessingFragment injectInstance) {
            BaseFragmentInjector.setFirstField(injectInstance, new ScreenEventTracker());
            BaseFragmentInjector.setSecondField(injectInstance, componentImpl.deviceInfoProvider.get());
            return injectInstance;
        }

        private VpClaimListFragment injectVpClaimListFragment2(VpClaimListFragment injectInstance) {
            BaseFragmentInjector.setFirstField(injectInstance, new ScreenEventTracker());
            BaseFragmentInjector.setSecondField(injectInstance, componentImpl.deviceInfoProvider.get());
            // Uses the same application-level certPolicyProvider that supplies WebFragment's
            // preferences field.
            VpClaimListFragmentMembersInjector.injectCertPolicyProvider(injectInstance, applicationComponent.certPolicyProvider.get());
            return injectInstance;
        }

        private VpProgressFragment injectVpProgressFragment2(VpProgressFragment injectInstance) {
            BaseFragmentInjector.setFirstField(injectInstance, new ScreenEventTracker());
            BaseFragmentInjector.setSecondField(injectInstance, componentImpl.deviceInfoProvider.get());
            return injectInstance;
        }

        private VpQRFragment injectVpQRFragment2(VpQRFragment injectInstance) {
            BaseFragmentInjector.setFirstField(injectInstance, new ScreenEventTracker());
            BaseFragmentInjector.setSecondField(injectInstance, componentImpl.deviceInfoProvider.get());
            return injectInstance;
        }

        /**
         * Returns a new wrapper on each call around the object from the application-level data
         * saver provider.
         */
        private DataSaver createDataSaver() {
            return new DataSaver(applicationComponent.dataSaverProvider.get());
        }

        /**
         * Combines a newly built BiometricHelper with the activity-level strong-biometric status
         * use case. Neither is cached here.
         */
        private BiometricAuthManager createBiometricAuthManager() {
            return new BiometricAuthManager(createBiometricHelper(), componentImpl.deviceStrongBioStatusUseCase());
        }

        /**
         * Built from the activity-level biometric context, so it belongs to the hosting activity.
         */
        private BiometricHelper createBiometricHelper() {
            return new BiometricHelper(componentImpl.biometricContext());
        }

        /**
         * Passes the application Context from ApplicationContextModule, not the fragment or
         * activity context, along with two application-level shortcut objects.
         */
        private DefaultShortcutManager createShortcutManager() {
            return new DefaultShortcutManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule), applicationComponent.shortcutHelperProvider.get(), applicationComponent.shortcutInfoProvider());
        }

        /**
         * The arguments are positional and taken from providerThree to providerEighteen in order.
         * The providers are cached, so each call returns a new WebViewDependencies that holds the
         * same sixteen checker objects.
         */
        private WebViewDependencies createWebViewDependencies() {
            return new WebViewDependencies(providerThree.get(), providerFour.get(), providerFive.get(), providerSix
                    .get(), providerSeven.get(), providerEight.get(), providerNine.get(), providerTen.get(), providerEleven
                    .get(), providerTwelve.get(), providerThirteen.get(), providerFourteen.get(), providerFifteen
                    .get(), providerSixteen.get(), providerSeventeen.get(), providerEighteen.get());
        }
    }
}
