package com.dravivan.android.common.di;
import android.app.Application;
import android.content.res.Resources;
import androidx.lifecycle.k;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.auth.data.SocialTypeMapper;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpComponent;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpDaggerModule;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpFragment;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpState;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpState_Factory;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpViewModel_Factory;
import com.dravivan.android.auth.ui.login.FieldState_Factory;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDialogFragment_MembersInjector;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.content.RecentPlayedInteractor;
import com.dravivan.android.common.content.RecentPlayedInteractor_Factory;
import com.dravivan.android.common.courutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.common.dialog.ctadialog.CtaDialogFragment;
import com.dravivan.android.common.dialog.ctadialog.FreeTrialKitDialogComponent;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogComponent;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogFragment;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogState;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogState_Factory;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogViewModel;
import com.dravivan.android.common.dialog.simpledialog.SimpleDialogViewModel_Factory;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation_Factory;
import com.dravivan.android.common.locale.LocaleRepository;
import com.dravivan.android.common.locale.LocaleRepository_Factory;
import com.dravivan.android.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaEventTrackingManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.user.settings.UserSettingsProvider_Factory;
import com.dravivan.android.common.utils.ColorIdProvider;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.NetworkUtils;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.common.workers.ContentWorkManager;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository;
import com.dravivan.android.player.PlayerActivity;
import com.dravivan.android.player.PlayerServiceDefaultConnectionInteractor;
import com.dravivan.android.player.PlayerState;
import com.dravivan.android.player.PlayerViewModel;
import com.dravivan.android.player.service.PlayerServiceConnection;
import com.dravivan.android.storehost.store.StoreViewModel;
import com.dravivan.android.storehost.store.UpsellMetadata;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import unnamed.a90;
import unnamed.ag0;
import unnamed.ak2;
import unnamed.bj2;
import unnamed.bw1;
import unnamed.c61;
import unnamed.dc3;
import unnamed.dj2;
import unnamed.dl;
import unnamed.en2;
import unnamed.fj2;
import unnamed.gc2;
import unnamed.hh3;
import unnamed.ii2;
import unnamed.ji2;
import unnamed.ki2;
import unnamed.lc3;
import unnamed.mc3;
import unnamed.np1;
import unnamed.qi2;
import unnamed.vj2;
import unnamed.wa3;
import unnamed.wj2;
import unnamed.xj2;
import unnamed.yp0;

/**
 * Root test component. It holds the providers shared by every nested component. The nested classes
 * are inner (non-static), so they read these fields directly, for example
 * provideMindfulTrackerProvider.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
  private en2<AppLifecycleEventTracker> appLifecycleEventTrackerProvider;
  private en2<Application> applicationProvider;
  private en2<AuthRepository> authRepositoryProvider;
  private en2<ColorIdProvider> colorIdProvider;
  private en2<ContentRepository> contentRepositoryProvider;
  private en2<ContentWorkManager> contentWorkManagerProvider;
  private en2<a90> debugMenuManagerProvider;
  private en2<DynamicFontManager> dynamicFontManagerProvider;
  private en2<DynamicPlaylistSectionRepository> dynamicPlaylistSectionRepositoryProvider;
  private en2<ErrorUtils> errorUtilsProvider;
  private en2<ExperimenterManager> experimenterManagerProvider;
  private en2<c61> googleFitManagerProvider;
  private en2<GooglePlayServicesManager> googlePlayServicesManagerProvider;
  private en2<np1> languagePreferenceRepositoryProvider;
  private en2<LocaleRepository> localeRepositoryProvider;
  private en2<NetworkConnection> networkConnectionProvider;
  private en2<NetworkUtils> networkUtilsProvider;
  private en2<MindfulTracker> provideMindfulTrackerProvider;
  private en2<Resources> resourcesProvider;
  private en2<SharedPrefsDataSource> sharedPrefDataSourceProvider;
  private en2<SocialTypeMapper> socialTypeMapperProvider;
  private en2<StringProvider> stringProvider;
  private en2<TimeUtils> timeUtilsProvider;
  private en2<TracerManager> tracerManagerProvider;
  private en2<LorroviaEventTrackingManager> lorroviaEventTrackingManagerProvider;
  private en2<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;
  private en2<UserRepository> userRepositoryProvider;

  /**
   * Scoped to one dialog component. Each inject call builds a new DaggerViewModelFactory, but the
   * map reuses the same providers held in this instance.
   */
  public final class SimpleDialogComponentImpl implements SimpleDialogComponent {
    private en2<SimpleDialogState> simpleDialogStateProvider;

    private en2<SimpleDialogViewModel> simpleDialogViewModelProvider;

    private en2<k> bindSimpleDialogViewModel$headspace_productionReleaseProvider;

    private void initialize() {
      // Nested assignments run inside out. The state provider is created and stored first, then
      // the view model factory that takes it, then the wrapped binding. Only the state and the
      // binding go through ag0.b; the view model field holds the unwrapped factory.
      this.bindSimpleDialogViewModel$headspace_productionReleaseProvider = ag0.b(this.simpleDialogViewModelProvider = SimpleDialogViewModel_Factory.create(this.simpleDialogStateProvider = ag0.b(SimpleDialogState_Factory.create()), provideMindfulTrackerProvider));
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Holds exactly one entry, so the factory built from it has a provider only for
     * SimpleDialogViewModel.
     */
    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap
          .i(SimpleDialogViewModel.class, bindSimpleDialogViewModel$headspace_productionReleaseProvider);
    }

    private SimpleDialogFragment injectSimpleDialogFragment(SimpleDialogFragment instance) {
      // Dialog fragments receive only the view model factory. No network, auth or font members are
      // injected here.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SimpleDialogFragment fragment) {
      injectSimpleDialogFragment(fragment);
    }

    /**
     * Private, so only code inside DaggerAppTestComponent can create it.
     */
    private SimpleDialogComponentImpl() {
      initialize();
    }
  }

  /**
   * Shares its view model graph with PlayerVideoComponentImpl. Only the source of
   * playerServiceConnectionInteractorProvider differs.
   */
  public final class PlayerAudioComponentImpl implements ii2 {
    private en2<bj2> screenNameProvider;

    private en2<PlayerState> stateProvider;

    private en2<RecentPlayedInteractor> recentPlayedInteractorProvider;

    private en2<DeferredRegVariation> deferredRegVariationProvider;

    private en2<vj2> playerTrackingProvider;

    private en2<PlayerViewModel> playerViewModelProvider;

    private en2<k> bindPlayerViewModel$headspace_productionReleaseProvider;

    private en2<PlayerServiceConnection> playerServiceConnectionProvider;

    private en2<PlayerServiceDefaultConnectionInteractor> playerServiceDefaultConnectionInteractorProvider;

    private en2<dj2> playerServiceConnectionInteractorProvider;

    /**
     * Order matters. stateProvider, screenNameProvider and
     * playerServiceConnectionInteractorProvider are read from fields when ak2.a is called below,
     * so assigning them later would pass null.
     */
    private void initialize(qi2 playerModule, ji2 audioModule) {
      en2 stateSource = new hh3(playerModule);
      // wrap in a double-check provider unless it already is one
      this.stateProvider = !(stateSource instanceof ag0) ? new ag0<>(stateSource) : stateSource;
      en2 screenNameSource = new bw1(playerModule);
      this.screenNameProvider = !(screenNameSource instanceof ag0) ? new ag0<>(screenNameSource) : screenNameSource;
      // The result is stored in the field and also cast to yp0 so it can be handed to the yp0
      // constructor on the next line. If yp0.a returned any other en2 type, the cast would throw
      // ClassCastException.
      yp0 serviceConnectionSource = (yp0) (this.playerServiceConnectionProvider = yp0.a(applicationProvider));
      // The default interactor is built on top of the service connection source, so the connection
      // provider must exist first.
      yp0 defaultInteractorSource = (yp0) (this.playerServiceDefaultConnectionInteractorProvider = new yp0(serviceConnectionSource, 1));
      // This is the only dependency that differs from PlayerVideoComponentImpl. Audio builds its
      // dj2 from ki2 over the yp0 chain; video uses wa3 with fj2.a.a.
      en2 interactorSource = new ki2(audioModule, defaultInteractorSource);
      this.playerServiceConnectionInteractorProvider = !(interactorSource instanceof ag0) ? new ag0<>(interactorSource) : interactorSource;
      // These three providers are left unwrapped, unlike state, screen name and the interactor.
      this.recentPlayedInteractorProvider = RecentPlayedInteractor_Factory.create(contentRepositoryProvider, userRepositoryProvider, timeUtilsProvider, contentWorkManagerProvider);
      this.deferredRegVariationProvider = DeferredRegVariation_Factory.create(experimenterManagerProvider, userRepositoryProvider);
      this.playerTrackingProvider = dl.b(provideMindfulTrackerProvider, languagePreferenceRepositoryProvider, errorUtilsProvider);
      // The ak2.a arguments are positional, and these en2 values are raw, so the compiler does not
      // check their element types. Two swapped arguments still compile and fail only at runtime.
      // Keep this order identical to PlayerVideoComponentImpl's call.
      en2 viewModelSource = ak2.a(provideMindfulTrackerProvider, this.stateProvider, this.screenNameProvider, userRepositoryProvider, this.playerServiceConnectionInteractorProvider, this.recentPlayedInteractorProvider, googleFitManagerProvider, dynamicPlaylistSectionRepositoryProvider, lorroviaEventTrackingManagerProvider, tracerManagerProvider, this.deferredRegVariationProvider, experimenterManagerProvider, networkUtilsProvider, appLifecycleEventTrackerProvider, sharedPrefDataSourceProvider, this.playerTrackingProvider, googlePlayServicesManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // This field keeps the unwrapped source. The view model map uses the wrapped binding below,
      // not this field.
      this.playerViewModelProvider = viewModelSource;
      this.bindPlayerViewModel$headspace_productionReleaseProvider = !(viewModelSource instanceof ag0) ? new ag0<>(viewModelSource) : viewModelSource;
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
    return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Holds only PlayerViewModel. The key is the class object; the value is the wrapped binding, not
   * playerViewModelProvider.
   */
  private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
    return ImmutableMap
        .i(PlayerViewModel.class, bindPlayerViewModel$headspace_productionReleaseProvider);
  }

  /**
   * Each call builds a new DaggerViewModelFactory and calls get() on the outer providers at
   * injection time. Unlike dialog fragments, activities receive five members besides the factory.
   */
  private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
    BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
    BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
    BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
    return instance;
  }

    @Override
    public void inject(PlayerActivity fragment) {
      injectPlayerActivity(fragment);
    }

    /**
     * Private, so only code inside DaggerAppTestComponent can create it. The modules are used
     * during initialize and are not kept in fields.
     */
    private PlayerAudioComponentImpl(qi2 playerModule, ji2 audioModule) {
      initialize(playerModule, audioModule);
    }
  }

  public final class FreeTrialKitDialogComponentImpl implements FreeTrialKitDialogComponent {
  private FreeTrialKitDialogComponentImpl() {
    initialize();
  }

  private CtaDialogFragment injectCtaDialogFragment(CtaDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
    return instance;
  }

  @Override
  public void inject(CtaDialogFragment fragment) {
    injectCtaDialogFragment(fragment);
  }
}

  public final class DeferredSignUpComponentImpl implements DeferredSignUpComponent {
  private en2<DeferredSignUpState> deferredSignUpStateProvider;

  /**
   * This field shadows the outer component's localeRepositoryProvider. Inside this class the name
   * always refers to this one, built in initialize.
   */
  private en2<LocaleRepository> localeRepositoryProvider;

  private en2<DeferredSignUpViewModel> deferredSignUpViewModelProvider;

  private en2<k> bindDeferredSignUpViewModel$headspace_productionReleaseProvider;

  private void initialize(final DeferredSignUpDaggerModule module) {
    // The FieldState factory is nested inside the state factory, so the state's fields come from
    // that factory rather than from a provider in this class.
    this.deferredSignUpStateProvider = ag0.b(
        DeferredSignUpState_Factory.create(FieldState_Factory.create()));
    // This is a separate LocaleRepository provider from the outer one, built from the outer
    // resources and user repository providers.
    this.localeRepositoryProvider = LocaleRepository_Factory.create(resourcesProvider,
        userRepositoryProvider);
     // The arguments are positional. deferredSignUpStateProvider must already be assigned above,
     // or null is passed.
     this.deferredSignUpViewModelProvider = DeferredSignUpViewModel_Factory
        .create(this.deferredSignUpStateProvider,
            authRepositoryProvider, stringProvider, colorIdProvider, localeRepositoryProvider, userRepositoryProvider,
            UserSettingsProvider_Factory.create(), tracerManagerProvider, experimenterManagerProvider,
            errorUtilsProvider, socialTypeMapperProvider, provideMindfulTrackerProvider);
    // Only this wrapped binding goes into the view model map. deferredSignUpViewModelProvider
    // keeps the unwrapped factory.
    this.bindDeferredSignUpViewModel$headspace_productionReleaseProvider = ag0
        .b(this.deferredSignUpViewModelProvider);
  }

  private DaggerViewModelFactory getDaggerViewModelFactory() {
    return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
    // Holds only DeferredSignUpViewModel, mapped to the wrapped binding.
    return ImmutableMap.i(DeferredSignUpViewModel.class,
        bindDeferredSignUpViewModel$headspace_productionReleaseProvider);
  }

  /**
   * Fragments use BaseFragment_MembersInjector and receive only the view model factory.
   */
  private DeferredSignUpFragment injectDeferredSignUpFragment(DeferredSignUpFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
    return instance;
  }

    @Override
  public void inject(DeferredSignUpFragment fragment) {
    injectDeferredSignUpFragment(fragment);
  }

  private DeferredSignUpComponentImpl(DeferredSignUpDaggerModule module) {
    initialize(module);
  }
}

  /**
   * Mirrors PlayerAudioComponentImpl, except that the dj2 interactor comes from wa3 over the fixed
   * instance fj2.a.a instead of an Application-based connection.
   */
  public final class PlayerVideoComponentImpl implements wj2 {
  private en2<bj2> screenNameProvider;

  private en2<PlayerState> stateProvider;

  private en2<RecentPlayedInteractor> recentPlayedInteractorProvider;

  private en2<DeferredRegVariation> deferredRegVariationProvider;

  private en2<vj2> playerTrackingProvider;

  private en2<PlayerViewModel> playerViewModelProvider;

  private en2<k> bindPlayerViewModel$headspace_productionReleaseProvider;

  private en2<dj2> playerServiceConnectionInteractorProvider;

  /**
   * Same ordering rule as the audio component. stateProvider, screenNameProvider and
   * playerServiceConnectionInteractorProvider must be assigned before ak2.a reads them.
   */
  private void initialize(qi2 playerModule, xj2 serviceModule) {
    en2 stateSource = new hh3(playerModule);
    // wrap in a double-check provider unless it already is one
    this.stateProvider = !(stateSource instanceof ag0) ? new ag0<>(stateSource) : stateSource;
    en2 screenNameSource = new bw1(playerModule);
    this.screenNameProvider = !(screenNameSource instanceof ag0) ? new ag0<>(screenNameSource) : screenNameSource;
    // A static instance, so no provider from the outer component is involved.
    fj2 serviceSource = fj2.a.a;
    en2 interactorSource = new wa3(serviceModule, serviceSource);
    this.playerServiceConnectionInteractorProvider = !(interactorSource instanceof ag0) ? new ag0<>(interactorSource) : interactorSource;
    this.recentPlayedInteractorProvider = RecentPlayedInteractor_Factory.create(contentRepositoryProvider,
        userRepositoryProvider, timeUtilsProvider, contentWorkManagerProvider);
    this.deferredRegVariationProvider = DeferredRegVariation_Factory
        .create(experimenterManagerProvider, userRepositoryProvider);
    this.playerTrackingProvider = dl.b(provideMindfulTrackerProvider,
        languagePreferenceRepositoryProvider, errorUtilsProvider);
    // Keep this argument list in the same order as PlayerAudioComponentImpl's. A swap between raw
    // en2 arguments compiles without error.
    en2 viewModelSource = ak2
        .a(provideMindfulTrackerProvider,
            this.stateProvider,
            this.screenNameProvider,
            userRepositoryProvider,
            this.playerServiceConnectionInteractorProvider,
            this.recentPlayedInteractorProvider,
            googleFitManagerProvider,
            dynamicPlaylistSectionRepositoryProvider,
            lorroviaEventTrackingManagerProvider,
            tracerManagerProvider,
            this.deferredRegVariationProvider,
            experimenterManagerProvider,
            networkUtilsProvider,
            appLifecycleEventTrackerProvider,
            sharedPrefDataSourceProvider,
            this.playerTrackingProvider,
            googlePlayServicesManagerProvider,
            DispatcherModule_ProvidesIoDispatcherFactory.create());
    // The unwrapped source stays in this field; the map below uses the wrapped binding.
    this.playerViewModelProvider = viewModelSource;
    this.bindPlayerViewModel$headspace_productionReleaseProvider =
        !(viewModelSource instanceof ag0) ? new ag0<>(viewModelSource) : viewModelSource;
  }

  private DaggerViewModelFactory getDaggerViewModelFactory() {
    return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
    return ImmutableMap
        .i(PlayerViewModel.class, bindPlayerViewModel$headspace_productionReleaseProvider);
  }

  private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
    BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
    BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
    BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
    return instance;
  }

    @Override
  public void inject(PlayerActivity fragment) {
    injectPlayerActivity(fragment);
  }

  private PlayerVideoComponentImpl(qi2 playerModule, xj2 serviceModule) {
    initialize(playerModule, serviceModule);
  }
}

  public final class StoreComponentImpl implements dc3 {
    private en2<StoreViewModel> storeViewModelProvider;

    private en2<mc3> storeStateProvider;

    private en2<gc2> onBoardingRepositoryProvider;

    private en2<UpsellMetadata> provideUpsellTypeProvider;

    private en2<DeferredRegVariation> deferredRegVariationProvider;

    private en2<lc3> storeHostStateProvider;

    private en2<k> bindStoreViewModel$headspace_productionReleaseProvider;

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }
}
