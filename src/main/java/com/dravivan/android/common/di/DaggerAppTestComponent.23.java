package com.dravivan.android.common.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.appboy.Appboy;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository;
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository_Factory;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.deeplinks.DeepLinkManager;
import com.dravivan.android.common.deeplinks.MParticleAttributionListener;
import com.dravivan.android.common.drawer.DrawerProvider;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation_Factory;
import com.dravivan.android.common.experimenter.helpers.LockedContent;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.notification.HsNotificationManager;
import com.dravivan.android.common.playservices.MobileServicesManager;
import com.dravivan.android.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.subscription.PlayBillingManager;
import com.dravivan.android.common.subscription.data.SubscriptionRepository;
import com.dravivan.android.common.subscription.data.SubscriptionRepository_Factory;
import com.dravivan.android.common.subscription.data.network.SubscriptionRemoteDataSource;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.events.logic.ContentScrollFireLogic_Factory;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserApi;
import com.dravivan.android.common.user.UserLocalRepository;
import com.dravivan.android.common.user.UserRemoteDataSource;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.user.mappers.UserCurrentSubscriptionNetworkToBusinessModelMapper_Factory;
import com.dravivan.android.common.user.mappers.UserCurrentSubscriptionNetworkToStateMapper_Factory;
import com.dravivan.android.common.utils.EdhsUtils;
import com.dravivan.android.common.utils.EdhsUtils_Factory;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.NetworkUtils;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper;
import com.dravivan.android.favorites.data.FavoritesRepository;
import com.dravivan.android.main.MainViewModel;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.mode.ModeFragment;
import com.dravivan.android.mode.ModeViewModel;
import com.dravivan.android.mode.modules.challenge.data.ChallengeModuleRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationModuleRepository;
import com.dravivan.android.mode.modules.upsell.data.UpsellModuleRepository;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRepository;
import com.dravivan.android.profilehost.profile.ProfileManager;
import com.dravivan.android.reminder.manager.ReminderManager;
import com.dravivan.android.splash.PrepareData;
import com.dravivan.android.splash.PrepareData_Factory;
import com.dravivan.android.splash.SplashActivity;
import com.dravivan.android.splash.SplashActivity_MembersInjector;
import com.dravivan.android.splash.SplashComponent;
import com.dravivan.android.splash.SplashDaggerModule;
import com.dravivan.android.splash.SplashDaggerModule_ProvideOkHttpClientFactory;
import com.dravivan.android.splash.SplashDaggerModule_StateFactory;
import com.dravivan.android.splash.SplashState;
import com.dravivan.android.splash.SplashViewModel;
import com.dravivan.android.splash.SplashViewModel_Factory;
import com.dravivan.android.splash.data.deeplink.DeeplinkRemoteDataSource;
import com.dravivan.android.splash.data.deeplink.DeeplinkRemoteDataSource_Factory;
import com.dravivan.android.splash.data.deeplink.DeeplinkRepository;
import com.dravivan.android.splash.data.deeplink.DeeplinkRepository_Factory;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.common.collect.ImmutableMap;

import io.branch.referral.Branch;

import java.util.Map;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.OkHttpClient;
import unnamed.CachedProvider;
import unnamed.DebugMenuSensor;
import unnamed.GroupMeditationRepository;
import unnamed.LanguagePreferenceRepository;
import unnamed.MainBrazeFactory;
import unnamed.MainComponent;
import unnamed.MainModule;
import unnamed.MainState;
import unnamed.MainStateFactory;
import unnamed.MainViewModelFactory;
import unnamed.MindfulMomentsRemoteDataSource;
import unnamed.MindfulMomentsRemoteDataSourceFactory;
import unnamed.MindfulMomentsRepository;
import unnamed.ModeComponent;
import unnamed.ModeModule;
import unnamed.ModeState;
import unnamed.ModeStateFactory;
import unnamed.ModeViewModelFactory;
import unnamed.OnBoardingRepository;
import unnamed.RepositoryFactory;

/**
 * Holds one Provider per binding. The subcomponents below read these fields when their initialize
 * runs, and Java passes whatever value a field holds at that moment. Any field still null then is
 * passed on as null, so these must be set before a subcomponent is constructed.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
  private Provider<Application> applicationProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<ChallengeModuleRepository> challengeModuleRepositoryProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<ContentTagsMapper> contentTagsMapperProvider;

  private Provider<ContentTileMapper> contentTileMapperProvider;

  private Provider<DebugMenuSensor> debugMenuManagerProvider;

  private Provider<DeepLinkManager> deepLinkManagerProvider;

  private Provider<MediaSourceFactory> defaultMediaSourceFactoryProvider;

  private Provider<DynamicFontManager> dynamicFontManagerProvider;

  private Provider<DynamicPlaylistSectionRepository> dynamicPlaylistSectionRepositoryProvider;

  private Provider<ErrorUtils> errorUtilsProvider;

  private Provider<ExperimenterManager> experimenterManagerProvider;

  private Provider<FavoritesRepository> favoritesRepositoryProvider;

  private Provider<GooglePlayServicesManager> googlePlayServicesManagerProvider;

  private Provider<GroupMeditationModuleRepository> groupMeditationModuleRepositoryProvider;

  private Provider<GroupMeditationRepository> groupMeditationRepositoryProvider;

  private Provider<HsNotificationManager> hsNotificationManagerProvider;

  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  private Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;

  private Provider<LayoutRepository> layoutRepositoryProvider;

  private Provider<LockedContent> lockedContentProvider;

  private Provider<MemberOutcomesRepository> memberOutcomesRepositoryProvider;

  private Provider<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider;

  private Provider<MobileServicesManager> mobileServicesManagerProvider;

  private Provider<NetworkConnection> networkConnectionProvider;

  private Provider<NetworkUtils> networkUtilsProvider;

  private Provider<PlayBillingManager> playBillingManagerProvider;

  private Provider<ProfileManager> profileManagerProvider;

  private Provider<MParticleAttributionListener> provideAttributionListenerProvider;

  private Provider<Branch> provideBranchProvider;

  private Provider<MindfulTracker> provideMindfulTrackerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<ReminderManager> reminderManagerProvider;

  private Provider<SharedPrefsDataSource> sharedPrefDataSourceProvider;

  private Provider<StringProvider> stringProvider;

  private Provider<SubscriptionRemoteDataSource> subscriptionRemoteDataSourceProvider;

  private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private Provider<TracerManager> tracerManagerProvider;

  private Provider<UpsellModuleRepository> upsellModuleRepositoryProvider;

  private Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;

  private Provider<UserLocalRepository> userLocalRepositoryProvider;

  private Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<WakeUpModuleRepository> wakeUpModuleRepositoryProvider;

  /**
   * A non-static inner class: it reaches the outer providers through DaggerAppTestComponent.this.
   * It can exist only inside an outer instance and shares that instance's providers.
   */
  public final class SplashComponentImpl implements SplashComponent {
    private Provider<ViewModel> bindSplashViewModel$headspace_productionReleaseProvider;

    private Provider<DeeplinkRemoteDataSource> deeplinkRemoteDataSourceProvider;

    private Provider<DeeplinkRepository> deeplinkRepositoryProvider;

    private Provider<DeferredRegVariation> deferredRegVariationProvider;

    private Provider<OnBoardingRepository> onBoardingRepositoryProvider;

    private Provider<PrepareData> prepareDataProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SplashState> stateProvider;

    /**
     * Private, so instances come only from code inside DaggerAppTestComponent. All wiring happens
     * in initialize, before inject can be called.
     */
    private SplashComponentImpl(SplashDaggerModule splashDaggerModuleParam) {
      initialize(splashDaggerModuleParam);
    }

    /**
     * Order matters. Each provider field is read when it is passed as an argument, so it must be
     * assigned on an earlier line. For example, deeplinkRemoteDataSourceProvider comes before
     * deeplinkRepositoryProvider, and deferredRegVariationProvider comes before both its users.
     */
    @SuppressWarnings("unchecked")
    private void initialize(SplashDaggerModule splashDaggerModuleParam) {
      this.prepareDataProvider = CachedProvider.provider(PrepareData_Factory.create(DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.userRepositoryProvider, DaggerAppTestComponent.this.mobileServicesManagerProvider));
      this.provideOkHttpClientProvider = CachedProvider.provider(SplashDaggerModule_ProvideOkHttpClientFactory.create(splashDaggerModuleParam));
      // The unqualified name resolves to this class's own provideOkHttpClientProvider, which
      // shadows the outer field of the same name. The deeplink data source therefore gets the
      // client from the SplashDaggerModule passed in, not the outer component's client.
      this.deeplinkRemoteDataSourceProvider = DeeplinkRemoteDataSource_Factory.create(provideOkHttpClientProvider);
      this.deeplinkRepositoryProvider = DeeplinkRepository_Factory.create(deeplinkRemoteDataSourceProvider);
      // The splash state comes from the module instance passed in, so each SplashComponentImpl
      // gets the state of the module it was built with.
      this.stateProvider = CachedProvider.provider(SplashDaggerModule_StateFactory.create(splashDaggerModuleParam));
      this.deferredRegVariationProvider = DeferredRegVariation_Factory.create(DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.userRepositoryProvider);
      // Takes the same deferredRegVariationProvider object that is passed to the splash view model
      // below.
      this.onBoardingRepositoryProvider = RepositoryFactory.createOnBoardingRepository(DaggerAppTestComponent.this.sharedPrefDataSourceProvider, DaggerAppTestComponent.this.userRemoteDataSourceProvider, DaggerAppTestComponent.this.userRepositoryProvider, deferredRegVariationProvider);
      // Twenty-three providers, matched to the factory's parameters by position only. Keep this
      // order in step with SplashViewModel_Factory.create.
      this.splashViewModelProvider = SplashViewModel_Factory.create(prepareDataProvider, DaggerAppTestComponent.this.authRepositoryProvider, DaggerAppTestComponent.this.languagePreferenceRepositoryProvider, deeplinkRepositoryProvider, DaggerAppTestComponent.this.contentRepositoryProvider, DaggerAppTestComponent.this.groupMeditationRepositoryProvider, DaggerAppTestComponent.this.networkUtilsProvider, DaggerAppTestComponent.this.provideAttributionListenerProvider, stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.applicationProvider, DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.userRepositoryProvider, DaggerAppTestComponent.this.favoritesRepositoryProvider, DaggerAppTestComponent.this.messagingOptimizerRepositoryProvider, DaggerAppTestComponent.this.tracerManagerProvider, onBoardingRepositoryProvider, DaggerAppTestComponent.this.googlePlayServicesManagerProvider, deferredRegVariationProvider, DaggerAppTestComponent.this.provideBranchProvider, DaggerAppTestComponent.this.lockedContentProvider, DaggerAppTestComponent.this.ioDispatcherProvider);
      // Java generics are invariant, so Provider<MainViewModel> cannot be assigned to
      // Provider<ViewModel> directly. The raw cast does it, and @SuppressWarnings on initialize
      // hides the unchecked warning.
      this.bindSplashViewModel$headspace_productionReleaseProvider = CachedProvider.provider((Provider) splashViewModelProvider);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Base-class members are injected first, then SplashActivity's own member. Every get() runs at
     * injection time, so each inject call fetches from the providers again.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
      // Obtained through the outer component's getter rather than from
      // googlePlayServicesManagerProvider directly.
      SplashActivity_MembersInjector.injectPlayServicesManager(instance, DaggerAppTestComponent.this.getGooglePlayServicesManager());
      return instance;
    }
  }

  /**
   * Inner subcomponent for ModeFragment. It shares the outer providers through
   * DaggerAppTestComponent.this and adds mode-specific ones built from a ModeModule.
   */
  public final class ModeComponentImpl implements ModeComponent {
    private Provider<ViewModel> bindViewModel$headspace_productionReleaseProvider;

    private Provider<EdhsUtils> edhsUtilsProvider;

    private Provider<ModeState> modeStateProvider;

    private Provider<ModeViewModel> modeViewModelProvider;

    private Provider<DrawerProvider> provideDrawerProvider;

    private ModeComponentImpl(ModeModule modeModuleParam) {
      initialize(modeModuleParam);
    }

    /**
     * modeStateProvider and edhsUtilsProvider must be assigned before modeViewModelProvider, which
     * reads both. The view model binding must come after the view model provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(ModeModule modeModuleParam) {
      // The state is built from the module passed in, so it belongs to this subcomponent and is
      // not shared.
      this.modeStateProvider = CachedProvider.provider(new ModeStateFactory(modeModuleParam, DaggerAppTestComponent.this.layoutRepositoryProvider, DaggerAppTestComponent.this.userRepositoryProvider));
      this.edhsUtilsProvider = EdhsUtils_Factory.create(DaggerAppTestComponent.this.languagePreferenceRepositoryProvider, DaggerAppTestComponent.this.userRepositoryProvider);
      // ContentScrollFireLogic_Factory.create() takes no dependencies. A new factory is made here
      // for each ModeComponentImpl. Twenty-three arguments are matched by position only.
      this.modeViewModelProvider = ModeViewModelFactory.create(DaggerAppTestComponent.this.layoutRepositoryProvider, DaggerAppTestComponent.this.userRepositoryProvider, DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.groupMeditationModuleRepositoryProvider, DaggerAppTestComponent.this.challengeModuleRepositoryProvider, modeStateProvider, DaggerAppTestComponent.this.hsNotificationManagerProvider, DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.contentRepositoryProvider, DaggerAppTestComponent.this.languagePreferenceRepositoryProvider, DaggerAppTestComponent.this.networkConnectionProvider, DaggerAppTestComponent.this.memberOutcomesRepositoryProvider, DaggerAppTestComponent.this.upsellModuleRepositoryProvider, edhsUtilsProvider, ContentScrollFireLogic_Factory.create(), DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.tracerManagerProvider, DaggerAppTestComponent.this.deepLinkManagerProvider, DaggerAppTestComponent.this.contentTileMapperProvider, DaggerAppTestComponent.this.dynamicPlaylistSectionRepositoryProvider, DaggerAppTestComponent.this.dynamicFontManagerProvider, DaggerAppTestComponent.this.profileManagerProvider, DaggerAppTestComponent.this.contentTagsMapperProvider);
      this.bindViewModel$headspace_productionReleaseProvider = CachedProvider.provider((Provider) modeViewModelProvider);
      // Independent of the view model chain. It needs only the outer applicationProvider.
      this.provideDrawerProvider = CachedProvider.provider(DrawerModule_ProvideDrawerProviderFactory.create(DaggerAppTestComponent.this.applicationProvider));
    }

    @Override
    public void inject(ModeFragment modeFragment) {
      injectModeFragment(modeFragment);
    }

    private ModeFragment injectModeFragment(ModeFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      // Fields are written directly rather than through a members injector. ModeFragment is in
      // another package, so mediaSourceFactory and drawerProvider must stay public for this to
      // compile.
      instance.mediaSourceFactory = DaggerAppTestComponent.this.defaultMediaSourceFactoryProvider.get();
      instance.drawerProvider = provideDrawerProvider.get();
      // The font manager is still resolved, though the fragment no longer keeps it
      DynamicFontManager dynamicFontManager = DaggerAppTestComponent.this.dynamicFontManagerProvider.get();
      return instance;
    }

    /**
     * Builds a new factory and a new map on every call; nothing is kept between injections.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Guava's ImmutableMap.of throws NullPointerException on a null value, so this must run only
      // after initialize has set the provider. The map holds exactly one entry, so this factory
      // can only supply ModeViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ModeViewModel.class, bindViewModel$headspace_productionReleaseProvider);
    }
  }

  /**
   * Inner subcomponent for the main screen. Like the splash one, it builds its own
   * DeferredRegVariation and OnBoardingRepository providers, so these provider objects are not
   * shared between the two.
   */
  public final class MainComponentImpl implements MainComponent {
    private Provider<ViewModel> bindMainViewModel$headspace_productionReleaseProvider;

    private Provider<Appboy> brazeProvider;

    private Provider<DeferredRegVariation> deferredRegVariationProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MindfulMomentsRemoteDataSource> mindfulMomentsRemoteDataSourceProvider;

    private Provider<MindfulMomentsRepository> mindfulMomentsRepositoryProvider;

    private Provider<OnBoardingRepository> onBoardingRepositoryProvider;

    private Provider<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider;

    private Provider<MainState> stateProvider;

    private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    /**
     * Order matters. subscriptionRepositoryProvider, stateProvider, onBoardingRepositoryProvider,
     * mindfulMomentsRepositoryProvider, brazeProvider and ssoLoginRedirectionRepositoryProvider
     * must all be set before mainViewModelProvider reads them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(MainModule mainModuleParam) {
      this.subscriptionRepositoryProvider = SubscriptionRepository_Factory.create(DaggerAppTestComponent.this.subscriptionRemoteDataSourceProvider, DaggerAppTestComponent.this.userRepositoryProvider);
      this.stateProvider = CachedProvider.provider(new MainStateFactory(mainModuleParam));
      this.deferredRegVariationProvider = DeferredRegVariation_Factory.create(DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.userRepositoryProvider);
      // Uses the deferredRegVariationProvider from the line above. Moving that line below this one
      // would pass null.
      this.onBoardingRepositoryProvider = RepositoryFactory.createOnBoardingRepository(DaggerAppTestComponent.this.sharedPrefDataSourceProvider, DaggerAppTestComponent.this.userRemoteDataSourceProvider, DaggerAppTestComponent.this.userRepositoryProvider, deferredRegVariationProvider);
      // The remote data source must exist before the repository on the next line receives it.
      this.mindfulMomentsRemoteDataSourceProvider = MindfulMomentsRemoteDataSourceFactory.create(DaggerAppTestComponent.this.provideUserApiProvider, DaggerAppTestComponent.this.errorUtilsProvider);
      this.mindfulMomentsRepositoryProvider = RepositoryFactory.createMindfulMomentsRepository(DaggerAppTestComponent.this.userRepositoryProvider, mindfulMomentsRemoteDataSourceProvider, DaggerAppTestComponent.this.sharedPrefDataSourceProvider, DaggerAppTestComponent.this.reminderManagerProvider);
      // Built from the module passed in together with the outer applicationProvider.
      this.brazeProvider = CachedProvider.provider(new MainBrazeFactory(mainModuleParam, DaggerAppTestComponent.this.applicationProvider));
      this.ssoLoginRedirectionRepositoryProvider = SsoLoginRedirectionRepository_Factory.create(DaggerAppTestComponent.this.sharedPrefDataSourceProvider);
      // subscriptionRepositoryProvider here is the field built in this method, which shadows the
      // outer component's field of the same name. Arguments are matched by position only. Swapping
      // two providers of the same type still compiles but wires the wrong dependency.
      this.mainViewModelProvider = MainViewModelFactory.create(DaggerAppTestComponent.this.layoutRepositoryProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.playBillingManagerProvider, subscriptionRepositoryProvider, stateProvider, DaggerAppTestComponent.this.userRepositoryProvider, onBoardingRepositoryProvider, DaggerAppTestComponent.this.memberOutcomesRepositoryProvider, DaggerAppTestComponent.this.wakeUpModuleRepositoryProvider, mindfulMomentsRepositoryProvider, brazeProvider, DaggerAppTestComponent.this.tracerManagerProvider, DaggerAppTestComponent.this.experimenterManagerProvider, ssoLoginRedirectionRepositoryProvider, DaggerAppTestComponent.this.errorUtilsProvider, UserCurrentSubscriptionNetworkToBusinessModelMapper_Factory.create(), UserCurrentSubscriptionNetworkToStateMapper_Factory.create(), DaggerAppTestComponent.this.userLocalRepositoryProvider, DaggerAppTestComponent.this.ioDispatcherProvider);
      this.bindMainViewModel$headspace_productionReleaseProvider = CachedProvider.provider((Provider) mainViewModelProvider);
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry only. A factory built from this map can only supply MainViewModel, and a null
      // provider here throws NullPointerException inside ImmutableMap.of.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainViewModel.class, bindMainViewModel$headspace_productionReleaseProvider);
    }
  }
}
