package com.dravivan.android.common.di;

import android.content.res.Resources;
import androidx.lifecycle.l;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.auth.data.SocialTypeMapper;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpComponent;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpDaggerModule;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpFragment;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpState;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel;
import com.dravivan.android.auth.ui.login.FieldState;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.content.RecentPlayedInteractor;
import com.dravivan.android.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.common.drawer.DrawerProvider;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.experimenter.helpers.OnboardingExperiment1;
import com.dravivan.android.common.experimenter.helpers.PaygateExperiment1;
import com.dravivan.android.common.experimenter.helpers.PaygateExperiment2;
import com.dravivan.android.common.experimenter.helpers.PaygateExperiment3;
import com.dravivan.android.common.experimenter.helpers.SocialSignUpVariation;
import com.dravivan.android.common.locale.LocaleRepository;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.subscription.PlayBillingManager;
import com.dravivan.android.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaEventTrackingManager;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.user.settings.UserSettingsProvider;
import com.dravivan.android.common.utils.ColorIdProvider;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.NetworkUtils;
import com.dravivan.android.common.utils.SpannableFormatter;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.contentinfo.ContentInfoState;
import com.dravivan.android.contentinfo.ContentInfoViewModel;
import com.dravivan.android.contentinfo.di.ContentInfoComponent;
import com.dravivan.android.contentinfo.interfacefetcher.InterfaceFetcherFactory;
import com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory.ContentModuleFactoryLocator;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.player.PlayerActivity;
import com.dravivan.android.player.PlayerState;
import com.dravivan.android.player.PlayerViewModel;
import com.dravivan.android.player.models.ContentItem;
import com.dravivan.android.player.models.PlayerMetadata;
import com.dravivan.android.player.service.PlayerServiceDefaultConnectionInteractor;
import com.dravivan.android.player.tracking.PlayerTracking;
import com.dravivan.android.storehost.store.RedirectTo;
import com.dravivan.android.storehost.store.StoreFragment;
import com.dravivan.android.storehost.store.StoreViewModel;
import com.dravivan.android.storehost.store.UpsellMetadata;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import unnamed.c23;
import unnamed.d04;
import unnamed.du2;
import unnamed.g42;
import unnamed.i23;
import unnamed.j04;
import unnamed.k04;
import unnamed.kn0;
import unnamed.l04;
import unnamed.m04;
import unnamed.ow1;
import unnamed.rm;
import unnamed.sg1;
import unnamed.u23;
import unnamed.uk4;
import unnamed.w23;
import unnamed.x73;

/**
 * Dagger component that wires up the app's dependencies, including the subcomponents for the
 * player, deferred sign-up, store and content info screens.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The top-level component is passed to subcomponents and providers through this self-reference.
   */
  private final DaggerAppComponent appComponent = this;

  public static final class DeferredSignUpComponentImpl implements DeferredSignUpComponent {

    private final DeferredSignUpDaggerModule deferredSignUpDaggerModule;

    private x73<l> bindDeferredSignUpViewModel$headspace_productionReleaseProvider;
    private x73<DeferredSignUpState> deferredSignUpStateProvider;
    private x73<DeferredSignUpViewModel> deferredSignUpViewModelProvider;
    private x73<Boolean> provideIsSocialSignUpProvider;
    private x73<Boolean> provideShouldAnimateProvider;
    private x73<SpannableFormatter> spannableFormatterProvider;
    /**
     * Handed to each SwitchingProvider so that get() can call back into this subcomponent's
     * factory methods.
     */
    private final DeferredSignUpComponentImpl deferredSignUpComponentImpl = this;
    private final DaggerAppComponent appComponent;

    /**
     * SwitchingProviders look up their dependencies through the component only when get() is
     * called, so the order of these assignments matters only where one field's current value is
     * captured directly.
     */
    private void initialize(final DeferredSignUpDaggerModule deferredSignUpDaggerModule) {
      this.provideIsSocialSignUpProvider =
          kn0.b(
              new SwitchingProvider<>(appComponent, deferredSignUpComponentImpl, 2));
      this.provideShouldAnimateProvider =
          kn0.b(
              new SwitchingProvider<>(appComponent, deferredSignUpComponentImpl, 3));
      this.deferredSignUpStateProvider =
          kn0.b(
              new SwitchingProvider<>(appComponent, deferredSignUpComponentImpl, 1));
      this.spannableFormatterProvider =
          kn0.b(
              new SwitchingProvider<>(appComponent, deferredSignUpComponentImpl, 4));
      // Left unwrapped, so each get() on this provider calls deferredSignUpViewModel() and builds
      // a new view model; the view model factory only reaches it through the wrapped binding
      // below.
      this.deferredSignUpViewModelProvider =
          new SwitchingProvider<>(appComponent, deferredSignUpComponentImpl, 0);
      // Must stay after the assignment above, since it captures the value
      // deferredSignUpViewModelProvider holds at this moment; moved earlier it would wrap null.
      this.bindDeferredSignUpViewModel$headspace_productionReleaseProvider =
          kn0.b((x73) deferredSignUpViewModelProvider);
    }

    private DeferredSignUpComponentImpl(DaggerAppComponent appComponent,
        DeferredSignUpDaggerModule deferredSignUpDaggerModuleParam) {
      // The component reference must be stored before initialize runs, because every
      // SwitchingProvider built there captures this field's current value; reversing the two lines
      // would hand each provider a null parent component.
      this.appComponent = appComponent;
      this.deferredSignUpDaggerModule = deferredSignUpDaggerModuleParam;
      initialize(deferredSignUpDaggerModuleParam);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds a new instance on every call. Nothing here shares it between consumers.
     */
    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation(
          (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * Every call supplies a new FieldState, together with the two flags read from their providers.
     */
    private DeferredSignUpState deferredSignUpState() {
      return new DeferredSignUpState(
          new FieldState(),
          provideIsSocialSignUpProvider.get(),
          provideShouldAnimateProvider.get());
    }

    /**
     * deferredRegVariation() is called both here and inside onBoardingRepository(), so the view
     * model and du2 each get their own DeferredRegVariation instance.
     */
    private DeferredSignUpViewModel deferredSignUpViewModel() {
      return new DeferredSignUpViewModel(
          deferredSignUpStateProvider.get(),
          (AuthRepository) appComponent.authRepositoryProvider.get(),
          (StringProvider) appComponent.stringProvider.get(),
          (ColorIdProvider) appComponent.colorIdProvider.get(),
          localeRepository(),
          onBoardingRepository(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          new UserSettingsProvider(),
          (TracerManager) appComponent.tracerManagerProvider.get(),
          (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
          (TimeUtils) appComponent.timeUtilsProvider.get(),
          (ErrorUtils) appComponent.errorUtilsProvider.get(),
          (MessagingOptimizerRepository) appComponent.messagingOptimizerRepositoryProvider.get(),
          (SocialTypeMapper) appComponent.socialTypeMapperProvider.get(),
          deferredRegVariation(),
          appComponent.newMemberOnboardingVariation(),
          spannableFormatterProvider.get(),
          onboardingExperiment1(),
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    private du2 onBoardingRepository() {
      return new du2(
          (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(),
          appComponent.userRemoteDataSource(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          deferredRegVariation());
    }

    private OnboardingExperiment1 onboardingExperiment1() {
      return new OnboardingExperiment1(appComponent.variationExperimenter());
    }

    private LocaleRepository localeRepository() {
      return new LocaleRepository(
          (Resources) appComponent.resourcesProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * A new DaggerViewModelFactory, and with it a new map, is built for every fragment injected.
     */
    private DeferredSignUpFragment injectDeferredSignUpFragment(
        DeferredSignUpFragment deferredSignUpFragment) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(deferredSignUpFragment,
          daggerViewModelFactory());
      return deferredSignUpFragment;
    }

    /**
     * The map holds a single entry keyed by DeferredSignUpViewModel.class.
     */
    private Map<Class<? extends l>, x73<l>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(DeferredSignUpViewModel.class,
          bindDeferredSignUpViewModel$headspace_productionReleaseProvider);
    }

    /**
     * One provider class serves every binding in this subcomponent. The id picks the binding, so
     * each id passed in initialize must match a case in get() below.
     */
    public static final class SwitchingProvider<T> implements x73<T> {

      private final DaggerAppComponent appComponent;

      private final DeferredSignUpComponentImpl deferredSignUpComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          DeferredSignUpComponentImpl deferredSignUpComponentImpl, int id) {
        this.appComponent = appComponent;
        this.deferredSignUpComponentImpl = deferredSignUpComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel
            return (T) deferredSignUpComponentImpl.deferredSignUpViewModel();

          case 1: // com.dravivan.android.auth.ui.deferred.DeferredSignUpState
            return (T) deferredSignUpComponentImpl.deferredSignUpState();

          case 2: // is-social-sign-up flag
            // Boxes the module's flag value at the moment get() is called.
            return (T) Boolean.valueOf(deferredSignUpComponentImpl.deferredSignUpDaggerModule.provideIsSocialSignUp());

          case 3: // should-animate flag
            return (T) Boolean.valueOf(deferredSignUpComponentImpl.deferredSignUpDaggerModule.provideShouldAnimate());

          case 4: // com.dravivan.android.common.utils.SpannableFormatter
            return (T) new SpannableFormatter();

          // An id with no matching case fails here with AssertionError instead of returning a
          // wrongly typed value.
          default: throw new AssertionError(id);
        }
      }
    }

    @Override
    public void inject(DeferredSignUpFragment deferredSignUpFragment) {
      injectDeferredSignUpFragment(deferredSignUpFragment);
    }
  }

  /**
   * The player subcomponent's providers follow the same id-switching scheme as the deferred
   * sign-up one, with ids 0 to 3.
   */
  public static final class PlayerAudioComponentImpl implements c23 {

    private x73<w23> playerServiceConnectionInteractorProvider;

    private x73<u23> screenNameProvider;

    private x73<PlayerState> stateProvider;

    private final PlayerAudioComponentImpl playerAudioComponentImpl = this;
    private final DaggerAppComponent appComponent;

    public static final class SwitchingProvider<T> implements x73<T> {

      private final DaggerAppComponent appComponent;

      private final PlayerAudioComponentImpl playerAudioComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          PlayerAudioComponentImpl playerAudioComponentImpl, int id) {
        this.appComponent = appComponent;
        this.playerAudioComponentImpl = playerAudioComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.player.PlayerViewModel
            return (T) playerAudioComponentImpl.playerViewModel();

          // The PlayerState is assembled from the values held by playerDaggerModule when get() is
          // called.
          case 1: { // com.dravivan.android.player.PlayerState
            i23 playerDaggerModule = playerAudioComponentImpl.playerDaggerModule;
            ContentItem[] contentItems = playerDaggerModule.a;
            // A null contentItems never reaches PlayerState: ow1.y is called with the field name
            // and then `throw null` raises a NullPointerException. metadata is passed on without
            // any check.
            if (contentItems == null) {
              ow1.y("contentItems");
              throw null;
            }
            PlayerMetadata metadata = playerDaggerModule.b;
            return (T) new PlayerState(contentItems, metadata);
          }

          case 2: // screen name
            return (T) rm.a(playerAudioComponentImpl.playerDaggerModule);

          case 3: // player service connection interactor
            return (T) playerAudioComponentImpl.playerServiceConnectionInteractor();

          // An id with no matching case fails here with AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }

    private PlayerServiceDefaultConnectionInteractor playerServiceDefaultConnectionInteractor() {
      return new PlayerServiceDefaultConnectionInteractor(playerServiceConnection());
    }

    private PlayerTracking playerTracking() {
      return new PlayerTracking(
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          (g42) appComponent.languagePreferenceRepositoryProvider.get(),
          (ErrorUtils) appComponent.errorUtilsProvider.get(),
          (AppLifecycleEventTracker) appComponent.appLifecycleEventTrackerProvider.get(),
          appComponent.contentInteractor(),
          (ExperimenterManager) appComponent.experimenterManagerProvider.get());
    }

    /**
     * stateProvider, screenNameProvider and playerServiceConnectionInteractorProvider must already
     * be assigned before this runs. recentPlayedInteractor() and playerTracking() build new
     * objects on every call.
     */
    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          stateProvider.get(),
          screenNameProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          playerServiceConnectionInteractorProvider.get(),
          recentPlayedInteractor(),
          (sg1) appComponent.googleFitManagerProvider.get(),
          appComponent.dynamicPlaylistSectionRepository(),
          (LorroviaEventTrackingManager) appComponent.lorroviaEventTrackingManagerProvider.get(),
          (TracerManager) appComponent.tracerManagerProvider.get(),
          deferredRegVariation(),
          (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
          (NetworkUtils) appComponent.networkUtilsProvider.get(),
          (AppLifecycleEventTracker) appComponent.appLifecycleEventTrackerProvider.get(),
          (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(),
          playerTracking(),
          appComponent.googlePlayServicesManager(),
          DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
          appComponent.contentEngagementRepository(),
          appComponent.contentInteractor());
    }

    private RecentPlayedInteractor recentPlayedInteractor() {
      return new RecentPlayedInteractor(appComponent.contentRepository(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          (TimeUtils) appComponent.timeUtilsProvider.get(),
          appComponent.contentWorkManager());
    }

    @Override
    public void inject(PlayerActivity playerActivity) {
      injectPlayerActivity(playerActivity);
    }
  }

  public static final class StoreComponentImpl implements d04 {

    private final j04 storeHostNavigationModule;

    private x73<l> bindStoreViewModel$headspace_productionReleaseProvider;
    private x73<Boolean> providePopStackOnSubscriptionProvider;
    private x73<UpsellMetadata> provideUpsellTypeProvider;
    private x73<k04> storeHostStateProvider;
    private x73<l04> storeStateProvider;
    private x73<m04> storeViewModelExperimentHelperProvider;
    private x73<StoreViewModel> storeViewModelProvider;
    private final StoreComponentImpl storeComponentImpl = this;
    private final DaggerAppComponent appComponent;

    private final uk4 upsellTypeModule;

    /**
     * The five wrapped providers use ids 1 to 5 and the unwrapped view model provider uses id 0;
     * each id must match a case in SwitchingProvider.get().
     */
    private void initialize(final uk4 upsellTypeModuleParam,
        final j04 storeHostNavigationModuleParam) {
      this.provideUpsellTypeProvider =
          kn0.b(new SwitchingProvider<>(appComponent, storeComponentImpl, 2));
      this.providePopStackOnSubscriptionProvider =
          kn0.b(new SwitchingProvider<>(appComponent, storeComponentImpl, 3));
      this.storeStateProvider =
          kn0.b(new SwitchingProvider<>(appComponent, storeComponentImpl, 1));
      this.storeHostStateProvider =
          kn0.b(new SwitchingProvider<>(appComponent, storeComponentImpl, 4));
      this.storeViewModelExperimentHelperProvider =
          kn0.b(new SwitchingProvider<>(appComponent, storeComponentImpl, 5));
      // Left unwrapped, so each get() builds a new StoreViewModel; the factory map uses the
      // wrapped binding instead.
      this.storeViewModelProvider = new SwitchingProvider<>(appComponent, storeComponentImpl, 0);
      // Must follow the assignment above, because it captures storeViewModelProvider's current
      // value.
      this.bindStoreViewModel$headspace_productionReleaseProvider = kn0.b((x73) storeViewModelProvider);
    }

    private StoreComponentImpl(DaggerAppComponent appComponent, uk4 upsellTypeModuleParam,
        j04 storeHostNavigationModuleParam) {
      // The component reference must be assigned before initialize, for the same reason as in the
      // deferred sign-up constructor: the SwitchingProviders capture it when they are built.
      this.appComponent = appComponent;
      this.upsellTypeModule = upsellTypeModuleParam;
      this.storeHostNavigationModule = storeHostNavigationModuleParam;
      initialize(upsellTypeModuleParam, storeHostNavigationModuleParam);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation(
          (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private LocaleRepository localeRepository() {
      return new LocaleRepository(
          (Resources) appComponent.resourcesProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private du2 onBoardingRepository() {
      return new du2(
          (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(),
          appComponent.userRemoteDataSource(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          deferredRegVariation());
    }

    private OnboardingExperiment1 onboardingExperiment1() {
      return new OnboardingExperiment1(appComponent.variationExperimenter());
    }

    private PaygateExperiment1 paygateExperiment1() {
      return new PaygateExperiment1(appComponent.variationExperimenter(),
          onBoardingRepository(),
          appComponent.mobileServicesManager());
    }

    private PaygateExperiment2 paygateExperiment2() {
      return new PaygateExperiment2(appComponent.variationExperimenter());
    }

    private PaygateExperiment3 paygateExperiment3() {
      return new PaygateExperiment3(appComponent.variationExperimenter(),
          onBoardingRepository());
    }

    private SocialSignUpVariation socialSignUpVariation() {
      return new SocialSignUpVariation((ExperimenterManager) appComponent.experimenterManagerProvider.get());
    }

    /**
     * The upsell metadata and the pop-stack flag are read from their providers, so the checks in
     * cases 2 and 3 apply here as well.
     */
    private l04 storeState() {
      return new l04(provideUpsellTypeProvider.get(),
          providePopStackOnSubscriptionProvider.get());
    }

    /**
     * onBoardingRepository() is called here directly and again inside paygateExperiment1() and
     * paygateExperiment3() through the experiment helper, so these consumers each get a separate
     * du2 instance.
     */
    private StoreViewModel storeViewModel() {
      return new StoreViewModel(
          (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
          paygateExperiment2(),
          storeStateProvider.get(),
          (AuthRepository) appComponent.authRepositoryProvider.get(),
          appComponent.subscriptionRepository(),
          (PlayBillingManager) appComponent.playBillingManagerProvider.get(),
          (UserRepository) appComponent.userRepositoryProvider.get(),
          onBoardingRepository(),
          (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
          (TracerManager) appComponent.tracerManagerProvider.get(),
          storeHostStateProvider.get(),
          (MessagingOptimizerRepository) appComponent.messagingOptimizerRepositoryProvider.get(),
          (DynamicFontManager) appComponent.dynamicFontManagerProvider.get(),
          deferredRegVariation(),
          appComponent.mobileServicesManager(),
          (StringProvider) appComponent.stringProvider.get(),
          appComponent.newMemberOnboardingVariation(),
          localeRepository(),
          socialSignUpVariation(),
          onboardingExperiment1(),
          storeViewModelExperimentHelperProvider.get());
    }

    /**
     * Builds its own PaygateExperiment1 and PaygateExperiment3, each with its own du2.
     */
    private m04 storeViewModelExperimentHelper() {
      return new m04(paygateExperiment1(),
          paygateExperiment3(),
          appComponent.mobileServicesManager(),
          (StringProvider) appComponent.stringProvider.get());
    }

    /**
     * As with sign-up, every injection creates a new factory whose map holds only StoreViewModel.
     */
    private StoreFragment injectStoreFragment(StoreFragment storeFragment) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(storeFragment, daggerViewModelFactory());
      return storeFragment;
    }

    private Map<Class<? extends l>, x73<l>>
        mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.j(StoreViewModel.class,
          bindStoreViewModel$headspace_productionReleaseProvider);
    }

    public static final class SwitchingProvider<T> implements x73<T> {

      private final DaggerAppComponent appComponent;

      private final StoreComponentImpl storeComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, StoreComponentImpl storeComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.storeComponentImpl = storeComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.storehost.store.StoreViewModel
            return (T) storeComponentImpl.storeViewModel();

          case 1: // store state
            return (T) storeComponentImpl.storeState();

          case 2: { // com.dravivan.android.storehost.store.UpsellMetadata
            UpsellMetadata upsellMetadata = storeComponentImpl.upsellTypeModule.a;
            // A null upsellMetadata stops here: ow1.y is called with the field name and then a
            // NullPointerException is thrown, so l04 never receives null.
            if (upsellMetadata == null) {
              ow1.y("upsellMetadata");
              throw null;
            }
            return (T) upsellMetadata;
          }

          case 3: // pop-stack-on-subscription flag
            // Boxes the module's flag as read at get() time. This flag has no null check.
            return (T) Boolean.valueOf(storeComponentImpl.upsellTypeModule.b);

          case 4: { // store host state
            j04 storeHostNavigationModule = storeComponentImpl.storeHostNavigationModule;
            RedirectTo redirectTo = storeHostNavigationModule.a;
            // Only redirectTo is checked for null; storeHostNavigationModule.b is passed to k04
            // unchecked.
            if (redirectTo == null) {
              ow1.y("redirectTo");
              throw null;
            }
            return (T) new k04(redirectTo, storeHostNavigationModule.b);
          }

          case 5: // store view model experiment helper
            return (T) storeComponentImpl.storeViewModelExperimentHelper();

          // An id with no matching case fails here with AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }

    @Override
    public void inject(StoreFragment storeFragment) {
      injectStoreFragment(storeFragment);
    }
  }

  /**
   * Holds one provider per binding for the content info screen, following the same layout as the
   * other subcomponents.
   */
  public static final class ContentInfoComponentImpl implements ContentInfoComponent {

    private x73<l> bindContentInfoViewModel$headspace_productionReleaseProvider;

    private x73<ContentInfoState> contentInfoStateProvider;

    private x73<ContentInfoViewModel> contentInfoViewModelProvider;

    private x73<ContentModuleFactoryLocator> contentModuleFactoryLocatorProvider;

    private x73<InterfaceFetcherFactory> interfaceFetcherFactoryProvider;

    private x73<DrawerProvider> provideDrawerProvider;

    private final ContentInfoComponentImpl contentInfoComponentImpl = this;
  }
}
