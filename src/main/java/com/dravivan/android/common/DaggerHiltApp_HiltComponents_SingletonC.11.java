package com.dravivan.android.common;
import com.dravivan.android.auth.data.AuthManagerModule;
import com.dravivan.android.common.accessibility.ActivityConfigManager;
import com.dravivan.android.common.braze.BrazeBroadcastDaggerModule;
import com.dravivan.android.common.braze.BrazeNotificationHandler;
import com.dravivan.android.common.deeplinks.DeepLinkReceiver;
import com.dravivan.android.common.di.ApiDaggerModule;
import com.dravivan.android.common.di.ApiHostProvider;
import com.dravivan.android.common.di.AppModule;
import com.dravivan.android.common.di.AuthenticationLibraryModule;
import com.dravivan.android.common.di.ContentAggregationModule;
import com.dravivan.android.common.di.DatabaseModule;
import com.dravivan.android.common.di.ExperimenterDatabaseModule;
import com.dravivan.android.common.di.GingerHostModule;
import com.dravivan.android.common.di.GooglePlayAvailableModule;
import com.dravivan.android.common.di.GoogleStoreModule;
import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.common.di.HostModule_ProvideApiHostFactory;
import com.dravivan.android.common.di.LoggerModule;
import com.dravivan.android.common.di.MParticleFirerModule;
import com.dravivan.android.common.di.NetworkModule;
import com.dravivan.android.common.di.PackageInstallManagerModule;
import com.dravivan.android.common.di.PlatformRestrictionsModule;
import com.dravivan.android.common.di.StartupModule;
import com.dravivan.android.common.di.StripeApiModule;
import com.dravivan.android.common.di.TrackingModule;
import com.dravivan.android.common.di.WorkManagerModule;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.startup.AuthInitializer;
import com.dravivan.android.common.startup.LoggerInitializer;
import com.dravivan.android.common.startup.SentryInitializer;
import com.dravivan.android.common.startup.StartupProvider;
import com.dravivan.android.common.startup.TrackingInitializer;
import com.dravivan.android.common.startup.WorkManagerInitializer;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.utils.WebPageProvider;
import com.dravivan.android.contentshare.data.ContentShareBroadcastReceiver;
import com.dravivan.android.core.common.di.SharedPrefsModule;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.playservices.MobileServicesManager;
import com.dravivan.android.core.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.core.common.tracking.tracing.TracerManager;
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapperModule;
import com.dravivan.android.core.common.user.UserDaggerModule;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.debugmenu.DebugMenuManager;
import com.dravivan.android.feature.care.network.CareRepositoryImpl;
import com.dravivan.android.feature.settings.consent.data.UserConsentRepository;
import com.dravivan.android.flutter.engine.ModuleContentService;
import com.dravivan.android.languagepreference.LanguagePreferenceRepository;
import com.dravivan.android.languagepreference.receiver.LanguageBroadcastReceiver;
import com.dravivan.android.mode.modules.modesbuttons.data.ModesButtonsRepository;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleApi;
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleDao;
import com.dravivan.android.referrals.workers.ReferralsBroadcastReceiver;
import com.dravivan.android.reminder.data.MeditationRemindersRepository;
import com.dravivan.android.reminder.service.AlarmBroadcastReceiver;
import com.dravivan.android.splash.SplashModule;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CareTabBadgeHelper;
import unnamed.WorkerModule;
import unnamed.DebugMenuManagerImpl;
import unnamed.ExperimenterDataModule;
import unnamed.ActivityRetainedComponentBuilder;
import unnamed.ModulePackageInfoService;
import unnamed.ConfigModule;
import unnamed.ContextModule;
import unnamed.ServiceComponentBuilder;
import unnamed.TopicShelfApi;
import unnamed.GMBasecampApi;
import unnamed.GingerAccountDeleteApi;
import unnamed.DependencyProvider;

/**
 * Holds the singleton-scope Hilt component. All application-wide bindings and the builders for
 * child components start from the nested SingletonCImpl.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * Root of the dependency graph. Each DependencyProvider field stands for one binding, and
   * callers get an instance through get() on every use. Whether repeated calls return the same
   * object depends on the provider assigned to the field, not on the getters below.
   */
  public static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {

    private DependencyProvider<ActivityConfigManager> activityConfigManagerProvider;

    private DependencyProvider<AppLifecycleEventTracker> appLifecycleEventTrackerProvider;

    private DependencyProvider<BrazeNotificationHandler> brazeNotificationHandlerProvider;

    private DependencyProvider<CareRepositoryImpl> careRepositoryImplProvider;

    private DependencyProvider<CareTabBadgeHelper> careTabBadgeHelperProvider;

    private DependencyProvider<DebugMenuManagerImpl> debugMenuManagerImplProvider;

    private DependencyProvider<ExperimenterManager> experimenterManagerProvider;

    private DependencyProvider<HttpClient> httpClientProvider;

    private DependencyProvider<CoroutineDispatcher> ioDispatcherProvider;

    private DependencyProvider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;

    private DependencyProvider<MobileServicesManager> mobileServicesManagerProvider;

    private DependencyProvider<GMBasecampApi> provideGMBasecampApiProvider;

    private DependencyProvider<GingerAccountDeleteApi> provideGingerAccountDeleteApiProvider;

    private DependencyProvider<TopicModeModuleApi> provideTopicModeModuleApiProvider;

    private DependencyProvider<TopicModeModuleDao> provideTopicModeModuleDaoProvider;

    private DependencyProvider<TopicShelfApi> provideTopicShelfApiProvider;

    private DependencyProvider<TimeUtils> timeUtilsProvider;

    private DependencyProvider<TracerManager> tracerManagerProvider;

    private DependencyProvider<UserRepository> userRepositoryProvider;

    private DependencyProvider<com.auth0.android.provider.a.a_2> webAuthProvider;

    private DependencyProvider<WebPageProvider> webPageProvider;

    /**
     * A final self-reference handed to child builders and to SwitchingProvider. Nested objects use
     * it to reach root bindings.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Kept as a field because getApiHostProvider() asks this module for the host on every call
     * rather than once.
     */
    private final HostModule hostModule;

    /**
     * Kept so nested classes can read it through accessWorkManagerModule.
     */
    private final WorkManagerModule workManagerModule;

    /**
     * Stored and handed out as received; no provider wraps it.
     */
    private final ModulePackageInfoService modulePackageInfoServiceDI;

    // Static accessors used by the component's nested classes.
    public static DependencyProvider accessTopicModeModuleApiProvider(SingletonCImpl impl) {
      return impl.provideTopicModeModuleApiProvider;
    }

    public static DependencyProvider accessWebAuthProvider(SingletonCImpl impl) {
      return impl.webAuthProvider;
    }

    /**
     * Unlike the provider accessors, this one calls a method and returns its result rather than a
     * provider, so the caller cannot defer creation.
     */
    public static MeditationRemindersRepository accessMeditationRemindersRepository(SingletonCImpl impl) {
      return impl.meditationRemindersRepository();
    }

    public static DependencyProvider accessCareRepositoryImplProvider(SingletonCImpl impl) {
      return impl.careRepositoryImplProvider;
    }

    public static DependencyProvider accessMobileServicesManagerProvider(SingletonCImpl impl) {
      return impl.mobileServicesManagerProvider;
    }

    public static DependencyProvider accessGMBasecampApiProvider(SingletonCImpl impl) {
      return impl.provideGMBasecampApiProvider;
    }

    public static DependencyProvider accessTopicModeModuleDaoProvider(SingletonCImpl impl) {
      return impl.provideTopicModeModuleDaoProvider;
    }

    public static DependencyProvider accessWebPageProvider(SingletonCImpl impl) {
      return impl.webPageProvider;
    }

    public static ModesButtonsRepository accessModesButtonsRepository(SingletonCImpl impl) {
      return impl.modesButtonsRepository();
    }

    public static DependencyProvider accessCareTabBadgeHelperProvider(SingletonCImpl impl) {
      return impl.careTabBadgeHelperProvider;
    }

    public static ModulePackageInfoService accessModulePackageInfoServiceDI(SingletonCImpl impl) {
      return impl.modulePackageInfoServiceDI;
    }

    public static DependencyProvider accessGingerAccountDeleteApiProvider(SingletonCImpl impl) {
      return impl.provideGingerAccountDeleteApiProvider;
    }

    public static DependencyProvider accessTopicShelfApiProvider(SingletonCImpl impl) {
      return impl.provideTopicShelfApiProvider;
    }

    public static WorkManagerModule accessWorkManagerModule(SingletonCImpl impl) {
      return impl.workManagerModule;
    }

    public static ModuleContentService accessModuleContentService(SingletonCImpl impl) {
      return impl.moduleContentService();
    }

    @Override
    public void injectAlarmBroadcastReceiver(AlarmBroadcastReceiver receiver) {
      // Delegates to a helper with a different name. A private method with the same name and
      // parameter type would clash with this override.
      injectAlarmBroadcastReceiver2(receiver);
    }

    @Override
    public void injectContentShareBroadcastReceiver(ContentShareBroadcastReceiver receiver) {
      injectContentShareBroadcastReceiver2(receiver);
    }

    @Override
    public void injectLanguageBroadcastReceiver(LanguageBroadcastReceiver receiver) {
      injectLanguageBroadcastReceiver2(receiver);
    }

    /**
     * The body is empty, so calling this assigns nothing on the app object.
     */
    @Override
    public void injectHiltApp(HiltApp app) {
    }

    @Override
    public HttpClient httpClient() {
      // The provider fields are not final. Each getter assumes its field was assigned during
      // construction, before any caller can reach it.
      return httpClientProvider.get();
    }

    @Override
    public void inject(StartupProvider provider) {
      // These inject overloads are chosen by the argument's static type. Each one forwards to a
      // separately named helper for the same clash reason as the receiver methods.
      injectStartupProvider(provider);
    }

    @Override
    public void inject(WorkManagerInitializer initializer) {
      injectWorkManagerInitializer(initializer);
    }

    @Override
    public void inject(TrackingInitializer initializer) {
      injectTrackingInitializer(initializer);
    }

    @Override
    public void inject(SentryInitializer initializer) {
      injectSentryInitializer(initializer);
    }

    @Override
    public void inject(LoggerInitializer initializer) {
      injectLoggerInitializer(initializer);
    }

    @Override
    public void inject(AuthInitializer initializer) {
      injectAuthInitializer(initializer);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no module contributes a value for the fragment getContext fix, so the
      // library default applies. The returned set is immutable and never null.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder that shares this root. Activity-retained components built
      // from it therefore see the same application-level bindings.
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Like the retained builder, a fresh builder per call, tied to this root.
      return new ServiceCBuilder(singletonCImpl, 0);
    }

    @Override
    public UserConsentRepository getUserConsentRepository() {
      // A new repository is built on every call; nothing here caches it. Java evaluates the
      // arguments left to right, so userConsentRemoteDataSource() runs before any of the three
      // providers is asked.
      return new UserConsentRepository(userConsentRemoteDataSource(), userRepositoryProvider.get(), timeUtilsProvider.get(), experimenterManagerProvider.get());
    }

    @Override
    public void injectDeepLinkReceiver(DeepLinkReceiver receiver) {
      injectDeepLinkReceiver2(receiver);
    }

    @Override
    public void injectReferralsBroadcastReceiver(ReferralsBroadcastReceiver receiver) {
      injectReferralsBroadcastReceiver2(receiver);
    }

    @Override
    public CoroutineDispatcher getIoDispatched() {
      // The method name is fixed by the interface being overridden; callers use it as spelled.
      return ioDispatcherProvider.get();
    }

    @Override
    public ApiHostProvider getApiHostProvider() {
      // Both the host and the ApiHostProvider are recreated on each call. A later call therefore
      // picks up whatever host the module returns at that moment.
      return new ApiHostProvider(HostModule_ProvideApiHostFactory.provideApiHost(hostModule));
    }

    @Override
    public DebugMenuManager getDebugMenuManager() {
      // Exposed under the interface type DebugMenuManager, while the provider is typed to the
      // implementation.
      return debugMenuManagerImplProvider.get();
    }

    @Override
    public LanguagePreferenceRepository getLanguagePreferenceRepository() {
      return languagePreferenceRepositoryProvider.get();
    }

    @Override
    public BrazeNotificationHandler getBrazeNotificationHandler() {
      return brazeNotificationHandlerProvider.get();
    }

    @Override
    public ExperimenterManager getExperimenterManager() {
      return experimenterManagerProvider.get();
    }

    @Override
    public TracerManager getTracerManager() {
      return tracerManagerProvider.get();
    }

    @Override
    public AppLifecycleEventTracker getAppLifecycleEventTracker() {
      return appLifecycleEventTrackerProvider.get();
    }

    @Override
    public ActivityConfigManager getActivityConfigManager() {
      return activityConfigManagerProvider.get();
    }

    // Overload whose trailing int only tells it apart from the primary constructor.
    public SingletonCImpl(ApiDaggerModule apiDaggerModule, AppModule appModule, ContextModule contextModule,
        AuthManagerModule authManagerModule, AuthenticationLibraryModule authenticationLibraryModule,
        BrazeBroadcastDaggerModule brazeBroadcastDaggerModule, ConfigModule configModule,
        ContentAggregationModule contentAggregationModule, DatabaseModule databaseModule,
        ExperimenterDataModule experimenterDataModule, ExperimenterDatabaseModule experimenterDatabaseModule,
        GingerHostModule gingerHostModule, GooglePlayAvailableModule googlePlayAvailableModule,
        GoogleStoreModule googleStoreModule, HostModule hostModule, LayoutDaggerModule layoutDaggerModule,
        LoggerModule loggerModule, MParticleFirerModule mParticleFirerModule, WorkerModule workerModule,
        ModulePackageInfoService modulePackageInfoService, NetworkModule networkModule,
        PackageInstallManagerModule packageInstallManagerModule,
        PlatformRestrictionsModule platformRestrictionsModule, SentryWrapperModule sentryWrapperModule,
        SharedPrefsModule sharedPrefsModule, SplashModule splashModule, StartupModule startupModule,
        StripeApiModule stripeApiModule, SubscriptionModule subscriptionModule, TrackingModule trackingModule,
        UserDaggerModule userDaggerModule, WorkManagerModule workManagerModule, int marker) {
      // Forwards every module in the same order as the primary constructor's parameters, and the
      // marker is dropped. Changing the primary signature means updating this call in step.
      this(apiDaggerModule, appModule, contextModule, authManagerModule, authenticationLibraryModule,
          brazeBroadcastDaggerModule, configModule, contentAggregationModule, databaseModule,
          experimenterDataModule, experimenterDatabaseModule, gingerHostModule, googlePlayAvailableModule,
          googleStoreModule, hostModule, layoutDaggerModule, loggerModule, mParticleFirerModule, workerModule,
          modulePackageInfoService, networkModule, packageInstallManagerModule, platformRestrictionsModule,
          sentryWrapperModule, sharedPrefsModule, splashModule, startupModule, stripeApiModule,
          subscriptionModule, trackingModule, userDaggerModule, workManagerModule);
    }

    /**
     * One provider class serves many bindings, and the id picks which binding an instance stands
     * for. Both fields are final, so an instance keeps its id and root for its whole life.
     */
    public static final class SwitchingProvider<T> implements DependencyProvider<T> {

      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Static access to the private root reference, in the same style as the accessors on
       * SingletonCImpl.
       */
      public static SingletonCImpl accessSingletonCImpl(SwitchingProvider provider) {
        return provider.singletonCImpl;
      }
    }
  }
}
