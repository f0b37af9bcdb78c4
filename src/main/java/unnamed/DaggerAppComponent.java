/*
 * Assembles the app's dependency graph through a chain of builders and component objects. Startup
 * code calls builder(), must supply an ApplicationContextModule, may supply any of the other
 * modules, and then calls build3(), which fills in default modules and creates the
 * application-level component. The fragment, view and view model builders are each handed their
 * parent component objects at construction and one or two runtime values by setter. On build they
 * check that those values are present before creating the next component object. The service
 * component fills a messaging service's fields from providers held by the application component,
 * and the view model component holds one provider field per view model or supporting data class.
 */
package unnamed;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.dalridex.oqf.app.feature.autologin.presentation.AutoLoginViewModel;
import com.dalridex.oqf.app.feature.chatbot.presentation.ChatbotWebViewModel;
import com.dalridex.oqf.app.feature.dev.presentation.NteViewModel;
import com.dalridex.oqf.app.feature.document.ui.ConfirmDocumentImagesViewModel;
import com.dalridex.oqf.app.feature.document.viewmodel.OcrDocumentViewModel;
import com.dalridex.oqf.app.feature.error.presentation.ServiceErrorDialogFragment;
import com.dalridex.oqf.app.feature.zallanix.presentation.ZallanixRealReViewModel;
import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentExportTypeSelectDialogFragment;
import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentPasswordSettingTypeSelectDialogFragment;
import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentWebViewModel;
import com.dalridex.oqf.app.feature.login.presentation.LoginSharedViewModel;
import com.dalridex.oqf.app.feature.login.presentation.LoginViewModel;
import com.dalridex.oqf.app.feature.login.presentation.bottom.OtherLoginViewModel;
import com.dalridex.oqf.app.feature.login.presentation.face.FaceLoginViewModel;
import com.dalridex.oqf.app.feature.login.presentation.fingerprint.FingerPrintLoginViewModel;
import com.dalridex.oqf.app.feature.login.presentation.password.PasswordLoginViewModel;
import com.dalridex.oqf.app.feature.login.presentation.pattern.PatternLoginViewModel;
import com.dalridex.oqf.app.feature.login.presentation.pinsign25.PinSign25LoginViewModel;
import com.dalridex.oqf.app.feature.main.presentation.MainViewModel;
import com.dalridex.oqf.app.feature.main.presentation.dockbar.DockBarViewModel;
import com.dalridex.oqf.app.feature.main.presentation.mainsetting.MainSettingViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting.AccountSettingViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.appexit.AppExitCmsDialogViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.homesetting.HomeSettingViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.marketing.MarketingDialogViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.noticepopup.NoticePopupViewModel;
import com.dalridex.oqf.app.feature.main.presentation.popup.productbasket.ProductBasketViewModel;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayFullViewModel;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayPartnerViewModel;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.MobileGiftQRViewModel;
import com.dalridex.oqf.app.feature.push.presentation.Hana1QFirebaseMessagingService;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.ExternalWebViewModel;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.PartnerWebViewModel;
import com.dalridex.oqf.core.presentation.deletefakeapp.DeleteFakeAppViewModel;
import com.dalridex.oqf.core.presentation.deletemalware.DeleteMalwareViewModel;
import com.dalridex.oqf.core.presentation.loginsession.LoginSessionViewModel;
import com.dalridex.oqf.core.presentation.session.DeviceSessionViewModel;
import com.dalridex.oqf.devsample.data.remote.DevSampleApi;
import com.dalridex.oqf.devsample.presentation.DevSampleViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceIcScanViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceQrScanViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdFlowViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdListViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.PinAttemptExceededViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.SecurePinKeypadViewModel;
import com.dalridex.oqf.mobileid.presentation.viewmodel.SelfieCaptureViewModel;
import com.dalridex.oqf.netfunnel.presentation.NetFunnelViewModel;
import com.dalridex.oqf.nshc.presentation.viewmodel.NFilterViewModel;
import com.dalridex.oqf.ocr.presentation.viewmodel.CameraGiroViewModel;
import com.dalridex.oqf.ocr.presentation.viewmodel.OcrScanViewModel;
import com.dalridex.oqf.patternlock.presentation.PatternLockViewModel;
import com.dalridex.oqf.pdf.presentation.multi.PdfMultiViewModel;
import com.dalridex.oqf.pdf.presentation.single.PdfSingleViewModel;
import com.dalridex.oqf.pinsign.presentation.change.OneSignPinChangeViewModel;
import com.dalridex.oqf.pinsign.presentation.change.PinSign25PinChangeViewModel;
import com.dalridex.oqf.pinsign.presentation.download.OneSignCloudDownloadViewModel;
import com.dalridex.oqf.pinsign.presentation.issue.OneSignIssueViewModel;
import com.dalridex.oqf.pinsign.presentation.issue.PinSign25IssueViewModel;
import com.dalridex.oqf.pinsign.presentation.registration.OneSignFaceRegisterViewModel;
import com.dalridex.oqf.pinsign.presentation.registration.OneSignFingerprintRegisterViewModel;
import com.dalridex.oqf.pinsign.presentation.registration.OneSignPatternRegisterViewModel;
import com.dalridex.oqf.pinsign.presentation.renew.OneSignReNewViewModel;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignFaceSigningViewModel;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignFingerprintSigningViewModel;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignPatternSigningViewModel;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignPinSigningViewModel;
import com.dalridex.oqf.pinsign.presentation.signing.PinSign25PinSigningViewModel;
import com.dalridex.oqf.pinsign.presentation.upload.OneSignCloudUploadViewModel;
import com.dalridex.oqf.scrap.presentation.ScrapingDialogViewModel;
import com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel;
import com.torverix.nf.ocr.foreign.back.FOcrReaderAlienBackViewModel;
import com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger component wiring for the Hilt application graph.
 */
public final class DaggerAppComponent {

  /**
   * The private constructor keeps the outer class from being instantiated, so builder() is the
   * only way in from outside; it serves purely as a namespace for the nested types.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh builder with every module field null. Callers configure that builder
   * and then call build3() on it, so two calls to builder() never share module instances unless
   * the caller passes the same objects to both.
   */
  public static ActivityRetainedBuilder builder() {
    return new ActivityRetainedBuilder();
  }

  /**
   * Collects the Fragment that a fragment-level component needs. The three parent component
   * references are fixed when the builder is created, so one builder instance always builds under
   * the same application, retained and activity components. Only the fragment is set afterwards.
   */
  public static final class FragmentComponentBuilderImpl implements HiltSubcomponents.FragmentSubcomponent.FragmentSubcomponentBuilder {
    /**
     * Stays null until fragment() is called. build() refuses to proceed while it is still null, so
     * the order is always: create the builder, call fragment(), then call build().
     */
    public Fragment fragment;
    public final ApplicationComponentImpl applicationComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public final ActivityComponentImpl2 activityComponentImpl;

    /**
     * Private, so only code inside DaggerAppComponent can create this builder. That code must
     * already hold the three parent components, which ties every fragment component to an existing
     * activity chain.
     */
    private FragmentComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl2 activityComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * Rejects null immediately through checkNotNull, which throws NullPointerException, instead of
     * letting a null reach build(). It returns this so the call can be chained straight into
     * build(). Calling it twice keeps only the last fragment.
     */
    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltSubcomponents.FragmentSubcomponent build() {
      // Throws IllegalStateException if fragment() was never called. Without this check, the
      // constructor call below would receive a null fragment and fail later, far from the cause.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Four module objects are created fresh on every build(), so two fragment components built
      // from the same builder do not share module instances. The same fragment and parent
      // references are passed to both of them.
      return new ActivityComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl,
          new FragmentModule(), new DialogModule(), new NavigationModule(), new AdapterModule(), fragment);
    }
  }

  /**
   * Component for Android services. Its only injection target here is
   * Hana1QFirebaseMessagingService, whose fields it fills from the application component's
   * providers and from two objects it constructs itself.
   */
  public static final class ServiceComponentImpl extends HiltSubcomponents.ServiceSubcomponent {
    /**
     * Refers to the instance itself, so code that reaches this component through a field gets the
     * same object as code holding a direct reference.
     */
    public final ServiceComponentImpl serviceComponentImpl = this;
    public final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The Service argument is accepted to match how the component is created, but it is not
     * stored. Everything the injection methods use comes from the application component.
     */
    private ServiceComponentImpl(ApplicationComponentImpl applicationComponentImpl, Service service) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Builds a new NotificationUseCase on every call around whatever notificationHandlerProvider
     * returns at that moment. Each injection therefore gets its own use-case object, and it is
     * never cached in a field.
     */
    private NotificationUseCase notificationUseCase() {
      return new NotificationUseCase(applicationComponentImpl.notificationHandlerProvider.get());
    }

    /**
     * Works like notificationUseCase(): it makes a new NotificationProcessor per call from the
     * same handler provider. The use case and the processor can end up sharing one handler
     * instance only if that provider hands out the same object on repeated get() calls.
     */
    private NotificationProcessor notificationProcessor() {
      return new NotificationProcessor(applicationComponentImpl.notificationHandlerProvider.get());
    }

    /**
     * Sets the service's four dependencies one after another through the injector's static methods
     * and returns the same service object it received, so a caller can inject and keep using the
     * reference in one expression. The service must already exist, since nothing here constructs
     * it.
     */
    private Hana1QFirebaseMessagingService injectHana1QFirebaseMessagingService(
        Hana1QFirebaseMessagingService service) {
      // The context comes from the application component's provider, not from the Service that was
      // passed to this component's constructor.
      Hana1QFirebaseMessagingServiceInjector.injectContext(service, applicationComponentImpl.contextProvider.get());
      Hana1QFirebaseMessagingServiceInjector.injectNotificationUseCase(service, notificationUseCase());
      Hana1QFirebaseMessagingServiceInjector.injectNotificationProcessor(service, notificationProcessor());
      // Token storage is injected last. Each step sets a separate field, so the order here does
      // not change the result, but all four must run before the service touches any of these
      // fields.
      Hana1QFirebaseMessagingServiceInjector.injectTokenStore(service, applicationComponentImpl.tokenStoreProvider.get());
      return service;
    }

    /**
     * Public entry point that the service's own injection hook calls. It delegates to the private
     * helper and drops the returned reference, which is the same object anyway.
     */
    @Override
    public void inject(Hana1QFirebaseMessagingService hana1QFirebaseMessagingService) {
      injectHana1QFirebaseMessagingService(hana1QFirebaseMessagingService);
    }
  }

  /**
   * Collects the two runtime values a view model component needs: the SavedStateHandle and the
   * ViewModelLifecycle. The application and retained components are fixed at construction, so
   * every view model component built here hangs under that one retained component.
   */
  public static final class ViewModelComponentBuilder implements HiltSubcomponents.ViewModelSubcomponent.ViewModelSubcomponentBuilder {
    /**
     * Null until savedStateHandle() is called. Both this field and viewModelLifecycle must be set
     * before build(), in either order.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    public final ApplicationComponentImpl applicationComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Private, so only code inside DaggerAppComponent can create the builder, and only when it
     * already holds an application and a retained component.
     */
    private ViewModelComponentBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * checkNotNull throws NullPointerException right away on a null handle. It returns this for
     * chaining, and a second call replaces the first handle.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    /**
     * Same pattern as savedStateHandle(): it fails fast on null, returns this, and the last value
     * set wins.
     */
    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public HiltSubcomponents.ViewModelSubcomponent build() {
        // The two requirement checks run in this order, so a builder missing both values reports
        // the SavedStateHandle first. Each check throws IllegalStateException naming the missing
        // type.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        // New ViewModelModule and ViewModelBindingModule instances are made per build(), so
        // separate view model components never share those module objects. They do share the
        // application and retained component references.
        return new ViewModelComponentImpl(applicationComponentImpl, activityRetainedComponentImpl,
            new ViewModelModule(), new ViewModelBindingModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Despite its name, this builder produces the top-level HiltApplicationComponent through
   * build3(). It holds one nullable field per module. Every setter overwrites its field and
   * returns this, and build3() replaces any field left null with a default instance.
   */
  public static final class ActivityRetainedBuilder {
    /**
     * This is the only module that build3() insists on. All the other fields may stay null until
     * build3() fills them in.
     */
    public ApplicationContextModule applicationContextModule;
    public AppModule appModule;
    public DataModule dataModule;
    public RepositoryModule repositoryModule;
    public UseCaseModule useCaseModule;
    public StorageModule storageModule;
    public SecurityModule securityModule;
    public DatabaseModule databaseModule;
    public ApiModule2 apiModule2;
    public PreferencesModule preferencesModule;
    public MobileOtpModule2 mobileOtpModule2;
    public DispatcherModule dispatcherModule;
    public NetworkModule3 networkModule3;
    public PdfModule2 pdfModule2;
    public PinCertModule pinCertModule;
    public ServiceModule serviceModule;
    public HealthDataStoreModule healthDataStoreModule;
    public ApiModule3 apiModule3;
    public SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3;
    public ConfigModule configModule;
    public ServerTimeApiModule serverTimeApiModule;
    public RemoteModule remoteModule;
    public WidgetApiModule2 widgetApiModule2;

    /**
     * Private, so the static builder() method is the only way to obtain an instance from outside
     * the outer class.
     */
    private ActivityRetainedBuilder() {
    }

    /**
     * Like every setter in this builder, it throws NullPointerException on null instead of
     * recording it. A caller therefore cannot clear a module back to its default by passing null;
     * it has to leave the setter uncalled instead.
     */
    public ActivityRetainedBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * A supplied AppModule replaces the no-argument default that build3() would otherwise create.
     * This is the way to hand the graph a module built with non-default state.
     */
    public ActivityRetainedBuilder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public ActivityRetainedBuilder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public ActivityRetainedBuilder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public ActivityRetainedBuilder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    public ActivityRetainedBuilder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public ActivityRetainedBuilder securityModule(SecurityModule securityModule) {
      this.securityModule = Preconditions.checkNotNull(securityModule);
      return this;
    }

    public ActivityRetainedBuilder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public ActivityRetainedBuilder apiModule2(ApiModule2 apiModule2) {
      this.apiModule2 = Preconditions.checkNotNull(apiModule2);
      return this;
    }

    public ActivityRetainedBuilder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public ActivityRetainedBuilder mobileOtpModule2(MobileOtpModule2 mobileOtpModule2) {
      this.mobileOtpModule2 = Preconditions.checkNotNull(mobileOtpModule2);
      return this;
    }

    public ActivityRetainedBuilder dispatcherModule(DispatcherModule dispatcherModule) {
      this.dispatcherModule = Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    public ActivityRetainedBuilder networkModule3(NetworkModule3 networkModule3) {
      this.networkModule3 = Preconditions.checkNotNull(networkModule3);
      return this;
    }

    public ActivityRetainedBuilder pdfModule2(PdfModule2 pdfModule2) {
      this.pdfModule2 = Preconditions.checkNotNull(pdfModule2);
      return this;
    }

    public ActivityRetainedBuilder pinCertModule(PinCertModule pinCertModule) {
      this.pinCertModule = Preconditions.checkNotNull(pinCertModule);
      return this;
    }

    public ActivityRetainedBuilder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public ActivityRetainedBuilder healthDataStoreModule(HealthDataStoreModule healthDataStoreModule) {
      this.healthDataStoreModule = Preconditions.checkNotNull(healthDataStoreModule);
      return this;
    }

    public ActivityRetainedBuilder apiModule3(ApiModule3 apiModule3) {
      this.apiModule3 = Preconditions.checkNotNull(apiModule3);
      return this;
    }

    public ActivityRetainedBuilder simplePinNumberRegisterModule3(
        SimplePinNumberRegisterModule3 simplePinNumberRegisterModule3) {
      this.simplePinNumberRegisterModule3 = Preconditions.checkNotNull(simplePinNumberRegisterModule3);
      return this;
    }

    public ActivityRetainedBuilder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public ActivityRetainedBuilder serverTimeApiModule(ServerTimeApiModule serverTimeApiModule) {
      this.serverTimeApiModule = Preconditions.checkNotNull(serverTimeApiModule);
      return this;
    }

    public ActivityRetainedBuilder remoteModule(RemoteModule remoteModule) {
      this.remoteModule = Preconditions.checkNotNull(remoteModule);
      return this;
    }

    public ActivityRetainedBuilder widgetApiModule2(WidgetApiModule2 widgetApiModule2) {
      this.widgetApiModule2 = Preconditions.checkNotNull(widgetApiModule2);
      return this;
    }

    /**
     * Only applicationContextModule is required. The other 22 modules get default instances when
     * unset. These defaults are written back into this builder's fields, so a second build3() on
     * the same builder reuses the modules created by the first call rather than making new ones.
     */
    public HiltSubcomponents.HiltApplicationComponent build3() {
      // Throws IllegalStateException when applicationContextModule() was never called. Because it
      // comes before the defaulting steps, a failed build leaves every module field untouched.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Modules that were not supplied fall back to default instances.
      if (appModule == null) {
        appModule = new AppModule();
      }
      if (dataModule == null) {
        dataModule = new DataModule();
      }
      if (repositoryModule == null) {
        repositoryModule = new RepositoryModule();
      }
      if (useCaseModule == null) {
        useCaseModule = new UseCaseModule();
      }
      if (storageModule == null) {
        storageModule = new StorageModule();
      }
      if (securityModule == null) {
        securityModule = new SecurityModule();
      }
      if (databaseModule == null) {
        databaseModule = new DatabaseModule();
      }
      if (apiModule2 == null) {
        apiModule2 = new ApiModule2();
      }
      if (preferencesModule == null) {
        preferencesModule = new PreferencesModule();
      }
      if (mobileOtpModule2 == null) {
        mobileOtpModule2 = new MobileOtpModule2();
      }
      if (dispatcherModule == null) {
        dispatcherModule = new DispatcherModule();
      }
      if (networkModule3 == null) {
        networkModule3 = new NetworkModule3();
      }
      if (pdfModule2 == null) {
        pdfModule2 = new PdfModule2();
      }
      if (pinCertModule == null) {
        pinCertModule = new PinCertModule();
      }
      if (serviceModule == null) {
        serviceModule = new ServiceModule();
      }
      if (healthDataStoreModule == null) {
        healthDataStoreModule = new HealthDataStoreModule();
      }
      if (apiModule3 == null) {
        apiModule3 = new ApiModule3();
      }
      if (simplePinNumberRegisterModule3 == null) {
        simplePinNumberRegisterModule3 = new SimplePinNumberRegisterModule3();
      }
      if (configModule == null) {
        configModule = new ConfigModule();
      }
      if (serverTimeApiModule == null) {
        serverTimeApiModule = new ServerTimeApiModule();
      }
      if (remoteModule == null) {
        remoteModule = new RemoteModule();
      }
      if (widgetApiModule2 == null) {
        widgetApiModule2 = new WidgetApiModule2();
      }
      // Every module is non-null at this point, because each null field was replaced above. They
      // are passed in the same order as the builder declares its fields.
      return new ApplicationComponentImpl(applicationContextModule, appModule, dataModule, repositoryModule,
          useCaseModule, storageModule, securityModule, databaseModule, apiModule2, preferencesModule,
          mobileOtpModule2, dispatcherModule, networkModule3, pdfModule2, pinCertModule, serviceModule,
          healthDataStoreModule, apiModule3, simplePinNumberRegisterModule3, configModule, serverTimeApiModule,
          remoteModule, widgetApiModule2);
    }
  }

  /**
   * Collects the View for a view-level component. Its three parent references are fixed at
   * construction, just as in the fragment builder.
   */
  public static final class ViewComponentBuilder2 implements HiltSubcomponents.ViewSubcomponent.ViewSubcomponentBuilder {
    /**
     * Null until view() is called. build() rejects a builder whose view was never set.
     */
    public View view;
    public final ApplicationComponentImpl applicationComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public final ActivityComponentImpl2 activityComponentImpl;

    private ViewComponentBuilder2(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl2 activityComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * checkNotNull throws NullPointerException on null. It returns this for chaining, and a
     * repeated call keeps the last view.
     */
    @Override
    public ViewComponentBuilder2 view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltSubcomponents.ViewSubcomponent build() {
      // Throws IllegalStateException if view() was never called, which keeps the constructor below
      // from receiving a null view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewSubcomponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl,
          view);
    }
  }

  /**
   * View-level component. It keeps references to its three parent components and refers to itself
   * through viewSubcomponentImpl, and it defines no injection methods of its own.
   */
  public static final class ViewSubcomponentImpl extends HiltSubcomponents.ViewSubcomponent {
    public final ViewSubcomponentImpl viewSubcomponentImpl = this;
    public final ApplicationComponentImpl applicationComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public final ActivityComponentImpl2 activityComponentImpl;

    /**
     * The View parameter is accepted at creation but not stored. Only the parent component
     * references are kept.
     */
    private ViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl2 activityComponentImpl,
        View view) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * Holds one Provider field for each view model and for several repositories, data sources and
   * callback holders those view models depend on. The constructor that
   * ViewModelComponentBuilder.build() calls takes the parent components, two modules, the
   * SavedStateHandle and the ViewModelLifecycle.
   */
  public static final class ViewModelComponentImpl extends HiltSubcomponents.ViewModelSubcomponent {
    public Provider<AccountRepository> accountRepositoryProvider;
    public Provider<AccountSettingViewModel> accountSettingViewModelProvider;
    public Provider<AppExitCmsDialogViewModel> appExitCmsDialogViewModelProvider;
    public Provider<AutoLoginViewModel> autoLoginViewModelProvider;
    public Provider<BizPayFullViewModel> bizPayFullViewModelProvider;
    public Provider<BizPayPartnerViewModel> bizPayPartnerViewModelProvider;
    public Provider<CameraGiroViewModel> cameraGiroViewModelProvider;
    public Provider<ChatbotWebViewModel> chatbotWebViewModelProvider;
    public Provider<ConfirmDocumentImagesViewModel> confirmDocumentImagesViewModelProvider;
    public Provider<DeleteFakeAppViewModel> deleteFakeAppViewModelProvider;
    public Provider<DeleteMalwareViewModel> deleteMalwareViewModelProvider;
    /**
     * The DevSampleApi, data source and repository providers sit next to
     * devSampleViewModelProvider, so that view model's data chain is kept at view model scope
     * rather than on the application component.
     */
    public Provider<DevSampleApi> devSampleApiProvider;
    public Provider<DevSampleDataSource> devSampleDataSourceProvider;
    public Provider<DevSampleRepository> devSampleRepositoryProvider;
    public Provider<DevSampleViewModel> devSampleViewModelProvider;
    public Provider<DeviceSessionViewModel> deviceSessionViewModelProvider;
    public Provider<DockBarViewModel> dockBarViewModelProvider;
    public Provider<ExternalWebViewModel> externalWebViewModelProvider;
    public Provider<FOcrAlienBackInfoViewModel> fOcrAlienBackInfoViewModelProvider;
    public Provider<FOcrPassportInfoViewModel> fOcrPassportInfoViewModelProvider;
    public Provider<FOcrReaderAlienBackViewModel> fOcrReaderAlienBackViewModelProvider;
    public Provider<FaceLoginViewModel> faceLoginViewModelProvider;
    public Provider<FingerPrintLoginViewModel> fingerPrintLoginViewModelProvider;
    public Provider<ZallanixRealReViewModel> zallanixRealReViewModelProvider;
    /**
     * Callback holders for the two Gov document dialog fragments are held as providers at view
     * model scope alongside the view models, not on the fragment builder.
     */
    public Provider<GovDocumentExportTypeSelectDialogFragment.CallbackHolder> govDocumentExportTypeCallbackHolderProvider;
    public Provider<GovDocumentPasswordSettingTypeSelectDialogFragment.CallbackHolder> govDocumentPasswordSettingTypeCallbackHolderProvider;
    public Provider<GovDocumentWebViewModel> govDocumentWebViewModelProvider;
    public Provider<HomeSettingViewModel> homeSettingViewModelProvider;
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<IssuanceIcScanViewModel> issuanceIcScanViewModelProvider;
    public Provider<IssuanceQrScanViewModel> issuanceQrScanViewModelProvider;
    public Provider<LoginSessionViewModel> loginSessionViewModelProvider;
    public Provider<LoginSharedViewModel> loginSharedViewModelProvider;
    public Provider<LoginViewModel> loginViewModelProvider;
    public Provider<MainSettingViewModel> mainSettingViewModelProvider;
    public Provider<MainViewModel> mainViewModelProvider;
    public Provider<MarketingDialogViewModel> marketingDialogViewModelProvider;
    public Provider<MobileGiftQRViewModel> mobileGiftQRViewModelProvider;
    public Provider<MobileIdFlowViewModel> mobileIdFlowViewModelProvider;
    public Provider<MobileIdListViewModel> mobileIdListViewModelProvider;
    public Provider<NFilterViewModel> nFilterViewModelProvider;
    /**
     * The NetFunnel data source and repository providers sit beside netFunnelViewModelProvider in
     * this view model scope.
     */
    public Provider<NetFunnelDataSource> netFunnelDataSourceProvider;
    public Provider<NetFunnelRepository> netFunnelRepositoryProvider;
    public Provider<NetFunnelViewModel> netFunnelViewModelProvider;
    public Provider<NoticePopupViewModel> noticePopupViewModelProvider;
    public Provider<NteViewModel> nteViewModelProvider;
    public Provider<OcrDocumentViewModel> ocrDocumentViewModelProvider;
    public Provider<OcrScanViewModel> ocrScanViewModelProvider;
    public Provider<OneSignCloudDownloadViewModel> oneSignCloudDownloadViewModelProvider;
    public Provider<OneSignCloudUploadViewModel> oneSignCloudUploadViewModelProvider;
    public Provider<OneSignFaceRegisterViewModel> oneSignFaceRegisterViewModelProvider;
    public Provider<OneSignFaceSigningViewModel> oneSignFaceSigningViewModelProvider;
    public Provider<OneSignFingerprintRegisterViewModel> oneSignFingerprintRegisterViewModelProvider;
    public Provider<OneSignFingerprintSigningViewModel> oneSignFingerprintSigningViewModelProvider;
    public Provider<OneSignIssueViewModel> oneSignIssueViewModelProvider;
    public Provider<OneSignPatternRegisterViewModel> oneSignPatternRegisterViewModelProvider;
    /**
     * The pattern-signing data source and repository providers are grouped with
     * oneSignPatternSigningViewModelProvider in this view model scope.
     */
    public Provider<PatternSigningDataSource> patternSigningDataSourceProvider;
    public Provider<PatternSigningRepository> patternSigningRepositoryProvider;
    public Provider<OneSignPatternSigningViewModel> oneSignPatternSigningViewModelProvider;
    public Provider<OneSignPinChangeViewModel> oneSignPinChangeViewModelProvider;
    public Provider<OneSignPinSigningViewModel> oneSignPinSigningViewModelProvider;
    public Provider<OneSignReNewViewModel> oneSignReNewViewModelProvider;
    public Provider<OtherLoginViewModel> otherLoginViewModelProvider;
    public Provider<PartnerWebViewModel> partnerWebViewModelProvider;
    public Provider<PasswordLoginViewModel> passwordLoginViewModelProvider;
    public Provider<PatternLockViewModel> patternLockViewModelProvider;
    public Provider<PatternLoginViewModel> patternLoginViewModelProvider;
    public Provider<PdfMultiViewModel> pdfMultiViewModelProvider;
    public Provider<PdfSingleViewModel> pdfSingleViewModelProvider;
    public Provider<PinAttemptExceededViewModel> pinAttemptExceededViewModelProvider;
    public Provider<PinSign25IssueViewModel> pinSign25IssueViewModelProvider;
    public Provider<PinSign25LoginViewModel> pinSign25LoginViewModelProvider;
    public Provider<PinSign25PinChangeViewModel> pinSign25PinChangeViewModelProvider;
    public Provider<PinSign25PinSigningViewModel> pinSign25PinSigningViewModelProvider;
    public Provider<ProductBasketViewModel> productBasketViewModelProvider;
    public Provider<ScrapingDialogViewModel> scrapingDialogViewModelProvider;
    public Provider<SecurePinKeypadViewModel> securePinKeypadViewModelProvider;
    public Provider<SelfieCaptureViewModel> selfieCaptureViewModelProvider;
    /**
     * The ServiceErrorDialogFragment callback holder is, like the Gov document holders, held as a
     * provider inside this view model scope.
     */
    public Provider<ServiceErrorDialogFragment.CallbackHolder> serviceErrorCallbackHolderProvider;
  }
}
