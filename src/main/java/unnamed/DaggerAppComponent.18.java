/*
 * An activity-level Dagger/Hilt subcomponent that hands out entry objects and use cases, performs
 * member injection for a set of activities and one SmishingCheck, and builds the child components
 * for fragments, views and view models. Every object it returns is built anew on each call from
 * parts held by the application-wide component in singleton, mostly the application Context read
 * from its ApplicationContextModule. Child builders receive singleton, the retained component and,
 * for fragments and views, this activity component itself, so every level below shares the same
 * parent instances. The view-model path pairs a lazily keyed map of 96 view-model class names with
 * a builder tied to the retained component, not to this activity component.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;
import com.dalridex.oqf.app.feature.checksmishing.presentation.SmishingCheck;
import com.dalridex.oqf.app.feature.dev.ui.NteActivity;
import com.dalridex.oqf.app.feature.mois.presentation.GovBenefitWebActivity;
import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayActivity;
import com.dalridex.oqf.app.feature.smartpass.presentation.GalleryQrScanActivity;
import com.dalridex.oqf.app.feature.smartpass.presentation.NfcCaptureBarcodeActivity;
import com.dalridex.oqf.app.feature.web.presentation.ui.WebActivity;
import com.dalridex.oqf.core.domain.usecase.IsSplashDoneUseCase;
import com.dalridex.oqf.core.domain.usecase.SendFDSOAppInfoUseCase;
import com.dalridex.oqf.mobileid.presentation.SafeWalletSwitchBridgeActivity;
import com.dalridex.oqf.nshc.presentation.test.TestNFilterActivity;
import com.dalridex.oqf.ufacenfcpassport.presentation.ui.UFaceNfcPassportActivity;
import com.dalridex.oqf.victory.presentation.VideoChatConsultingActivity;
import com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel_HiltModules;
import com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torverix.nf.ocr.foreign.back.FOcrReaderAlienBackViewModel_HiltModules;
import com.torverix.nf.ocr.foreign.back.FOcrReaderAlienBackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torverix.nf.ocr.foreign.front.FOcrActivity;
import com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel_HiltModules;
import com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Outer holder for the component implementation classes; the one nested here is the activity
 * subcomponent ActivityComponentImpl2.
 */
public final class DaggerAppComponent {
  /**
   * Keeps only links to its two parents and itself and caches nothing of its own, so each factory
   * method below returns a new object on every call unless the provider it reads from shares one.
   */
  public static final class ActivityComponentImpl2 extends HiltSubcomponents.ActivitySubcomponent {
    /**
     * Self reference handed to the fragment and view builders, so a child component built here
     * points back to this exact instance rather than to a copy.
     */
    public final ActivityComponentImpl2 activityComponent = this;
    /**
     * Application-wide parent, the source of the application context module and of every shared
     * provider read below, such as sessionProvider, splashDoneProvider and fdsoAppInfoProvider.
     */
    public final AppComponentImpl singleton;
    /**
     * Parent that sits between the application and this activity component; it is passed on to the
     * fragment, view and view-model builders so they can reach its bindings too.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Builds a new ActivityEntry01 from the application Context that
     * ApplicationContextModule_ProvideContextFactory reads out of the singleton's module;
     * activityEntry01 through activityEntry28 all use this pattern except activityEntry05.
     */
    @Override public ActivityEntry01 activityEntry01() {
      return new ActivityEntry01(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry02 activityEntry02() {
      return new ActivityEntry02(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry03 activityEntry03() {
      return new ActivityEntry03(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry04 activityEntry04() {
      return new ActivityEntry04(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    /**
     * Unlike its neighbours, this entry takes its argument from the singleton's
     * entryDependencyProvider instead of the Context, so whether that argument is shared or fresh
     * is decided by that provider, not here.
     */
    @Override public ActivityEntry05 activityEntry05() {
      return new ActivityEntry05(singleton.entryDependencyProvider.get());
    }

    /**
     * Back to the Context-based pattern; the Context comes from the application module, so every
     * entry built here holds an application Context rather than the activity.
     */
    @Override public ActivityEntry06 activityEntry06() {
      return new ActivityEntry06(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry07 activityEntry07() {
      return new ActivityEntry07(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry08 activityEntry08() {
      return new ActivityEntry08(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry09 activityEntry09() {
      return new ActivityEntry09(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry10 activityEntry10() {
      return new ActivityEntry10(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry11 activityEntry11() {
      return new ActivityEntry11(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry12 activityEntry12() {
      return new ActivityEntry12(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry13 activityEntry13() {
      return new ActivityEntry13(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry14 activityEntry14() {
      return new ActivityEntry14(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry15 activityEntry15() {
      return new ActivityEntry15(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry16 activityEntry16() {
      return new ActivityEntry16(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry17 activityEntry17() {
      return new ActivityEntry17(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry18 activityEntry18() {
      return new ActivityEntry18(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry19 activityEntry19() {
      return new ActivityEntry19(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry20 activityEntry20() {
      return new ActivityEntry20(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry21 activityEntry21() {
      return new ActivityEntry21(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry22 activityEntry22() {
      return new ActivityEntry22(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry23 activityEntry23() {
      return new ActivityEntry23(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry24 activityEntry24() {
      return new ActivityEntry24(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry25 activityEntry25() {
      return new ActivityEntry25(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry26 activityEntry26() {
      return new ActivityEntry26(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    @Override public ActivityEntry27 activityEntry27() {
      return new ActivityEntry27(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    /**
     * Each entry method overrides one declared on HiltSubcomponents.ActivitySubcomponent, so
     * adding an entry type needs both a declaration there and a body here with a matching return
     * type.
     */
    @Override public ActivityEntry28 activityEntry28() {
      return new ActivityEntry28(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
    }

    /**
     * Member injection is split in two: the public override only forwards the instance to its
     * matching members helper, and the same split holds for the other non-empty inject methods
     * below.
     */
    @Override public void injectGalleryQrScanActivity(GalleryQrScanActivity activity) {
      injectGalleryQrScanActivityMembers(activity);
    }

    /**
     * The body is empty, so calling this leaves the NteActivity exactly as it was passed in.
     */
    @Override public void injectNteActivity(NteActivity activity) {
    }

    @Override public void injectWebActivity(WebActivity activity) {
      injectWebActivityMembers(activity);
    }

    @Override public void injectVideoChatConsultingActivity(VideoChatConsultingActivity activity) {
      injectVideoChatConsultingActivityMembers(activity);
    }

    @Override public void injectNfcCaptureBarcodeActivity(NfcCaptureBarcodeActivity activity) {
      injectNfcCaptureBarcodeActivityMembers(activity);
    }

    /**
     * The parameter is wrapped onto its own line but the method follows the same forward-only
     * pattern as the other inject overrides.
     */
    @Override public void injectSafeWalletSwitchBridgeActivity(
        SafeWalletSwitchBridgeActivity activity) {
      injectSafeWalletSwitchBridgeActivityMembers(activity);
    }

    @Override public void injectTestNFilterActivity(TestNFilterActivity activity) {
      injectTestNFilterActivityMembers(activity);
    }

    @Override public void injectZeroPayActivity(ZeroPayActivity activity) {
      injectZeroPayActivityMembers(activity);
    }

    @Override public void injectUFaceNfcPassportActivity(UFaceNfcPassportActivity activity) {
      injectUFaceNfcPassportActivityMembers(activity);
    }

    /**
     * Builds a new SsoLoginUseCase on every call from five arguments, in constructor order: the
     * results of createTelephonyComponent, getFakeFinderInstallIdUseCase and
     * signupCustomerNoUseCase, the value from the singleton's sessionProvider, then
     * loginCompletionHandler; reordering them must follow the constructor.
     */
    @Override public SsoLoginUseCase ssoLoginUseCase() {
      return new SsoLoginUseCase(createTelephonyComponent(), getFakeFinderInstallIdUseCase(), signupCustomerNoUseCase(), singleton.sessionProvider.get(), loginCompletionHandler());
    }

    /**
     * A new use case per call, but the value it wraps comes from the singleton's
     * splashDoneProvider, so separate instances observe the same state whenever that provider
     * hands back one shared object.
     */
    @Override public IsSplashDoneUseCase isSplashDoneUseCase() {
      return new IsSplashDoneUseCase(singleton.splashDoneProvider.get());
    }

    /**
     * Same shape as isSplashDoneUseCase: a fresh wrapper around whatever the singleton's
     * fdsoAppInfoProvider returns at the moment of the call.
     */
    @Override public SendFDSOAppInfoUseCase sendFdsoAppInfoUseCase() {
      return new SendFDSOAppInfoUseCase(singleton.fdsoAppInfoProvider.get());
    }

    @Override public void injectGovBenefitWebActivity(GovBenefitWebActivity activity) {
      injectGovBenefitWebActivityMembers(activity);
    }

    /**
     * Takes a SmishingCheck rather than an activity, yet injection goes through the same
     * forwarding pattern used for the activities above.
     */
    @Override public void injectSmishingCheck(SmishingCheck check) {
      injectSmishingCheckMembers(check);
    }

    /**
     * The fragment builder receives all three levels of the hierarchy, so a fragment component
     * built from it can reach application, retained and activity bindings.
     */
    @Override public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(singleton, activityRetainedComponent, activityComponent);
    }

    /**
     * Combines the view-model key map with a new ViewModelComponentBuilder2; both are rebuilt on
     * each call, so nothing here is cached between calls.
     */
    @Override public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
        ) {
      // The builder gets only singleton and the retained component, so any view model it creates
      // can reach bindings up to the retained level but not this activity component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder2(singleton, activityRetainedComponent));
    }

    /**
     * Returns a builder instance separate from the one made inside getHiltInternalFactoryFactory;
     * the two are not shared even when both are asked for on the same component.
     */
    @Override public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilder2(singleton, activityRetainedComponent);
    }

    // Keys of the Hilt view models that this activity's view-model factory may create.
    @Override public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are class-name strings wrapped by LazyClassKeyMap, so a view-model class is only
      // matched by name at lookup time and not loaded up front. The size hint 96 equals the entry
      // count: KeyedViewModel01 to 14 give 14, the three FOcr entries give 3, KeyedViewModel15 to
      // 93 give 79, and 14 + 3 + 79 = 96. Guava's build() throws IllegalArgumentException if two
      // puts share a key, so a duplicated line fails when this method runs. Each value is whatever
      // that module's KeyModule.provide() returns, boxed with Boolean.valueOf.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(96)
          .put(KeyedViewModel01_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel01_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel02_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel02_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel03_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel03_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel04_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel04_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel05_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel05_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel06_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel06_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel07_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel07_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel08_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel08_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel09_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel09_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel10_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel10_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel11_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel11_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel12_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel12_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel13_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel13_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel14_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel14_HiltModules.KeyModule.provide()))
          .put(FOcrAlienBackInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              Boolean.valueOf(FOcrAlienBackInfoViewModel_HiltModules.KeyModule.provide()))
          .put(FOcrPassportInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              Boolean.valueOf(FOcrPassportInfoViewModel_HiltModules.KeyModule.provide()))
          .put(FOcrReaderAlienBackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
              Boolean.valueOf(FOcrReaderAlienBackViewModel_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel15_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel15_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel16_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel16_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel17_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel17_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel18_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel18_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel19_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel19_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel20_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel20_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel21_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel21_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel22_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel22_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel23_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel23_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel24_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel24_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel25_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel25_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel26_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel26_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel27_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel27_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel28_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel28_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel29_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel29_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel30_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel30_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel31_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel31_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel32_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel32_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel33_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel33_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel34_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel34_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel35_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel35_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel36_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel36_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel37_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel37_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel38_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel38_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel39_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel39_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel40_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel40_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel41_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel41_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel42_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel42_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel43_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel43_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel44_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel44_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel45_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel45_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel46_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel46_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel47_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel47_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel48_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel48_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel49_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel49_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel50_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel50_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel51_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel51_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel52_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel52_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel53_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel53_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel54_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel54_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel55_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel55_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel56_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel56_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel57_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel57_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel58_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel58_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel59_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel59_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel60_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel60_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel61_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel61_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel62_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel62_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel63_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel63_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel64_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel64_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel65_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel65_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel66_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel66_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel67_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel67_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel68_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel68_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel69_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel69_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel70_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel70_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel71_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel71_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel72_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel72_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel73_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel73_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel74_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel74_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel75_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel75_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel76_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel76_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel77_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel77_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel78_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel78_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel79_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel79_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel80_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel80_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel81_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel81_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel82_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel82_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel83_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel83_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel84_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel84_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel85_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel85_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel86_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel86_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel87_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel87_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel88_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel88_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel89_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel89_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel90_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel90_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel91_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel91_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel92_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel92_HiltModules.KeyModule.provide()))
          .put(KeyedViewModel93_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(KeyedViewModel93_HiltModules.KeyModule.provide())).build());
    }

    /**
     * The body is empty, so calling this leaves the FOcrActivity exactly as it was passed in.
     */
    @Override public void injectFOcrActivity(FOcrActivity activity) {
    }

    /**
     * Views get the same three parents as fragments, through ViewComponentBuilder2, so a view
     * component built here shares this activity component's instance.
     */
    @Override public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilder2(singleton, activityRetainedComponent, activityComponent);
    }

    // Provider that resolves one of this component's bindings by its id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The three component references let a provider built at this level reach bindings at any of
       * them; all are fixed when the provider is constructed.
       */
      public final AppComponentImpl singleton;
      public final ActivityRetainedComponentImpl activityRetainedComponent;
      public final ActivityComponentImpl2 activityComponent;
      /**
       * Binding selector; each provider instance keeps one id for its whole life, so one class can
       * stand for many bindings.
       */
      public final int id;

      /**
       * Stores its arguments as given, with no check on id or on null components.
       */
      public SwitchingProvider(AppComponentImpl singleton,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl2 activityComponent, int id) {
        this.singleton = singleton;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.id = id;
      }

      @Override public T get() {
        throw new AssertionError();
      }
    }
  }
}
