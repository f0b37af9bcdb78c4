/*
 * Declares a provider contract whose members are all read-only properties, each returning one use
 * case, client, repository or helper object; it has no methods and no state of its own. A consumer
 * holding a UseCaseProvider reaches every dependency through this one reference instead of taking
 * each as a separate constructor argument. Each property is abstract, so a non-abstract
 * implementing class must override every one of them. Because every member is a val, the contract
 * fixes only the returned type, not whether repeated reads give back the same instance, so callers
 * should not rely on identity between two reads.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.ClearClipboardUseCase
import com.dalridex.oqf.core.domain.usecase.CopyClipboardUseCase
import com.dalridex.oqf.core.domain.usecase.DeleteAppCacheUseCase
import com.dalridex.oqf.core.domain.usecase.DeleteFileUseCase
import com.dalridex.oqf.core.domain.usecase.DoVibrationUseCase
import com.dalridex.oqf.core.domain.usecase.FetchTelephonyCallStateUseCase
import com.dalridex.oqf.core.domain.usecase.FindLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetAppNameUseCase
import com.dalridex.oqf.core.domain.usecase.GetAppVersionUseCase
import com.dalridex.oqf.core.domain.usecase.GetBasicLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetChannelHeaderPartUseCase
import com.dalridex.oqf.core.domain.usecase.GetChannelSystemHeaderPartUseCase
import com.dalridex.oqf.core.domain.usecase.GetCurrentIPAddressUseCase
import com.dalridex.oqf.core.domain.usecase.GetCurrentNetworkTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetDeviceSessionStateFlowUseCase
import com.dalridex.oqf.core.domain.usecase.GetDeviceStrongBioStatusUseCase
import com.dalridex.oqf.core.domain.usecase.GetDeviceUuidUseCase
import com.dalridex.oqf.core.domain.usecase.GetDisplayPixelsUseCase
import com.dalridex.oqf.core.domain.usecase.GetEnableAutoLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetEnableClipboardAccountCopy
import com.dalridex.oqf.core.domain.usecase.GetFileStringWithBase64EncodedUseCase
import com.dalridex.oqf.core.domain.usecase.GetHanaAuthHeaderPartUseCase
import com.dalridex.oqf.core.domain.usecase.GetHashForSmsRetrieverUseCase
import com.dalridex.oqf.core.domain.usecase.GetLanguageUseCase
import com.dalridex.oqf.core.domain.usecase.GetLocalAccessTokenUseCase
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase
import com.dalridex.oqf.core.domain.usecase.GetMediaInfoFromMediaStoreUseCase
import com.dalridex.oqf.core.domain.usecase.GetNFCStatusUseCase
import com.dalridex.oqf.core.domain.usecase.GetNationCodeUseCase
import com.dalridex.oqf.core.domain.usecase.GetPhoneNumberUseCase
import com.dalridex.oqf.core.domain.usecase.GetScreenInfoOrNullUseCase
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import com.dalridex.oqf.core.domain.usecase.GetSimOperatorUseCase
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase
import com.dalridex.oqf.core.domain.usecase.GetWebUserAgentUseCase
import com.dalridex.oqf.core.domain.usecase.IsDeviceLockedUseCase
import com.dalridex.oqf.core.domain.usecase.IsIgnoringBatteryOptimizationsUseCase
import com.dalridex.oqf.core.domain.usecase.IsScreenReaderInUseUseCase
import com.dalridex.oqf.core.domain.usecase.IsTabletUseCase
import com.dalridex.oqf.core.domain.usecase.LocationUseCase
import com.dalridex.oqf.core.domain.usecase.ReadClipboardUseCase
import com.dalridex.oqf.core.domain.usecase.RequestExtendLoginUseCase
import com.dalridex.oqf.core.domain.usecase.RequestLogoutUseCase
import com.dalridex.oqf.core.domain.usecase.ResetCustomerUseCase
import com.dalridex.oqf.core.domain.usecase.SaveAutoLoginUseCase
import com.dalridex.oqf.core.domain.usecase.SaveToAppCacheUseCase
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.SetEnableClipboardAccountCopy
import com.dalridex.oqf.core.domain.usecase.SetLanguageUseCase
import com.dalridex.oqf.core.domain.usecase.SetMuteUseCase
import com.dalridex.oqf.core.domain.usecase.SetSessionExpiredFromWebUseCase
import com.dalridex.oqf.core.domain.usecase.SetSignupCustomerNoUseCase
import com.dalridex.oqf.core.domain.usecase.SetThemeUseCase

/**
 * 일반 도메인 UseCase 제공
 */
interface UseCaseProvider {
    /**
     * Types that are not imported above, such as AccessController, PlatformWrapper and
     * AppInitUseCase, resolve by Kotlin's rules from package unnamed itself, because explicit
     * imports and the default imports do not supply them. The name ends in 2, yet no other member
     * of this interface has the type AccessController.
     */
    val accessController2: AccessController
    val platformWrapper: PlatformWrapper
    val sdkResultChecker: SdkResultChecker
    /**
     * appInitUseCase and appStartUseCase further down are separate members with separate types,
     * and this contract sets no order in which callers must use them.
     */
    val appInitUseCase: AppInitUseCase
    val simpleLauncher: SimpleLauncher
    /**
     * simpleClient2 has type SimpleRequestClient while simpleClient below has type SimpleClient,
     * so the two are not interchangeable; code written against one cannot be passed the other
     * without a matching subtype relation between them.
     */
    val simpleClient2: SimpleRequestClient
    /**
     * The name ends in 1, yet no other member of this interface has the type Activatable.
     */
    val activatable1: Activatable
    val menuConfigUseCase: MenuConfigUseCase
    val pushTokenUseCase: PushTokenUseCase
    val simpleConfig: SimpleConfig
    val noticeUseCase: NoticeUseCase
    val pdfLoader: PdfLoader
    val simpleClient: SimpleClient
    val bannerUseCase: BannerUseCase
    val eventPopupUseCase: EventPopupUseCase
    val appLinkUseCase: AppLinkUseCase
    val deepLinkUseCase: DeepLinkUseCase
    val schemeHandlerUseCase: SchemeHandlerUseCase
    val shortcutUseCase: ShortcutUseCase
    val widgetUseCase: WidgetUseCase
    val splashUseCase: SplashUseCase
    val permissionUseCase: PermissionUseCase
    val payment: Payment
    val notificationUseCase: NotificationUseCase
    val badgeCountUseCase: BadgeCountUseCase
    /**
     * repository has type AppRepository, which is a different type from appCacheRepository further
     * down; only this member is declared with a repository type.
     */
    val repository: AppRepository
    val appStartUseCase: AppStartUseCase
    /**
     * From here on, the members with explicit imports from the domain usecase package are mixed in
     * with same-package types, so the import list shows where each type comes from, not the
     * grouping of the members.
     */
    val fetchTelephonyCallStateUseCase: FetchTelephonyCallStateUseCase
    val getSimOperatorUseCase: GetSimOperatorUseCase
    val getCurrentIPAddressUseCase: GetCurrentIPAddressUseCase
    val getCurrentNetworkTypeUseCase: GetCurrentNetworkTypeUseCase
    val getPhoneNumberUseCase: GetPhoneNumberUseCase
    val deviceModelUseCase: DeviceModelUseCase
    val getAppVersionUseCase: GetAppVersionUseCase
    val getAppNameUseCase: GetAppNameUseCase
    val getWebUserAgentUseCase: GetWebUserAgentUseCase
    val getHashForSmsRetrieverUseCase: GetHashForSmsRetrieverUseCase
    /**
     * The signup customer number has separate setter and getter members with separate types.
     * Nothing in this interface ties the two together, so a value written through one is visible
     * through the other only if the implementer backs both with shared storage.
     */
    val setSignupCustomerNoUseCase: SetSignupCustomerNoUseCase
    val getSignupCustomerNoUseCase: GetSignupCustomerNoUseCase
    /**
     * resetCustomerUseCase is a separate member from the signup number pair above, and this
     * contract does not declare which stored values a reset covers.
     */
    val resetCustomerUseCase: ResetCustomerUseCase
    val customerInfoUseCase: CustomerInfoUseCase
    val customerStateUseCase: CustomerStateUseCase
    val signupStateUseCase: SignupStateUseCase
    val memberJoinUseCase: MemberJoinUseCase
    val termsAgreementUseCase: TermsAgreementUseCase
    val identityVerificationUseCase: IdentityVerificationUseCase
    val customerCacheUseCase: CustomerCacheUseCase
    val getDeviceUuidUseCase: GetDeviceUuidUseCase
    val isIgnoringBatteryOptimizationsUseCase: IsIgnoringBatteryOptimizationsUseCase
    val isDeviceLockedUseCase: IsDeviceLockedUseCase
    val isScreenReaderInUseUseCase: IsScreenReaderInUseUseCase
    val doVibrationUseCase: DoVibrationUseCase
    val setMuteUseCase: SetMuteUseCase
    /**
     * deleteAppCacheUseCase and the save-to-cache member declared as appCacheRepository are
     * independent properties; any ordering between saving and deleting is left to the callers.
     */
    val deleteAppCacheUseCase: DeleteAppCacheUseCase
    val isTabletUseCase: IsTabletUseCase
    val getDisplayPixelsUseCase: GetDisplayPixelsUseCase
    val getDeviceStrongBioStatusUseCase: GetDeviceStrongBioStatusUseCase
    val getNFCStatusUseCase: GetNFCStatusUseCase
    val deviceRootingCheckUseCase: DeviceRootingCheckUseCase
    val screenCaptureUseCase: ScreenCaptureUseCase
    val keyboardSecurityUseCase: KeyboardSecurityUseCase
    /**
     * The OrNull in the type name is carried as it stands. A nullable return, if there is one,
     * would be declared inside that type rather than here, since this property itself is declared
     * non-null.
     */
    val getScreenInfoOrNullUseCase: GetScreenInfoOrNullUseCase
    val screenBrightnessUseCase: ScreenBrightnessUseCase
    val pdfCleaner: PdfCleaner
    val fileDownloadUseCase: FileDownloadUseCase
    val fileShareUseCase: FileShareUseCase
    val imagePickerUseCase: ImagePickerUseCase
    val cameraUseCase: CameraUseCase
    val qrScanUseCase: QrScanUseCase
    val contactsUseCase: ContactsUseCase
    val calendarUseCase: CalendarUseCase
    /**
     * The copy, read and clear clipboard members are three separate properties. A caller that
     * needs copy-then-read behaviour must fetch both from the same provider, and this contract
     * does not promise shared state between them.
     */
    val copyClipboardUseCase: CopyClipboardUseCase
    val readClipboardUseCase: ReadClipboardUseCase
    val clearClipboardUseCase: ClearClipboardUseCase
    /**
     * getEnableClipboardAccountCopy and setEnableClipboardAccountCopy come from the same imported
     * usecase package as the other clipboard types, although their type names have no UseCase
     * suffix. Like the other set and get pairs, they are linked only through whatever the
     * implementer supplies.
     */
    val getEnableClipboardAccountCopy: GetEnableClipboardAccountCopy
    val setEnableClipboardAccountCopy: SetEnableClipboardAccountCopy
    val accountCopyUseCase: AccountCopyUseCase
    val accountListUseCase: AccountListUseCase
    val accountBalanceUseCase: AccountBalanceUseCase
    val transferUseCase: TransferUseCase
    val simpleCall: SimpleCall
    /**
     * verify is one of the few members whose name is not its type name in camel case. Its type
     * VerifyUseCase has no import, so it resolves from package unnamed, unlike the imported
     * usecase types around it.
     */
    val verify: VerifyUseCase
    val transferLimitUseCase: TransferLimitUseCase
    val favoriteAccountUseCase: FavoriteAccountUseCase
    val recentRecipientUseCase: RecentRecipientUseCase
    val bankCodeUseCase: BankCodeUseCase
    val simpleMonitor: SimpleMonitor
    val exchangeRateUseCase: ExchangeRateUseCase
    val cardUseCase: CardUseCase
    val loanUseCase: LoanUseCase
    val depositUseCase: DepositUseCase
    val fundUseCase: FundUseCase
    val insuranceUseCase: InsuranceUseCase
    val pensionUseCase: PensionUseCase
    val assetUseCase: AssetUseCase
    val pointUseCase: PointUseCase
    val couponUseCase: CouponUseCase
    val eventUseCase: EventUseCase
    val productUseCase: ProductUseCase
    val recommendUseCase: RecommendUseCase
    val certificateUseCase: CertificateUseCase
    val otpUseCase: OtpUseCase
    val pinUseCase: PinUseCase
    val patternUseCase: PatternUseCase
    val biometricUseCase: BiometricUseCase
    val faceAuthUseCase: FaceAuthUseCase
    val signatureUseCase: SignatureUseCase
    val securityMediaUseCase: SecurityMediaUseCase
    val transactionAuthUseCase: TransactionAuthUseCase
    val idCardPhotoUploader: IdCardPhotoUploader
    /**
     * Three header-part getters are exposed separately. This contract does not combine them or fix
     * the order in which their results are joined, so a caller building a full header must do that
     * itself.
     */
    val getHanaAuthHeaderPartUseCase: GetHanaAuthHeaderPartUseCase
    val getChannelSystemHeaderPartUseCase: GetChannelSystemHeaderPartUseCase
    val getChannelHeaderPartUseCase: GetChannelHeaderPartUseCase
    /**
     * setSessionExpiredFromWebUseCase and getDeviceSessionStateFlowUseCase are independent
     * members, and nothing declared here links a write through the first to an emission on the
     * second.
     */
    val setSessionExpiredFromWebUseCase: SetSessionExpiredFromWebUseCase
    val getDeviceSessionStateFlowUseCase: GetDeviceSessionStateFlowUseCase
    val getLocalAccessTokenUseCase: GetLocalAccessTokenUseCase
    val locationUseCase: LocationUseCase
    val getNationCodeUseCase: GetNationCodeUseCase
    /**
     * Theme and, a few lines down, language each have a getter and a setter as separate members
     * with separate types, following the same unlinked pattern as the signup number pair.
     */
    val getThemeUseCase: GetThemeUseCase
    val setThemeUseCase: SetThemeUseCase
    val fontSizeUseCase: FontSizeUseCase
    val displayModeUseCase: DisplayModeUseCase
    val getLanguageUseCase: GetLanguageUseCase
    val setLanguageUseCase: SetLanguageUseCase
    val menuUseCase: MenuUseCase
    val searchUseCase: SearchUseCase
    val chatbotUseCase: ChatbotUseCase
    val customerCenterUseCase: CustomerCenterUseCase
    val branchUseCase: BranchUseCase
    val atmUseCase: AtmUseCase
    val mapUseCase: MapUseCase
    val inquiryUseCase: InquiryUseCase
    val receiptUseCase: ReceiptUseCase
    val statementUseCase: StatementUseCase
    val documentUseCase: DocumentUseCase
    val electronicDocumentUseCase: ElectronicDocumentUseCase
    val mydataUseCase: MydataUseCase
    val openBankingUseCase: OpenBankingUseCase
    val paymentMethodUseCase: PaymentMethodUseCase
    val simplePayUseCase: SimplePayUseCase
    val giftUseCase: GiftUseCase
    /**
     * Although the name says repository, the declared type is SaveToAppCacheUseCase, so callers
     * see only what that use case type exposes, not the AppRepository API of the repository
     * member.
     */
    val appCacheRepository: SaveToAppCacheUseCase
    val getFileStringWithBase64EncodedUseCase: GetFileStringWithBase64EncodedUseCase
    val getMediaInfoFromMediaStoreUseCase: GetMediaInfoFromMediaStoreUseCase
    val deleteFileUseCase: DeleteFileUseCase
    val sessionUseCase: SessionUseCase
    val sessionTimerUseCase: SessionTimerUseCase
    val tokenRefreshUseCase: TokenRefreshUseCase
    val serverTimeUseCase: ServerTimeUseCase
    val maintenanceUseCase: MaintenanceUseCase
    val appUpdateUseCase: AppUpdateUseCase
    val remoteConfigUseCase: RemoteConfigUseCase
    val featureFlagUseCase: FeatureFlagUseCase
    val analyticsUseCase: AnalyticsUseCase
    val logUseCase: LogUseCase
    val crashReportUseCase: CrashReportUseCase
    val errorReportUseCase: ErrorReportUseCase
    val networkErrorUseCase: NetworkErrorUseCase
    val retryPolicyUseCase: RetryPolicyUseCase
    val appStateUseCase: AppStateUseCase
    val lifecycleUseCase: LifecycleUseCase
    val findLoginTypeUseCase: FindLoginTypeUseCase
    val loginTypeListUseCase: LoginTypeListUseCase
    /**
     * setBasicLoginTypeUseCase and getBasicLoginTypeUseCase form another set and get pair.
     * findLoginTypeUseCase and loginTypeListUseCase nearby are separate members with their own
     * types.
     */
    val setBasicLoginTypeUseCase: SetBasicLoginTypeUseCase
    val getBasicLoginTypeUseCase: GetBasicLoginTypeUseCase
    val simpleLoginUseCase: SimpleLoginUseCase
    val bioLoginUseCase: BioLoginUseCase
    val getLoginInfoUseCase: GetLoginInfoUseCase
    val autoLoginUseCase: AutoLoginUseCase
    /**
     * saveAutoLoginUseCase and getEnableAutoLoginTypeUseCase differ in name beyond their save and
     * get prefixes, so they do not form a matching pair the way the set and get members above do;
     * autoLoginUseCase is a third, separate member.
     */
    val saveAutoLoginUseCase: SaveAutoLoginUseCase
    val getEnableAutoLoginTypeUseCase: GetEnableAutoLoginTypeUseCase
    val requestLogoutUseCase: RequestLogoutUseCase
    val requestExtendLoginUseCase: RequestExtendLoginUseCase
    val loginHistoryUseCase: LoginHistoryUseCase
    val loginNotificationUseCase: LoginNotificationUseCase
    val deviceRegistrationUseCase: DeviceRegistrationUseCase
    /**
     * The result parser and the use case for one-sign are exposed as two members, so a caller
     * holding only one of them does not reach the other through this contract.
     */
    val oneSignResultParser: OneSignResultParser
    val oneSignUseCase: OneSignUseCase
    val partnerAuthUseCase: PartnerAuthUseCase
    val certLoginUseCase: CertLoginUseCase
    val mobileIdUseCase: MobileIdUseCase
    val walletRegistrationUseCase: WalletRegistrationUseCase
    val vcIssuanceUseCase: VcIssuanceUseCase
    val vcVerificationUseCase: VcVerificationUseCase
    val vcDeletionUseCase: VcDeletionUseCase
    val credentialListUseCase: CredentialListUseCase
    val driverLicenseUseCase: DriverLicenseUseCase
    val residentCardUseCase: ResidentCardUseCase
    val scanUseCase: ScanUseCase
    val nfcReadUseCase: NfcReadUseCase
    val ocrUseCase: OcrUseCase
    val idCardVerifyUseCase: IdCardVerifyUseCase
    val accountOpenUseCase: AccountOpenUseCase
    val nonFaceToFaceUseCase: NonFaceToFaceUseCase
    val videoCallUseCase: VideoCallUseCase
    val arsAuthUseCase: ArsAuthUseCase
    val smsAuthUseCase: SmsAuthUseCase
    val phoneAuthUseCase: PhoneAuthUseCase
    /**
     * safeWallet is declared with type SafeWallet, with no UseCase suffix, alongside the
     * surrounding use case members; like every member, it is reached only through the provider.
     */
    val safeWallet: SafeWallet
    val alarmUseCase: AlarmUseCase
    val pushSettingUseCase: PushSettingUseCase
    val marketingConsentUseCase: MarketingConsentUseCase
    val privacyPolicyUseCase: PrivacyPolicyUseCase
    val agreementHistoryUseCase: AgreementHistoryUseCase
    val inboxUseCase: InboxUseCase
    val messageUseCase: MessageUseCase
    val faqUseCase: FaqUseCase
    val guideUseCase: GuideUseCase
    val tutorialUseCase: TutorialUseCase
    val onboardingUseCase: OnboardingUseCase
    val homeUseCase: HomeUseCase
    val homeWidgetUseCase: HomeWidgetUseCase
    val myPageUseCase: MyPageUseCase
    val profileUseCase: ProfileUseCase
    val profileImageUseCase: ProfileImageUseCase
    val nicknameUseCase: NicknameUseCase
    val settingsUseCase: SettingsUseCase
    val securitySettingUseCase: SecuritySettingUseCase
    val deviceManagementUseCase: DeviceManagementUseCase
    val loginDeviceUseCase: LoginDeviceUseCase
    val globalUseCase: GlobalUseCase
    val remittanceUseCase: RemittanceUseCase
    val foreignCurrencyUseCase: ForeignCurrencyUseCase
    val travelUseCase: TravelUseCase
    val shoppingUseCase: ShoppingUseCase
    val lifestyleUseCase: LifestyleUseCase
    val rewardUseCase: RewardUseCase
    val missionUseCase: MissionUseCase
    val attendanceUseCase: AttendanceUseCase
    val quizUseCase: QuizUseCase
    val surveyUseCase: SurveyUseCase
    val reviewUseCase: ReviewUseCase
    val shareUseCase: ShareUseCase
    val inviteUseCase: InviteUseCase
    val referralUseCase: ReferralUseCase
    val campaignUseCase: CampaignUseCase
    val promotionUseCase: PromotionUseCase
    val contentUseCase: ContentUseCase
    val videoUseCase: VideoUseCase
    val webViewUseCase: WebViewUseCase
    val bridgeUseCase: BridgeUseCase
    val scriptUseCase: ScriptUseCase
    val cookieUseCase: CookieUseCase
    val downloadUseCase: DownloadUseCase
    val uploadUseCase: UploadUseCase
    val printUseCase: PrintUseCase
    val accessibilityUseCase: AccessibilityUseCase
    val hapticUseCase: HapticUseCase
    val soundUseCase: SoundUseCase
    val animationUseCase: AnimationUseCase
    /**
     * timerUseCase is a separate member from sessionTimerUseCase. Adding a member anywhere in this
     * interface forces every implementing class to supply it, and removing or renaming one breaks
     * every caller that reads it.
     */
    val timerUseCase: TimerUseCase
}
