/*
 * Fills the injectable members of fifteen activity classes by calling static injector helpers with
 * values from five provider fields, from factory methods of this subcomponent, and from the parent
 * component held in appComponent. Every inject method first sets the same twenty BaseActivity
 * members in one fixed order. Five of the methods then add members specific to their activity, and
 * every method returns the instance it was given. The provider fields are public and non-final, so
 * they must be assigned before any inject method runs, or the first get() call throws
 * NullPointerException.
 */
package unnamed;
import com.dalridex.oqf.app.feature.login.presentation.LoginActivity;
import com.dalridex.oqf.app.feature.login.presentation.pin.register.SimplePinNumberRegisterActivity;
import com.dalridex.oqf.app.feature.main.presentation.MainActivity;
import com.dalridex.oqf.app.feature.mobileid.MobileIdShowEntryActivity;
import com.dalridex.oqf.app.feature.mobileid.MobileIdVpEntryActivity;
import com.dalridex.oqf.app.feature.mois.presentation.GovBenefitWebActivity;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayFullPopupActivity;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayPartnerActivity;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.MobileGiftQRScanActivity;
import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayActivity;
import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPopupActivity;
import com.dalridex.oqf.app.feature.permissionnotice.ui.PermissionNoticeActivity;
import com.dalridex.oqf.app.feature.qr.presentation.ui.QrScanActivity;
import com.dalridex.oqf.app.feature.smartpass.presentation.GalleryQrScanActivity;
import com.dalridex.oqf.app.feature.smartpass.presentation.NfcCaptureBarcodeActivity;
import dagger.internal.Provider;

/**
 * Holds ActivityComponentImpl2 as a static nested class, so the nested type needs no enclosing
 * DaggerAppComponent instance and reaches the wider graph only through its own appComponent field.
 */
public final class DaggerAppComponent {

    // Members injection for the activities bound in this subcomponent.
    public static final class ActivityComponentImpl2 extends AppActivitiesModuleBindings.ActivitySubcomponent {
        /**
         * Read through get() once per injection and handed to injectSessionManager. Its type is
         * ActivityActionListener, so any provider assigned here must produce that type, whatever
         * the target member is called.
         */
        public Provider<ActivityActionListener> sessionManagerProvider;

        /**
         * Read once per injection for injectAppNavigator, always as the second base step, right
         * after the session manager.
         */
        public Provider<AppNavigator> appNavigatorProvider;

        /**
         * Of the fifteen inject methods, only injectGovBenefitWebActivity reads this provider. A
         * null here therefore fails only when that activity is injected and leaves the other
         * fourteen unaffected.
         */
        public Provider<LoginSessionKeepAliveManager> loginSessionKeepAliveManagerProvider;

        /**
         * Feeds GalleryQrScanActivity's injectSmartPassHandler. It has the same type as
         * nfcSuspendBooleanCheckerProvider, so the compiler cannot catch the two being swapped;
         * each must stay with its own activity.
         */
        public Provider<SuspendBooleanChecker> suspendBooleanCheckerProvider;

        /**
         * Feeds only NfcCaptureBarcodeActivity's injectSuspendBooleanChecker. It is kept separate
         * from suspendBooleanCheckerProvider even though both yield SuspendBooleanChecker, so the
         * two activities can receive differently built checkers.
         */
        public Provider<SuspendBooleanChecker> nfcSuspendBooleanCheckerProvider;

        /**
         * Final, so it is set once and shared by every activity this subcomponent instance
         * injects. Each inject method reads resourceProvider and coroutineScope from it directly
         * and calls several of its factory methods, such as legalAgreementProvider() and
         * vcStateListener().
         */
        public final SingletonComponentImpl appComponent;

        /**
         * Sets only the twenty BaseActivity members, the shape shared by ten of the fifteen
         * methods. Each value is fetched just before its injector call, one at a time. If any
         * fetch or injector throws, the members already set stay set, the rest stay unset, and the
         * exception leaves the method without returning the instance.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            // Calls get() here rather than keeping a value on the subcomponent. Whatever the
            // provider hands back at this moment is what this activity keeps.
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
            // A new ScreenEventTracker is built for each injection and passed to
            // injectThemeManager. Two activities never share this object, and nothing in the
            // subcomponent keeps a reference to it.
            BaseActivity_MembersInjector.injectThemeManager(instance, new ScreenEventTracker());
            // The value for injectLoginStateStore comes from zeroPayPopupInteractor(), called anew
            // for each activity. The pin register, main and payment activities get it the same
            // way.
            BaseActivity_MembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
            // This value and the next six come from factory methods of this subcomponent, each
            // called once per injection, rather than from a stored field.
            BaseActivity_MembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
            BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
            BaseActivity_MembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
            BaseActivity_MembersInjector.injectValidityChecker(instance, validityChecker());
            BaseActivity_MembersInjector.injectPreferenceStore(instance, issuanceStarter());
            BaseActivity_MembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
            // Unlike most base values, this one and the coroutine scope come from provider fields
            // on the parent component. They are read through get() at injection time.
            BaseActivity_MembersInjector.injectResourceProvider(instance, appComponent.resourceProvider.get());
            BaseActivity_MembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
            BaseActivity_MembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
            // Three calls in a row go to parent-component factory methods rather than local ones.
            // The legal agreement provider, the local access token use case and, two steps later,
            // the VC state listener are all obtained from appComponent.
            BaseActivity_MembersInjector.injectLegalAgreementProvider(instance, appComponent.legalAgreementProvider());
            BaseActivity_MembersInjector.injectGetLocalAccessTokenUseCase(instance, appComponent.getLocalAccessTokenUseCase());
            BaseActivity_MembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
            BaseActivity_MembersInjector.injectVcStateListener(instance, appComponent.vcStateListener());
            BaseActivity_MembersInjector.injectRequestExtendLoginUseCase(instance, appComponent.requestExtendLoginUseCase());
            // The coroutine scope is taken from the parent component's provider, so all activities
            // injected here receive whatever scope that provider returns, not one made by this
            // subcomponent.
            BaseActivity_MembersInjector.injectCoroutineScope(instance, appComponent.coroutineScope.get());
            // This is the last of the twenty base steps. The value comes from the local
            // setEvidenceUseCase(), not from appComponent.
            BaseActivity_MembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
            // Returns the same reference it was given, now filled in, so a caller can inject and
            // keep using the object in one expression.
            return instance;
        }

        /**
         * Runs exactly the twenty-step base sequence used for LoginActivity and adds nothing for
         * SimplePinNumberRegisterActivity. If a member is ever added to only one of these methods,
         * the other stays unchanged.
         */
        private SimplePinNumberRegisterActivity injectSimplePinNumberRegisterActivity(
                SimplePinNumberRegisterActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
            // This activity also gets its own ScreenEventTracker, separate from any other screen
            // injected through this subcomponent.
            BaseActivity_MembersInjector.injectThemeManager(instance, new ScreenEventTracker());
            BaseActivity_MembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
            BaseActivity_MembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
            BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
            BaseActivity_MembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
            BaseActivity_MembersInjector.injectValidityChecker(instance, validityChecker());
            BaseActivity_MembersInjector.injectPreferenceStore(instance, issuanceStarter());
            BaseActivity_MembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
            BaseActivity_MembersInjector.injectResourceProvider(instance, appComponent.resourceProvider.get());
            BaseActivity_MembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
            BaseActivity_MembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
            BaseActivity_MembersInjector.injectLegalAgreementProvider(instance, appComponent.legalAgreementProvider());
            BaseActivity_MembersInjector.injectGetLocalAccessTokenUseCase(instance, appComponent.getLocalAccessTokenUseCase());
            BaseActivity_MembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
            BaseActivity_MembersInjector.injectVcStateListener(instance, appComponent.vcStateListener());
            BaseActivity_MembersInjector.injectRequestExtendLoginUseCase(instance, appComponent.requestExtendLoginUseCase());
            BaseActivity_MembersInjector.injectCoroutineScope(instance, appComponent.coroutineScope.get());
            BaseActivity_MembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
            return instance;
        }

        /**
         * MainActivity receives only the twenty base members. It gets no extra injector calls, so
         * anything it needs beyond BaseActivity must come through these.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, new ScreenEventTracker());
            // The LoginStateStore member is filled from zeroPayPopupInteractor() here as in every
            // other method, so all fifteen activities draw it from the same factory method.
            BaseActivity_MembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
            BaseActivity_MembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
            BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
            BaseActivity_MembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
            BaseActivity_MembersInjector.injectValidityChecker(instance, validityChecker());
            BaseActivity_MembersInjector.injectPreferenceStore(instance, issuanceStarter());
            BaseActivity_MembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
            BaseActivity_MembersInjector.injectResourceProvider(instance, appComponent.resourceProvider.get());
            BaseActivity_MembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
            BaseActivity_MembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
            BaseActivity_MembersInjector.injectLegalAgreementProvider(instance, appComponent.legalAgreementProvider());
            BaseActivity_MembersInjector.injectGetLocalAccessTokenUseCase(instance, appComponent.getLocalAccessTokenUseCase());
            BaseActivity_MembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
            BaseActivity_MembersInjector.injectVcStateListener(instance, appComponent.vcStateListener());
            BaseActivity_MembersInjector.injectRequestExtendLoginUseCase(instance, appComponent.requestExtendLoginUseCase());
            BaseActivity_MembersInjector.injectCoroutineScope(instance, appComponent.coroutineScope.get());
            BaseActivity_MembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
            return instance;
        }

        /**
         * Injects MobileIdShowEntryActivity, with the method name used as it stands. It runs the
         * twenty base steps and then three class-specific ones, so 20 + 3 = 23 members are set in
         * total.
         */
        private MobileIdShowEntryActivity injectMobileIdShowEntryActivity2(MobileIdShowEntryActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, new ScreenEventTracker());
            BaseActivity_MembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
            BaseActivity_MembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
            BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
            BaseActivity_MembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
            BaseActivity_MembersInjector.injectValidityChecker(instance, validityChecker());
            BaseActivity_MembersInjector.injectPreferenceStore(instance, issuanceStarter());
            BaseActivity_MembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
            BaseActivity_MembersInjector.injectResourceProvider(instance, appComponent.resourceProvider.get());
            BaseActivity_MembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
            BaseActivity_MembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
            BaseActivity_MembersInjector.injectLegalAgreementProvider(instance, appComponent.legalAgreementProvider());
            BaseActivity_MembersInjector.injectGetLocalAccessTokenUseCase(instance, appComponent.getLocalAccessTokenUseCase());
            BaseActivity_MembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
            BaseActivity_MembersInjector.injectVcStateListener(instance, appComponent.vcStateListener());
            BaseActivity_MembersInjector.injectRequestExtendLoginUseCase(instance, appComponent.requestExtendLoginUseCase());
            BaseActivity_MembersInjector.injectCoroutineScope(instance, appComponent.coroutineScope.get());
            BaseActivity_MembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
            // The class-specific steps start only after the base block has finished. The mobile ID
            // service and the nonce access token use case come from the parent component, the same
            // sources MobileIdVpEntryActivity uses.
            MobileIdShowEntryActivity_MembersInjector.injectMobileIdService(instance, appComponent.mobileIdService());
            MobileIdShowEntryActivity_MembersInjector.injectNonceAccessTokenUseCase(instance, appComponent.nonceAccessTokenUseCase());
            // safeWalletChecker() is a local factory method called once here.
            // MobileIdVpEntryActivity gets its own checker from a separate call in its last step.
            MobileIdShowEntryActivity_MembersInjector.injectSafeWalletChecker(instance, safeWalletChecker());
            return instance;
        }

        /**
         * Sets the most members of any method: the twenty base steps plus eleven
         * MobileIdVpEntryActivity steps, 20 + 11 = 31. The extra steps mix parent-component
         * sources (mobile ID service, nonce token, user settings) with local factory methods for
         * everything else.
         */
        private MobileIdVpEntryActivity injectMobileIdVpEntryActivity(MobileIdVpEntryActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, new ScreenEventTracker());
            BaseActivity_MembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
            BaseActivity_MembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
            BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
            BaseActivity_MembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
            BaseActivity_MembersInjector.injectValidityChecker(instance, validityChecker());
            BaseActivity_MembersInjector.injectPreferenceStore(instance, issuanceStarter());
            BaseActivity_MembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
            BaseActivity_MembersInjector.injectResourceProvider(instance, appComponent.resourceProvider.get());
            BaseActivity_MembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
            BaseActivity_MembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
            BaseActivity_MembersInjector.injectLegalAgreementProvider(instance, appComponent.legalAgreementProvider());
            BaseActivity_MembersInjector.injectGetLocalAccessTokenUseCase(instance, appComponent.getLocalAccessTokenUseCase());
            BaseActivity_MembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
            BaseActivity_MembersInjector.injectVcStateListener(instance, appComponent.vcStateListener());
            BaseActivity_MembersInjector.injectRequestExtendLoginUseCase(instance, appComponent.requestExtendLoginUseCase());
            BaseActivity_MembersInjector.injectCoroutineScope(instance, appComponent.coroutineScope.get());
            BaseActivity_MembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
            // The first two extra steps match MobileIdShowEntryActivity's and use the same
            // parent-component sources.
            MobileIdVpEntryActivity_MembersInjector.injectMobileIdService(instance, appComponent.mobileIdService());
            MobileIdVpEntryActivity_MembersInjector.injectNonceAccessTokenUseCase(instance, appComponent.nonceAccessTokenUseCase());
            // createFileComponent() is called during each injection of this activity, and its
            // result goes to injectFileComponent.
            MobileIdVpEntryActivity_MembersInjector.injectFileComponent(instance, createFileComponent());
            // The user settings member is filled from appComponent.setEvidenceImpl(), a different
            // source from the base step that filled the SetEvidenceUseCase member from the local
            // setEvidenceUseCase(). Changing one leaves the other as it is.
            MobileIdVpEntryActivity_MembersInjector.injectUserSettings(instance, appComponent.setEvidenceImpl());
            // The wallet access manager, wallet status fetcher, session timeout handler and VP
            // submitter each come from their own local factory method. They are filled in this
            // fixed order.
            MobileIdVpEntryActivity_MembersInjector.injectWalletAccessManager(instance, walletAccessManager());
            MobileIdVpEntryActivity_MembersInjector.injectWalletStatusFetcher(instance, walletStatusFetcher());
            MobileIdVpEntryActivity_MembersInjector.injectSessionTimeoutHandler(instance, sessionTimeoutHandler());
            MobileIdVpEntryActivity_MembersInjector.injectSafeWalletVpSubmitter(instance, safeWalletVpSubmitter());
            // The access token provider and crypto store come from local factory methods as well,
            // one call each per injection.
            MobileIdVpEntryActivity_MembersInjector.injectAccessTokenProvider(instance, accessTokenProvider());
            MobileIdVpEntryActivity_MembersInjector.injectCryptoStore(instance, cryptoStore());
            // The last step reuses the same factory method that fills MobileIdShowEntryActivity's
            // safe wallet checker. It is a separate call made for this activity.
            MobileIdVpEntryActivity_MembersInjector.injectSafeWalletChecker(instance, safeWalletChecker());
            return instance;
        }

        /**
         * Runs the twenty base steps and then one GovBenefitWebActivity step, 21 members in total.
         * It is the only method that needs loginSessionKeepAliveManagerProvider to be set.
         */
        private GovBenefitWebActivity injectGovBenefitWebActivity(GovBenefitWebActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, new ScreenEventTracker());
            BaseActivity_MembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
            BaseActivity_MembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
            BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
            BaseActivity_MembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
            BaseActivity_MembersInjector.injectValidityChecker(instance, validityChecker());
            BaseActivity_MembersInjector.injectPreferenceStore(instance, issuanceStarter());
            BaseActivity_MembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
            BaseActivity_MembersInjector.injectResourceProvider(instance, appComponent.resourceProvider.get());
            BaseActivity_MembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
            BaseActivity_MembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
            BaseActivity_MembersInjector.injectLegalAgreementProvider(instance, appComponent.legalAgreementProvider());
            BaseActivity_MembersInjector.injectGetLocalAccessTokenUseCase(instance, appComponent.getLocalAccessTokenUseCase());
            BaseActivity_MembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
            BaseActivity_MembersInjector.injectVcStateListener(instance, appComponent.vcStateListener());
            BaseActivity_MembersInjector.injectRequestExtendLoginUseCase(instance, appComponent.requestExtendLoginUseCase());
            BaseActivity_MembersInjector.injectCoroutineScope(instance, appComponent.coroutineScope.get());
            BaseActivity_MembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
            // The keep-alive manager is read through get() only after the base members, including
            // the session manager, have been set on the activity.
            GovBenefitWebActivity_MembersInjector.injectLoginSessionKeepAliveManager(instance, loginSessionKeepAliveManagerProvider.get());
            return instance;
        }

        /**
         * BizPayFullPopupActivity takes only the twenty base members. It adds no payment-specific
         * injector calls of its own.
         */
        private BizPayFullPopupActivity injectBizPayFullPopupActivity(BizPayFullPopupActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
            // As in every method, this injection makes its own ScreenEventTracker rather than
            // reusing one from an earlier injection.
            BaseActivity_MembersInjector.injectThemeManager(instance, new ScreenEventTracker());
            BaseActivity_MembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
            BaseActivity_MembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
            BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
            BaseActivity_MembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
            BaseActivity_MembersInjector.injectValidityChecker(instance, validityChecker());
            BaseActivity_MembersInjector.injectPreferenceStore(instance, issuanceStarter());
            BaseActivity_MembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
            BaseActivity_MembersInjector.injectResourceProvider(instance, appComponent.resourceProvider.get());
            BaseActivity_MembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
            BaseActivity_MembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
            BaseActivity_MembersInjector.injectLegalAgreementProvider(instance, appComponent.legalAgreementProvider());
            BaseActivity_MembersInjector.injectGetLocalAccessTokenUseCase(instance, appComponent.getLocalAccessTokenUseCase());
            BaseActivity_MembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
            BaseActivity_MembersInjector.injectVcStateListener(instance, appComponent.vcStateListener());
            BaseActivity_MembersInjector.injectRequestExtendLoginUseCase(instance, appComponent.requestExtendLoginUseCase());
            BaseActivity_MembersInjector.injectCoroutineScope(instance, appComponent.coroutineScope.get());
            BaseActivity_MembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
            return instance;
        }

        /**
         * BizPayPartnerActivity receives the same twenty base members in the same order as the
         * full-popup activity.
         */
        private BizPayPartnerActivity injectBizPayPartnerActivity(BizPayPartnerActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, new ScreenEventTracker());
            BaseActivity_MembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
            BaseActivity_MembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
            BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
            BaseActivity_MembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
            BaseActivity_MembersInjector.injectValidityChecker(instance, validityChecker());
            BaseActivity_MembersInjector.injectPreferenceStore(instance, issuanceStarter());
            BaseActivity_MembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
            // The resource provider is read from the parent component at this point in the
            // sequence, after the home repository holder and before the FDS use cases.
            BaseActivity_MembersInjector.injectResourceProvider(instance, appComponent.resourceProvider.get());
            BaseActivity_MembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
            BaseActivity_MembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
            BaseActivity_MembersInjector.injectLegalAgreementProvider(instance, appComponent.legalAgreementProvider());
            BaseActivity_MembersInjector.injectGetLocalAccessTokenUseCase(instance, appComponent.getLocalAccessTokenUseCase());
            BaseActivity_MembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
            BaseActivity_MembersInjector.injectVcStateListener(instance, appComponent.vcStateListener());
            BaseActivity_MembersInjector.injectRequestExtendLoginUseCase(instance, appComponent.requestExtendLoginUseCase());
            BaseActivity_MembersInjector.injectCoroutineScope(instance, appComponent.coroutineScope.get());
            BaseActivity_MembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
            return instance;
        }

        /**
         * MobileGiftQRScanActivity gets only the base block. Unlike GalleryQrScanActivity, it
         * receives no SuspendBooleanChecker.
         */
        private MobileGiftQRScanActivity injectMobileGiftQRScanActivity(MobileGiftQRScanActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, new ScreenEventTracker());
            BaseActivity_MembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
            BaseActivity_MembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
            BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
            BaseActivity_MembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
            BaseActivity_MembersInjector.injectValidityChecker(instance, validityChecker());
            BaseActivity_MembersInjector.injectPreferenceStore(instance, issuanceStarter());
            BaseActivity_MembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
            BaseActivity_MembersInjector.injectResourceProvider(instance, appComponent.resourceProvider.get());
            // The two FDS app-info use cases come from two separate local factory methods and are
            // set one after the other into two different members.
            BaseActivity_MembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
            BaseActivity_MembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
            BaseActivity_MembersInjector.injectLegalAgreementProvider(instance, appComponent.legalAgreementProvider());
            BaseActivity_MembersInjector.injectGetLocalAccessTokenUseCase(instance, appComponent.getLocalAccessTokenUseCase());
            BaseActivity_MembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
            BaseActivity_MembersInjector.injectVcStateListener(instance, appComponent.vcStateListener());
            BaseActivity_MembersInjector.injectRequestExtendLoginUseCase(instance, appComponent.requestExtendLoginUseCase());
            BaseActivity_MembersInjector.injectCoroutineScope(instance, appComponent.coroutineScope.get());
            BaseActivity_MembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
            return instance;
        }

        /**
         * ZeroPayActivity receives the twenty base members and nothing else.
         */
        private ZeroPayActivity injectZeroPayActivity(ZeroPayActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, new ScreenEventTracker());
            // The ZeroPay screen's LoginStateStore comes from zeroPayPopupInteractor() as it does
            // for every other activity; no ZeroPay-specific member is added.
            BaseActivity_MembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
            BaseActivity_MembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
            BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
            BaseActivity_MembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
            BaseActivity_MembersInjector.injectValidityChecker(instance, validityChecker());
            BaseActivity_MembersInjector.injectPreferenceStore(instance, issuanceStarter());
            BaseActivity_MembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
            BaseActivity_MembersInjector.injectResourceProvider(instance, appComponent.resourceProvider.get());
            BaseActivity_MembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
            BaseActivity_MembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
            BaseActivity_MembersInjector.injectLegalAgreementProvider(instance, appComponent.legalAgreementProvider());
            BaseActivity_MembersInjector.injectGetLocalAccessTokenUseCase(instance, appComponent.getLocalAccessTokenUseCase());
            BaseActivity_MembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
            BaseActivity_MembersInjector.injectVcStateListener(instance, appComponent.vcStateListener());
            BaseActivity_MembersInjector.injectRequestExtendLoginUseCase(instance, appComponent.requestExtendLoginUseCase());
            BaseActivity_MembersInjector.injectCoroutineScope(instance, appComponent.coroutineScope.get());
            BaseActivity_MembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
            return instance;
        }

        /**
         * ZeroPayPopupActivity is injected with exactly the same twenty steps as ZeroPayActivity,
         * with each value fetched anew for this instance.
         */
        private ZeroPayPopupActivity injectZeroPayPopupActivity(ZeroPayPopupActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, new ScreenEventTracker());
            BaseActivity_MembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
            BaseActivity_MembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
            BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
            BaseActivity_MembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
            BaseActivity_MembersInjector.injectValidityChecker(instance, validityChecker());
            BaseActivity_MembersInjector.injectPreferenceStore(instance, issuanceStarter());
            BaseActivity_MembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
            BaseActivity_MembersInjector.injectResourceProvider(instance, appComponent.resourceProvider.get());
            BaseActivity_MembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
            BaseActivity_MembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
            BaseActivity_MembersInjector.injectLegalAgreementProvider(instance, appComponent.legalAgreementProvider());
            BaseActivity_MembersInjector.injectGetLocalAccessTokenUseCase(instance, appComponent.getLocalAccessTokenUseCase());
            BaseActivity_MembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
            BaseActivity_MembersInjector.injectVcStateListener(instance, appComponent.vcStateListener());
            BaseActivity_MembersInjector.injectRequestExtendLoginUseCase(instance, appComponent.requestExtendLoginUseCase());
            BaseActivity_MembersInjector.injectCoroutineScope(instance, appComponent.coroutineScope.get());
            BaseActivity_MembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
            return instance;
        }

        /**
         * PermissionNoticeActivity takes only the twenty base members. Its providers and parent
         * fields must already be set even though it adds nothing of its own.
         */
        private PermissionNoticeActivity injectPermissionNoticeActivity(PermissionNoticeActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, new ScreenEventTracker());
            BaseActivity_MembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
            BaseActivity_MembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
            BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
            BaseActivity_MembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
            BaseActivity_MembersInjector.injectValidityChecker(instance, validityChecker());
            BaseActivity_MembersInjector.injectPreferenceStore(instance, issuanceStarter());
            BaseActivity_MembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
            BaseActivity_MembersInjector.injectResourceProvider(instance, appComponent.resourceProvider.get());
            BaseActivity_MembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
            BaseActivity_MembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
            BaseActivity_MembersInjector.injectLegalAgreementProvider(instance, appComponent.legalAgreementProvider());
            BaseActivity_MembersInjector.injectGetLocalAccessTokenUseCase(instance, appComponent.getLocalAccessTokenUseCase());
            // The splash-done check comes from a local factory method, while the VC state listener
            // set next comes from the parent component.
            BaseActivity_MembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
            BaseActivity_MembersInjector.injectVcStateListener(instance, appComponent.vcStateListener());
            BaseActivity_MembersInjector.injectRequestExtendLoginUseCase(instance, appComponent.requestExtendLoginUseCase());
            BaseActivity_MembersInjector.injectCoroutineScope(instance, appComponent.coroutineScope.get());
            BaseActivity_MembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
            return instance;
        }

        /**
         * QrScanActivity gets only the base block, unlike the gallery and NFC scan activities,
         * which each add one checker.
         */
        private QrScanActivity injectQrScanActivity(QrScanActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, new ScreenEventTracker());
            BaseActivity_MembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
            BaseActivity_MembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
            BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
            BaseActivity_MembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
            BaseActivity_MembersInjector.injectValidityChecker(instance, validityChecker());
            BaseActivity_MembersInjector.injectPreferenceStore(instance, issuanceStarter());
            BaseActivity_MembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
            BaseActivity_MembersInjector.injectResourceProvider(instance, appComponent.resourceProvider.get());
            BaseActivity_MembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
            BaseActivity_MembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
            BaseActivity_MembersInjector.injectLegalAgreementProvider(instance, appComponent.legalAgreementProvider());
            BaseActivity_MembersInjector.injectGetLocalAccessTokenUseCase(instance, appComponent.getLocalAccessTokenUseCase());
            BaseActivity_MembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
            BaseActivity_MembersInjector.injectVcStateListener(instance, appComponent.vcStateListener());
            BaseActivity_MembersInjector.injectRequestExtendLoginUseCase(instance, appComponent.requestExtendLoginUseCase());
            // The coroutine scope is again read from the parent provider at injection time, so
            // this activity gets whatever that provider returns right now.
            BaseActivity_MembersInjector.injectCoroutineScope(instance, appComponent.coroutineScope.get());
            BaseActivity_MembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
            return instance;
        }

        /**
         * Runs the twenty base steps and then one GalleryQrScanActivity step, 21 members in total.
         * The extra step reads suspendBooleanCheckerProvider.
         */
        private GalleryQrScanActivity injectGalleryQrScanActivity(GalleryQrScanActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, new ScreenEventTracker());
            BaseActivity_MembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
            BaseActivity_MembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
            BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
            BaseActivity_MembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
            BaseActivity_MembersInjector.injectValidityChecker(instance, validityChecker());
            BaseActivity_MembersInjector.injectPreferenceStore(instance, issuanceStarter());
            BaseActivity_MembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
            BaseActivity_MembersInjector.injectResourceProvider(instance, appComponent.resourceProvider.get());
            BaseActivity_MembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
            BaseActivity_MembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
            BaseActivity_MembersInjector.injectLegalAgreementProvider(instance, appComponent.legalAgreementProvider());
            BaseActivity_MembersInjector.injectGetLocalAccessTokenUseCase(instance, appComponent.getLocalAccessTokenUseCase());
            BaseActivity_MembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
            BaseActivity_MembersInjector.injectVcStateListener(instance, appComponent.vcStateListener());
            BaseActivity_MembersInjector.injectRequestExtendLoginUseCase(instance, appComponent.requestExtendLoginUseCase());
            BaseActivity_MembersInjector.injectCoroutineScope(instance, appComponent.coroutineScope.get());
            BaseActivity_MembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
            // Uses suspendBooleanCheckerProvider, not nfcSuspendBooleanCheckerProvider. Both have
            // the same type, so only this field choice decides which checker the gallery screen
            // receives.
            GalleryQrScanActivity_MembersInjector.injectSmartPassHandler(instance, suspendBooleanCheckerProvider.get());
            return instance;
        }

        /**
         * Runs the twenty base steps and then one NfcCaptureBarcodeActivity step, 21 members in
         * total. The extra step reads nfcSuspendBooleanCheckerProvider.
         */
        private NfcCaptureBarcodeActivity injectNfcCaptureBarcodeActivity(NfcCaptureBarcodeActivity instance) {
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, new ScreenEventTracker());
            BaseActivity_MembersInjector.injectLoginStateStore(instance, zeroPayPopupInteractor());
            BaseActivity_MembersInjector.injectDeviceInfoProvider(instance, deviceInfoProvider());
            BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTracker());
            BaseActivity_MembersInjector.injectSecurityChecker(instance, securityThreatEventUseCase());
            BaseActivity_MembersInjector.injectValidityChecker(instance, validityChecker());
            BaseActivity_MembersInjector.injectPreferenceStore(instance, issuanceStarter());
            BaseActivity_MembersInjector.injectHomeRepositoryHolder(instance, homeRepositoryHolder());
            BaseActivity_MembersInjector.injectResourceProvider(instance, appComponent.resourceProvider.get());
            BaseActivity_MembersInjector.injectSendFdsAppInfoUseCase(instance, sendFdsAppInfoUseCase());
            BaseActivity_MembersInjector.injectSendFdsoAppInfoUseCase(instance, sendFdsoAppInfoUseCase());
            BaseActivity_MembersInjector.injectLegalAgreementProvider(instance, appComponent.legalAgreementProvider());
            BaseActivity_MembersInjector.injectGetLocalAccessTokenUseCase(instance, appComponent.getLocalAccessTokenUseCase());
            BaseActivity_MembersInjector.injectIsSplashDoneUseCase(instance, isSplashDoneUseCase());
            BaseActivity_MembersInjector.injectVcStateListener(instance, appComponent.vcStateListener());
            BaseActivity_MembersInjector.injectRequestExtendLoginUseCase(instance, appComponent.requestExtendLoginUseCase());
            BaseActivity_MembersInjector.injectCoroutineScope(instance, appComponent.coroutineScope.get());
            BaseActivity_MembersInjector.injectSetEvidenceUseCase(instance, setEvidenceUseCase());
            // The NFC capture screen's checker comes from its own provider field, kept apart from
            // the gallery scan's. A null nfcSuspendBooleanCheckerProvider throws only when this
            // activity is injected.
            NfcCaptureBarcodeActivity_MembersInjector.injectSuspendBooleanChecker(instance, nfcSuspendBooleanCheckerProvider.get());
            // Hands back the same activity reference after all 21 members are set. If an earlier
            // step threw, this line is never reached.
            return instance;
        }
    }
}
