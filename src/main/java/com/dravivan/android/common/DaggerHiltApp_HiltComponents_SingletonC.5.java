package com.dravivan.android.common;

import android.content.ClipboardManager;
import android.net.ConnectivityManager;
import com.dravivan.android.common.content.mapper.TopicMapper;
import com.dravivan.android.common.di.AppModule;
import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.share.CommunityApi;
import com.dravivan.android.common.workers.HeadspaceWorkerFactory;
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;
import com.dravivan.android.core.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.files.FileManager;
import com.dravivan.android.core.common.files.clean.CleanData;
import com.dravivan.android.core.common.networking.NoContentResponseHandler;
import com.dravivan.android.core.common.networking.interceptor.HsSentryInterceptor;
import com.dravivan.android.core.common.notification.HsNotificationManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.tracking.tracing.TracerManager;
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapperModule;
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapperModule_ProvideSentryWrapperFactory;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.FlavorProvider;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.FlutterEngineManager;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.favorites.data.FavoritesRepository;
import com.dravivan.android.feature.settings.account.delete.datasource.GingerAccountDeleteRemoteDataSource;
import com.dravivan.android.flutter.engine.FlutterEngineManagerImpl;
import com.dravivan.android.flutter.engine.PlatformPushNotificationService;
import com.dravivan.android.flutter.pigeon.HSFeatureLaunchService;
import com.dravivan.android.flutter.pigeon.HSTrackingService;
import com.dravivan.android.goal.goalreminder.data.GoalSettingsReminderRepository;
import com.dravivan.android.guidedprogram.data.GuidedProgramManager;
import com.dravivan.android.guidedprogram.data.GuidedProgramRemoteDataSource;
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentApi;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentLocalDataSource;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentModuleRepository;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentRemoteDataSource;
import com.dravivan.android.mode.modules.featuredrecent.data.room.FeaturedDao;
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao;
import com.dravivan.android.mode.modules.ginger.schedule.data.GingerScheduleContentModelFactory;
import com.dravivan.android.mode.modules.ginger.schedule.data.GingerScheduleModuleRepository;
import com.dravivan.android.mode.modules.ginger.schedule.data.GingerScheduleRemoteDataSource;
import com.dravivan.android.mode.modules.ginger.sidedoor.data.GingerSideDoorModuleRepository;
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingHelper;
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsManager;
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsModuleRemoteDataSource;
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsModuleRepository;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationBasecampModuleRepository;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationEntryPointModuleRepository;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationModuleRepository;
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleApi;
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleRemoteDataSource;
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleRepository;
import com.dravivan.android.mode.modules.hero.data.HeroMapper;
import com.dravivan.android.mode.modules.tabbedcontent.domain.TabbedContentModuleRepository;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleLocalDataSource;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleRemoteDataSource;
import com.dravivan.android.mode.modules.upsell.data.UpsellLocalDataSource;
import com.dravivan.android.mode.modules.upsell.data.UpsellRemoteDataSource;
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationRepository;
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationRemoteDataSource;
import com.dravivan.android.profilehost.journey.data.ProgressionApi;
import com.dravivan.android.today.modules.daytime.TimeOfDayRepository;
import com.google.gson.Gson;
import io.flutter.embedding.engine.FlutterEngine;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.GingerSchedulingApi;
import unnamed.GuidedProgramApi;
import unnamed.WorkManagerFacade;
import unnamed.GoalSettingsApi;
import unnamed.RetrofitInstance;
import unnamed.MindfulTrackingService;
import unnamed.DartExecutor;
import unnamed.GuidedProgramStore;
import unnamed.GroupMeditationApi;
import unnamed.ContextProvider;
import unnamed.Intrinsics;
import unnamed.FavoritesApi;
import unnamed.FavoritesRemoteDataSource;
import unnamed.ModulePackageInfoService2;
import unnamed.GoalSettingsReminderManager;
import unnamed.ApplicationContextModule;
import unnamed.ReferralsApi;
import unnamed.PlatformService;
import unnamed.TodayTabTracker;
import unnamed.CommunityDiscussionsApi;
import unnamed.GingerAccountDeleteApi;
import unnamed.DependencyProvider;

// Builds the singleton's service, repository and helper objects, and exposes the accessors that
// hand them out.
public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * Singleton-scoped graph. Long-lived dependencies sit in DependencyProvider fields and are read
   * through get(). The private methods below call new on each invocation, so every caller gets a
   * fresh repository or data source, built from whatever those providers return.
   */
  public static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {

    private DependencyProvider<AppLifecycleEventTracker> appLifecycleEventTrackerProvider;

    private DependencyProvider<String> appVersionNameProvider;

    private DependencyProvider<String[]> appVersionPartsProvider;

    private DependencyProvider<ErrorManager> errorManagerProvider;

    private DependencyProvider<ExperimenterManager> experimenterManagerProvider;

    private DependencyProvider<HsNotificationManager> hsNotificationManagerProvider;

    private DependencyProvider<HttpClient> httpClientProvider;

    private DependencyProvider<CoroutineDispatcher> ioDispatcherProvider;

    private DependencyProvider<Logger> loggerProvider;

    private DependencyProvider<CleanData> provideCleanDataProvider;

    private DependencyProvider<ClipboardManager> provideClipboardManagerProvider;

    private DependencyProvider<CommunityApi> provideCommunityApiProvider;

    private DependencyProvider<CommunityDiscussionsApi> provideCommunityDiscussionsApiProvider;

    private DependencyProvider<ConnectivityManager> provideConnectivityManagerProvider;

    private DependencyProvider<DartExecutor> provideDartExecutorProvider;

    private DependencyProvider<FavoritesApi> provideFavoritesApiProvider;

    private DependencyProvider<FeaturedDao> provideFeaturedDaoProvider;

    private DependencyProvider<FeaturedRecentApi> provideFeaturedRecentApiProvider;

    private DependencyProvider<FlavorProvider> provideFlavourProvider;

    private DependencyProvider<FlutterEngine> provideFlutterEngineProvider;

    private DependencyProvider<GingerAccountDeleteApi> provideGingerAccountDeleteApiProvider;

    private DependencyProvider<GingerSchedulingApi> provideGingerSchedulingApiProvider;

    private DependencyProvider<GoalSettingsApi> provideGoalSettingsApiProvider;

    private DependencyProvider<GroupMeditationApi> provideGroupMeditationApiProvider;

    private DependencyProvider<Gson> provideGson$headspace_productionReleaseProvider;

    private DependencyProvider<GuidedProgramApi> provideGuidedProgramApiProvider;

    private DependencyProvider<GuidedProgramModuleApi> provideGuidedProgramModuleApiProvider;

    private DependencyProvider<MindfulTracker> provideMindfulTrackerProvider;

    private DependencyProvider<ModulePackageInfoService2> provideModulePackageInfoServiceProvider;

    private DependencyProvider<ProgressionApi> provideProgressionApiProvider;

    private DependencyProvider<PlatformPushNotificationService> providePushNotificationServiceProvider;

    private DependencyProvider<RecentDao> provideRecentDaoProvider;

    private DependencyProvider<ReferralsApi> provideReferralsApiProvider;

    private DependencyProvider<RetrofitInstance> provideRetrofitProvider;

    private DependencyProvider<PlatformService> providesPlatformServiceProvider;

    private DependencyProvider<SharedPrefsDataSource> sharedPrefDataSourceProvider;

    private DependencyProvider<StringProvider> stringProvider;

    private DependencyProvider<TimeOfDayRepository> timeOfDayRepositoryProvider;

    private DependencyProvider<TimeUtils> timeUtilsProvider;

    private DependencyProvider<TopicModeModuleLocalDataSource> topicModeModuleLocalDataSourceProvider;

    private DependencyProvider<TopicModeModuleRemoteDataSource> topicModeModuleRemoteDataSourceProvider;

    private DependencyProvider<TracerManager> tracerManagerProvider;

    private DependencyProvider<UserLanguageRepository> userLanguageRepositoryProvider;

    private DependencyProvider<UserRepository> userRepositoryProvider;

    private DependencyProvider<WorkManagerFacade> workManagerProvider;

    /**
     * The four module fields are final: they are set once for this component and are never
     * reassigned here. The methods below read them directly instead of through a provider.
     */
    private final SentryWrapperModule sentryWrapperModule;

    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    private final HostModule hostModule;

    /**
     * The static accessors take the component as an argument so code outside this class can reach
     * its private fields and methods. They return the provider itself rather than a value, so the
     * caller decides when to call get().
     */
    public static DependencyProvider getAppLifecycleEventTrackerProvider(SingletonCImpl impl) {
      return impl.appLifecycleEventTrackerProvider;
    }

    public static HostModule getHostModule(SingletonCImpl impl) {
      return impl.hostModule;
    }

    public static DependencyProvider getProvideClipboardManagerProvider(SingletonCImpl impl) {
      return impl.provideClipboardManagerProvider;
    }

    public static DependencyProvider getProvideProgressionApiProvider(SingletonCImpl impl) {
      return impl.provideProgressionApiProvider;
    }

    public static DependencyProvider getTimeOfDayRepositoryProvider(SingletonCImpl impl) {
      return impl.timeOfDayRepositoryProvider;
    }

    /**
     * Calls the private builder, so each call returns a new GingerSideDoorModuleRepository.
     */
    public static GingerSideDoorModuleRepository getGingerSideDoorModuleRepository(SingletonCImpl impl) {
      return impl.gingerSideDoorModuleRepository();
    }

    public static TabbedContentModuleRepository getTabbedContentModuleRepository(SingletonCImpl impl) {
      return impl.tabbedContentModuleRepository();
    }

    private FavoritesRemoteDataSource favoritesRemoteDataSource() {
      return new FavoritesRemoteDataSource(provideFavoritesApiProvider.get());
    }

    /**
     * The remote data source is built fresh on each call. Shared prefs, user data and WorkManager
     * come from their providers.
     */
    private FavoritesRepository favoritesRepository() {
      return new FavoritesRepository(favoritesRemoteDataSource(), sharedPrefDataSourceProvider.get(),
          userRepositoryProvider.get(), workManagerProvider.get());
    }

    private FeaturedRecentLocalDataSource featuredRecentLocalDataSource() {
      return new FeaturedRecentLocalDataSource(provideRecentDaoProvider.get(), provideFeaturedDaoProvider.get());
    }

    /**
     * Seven positional arguments. The local and remote data sources are built fresh on each call,
     * and so is the ContentTileDomainMapper.
     */
    private FeaturedRecentModuleRepository featuredRecentModuleRepository() {
      return new FeaturedRecentModuleRepository(featuredRecentLocalDataSource(), featuredRecentRemoteDataSource(),
          userRepositoryProvider.get(), contentTileMapper(), stringProvider.get(), loggerProvider.get(),
          new ContentTileDomainMapper());
    }

    private FeaturedRecentRemoteDataSource featuredRecentRemoteDataSource() {
      return new FeaturedRecentRemoteDataSource(provideFeaturedRecentApiProvider.get(),
          errorManagerProvider.get());
    }

    /**
     * The file manager gets the application context from applicationContextModule, not an activity
     * context. It can therefore be held by long-lived objects without tying them to a screen.
     */
    private FileManager fileManager() {
      return new FileManager(ContextProvider.provideContext(applicationContextModule), storageDirectoryProvider(),
          provideCleanDataProvider.get(), loggerProvider.get());
    }

    /**
     * Every provider is read into a local first and checked against null before the constructor
     * runs. Each check is labelled with the constructor parameter name, so the label still matches
     * if the locals are renamed. Keep the checks and the argument order in step with
     * FlutterEngineManagerImpl's constructor.
     */
    private FlutterEngineManager flutterEngineManager() {
      PlatformService platformService = providesPlatformServiceProvider.get();
      FlavorProvider flavorProvider = provideFlavourProvider.get();
      ModulePackageInfoService2 modulePackageInfoService = provideModulePackageInfoServiceProvider.get();
      SharedPrefsDataSource sharedPrefsDataSource = sharedPrefDataSourceProvider.get();
      FlutterEngine flutterEngine = provideFlutterEngineProvider.get();
      TracerManager tracerManager = tracerManagerProvider.get();
      Logger logger = loggerProvider.get();
      // The checks run in parameter order. The first null value is the one reported.
      Intrinsics.checkNotNullParameter(platformService, "platformService");
      Intrinsics.checkNotNullParameter(flavorProvider, "flavorProvider");
      Intrinsics.checkNotNullParameter(modulePackageInfoService, "modulePackageInfoService");
      Intrinsics.checkNotNullParameter(sharedPrefsDataSource, "sharedPrefsDataSource");
      Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");
      Intrinsics.checkNotNullParameter(tracerManager, "tracerManager");
      Intrinsics.checkNotNullParameter(logger, "logger");
      return new FlutterEngineManagerImpl(platformService, flavorProvider, modulePackageInfoService,
          sharedPrefsDataSource, flutterEngine, tracerManager, logger);
    }

    public static AppModule getAppModule(SingletonCImpl impl) {
      return impl.appModule;
    }

    public static DependencyProvider getHsNotificationManagerProvider(SingletonCImpl impl) {
      return impl.hsNotificationManagerProvider;
    }

    public static DependencyProvider getProvideCommunityApiProvider(SingletonCImpl impl) {
      return impl.provideCommunityApiProvider;
    }

    public static DependencyProvider getProvidePushNotificationServiceProvider(SingletonCImpl impl) {
      return impl.providePushNotificationServiceProvider;
    }

    public static DependencyProvider getTimeUtilsProvider(SingletonCImpl impl) {
      return impl.timeUtilsProvider;
    }

    /**
     * Each call builds a whole new GoalSettingsManager, including a fresh reminder manager and
     * reminder repository beneath it.
     */
    public static GoalSettingsManager getGoalSettingsManager(SingletonCImpl impl) {
      return impl.goalSettingsManager();
    }

    public static TodayTabTracker getTodayTabTracker(SingletonCImpl impl) {
      return impl.todayTabTracker();
    }

    private GingerAccountDeleteRemoteDataSource gingerAccountDeleteRemoteDataSource() {
      return new GingerAccountDeleteRemoteDataSource(provideGingerAccountDeleteApiProvider.get());
    }

    /**
     * The Sentry wrapper and the IO dispatcher come from static factory calls, not from a
     * DependencyProvider field. ioDispatcherProvider is not used here, even though it exists.
     */
    private GingerScheduleModuleRepository gingerScheduleModuleRepository() {
      return new GingerScheduleModuleRepository(gingerScheduleRemoteDataSource(),
          new GingerScheduleContentModelFactory(), packageInstallManager(),
          SentryWrapperModule_ProvideSentryWrapperFactory.provideSentryWrapper(sentryWrapperModule),
          DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GingerScheduleRemoteDataSource gingerScheduleRemoteDataSource() {
      return new GingerScheduleRemoteDataSource(provideGingerSchedulingApiProvider.get());
    }

    private GingerSideDoorModuleRepository gingerSideDoorModuleRepository() {
      return new GingerSideDoorModuleRepository(sharedPrefDataSourceProvider.get(),
          DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GoalSettingHelper goalSettingHelper() {
      return new GoalSettingHelper(timeUtilsProvider.get());
    }

    /**
     * goalSettingsReminderManager() is invoked on every call, so a manager never shares its
     * reminder chain with another manager.
     */
    private GoalSettingsManager goalSettingsManager() {
      return new GoalSettingsManager(variationExperimenter(), sharedPrefDataSourceProvider.get(),
          goalSettingsReminderManager());
    }

    private GoalSettingsModuleRemoteDataSource goalSettingsModuleRemoteDataSource() {
      return new GoalSettingsModuleRemoteDataSource(provideGoalSettingsApiProvider.get(),
          errorManagerProvider.get());
    }

    /**
     * goalSettingsManager() here builds its own manager. Two repositories built from this method
     * therefore hold two separate managers, and nothing is shared through this path.
     */
    private GoalSettingsModuleRepository goalSettingsModuleRepository() {
      return new GoalSettingsModuleRepository(goalSettingsModuleRemoteDataSource(), goalSettingsManager(),
          goalSettingHelper());
    }

    /**
     * Chains four dependencies: the reminder repository, the scheduler, the time calculator and
     * the logger. Each call builds a new repository and a new time calculator.
     */
    private GoalSettingsReminderManager goalSettingsReminderManager() {
      return new GoalSettingsReminderManager(goalSettingsReminderRepository(), reminderScheduler(),
          dayScheduleReminderTimeCalculator(), loggerProvider.get());
    }

    /**
     * Gson comes from its provider here. The repository uses that instance, not one created
     * locally.
     */
    private GoalSettingsReminderRepository goalSettingsReminderRepository() {
      return new GoalSettingsReminderRepository(sharedPrefDataSourceProvider.get(), stringProvider.get(),
          provideGson$headspace_productionReleaseProvider.get(), remindersRemoteDataSource(),
          loggerProvider.get());
    }

    private GroupMeditationBasecampModuleRepository groupMeditationBasecampModuleRepository() {
      return new GroupMeditationBasecampModuleRepository(variationExperimenter());
    }

    /**
     * The entry-point repository and the module repository each call groupMeditationRepository(),
     * so each holds its own GroupMeditationRepository and remote data source.
     */
    private GroupMeditationEntryPointModuleRepository groupMeditationEntryPointModuleRepository() {
      return new GroupMeditationEntryPointModuleRepository(groupMeditationRepository(), variationExperimenter());
    }

    private GroupMeditationModuleRepository groupMeditationModuleRepository() {
      return new GroupMeditationModuleRepository(groupMeditationRepository(), variationExperimenter());
    }

    private GroupMeditationRemoteDataSource groupMeditationRemoteDataSource() {
      return new GroupMeditationRemoteDataSource(provideGroupMeditationApiProvider.get(),
          errorManagerProvider.get());
    }

    private GroupMeditationRepository groupMeditationRepository() {
      return new GroupMeditationRepository(groupMeditationRemoteDataSource(), userRepositoryProvider.get(),
          workManagerProvider.get(), sharedPrefDataSourceProvider.get());
    }

    /**
     * Eleven constructor arguments, in a fixed positional order. Three of them come from builders
     * called afresh on each invocation: stressProgramReminderManager(),
     * shelvesExperimenterHelper() and guidedProgramRepository(). The dispatcher comes from the
     * static factory, not from ioDispatcherProvider.
     */
    private GuidedProgramManager guidedProgramManager() {
      return new GuidedProgramManager(stressProgramReminderManager(), shelvesExperimenterHelper(),
          layerExperimenter(), experimenterManagerProvider.get(), variationExperimenter(),
          sharedPrefDataSourceProvider.get(), timeUtilsProvider.get(), userLanguageRepositoryProvider.get(),
          userRepositoryProvider.get(), guidedProgramRepository(),
          DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GuidedProgramModuleRemoteDataSource guidedProgramModuleRemoteDataSource() {
      return new GuidedProgramModuleRemoteDataSource(provideGuidedProgramModuleApiProvider.get(),
          userRepositoryProvider.get());
    }

    /**
     * guidedProgramRepository() is reached twice here. It is called once directly and once inside
     * guidedProgramManager(). The manager and this module repository therefore hold two distinct
     * GuidedProgramRepository instances, each with its own GuidedProgramStore.
     */
    private GuidedProgramModuleRepository guidedProgramModuleRepository() {
      return new GuidedProgramModuleRepository(guidedProgramModuleRemoteDataSource(), guidedProgramManager(),
          guidedProgramRepository(), brazeUserManager(), sharedPrefDataSourceProvider.get());
    }

    /**
     * A new NoContentResponseHandler is created for each remote data source.
     */
    private GuidedProgramRemoteDataSource guidedProgramRemoteDataSource() {
      return new GuidedProgramRemoteDataSource(provideGuidedProgramApiProvider.get(), errorManagerProvider.get(),
          new NoContentResponseHandler());
    }

    /**
     * A new GuidedProgramStore is created on every call, so a store is never shared between
     * repository instances built here.
     */
    private GuidedProgramRepository guidedProgramRepository() {
      return new GuidedProgramRepository(new GuidedProgramStore(), contentInteractor(),
          guidedProgramRemoteDataSource());
    }

    public static DependencyProvider getAppVersionNameProvider(SingletonCImpl impl) {
      return impl.appVersionNameProvider;
    }

    public static DependencyProvider getHttpClientProvider(SingletonCImpl impl) {
      return impl.httpClientProvider;
    }

    public static DependencyProvider getProvideCommunityDiscussionsApiProvider(SingletonCImpl impl) {
      return impl.provideCommunityDiscussionsApiProvider;
    }

    public static DependencyProvider getProvideReferralsApiProvider(SingletonCImpl impl) {
      return impl.provideReferralsApiProvider;
    }

    public static DependencyProvider getTopicModeModuleLocalDataSourceProvider(SingletonCImpl impl) {
      return impl.topicModeModuleLocalDataSourceProvider;
    }

    public static GoalSettingsModuleRepository getGoalSettingsModuleRepository(SingletonCImpl impl) {
      return impl.goalSettingsModuleRepository();
    }

    public static UpsellLocalDataSource getUpsellLocalDataSource(SingletonCImpl impl) {
      return impl.upsellLocalDataSource();
    }

    /**
     * The Dart executor is checked against null before the launch service is built, under the
     * label "dartExecutor".
     */
    private HSFeatureLaunchService hSFeatureLaunchService() {
      DartExecutor dartExecutor = provideDartExecutorProvider.get();
      Intrinsics.checkNotNullParameter(dartExecutor, "dartExecutor");
      return new HSFeatureLaunchService(dartExecutor);
    }

    /**
     * The tracker is checked under the label "mindfulTracker", not under the local name. The
     * declared type is HSTrackingService, but the object returned is a MindfulTrackingService.
     */
    private HSTrackingService hSTrackingService() {
      MindfulTracker tracker = provideMindfulTrackerProvider.get();
      Intrinsics.checkNotNullParameter(tracker, "mindfulTracker");
      return new MindfulTrackingService(tracker);
    }

    /**
     * The worker factory is given the map of child worker factories keyed by class. The map is
     * built again on every call.
     */
    private HeadspaceWorkerFactory headspaceWorkerFactory() {
      return new HeadspaceWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
    }

    /**
     * ContentTileDomainMapper and TopicMapper are created directly. Only the content tile mapper
     * goes through its own builder.
     */
    private HeroMapper heroMapper() {
      return new HeroMapper(new ContentTileDomainMapper(), contentTileMapper(), new TopicMapper());
    }

    /**
     * Wraps the same Sentry wrapper factory call used by gingerScheduleModuleRepository(). The two
     * call sites receive whatever that factory returns on each call.
     */
    private HsSentryInterceptor hsSentryInterceptor() {
      return new HsSentryInterceptor(
          SentryWrapperModule_ProvideSentryWrapperFactory.provideSentryWrapper(sentryWrapperModule));
    }

    public static DependencyProvider getAppVersionPartsProvider(SingletonCImpl impl) {
      return impl.appVersionPartsProvider;
    }

    public static DependencyProvider getIoDispatcherProvider(SingletonCImpl impl) {
      return impl.ioDispatcherProvider;
    }

    public static DependencyProvider getProvideConnectivityManagerProvider(SingletonCImpl impl) {
      return impl.provideConnectivityManagerProvider;
    }

    public static DependencyProvider getProvideRetrofitProvider(SingletonCImpl impl) {
      return impl.provideRetrofitProvider;
    }

    public static DependencyProvider getTopicModeModuleRemoteDataSourceProvider(SingletonCImpl impl) {
      return impl.topicModeModuleRemoteDataSourceProvider;
    }

    public static GoalSettingsReminderManager getGoalSettingsReminderManager(SingletonCImpl impl) {
      return impl.goalSettingsReminderManager();
    }

    public static UpsellRemoteDataSource getUpsellRemoteDataSource(SingletonCImpl impl) {
      return impl.upsellRemoteDataSource();
    }
  }
}
