package com.dravivan.android.common.di;
import android.app.Application;
import android.content.res.Resources;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkManager;
import com.dravivan.android.auth.data.AuthManager;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.braze.HeadspaceInAppMessageManagerListener;
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository;
import com.dravivan.android.common.database.ExperimenterRoomDatabase;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.deeplinks.DeepLinkDelegate;
import com.dravivan.android.common.deeplinks.DeepLinkManager;
import com.dravivan.android.common.experimenter.ExperimenterLocalDataSource;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.FeatureFlagImpressionCache;
import com.dravivan.android.common.experimenter.StatsigExperimenter;
import com.dravivan.android.common.experimenter.room.FeatureFlagDao;
import com.dravivan.android.common.files.FileManager;
import com.dravivan.android.common.files.clean.CleanData;
import com.dravivan.android.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.networking.HttpRequestInterceptor;
import com.dravivan.android.common.notification.HsNotificationManager;
import com.dravivan.android.common.playservices.google.GooglePlayServiceAvailable;
import com.dravivan.android.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.DailyUniqueEventManager;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.user.UserLocalRepository;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.common.utils.DeviceDarkThemeAvailable;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.FontProvider;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.common.workers.DeleteMediaWorker;
import com.dravivan.android.common.workers.DownloadMediaWorker;
import com.dravivan.android.common.workers.FetchUserContentWorker;
import com.dravivan.android.common.workers.GroupNotificationsNextEventWorker;
import com.dravivan.android.common.workers.HeadspaceWorkerFactory;
import com.dravivan.android.common.workers.deleting.DeleteContentInteractor;
import com.dravivan.android.common.workers.download.DownloadMediaWorkerDataInteractor;
import com.dravivan.android.common.workers.mapper.DownloadingStateMapper;
import com.dravivan.android.favorites.data.FavoritesApi;
import com.dravivan.android.favorites.data.FavoritesRemoteDataSource;
import com.dravivan.android.favorites.data.FavoritesRepository;
import com.dravivan.android.favorites.workers.FavoritesWorker;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistFavoritesRecentRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistHeaderRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionDao;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionLocalDataSource;
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionApi;
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionRemoteDataSource;
import com.dravivan.android.mode.modules.edhs.data.EdhsLocalDataSource;
import com.dravivan.android.mode.modules.edhs.data.EdhsModuleRepository;
import com.dravivan.android.mode.modules.edhs.data.EdhsRemoteDataSource;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDao;
import com.dravivan.android.mode.modules.edhs.data.network.EdhsApi;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentApi;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentLocalDataSource;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentModuleRepository;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentRemoteDataSource;
import com.dravivan.android.mode.modules.featuredrecent.data.room.FeaturedDao;
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationModuleRepository;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationApi;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationRemoteDataSource;
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationRepository;
import com.dravivan.android.mode.modules.hero.data.HeroApi;
import com.dravivan.android.mode.modules.hero.data.HeroLocalDataSource;
import com.dravivan.android.mode.modules.hero.data.HeroModuleRepository;
import com.dravivan.android.mode.modules.hero.data.HeroRemoteDataSource;
import com.dravivan.android.mode.modules.hero.data.room.HeroDao;
import com.dravivan.android.common.languages.LanguagePreferenceRepository;
import com.dravivan.android.common.googlefit.GoogleFitManager;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.Gson;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.push.HmsMessaging;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Wires the app's object graph by hand: each private method below builds a fresh object on every
 * call, while shared or expensive dependencies are read through the Provider fields, so whether
 * two consumers see the same instance depends on how that provider was built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Modules and the application are final and fixed at construction. Every factory call below
   * passes its module in explicitly, so these must be non-null before any method runs.
   */
  private final MobileServicesModule mobileServicesModule;

  private final GooglePlayServiceModule googlePlayServiceModule;

  private final Application application;

  private final TrackingModule trackingModule;

  private final AppModule appModule;

  private final DatabaseModule databaseModule;

  private final ExperimenterDatabaseModule experimenterDatabaseModule;

  private final ApiDaggerModule apiDaggerModule;

  /**
   * Provider fields are not final. Each must be assigned before any method here reads it, or get()
   * throws NullPointerException.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;

  private Provider<String> userAgentProvider;

  private Provider<StringProvider> stringProvider;

  private Provider<SharedPrefsDataSource> sharedPrefDataSourceProvider;

  private Provider<StatsigExperimenter> statsigExperimenterProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<DynamicFontManager> dynamicFontManagerProvider;

  private Provider<EdhsApi> provideEdhsApiProvider;

  private Provider<Gson> provideGson$headspace_productionReleaseProvider;

  private Provider<ErrorUtils> errorUtilsProvider;

  private Provider<TimeUtils> timeUtilsProvider;

  private Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;

  private Provider<NotificationManagerCompat> notificationManagerProvider;

  private Provider<FontProvider> fontProvider;

  private Provider<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider;

  private Provider<ContentAggregationRepository> contentAggregationRepositoryProvider;

  private Provider<TracerManager> tracerManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<HsNotificationManager> hsNotificationManagerProvider;

  private Provider<UserLocalRepository> userLocalRepositoryProvider;

  private Provider<WorkManager> workManagerProvider;

  private Provider<DynamicPlaylistSectionApi> provideDynamicPlaylistSectionApiProvider;

  private Provider<HeadspaceRoomDatabase> provideRoomDatabaseProvider;

  private Provider<Cache> playerCacheProvider;

  private Provider<CleanData> provideCleanDataProvider;

  private Provider<ExperimenterRoomDatabase> provideExperimenterRoomDatabaseProvider;

  private Provider<HeroApi> provideHeroApiProvider;

  private Provider<HeroDao> provideHeroDaoProvider;

  private Provider<HeroLocalDataSource> heroLocalDataSourceProvider;

  private Provider<HeroRemoteDataSource> heroRemoteDataSourceProvider;

  private Provider<FavoritesApi> provideFavoritesApiProvider;

  private Provider<DynamicPlaylistSectionDao> provideDynamicPlaylistSectionDaoProvider;

  private Provider<GoogleApiAvailability> provideGoogleApiAvailabilityProvider;

  private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

  private Provider<AdvertisingIdClient> provideAdvertisingIdClientProvider;

  private Provider<FeatureFlagDao> provideFeatureFlagsDaoProvider;

  private Provider<ExperimenterLocalDataSource> experimenterLocalDataSourceProvider;

  private Provider<FeaturedDao> provideFeaturedDaoProvider;

  private Provider<RecentDao> provideRecentDaoProvider;

  private Provider<FeaturedRecentApi> provideFeaturedRecentApiProvider;

  private Provider<GroupMeditationApi> provideGroupMeditationApiProvider;

  private Provider<DeepLinkDelegate> deepLinkDelegateProvider;

  private Provider<ExperimenterManager> experimenterManagerProvider;

  private Provider<EdhsDao> edhsDaoProvider;

  private DailyUniqueEventManager dailyUniqueEventManager() {
    // Reading timeUtilsProvider through DaggerAppComponent.this reads the same field as the bare
    // name. The result is a new manager per call, built over the shared preferences and time
    // providers.
    return TrackingModule_ProvideDailyUniqueEventManagerFactory.provideDailyUniqueEventManager(trackingModule, sharedPrefDataSourceProvider.get(), DaggerAppComponent.this.timeUtilsProvider.get());
  }

  private DeepLinkManager deepLinkManager() {
    return new DeepLinkManager(deepLinkDelegateProvider.get());
  }

  private DefaultMediaSourceFactory defaultMediaSourceFactory() {
    // Playback and downloading both read playerCacheProvider and userAgentProvider. Changing
    // either provider affects both the media source factory here and downloadManager() below.
    return AppModule_DefaultMediaSourceFactoryFactory.defaultMediaSourceFactory(appModule, application, playerCacheProvider.get(), userAgentProvider.get());
  }

  private DeleteContentInteractor deleteContentInteractor() {
    // Creates a new content local data source and file manager on each call, so each interactor
    // gets its own pair.
    return new DeleteContentInteractor(application, contentLocalDataSource(), fileManager());
  }

  private DeleteMediaWorker.Factory deleteMediaWorkerFactory() {
    // Every DeleteMediaWorker.Factory gets its own DeleteContentInteractor, and so its own file
    // manager.
    return new DeleteMediaWorker.Factory(deleteContentInteractor());
  }

  private DeviceDarkThemeAvailable deviceDarkThemeAvailable() {
    return new DeviceDarkThemeAvailable(application);
  }

  private DownloadManager downloadManager() {
    return AppModule_DownloadManagerFactory.downloadManager(appModule, application, playerCacheProvider.get(), userAgentProvider.get());
  }

  private DownloadMediaWorker.Factory downloadMediaWorkerFactory() {
    // The state mapper and data interactor are created inline, once per factory. Nothing else in
    // this class holds them, so they are never shared with other consumers.
    return new DownloadMediaWorker.Factory(contentInteractor(), workManagerProvider.get(), hsNotificationManagerProvider.get(), sharedPrefDataSourceProvider.get(), playerStreamLoaderInteractor(), new DownloadingStateMapper(), new DownloadMediaWorkerDataInteractor(), tracerManagerProvider.get());
  }

  private DynamicFontManager dynamicFontManager() {
    return new DynamicFontManager(resourcesProvider.get());
  }

  private DynamicPlaylistFavoritesRecentRepository dynamicPlaylistFavoritesRecentRepository(
      ) {
    // The tabbed repository and tile mapper are rebuilt per call; only the string provider is read
    // through a Provider.
    return new DynamicPlaylistFavoritesRecentRepository(tabbedContentModuleRepository(), contentTileMapper(), stringProvider.get());
  }

  private DynamicPlaylistHeaderRepository dynamicPlaylistHeaderRepository() {
    return new DynamicPlaylistHeaderRepository(stringProvider.get(), userRepositoryProvider.get(), timeUtilsProvider.get());
  }

  private DynamicPlaylistSectionApi dynamicPlaylistSectionApi() {
    return ApiDaggerModule_ProvideDynamicPlaylistSectionApiFactory.provideDynamicPlaylistSectionApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private DynamicPlaylistSectionDao dynamicPlaylistSectionDao() {
    return DatabaseModule_ProvideDynamicPlaylistSectionDaoFactory.provideDynamicPlaylistSectionDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private DynamicPlaylistSectionLocalDataSource dynamicPlaylistSectionLocalDataSource(
      ) {
    // The DAO and the database handed in alongside it both come from providers over the main Room
    // database. Pointing one at a different database would split them.
    return new DynamicPlaylistSectionLocalDataSource(provideDynamicPlaylistSectionDaoProvider.get(), DaggerAppComponent.this.provideRoomDatabaseProvider.get());
  }

  private DynamicPlaylistSectionRemoteDataSource dynamicPlaylistSectionRemoteDataSource(
      ) {
    // Errors from this remote source are interpreted by the shared ErrorUtils, which parses with
    // the Gson from provideGson$headspace_productionReleaseProvider.
    return new DynamicPlaylistSectionRemoteDataSource(provideDynamicPlaylistSectionApiProvider.get(), errorUtilsProvider.get());
  }

  private DynamicPlaylistSectionRepository dynamicPlaylistSectionRepository() {
    // Twelve dependencies in constructor order. Remote and local sources, content local data
    // source, content interactor and mobile services manager are new per call; the rest come from
    // Providers. Argument order must match the constructor, since several share types only by
    // position.
    return new DynamicPlaylistSectionRepository(dynamicPlaylistSectionRemoteDataSource(), dynamicPlaylistSectionLocalDataSource(), contentAggregationRepositoryProvider.get(), userRepositoryProvider.get(), timeUtilsProvider.get(), contentLocalDataSource(), contentInteractor(), experimenterManagerProvider.get(), stringProvider.get(), dynamicFontManagerProvider.get(), mobileServicesManager(), sharedPrefDataSourceProvider.get());
  }

  private EdhsApi edhsApi() {
    return ApiDaggerModule_ProvideEdhsApiFactory.provideEdhsApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private EdhsBannerDao edhsBannerDao() {
    return DatabaseModule_EdhsBannerDaoFactory.edhsBannerDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private EdhsDao edhsDao() {
    return DatabaseModule_EdhsDaoFactory.edhsDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private EdhsLocalDataSource edhsLocalDataSource() {
    return new EdhsLocalDataSource(edhsDaoProvider.get());
  }

  private EdhsModuleRepository edhsModuleRepository() {
    return new EdhsModuleRepository(edhsRemoteDataSource(), edhsLocalDataSource(), userRepositoryProvider.get(), timeUtilsProvider.get(), contentTileMapper(), dynamicFontManagerProvider.get());
  }

  private EdhsRemoteDataSource edhsRemoteDataSource() {
    return new EdhsRemoteDataSource(provideEdhsApiProvider.get(), errorUtilsProvider.get());
  }

  private ErrorUtils errorUtils() {
    // Error parsing depends on this Gson. Swapping its configuration changes how every remote data
    // source above reads error bodies.
    return new ErrorUtils(provideGson$headspace_productionReleaseProvider.get());
  }

  private ExperimenterLocalDataSource experimenterLocalDataSource() {
    return new ExperimenterLocalDataSource(provideFeatureFlagsDaoProvider.get());
  }

  private ExperimenterManager experimenterManager() {
    // The experiment manager takes two helpers built fresh per call, plus the flag header cache
    // that HTTP clients also read, so flag headers and experiment state share that cache provider.
    return new ExperimenterManager(statsigExperimenterProvider.get(), application, userRepositoryProvider.get(), sharedPrefDataSourceProvider.get(), featureFlagHeaderCacheProvider.get(), newlyCreatedUserHelper(), bucketingHelper());
  }

  private ExperimenterRoomDatabase experimenterRoomDatabase() {
    // Feature flags live in a separate Room database from headspaceRoomDatabase().
    // featureFlagDao() reads from this one, not from provideRoomDatabaseProvider.
    return ExperimenterDatabaseModule_ProvideExperimenterRoomDatabaseFactory.provideExperimenterRoomDatabase(experimenterDatabaseModule, application);
  }

  private FavoritesApi favoritesApi() {
    return ApiDaggerModule_ProvideFavoritesApiFactory.provideFavoritesApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private FavoritesRemoteDataSource favoritesRemoteDataSource() {
    return new FavoritesRemoteDataSource(provideFavoritesApiProvider.get());
  }

  private FavoritesRepository favoritesRepository() {
    return new FavoritesRepository(favoritesRemoteDataSource(), sharedPrefDataSourceProvider.get(), userRepositoryProvider.get(), workManagerProvider.get());
  }

  private FavoritesWorker.Factory favoritesWorkerFactory() {
    return new FavoritesWorker.Factory(favoritesRepository());
  }

  private FeatureFlagDao featureFlagDao() {
    return ExperimenterDatabaseModule_ProvideFeatureFlagsDaoFactory.provideFeatureFlagsDao(experimenterDatabaseModule, provideExperimenterRoomDatabaseProvider.get());
  }

  private FeatureFlagHeaderCache featureFlagHeaderCache() {
    // Feature flag headers combine stored flag values with the local user. Both sources come from
    // providers, so the cache reflects whatever those instances hold when asked.
    return new FeatureFlagHeaderCache(experimenterLocalDataSourceProvider.get(), userLocalRepositoryProvider.get());
  }

  private FeatureFlagImpressionCache featureFlagImpressionCache() {
    return new FeatureFlagImpressionCache(userLocalRepositoryProvider.get());
  }

  private FeaturedDao featuredDao() {
    return DatabaseModule_ProvideFeaturedDaoFactory.provideFeaturedDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private FeaturedRecentApi featuredRecentApi() {
    return ApiDaggerModule_ProvideFeaturedRecentApiFactory.provideFeaturedRecentApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private FeaturedRecentLocalDataSource featuredRecentLocalDataSource() {
    return new FeaturedRecentLocalDataSource(provideRecentDaoProvider.get(), provideFeaturedDaoProvider.get());
  }

  private FeaturedRecentModuleRepository featuredRecentModuleRepository() {
    return new FeaturedRecentModuleRepository(featuredRecentLocalDataSource(), featuredRecentRemoteDataSource(), userRepositoryProvider.get(), contentTileMapper(), stringProvider.get());
  }

  private FeaturedRecentRemoteDataSource featuredRecentRemoteDataSource() {
    return new FeaturedRecentRemoteDataSource(provideFeaturedRecentApiProvider.get(), errorUtilsProvider.get());
  }

  private FetchUserContentWorker.Factory fetchUserContentWorkerFactory() {
    return new FetchUserContentWorker.Factory(contentRepository());
  }

  private FileManager fileManager() {
    // Storage directory provider is new per call, while the clean-data helper comes from its
    // provider.
    return new FileManager(application, storageDirectoryProvider(), provideCleanDataProvider.get());
  }

  private FontProvider fontProvider() {
    return new FontProvider(application);
  }

  private GoogleFitManager googleFitManager() {
    return new GoogleFitManager(application);
  }

  private GooglePlayServiceAvailable googlePlayServiceAvailable() {
    // The availability check is derived from a freshly built GooglePlayServicesManager on each
    // call.
    return GooglePlayServiceModule_ProvideGooglePlayServiceFactory.provideGooglePlayService(googlePlayServiceModule, googlePlayServicesManager());
  }

  private GooglePlayServicesManager googlePlayServicesManager() {
    // DoubleCheck.lazy defers creating the advertising ID client, API availability and update
    // manager until each is first used, then keeps that result for this Lazy. New Lazy wrappers
    // are made on every call, so that memoisation is per manager, not app-wide.
    return new GooglePlayServicesManager(application, DoubleCheck.lazy(provideAdvertisingIdClientProvider), DoubleCheck.lazy(provideGoogleApiAvailabilityProvider), DoubleCheck.lazy(provideAppUpdateManagerProvider));
  }

  private GroupMeditationApi groupMeditationApi() {
    return ApiDaggerModule_ProvideGroupMeditationApiFactory.provideGroupMeditationApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private GroupMeditationModuleRepository groupMeditationModuleRepository() {
    // Each repository built from these two methods gets its own GroupMeditationRemoteDataSource;
    // the module repository and the plain repository never share one.
    return new GroupMeditationModuleRepository(groupMeditationRemoteDataSource(), workManagerProvider.get(), sharedPrefDataSourceProvider.get());
  }

  private GroupMeditationRemoteDataSource groupMeditationRemoteDataSource() {
    return new GroupMeditationRemoteDataSource(provideGroupMeditationApiProvider.get(), errorUtilsProvider.get());
  }

  private GroupMeditationRepository groupMeditationRepository() {
    return new GroupMeditationRepository(groupMeditationRemoteDataSource());
  }

  private GroupNotificationsNextEventWorker.Factory groupNotificationsNextEventWorkerFactory(
      ) {
    return new GroupNotificationsNextEventWorker.Factory(groupMeditationRepository(), hsNotificationManagerProvider.get());
  }

  private HeadspaceInAppMessageManagerListener headspaceInAppMessageManagerListener() {
    return new HeadspaceInAppMessageManagerListener(accessibilityServiceAvailableProvider.get());
  }

  private HeadspaceRoomDatabase headspaceRoomDatabase() {
    // Main app database, opened with the application context. The DAO methods above all read it
    // through provideRoomDatabaseProvider rather than calling this directly.
    return DatabaseModule_ProvideRoomDatabaseFactory.provideRoomDatabase(databaseModule, application);
  }

  private HeadspaceWorkerFactory headspaceWorkerFactory() {
    // The worker factory looks up child factories by worker class in this map. A worker whose
    // class has no entry cannot be built through it.
    return new HeadspaceWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
  }

  private HeroApi heroApi() {
    return ApiDaggerModule_ProvideHeroApiFactory.provideHeroApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private HeroDao heroDao() {
    return DatabaseModule_ProvideHeroDaoFactory.provideHeroDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private HeroLocalDataSource heroLocalDataSource() {
    return new HeroLocalDataSource(provideHeroDaoProvider.get());
  }

  private HeroModuleRepository heroModuleRepository() {
    // Unlike the other module repositories, local and remote sources here come from providers
    // instead of being rebuilt per call.
    return new HeroModuleRepository(heroLocalDataSourceProvider.get(), heroRemoteDataSourceProvider.get(), contentTileMapper());
  }

  private HeroRemoteDataSource heroRemoteDataSource() {
    // The remote source also needs the user repository, unlike the other remote sources here,
    // which take only their API and ErrorUtils.
    return new HeroRemoteDataSource(provideHeroApiProvider.get(), errorUtilsProvider.get(), userRepositoryProvider.get());
  }

  private HiAnalyticsInstance hiAnalyticsInstance() {
    // HMS analytics and messaging are both built from the application context on each call, with
    // no provider holding them.
    return MobileServicesModule_ProvideHiAnalyticsFactory.provideHiAnalytics(mobileServicesModule, application);
  }

  private HmsMessaging hmsMessaging() {
    return MobileServicesModule_ProvideHmsMessagingFactory.provideHmsMessaging(mobileServicesModule, application);
  }

  private HsNotificationManager hsNotificationManager() {
    // Notification building uses the shared string provider and NotificationManagerCompat
    // provider, but each call creates a new HsNotificationManager.
    return new HsNotificationManager(stringProvider.get(), notificationManagerProvider.get(), application);
  }

  private HttpClient httpClient2() {
    // The language preference repository is wrapped in DoubleCheck.lazy, so it is not created
    // until the client first needs it. The feature flag header cache is read eagerly. Each client
    // gets its own HttpRequestInterceptor.
    return new HttpClient(sharedPrefDataSourceProvider.get(), authManagerProvider.get(), DoubleCheck.lazy(languagePreferenceRepositoryProvider), DaggerAppComponent.this.featureFlagHeaderCacheProvider.get(), application, new HttpRequestInterceptor());
  }
}
