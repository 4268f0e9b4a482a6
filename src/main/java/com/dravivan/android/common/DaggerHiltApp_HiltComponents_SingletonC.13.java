package com.dravivan.android.common;

import android.content.res.Resources;
import com.dravivan.android.auth.data.AuthLocalDataSource;
import com.dravivan.android.common.braze.BrazeActionUtils;
import com.dravivan.android.common.braze.BrazeBroadcastDaggerModule_BrazeDeeplinkHandlerFactory;
import com.dravivan.android.common.braze.BrazeLaunchMainActivity;
import com.dravivan.android.common.braze.BrazeNotificationHandler;
import com.dravivan.android.common.braze.BrazeNotificationUtils;
import com.dravivan.android.common.braze.BrazeUiUtils;
import com.dravivan.android.common.braze.HeadspaceInAppMessageManagerListener;
import com.dravivan.android.common.content.engagement.ContentEngagementWorker;
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationApi;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationRemoteDataSource;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideChallengeApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideCollectionsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideConsentsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideContentShareApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideDynamicPlaylistSectionApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideEdhsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideFavoritesApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideFeaturedRecentApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGingerSchedulingApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGoalSettingsApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGroupMeditationApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGuidedProgramApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideGuidedProgramModuleApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideRecentApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideTabbedContentApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideTopicModeModuleApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideUpsellFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideUserRemindersApiFactory;
import com.dravivan.android.common.di.ApiDaggerModule_ProvideWakeUpApiFactory;
import com.dravivan.android.common.di.AppModule_AlarmManagerFactory;
import com.dravivan.android.common.di.AppModule_ApplicationIdFactory;
import com.dravivan.android.common.di.AppModule_DownloadManagerFactory;
import com.dravivan.android.common.di.AppModule_IoDispatcherFactory;
import com.dravivan.android.common.di.AppModule_PlayerCacheFactory;
import com.dravivan.android.common.di.AppModule_ProvidePackageManagerFactory;
import com.dravivan.android.common.di.AppModule_ResourcesFactory;
import com.dravivan.android.common.di.AppModule_UserAgentFactory;
import com.dravivan.android.common.di.ContentAggregationModule_ProvideContentAggregationApiFactory;
import com.dravivan.android.common.di.DatabaseModule_EdhsDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideAudioPlayerDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideAudioPlayerDualChannelDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideChallengeDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideCollectionsDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentCompletionDataDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideContentEngagementDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideDynamicPlaylistSectionDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideFeaturedDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideInterfaceDescriptorDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideModeButtonsDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideNarratorModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideNarratorsEdhsInfoModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideNotificationInboxDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvidePaginationRemoteKeysDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvidePlayableAssetConfigDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvidePlayableAssetsListDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideRecentDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideSingleLevelSessionTimelineDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideTopicModeModuleDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideUpsellDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideVideoPlayerDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideVideoPlaylistPlayerDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_ProvideWakeUpDaoFactory;
import com.dravivan.android.common.di.DatabaseModule_RoomDatabaseFactory;
import com.dravivan.android.common.di.DatabaseModule_TabbedContentDaoFactory;
import com.dravivan.android.common.di.GingerHostModule_ProvideGingerSchedulerBaseUrlFactory;
import com.dravivan.android.common.di.GoogleStoreModule_ProvideAdvertisingIdClientFactory;
import com.dravivan.android.common.di.GoogleStoreModule_ProvideAppUpdateManagerFactory;
import com.dravivan.android.common.di.GoogleStoreModule_ProvideGoogleApiAvailabilityFactory;
import com.dravivan.android.common.di.LoggerModule_LoggerImplFactory;
import com.dravivan.android.common.di.MParticleFirerModule_ProvideCleanDataFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideChallengeRetrofitFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideChallengesGson$headspace_productionReleaseFactory;
import com.dravivan.android.common.di.NetworkModule_ProvideGingerSchedulingRetrofitFactory;
import com.dravivan.android.common.di.StartupModule_ProvidesInitializersFactory;
import com.dravivan.android.common.di.TrackingModule_BrazeActionUtilsFactory;
import com.dravivan.android.common.di.TrackingModule_BrazeConfigBuilderFactory;
import com.dravivan.android.common.di.TrackingModule_BrazeNotificationFactoryFactory;
import com.dravivan.android.common.di.TrackingModule_BrazeNotificationUtilsFactory;
import com.dravivan.android.common.di.TrackingModule_BrazeUiUtilsFactory;
import com.dravivan.android.common.di.WorkManagerModule_WorkManagerFactory;
import com.dravivan.android.common.workers.DeleteMediaWorker;
import com.dravivan.android.common.workers.DownloadMediaWorker;
import com.dravivan.android.common.workers.FetchUserContentWorker;
import com.dravivan.android.common.workers.GroupNotificationsNextEventWorker;
import com.dravivan.android.common.workers.RecentlyPlayedWorker;
import com.dravivan.android.common.workers.UserActivityWorker;
import com.dravivan.android.common.workers.download.DownloadMediaWorkerDataInteractor;
import com.dravivan.android.common.workers.mapper.DownloadingStateMapper;
import com.dravivan.android.contentshare.data.ContentShareRepository;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.notification.HsNotificationManager;
import com.dravivan.android.core.common.playservices.MobileServicesManager;
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.tracking.tracing.TracerManager;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager;
import com.dravivan.android.core.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.favorites.workers.FavoritesWorker;
import com.dravivan.android.feature.care.navigation.CareTabManager;
import com.dravivan.android.feature.care.network.CareRepositoryImpl;
import com.dravivan.android.languagepreference.LanguagePreferenceRepository;
import com.dravivan.android.languagepreference.worker.LanguageWorker;
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionRepository;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleApi;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleLocalDataSource;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleRemoteDataSource;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleRepository;
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleDao;
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleItemMapper;
import com.dravivan.android.mode.modules.upsell.data.UpsellModuleRepository;
import com.dravivan.android.mode.modules.upsell.data.room.UpsellMapper;
import com.dravivan.android.notificationinbox.workers.InboxMessageBrazeWorker;
import com.google.android.exoplayer2.upstream.cache.c;
import com.google.gson.Gson;
import unnamed.SharedPrefsDataSourceWrapper;
import unnamed.ak1;
import unnamed.du7;
import unnamed.et5;
import unnamed.DefaultSettings;
import unnamed.l62;
import unnamed.LanguagePreferenceLocalDataSource;
import unnamed.yh5;
import unnamed.yw4;

/**
 * Holds the singleton-level component of the app's dependency graph.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * The static accessors SwitchingProvider calls take a component instance as an argument. Every
   * provider therefore has to carry a reference to the component it belongs to.
   */
  public static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
    /**
     * Points back at this same object, so code in the component can pass singletonCImpl the same
     * way the providers do.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The value from the string provider is cast to String, so that provider must yield one. The
     * set of stores comes from a getter, not a provider.
     */
    public static final class SwitchingProvider<T> implements yh5<T> {
      /**
       * The advertising id client, API availability and app update manager are passed through
       * ak1.a instead of being fetched with get in this case. The IO dispatcher comes from a
       * direct DispatcherModule call, a different source from the AppModule dispatcher in case
       * 175. Changing one leaves the other as it is.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction. It must equal one of the case values, or the lookup ends in
       * AssertionError.
       */
      private final int id;

      // Builds the singleton-scoped dependency for the provider ids 100 to 199.
      private T get1() {
        // Only ids 100 through 199 are matched; any other id ends in the default branch. Nothing
        // here caches: running a case twice builds or fetches again, so any sharing must happen
        // outside this switch. The (T) casts are unchecked because T is erased, so if an id is
        // paired with the wrong T, the ClassCastException appears where the caller uses the value,
        // not here.
        switch (id) {
          // Every DAO case takes the DatabaseModule plus the database from the room database
          // provider. Each DAO here depends on that provider returning a HeadspaceRoomDatabase,
          // and the cast throws if it does not.
          case 100: return (T) DatabaseModule_ProvideNarratorModuleDaoFactory.provideNarratorModuleDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 101: return (T) DatabaseModule_ProvideNarratorsEdhsInfoModuleDaoFactory.provideNarratorsEdhsInfoModuleDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 102: return (T) DatabaseModule_ProvideInterfaceDescriptorDaoFactory.provideInterfaceDescriptorDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 103: return (T) DatabaseModule_ProvidePlayableAssetsListDaoFactory.providePlayableAssetsListDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 104: return (T) DatabaseModule_ProvideAudioPlayerDualChannelDaoFactory.provideAudioPlayerDualChannelDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 105: return (T) DatabaseModule_ProvideVideoPlaylistPlayerDaoFactory.provideVideoPlaylistPlayerDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 106: return (T) DatabaseModule_ProvideContentCompletionDataDaoFactory.provideContentCompletionDataDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 107: return (T) DatabaseModule_ProvidePlayableAssetConfigDaoFactory.providePlayableAssetConfigDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          // Like case 127, this API uses a separate Retrofit, here the Ginger scheduling one,
          // rather than the shared one.
          case 108: return (T) DatabaseModule_ProvideAudioPlayerDaoFactory.provideAudioPlayerDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          // Ginger scheduling has its own OkHttp client. Its base URL is taken from
          // GingerHostModule by a direct call each time this case runs, not through a provider.
          case 109: return (T) DatabaseModule_ProvideVideoPlayerDaoFactory.provideVideoPlayerDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 110: return (T) DatabaseModule_ProvideSingleLevelSessionTimelineDaoFactory.provideSingleLevelSessionTimelineDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 111: return (T) DatabaseModule_RoomDatabaseFactory.roomDatabase(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          // CareTabManager needs the concrete CareRepositoryImpl. The care repository provider
          // must hand back that class, or this cast throws.
          case 112: return (T) DatabaseModule_ProvidePaginationRemoteKeysDaoFactory.providePaginationRemoteKeysDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 113: return (T) ApiDaggerModule_ProvideFavoritesApiFactory.provideFavoritesApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          // The auth data source takes the whole database rather than a single DAO. It also takes
          // the DispatcherModule IO dispatcher, the same source used in case 147.
          case 114: return (T) WorkManagerModule_WorkManagerFactory.workManager(SingletonCImpl.getWorkManagerModule(singletonCImpl), l62.a(SingletonCImpl.getContextSource(singletonCImpl)));
          // Built with no arguments. Each run of this case creates a new instance.
          case 115: return (T) DatabaseModule_ProvideRecentDaoFactory.provideRecentDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          // As with case 169, a new instance is made on every run.
          case 116: return (T) DatabaseModule_ProvideFeaturedDaoFactory.provideFeaturedDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 117: return (T) ApiDaggerModule_ProvideFeaturedRecentApiFactory.provideFeaturedRecentApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          // A new BrazeLaunchMainActivity is made for each handler built here. The work manager
          // and care tab badge helper are passed through ak1.a, not fetched with get.
          case 118: return (T) DatabaseModule_TabbedContentDaoFactory.tabbedContentDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 119: return (T) ApiDaggerModule_ProvideTabbedContentApiFactory.provideTabbedContentApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          case 120: return (T) new TopicModeModuleRepository((TopicModeModuleLocalDataSource) SingletonCImpl.getTopicModeModuleLocalDataSourceProvider(singletonCImpl).get(), (TopicModeModuleRemoteDataSource) SingletonCImpl.getTopicModeModuleRemoteDataSourceProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), new TopicModeModuleItemMapper());
          // This IO dispatcher comes from AppModule. It is separate from the DispatcherModule
          // dispatcher passed straight into cases 147 and 168.
          case 121: return (T) new TopicModeModuleLocalDataSource((TopicModeModuleDao) SingletonCImpl.getTopicModeModuleDaoProvider(singletonCImpl).get());
          case 122: return (T) DatabaseModule_ProvideTopicModeModuleDaoFactory.provideTopicModeModuleDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 123: return (T) new TopicModeModuleRemoteDataSource((TopicModeModuleApi) SingletonCImpl.getTopicModeModuleApiProvider(singletonCImpl).get(), (ErrorManager) SingletonCImpl.getErrorManagerProvider(singletonCImpl).get());
          // Twelve arguments. The DownloadingStateMapper and DownloadMediaWorkerDataInteractor are
          // constructed inline, so each factory built here gets its own pair. The work manager
          // provider result is cast to du7, so that provider must yield a du7, or construction
          // fails at this cast.
          case 124: return (T) ApiDaggerModule_ProvideTopicModeModuleApiFactory.provideTopicModeModuleApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          // The download manager takes the player cache, the user agent string and a Boolean from
          // the same Boolean provider the download worker factory reads. All three are resolved
          // when this case runs.
          case 125: return (T) ApiDaggerModule_ProvideGroupMeditationApiFactory.provideGroupMeditationApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          // The player cache and the content aggregation repository in case 139 both take
          // getFileManager.
          case 126: return (T) DatabaseModule_ProvideChallengeDaoFactory.provideChallengeDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 127: return (T) ApiDaggerModule_ProvideChallengeApiFactory.provideChallengeApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getChallengeRetrofitProvider(singletonCImpl).get());
          // The flag is computed from the experimenter when this case runs. Boolean.valueOf boxes
          // the primitive so it can be returned as T.
          case 128: return (T) NetworkModule_ProvideChallengeRetrofitFactory.provideChallengeRetrofit(SingletonCImpl.getNetworkModule(singletonCImpl), (yw4) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get(), (Gson) SingletonCImpl.getChallengesGsonProvider(singletonCImpl).get());
          // Worker factories take repositories from getter methods and their other needs through
          // providers. Each run of a worker factory case builds a new factory.
          case 129: return (T) NetworkModule_ProvideChallengesGson$headspace_productionReleaseFactory.provideChallengesGson$headspace_productionRelease(SingletonCImpl.getNetworkModule(singletonCImpl));
          case 130: return (T) ApiDaggerModule_ProvideEdhsApiFactory.provideEdhsApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          case 131: return (T) DatabaseModule_EdhsDaoFactory.edhsDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 132: return (T) new DynamicFontManager((Resources) SingletonCImpl.getResourcesProvider(singletonCImpl).get());
          case 133: return (T) AppModule_ResourcesFactory.resources(SingletonCImpl.getAppModule(singletonCImpl), l62.a(SingletonCImpl.getContextSource(singletonCImpl)));
          case 134: return (T) ApiDaggerModule_ProvideRecentApiFactory.provideRecentApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          case 135: return (T) new UpsellModuleRepository(SingletonCImpl.getUpsellRemoteDataSource(singletonCImpl), SingletonCImpl.getUpsellLocalDataSource(singletonCImpl), SingletonCImpl.getContentRepository(singletonCImpl), new UpsellMapper());
          case 136: return (T) ApiDaggerModule_ProvideUpsellFactory.provideUpsell(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          case 137: return (T) DatabaseModule_ProvideUpsellDaoFactory.provideUpsellDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 138: return (T) ApiDaggerModule_ProvideWakeUpApiFactory.provideWakeUpApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          case 139: return (T) new ContentAggregationRepository((ContentAggregationRemoteDataSource) SingletonCImpl.getContentAggregationRemoteDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getContentLocalDataSource(singletonCImpl), SingletonCImpl.getFileManager(singletonCImpl));
          case 140: return (T) new ContentAggregationRemoteDataSource((ContentAggregationApi) SingletonCImpl.getContentAggregationApiProvider(singletonCImpl).get());
          // The notification factory needs the notification, action and UI utils, each of which
          // also takes the Logger. All four are fetched from providers when this case runs.
          case 141: return (T) ContentAggregationModule_ProvideContentAggregationApiFactory.provideContentAggregationApi(SingletonCImpl.getContentAggregationModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          case 142: return (T) MParticleFirerModule_ProvideCleanDataFactory.provideCleanData(SingletonCImpl.getMParticleFirerModule(singletonCImpl), SingletonCImpl.getStorageDirectoryProvider(singletonCImpl));
          case 143: return (T) DatabaseModule_ProvideWakeUpDaoFactory.provideWakeUpDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 144: return (T) ApiDaggerModule_ProvideDynamicPlaylistSectionApiFactory.provideDynamicPlaylistSectionApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          case 145: return (T) DatabaseModule_ProvideDynamicPlaylistSectionDaoFactory.provideDynamicPlaylistSectionDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 146: return (T) new MobileServicesManager(SingletonCImpl.getSetOfStore(singletonCImpl), l62.a(SingletonCImpl.getContextSource(singletonCImpl)), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get(), (String) SingletonCImpl.getStringProvider(singletonCImpl).get());
          case 147: return (T) new GooglePlayServicesManager(l62.a(SingletonCImpl.getContextSource(singletonCImpl)), ak1.a(SingletonCImpl.getAdvertisingIdClientProvider(singletonCImpl)), ak1.a(SingletonCImpl.getGoogleApiAvailabilityProvider(singletonCImpl)), ak1.a(SingletonCImpl.getAppUpdateManagerProvider(singletonCImpl)), SingletonCImpl.getNamedFunction0OfBoolean(singletonCImpl), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
          case 148: return (T) GoogleStoreModule_ProvideAdvertisingIdClientFactory.provideAdvertisingIdClient(SingletonCImpl.getGoogleStoreModule(singletonCImpl), l62.a(SingletonCImpl.getContextSource(singletonCImpl)));
          case 149: return (T) GoogleStoreModule_ProvideGoogleApiAvailabilityFactory.provideGoogleApiAvailability(SingletonCImpl.getGoogleStoreModule(singletonCImpl));
          case 150: return (T) GoogleStoreModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(SingletonCImpl.getGoogleStoreModule(singletonCImpl), l62.a(SingletonCImpl.getContextSource(singletonCImpl)));
          case 151: return (T) AppModule_ApplicationIdFactory.applicationId(SingletonCImpl.getAppModule(singletonCImpl));
          case 152: return (T) new ContentShareRepository(SingletonCImpl.getContentShareRemoteDataSource(singletonCImpl), (SharedPrefsDataSource) SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getContentSharing(singletonCImpl));
          case 153: return (T) ApiDaggerModule_ProvideContentShareApiFactory.provideContentShareApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          case 154: return (T) ApiDaggerModule_ProvideGuidedProgramModuleApiFactory.provideGuidedProgramModuleApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          case 155: return (T) AppModule_AlarmManagerFactory.alarmManager(SingletonCImpl.getAppModule(singletonCImpl), l62.a(SingletonCImpl.getContextSource(singletonCImpl)));
          case 156: return (T) ApiDaggerModule_ProvideGuidedProgramApiFactory.provideGuidedProgramApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          case 157: return (T) new ScrollableCollectionRepository(SingletonCImpl.getScrollableCollectionRemoteDataSource(singletonCImpl), SingletonCImpl.getScrollableCollectionLocalDataSource(singletonCImpl), SingletonCImpl.getScrollableCollectionMapper(singletonCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
          case 158: return (T) ApiDaggerModule_ProvideCollectionsApiFactory.provideCollectionsApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          case 159: return (T) DatabaseModule_ProvideCollectionsDaoFactory.provideCollectionsDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 160: return (T) ApiDaggerModule_ProvideGoalSettingsApiFactory.provideGoalSettingsApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          case 161: return (T) ApiDaggerModule_ProvideUserRemindersApiFactory.provideUserRemindersApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          case 162: return (T) ApiDaggerModule_ProvideGingerSchedulingApiFactory.provideGingerSchedulingApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getGingerSchedulingRetrofitProvider(singletonCImpl).get());
          case 163: return (T) NetworkModule_ProvideGingerSchedulingRetrofitFactory.provideGingerSchedulingRetrofit(SingletonCImpl.getNetworkModule(singletonCImpl), (yw4) SingletonCImpl.getGingerOkHttpProvider(singletonCImpl).get(), (Gson) SingletonCImpl.getGsonProvider(singletonCImpl).get(), GingerHostModule_ProvideGingerSchedulerBaseUrlFactory.provideGingerSchedulerBaseUrl(SingletonCImpl.getGingerHostModule(singletonCImpl)));
          case 164: return (T) AppModule_ProvidePackageManagerFactory.providePackageManager(SingletonCImpl.getAppModule(singletonCImpl), l62.a(SingletonCImpl.getContextSource(singletonCImpl)));
          case 165: return (T) DatabaseModule_ProvideModeButtonsDaoFactory.provideModeButtonsDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 166: return (T) new CareTabManager((CareRepositoryImpl) SingletonCImpl.getCareRepositoryImplProvider(singletonCImpl).get(), SingletonCImpl.getCareExperimentHelper(singletonCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (MobileServicesManager) SingletonCImpl.getMobileServicesManagerProvider(singletonCImpl).get());
          case 167: return (T) new LanguagePreferenceLocalDataSource((SharedPrefsDataSource) SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get());
          case 168: return (T) new AuthLocalDataSource((HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
          case 169: return (T) new TracerManager();
          case 170: return (T) new DefaultSettings();
          case 171: return (T) new AppLifecycleEventTracker((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (UserSurveyEventTrackingManager) SingletonCImpl.getUserSurveyEventTrackingManagerProvider(singletonCImpl).get());
          case 172: return (T) new BrazeNotificationHandler(BrazeBroadcastDaggerModule_BrazeDeeplinkHandlerFactory.brazeDeeplinkHandler(SingletonCImpl.getBrazeBroadcastDaggerModule(singletonCImpl)), ak1.a(SingletonCImpl.getWorkManagerProvider(singletonCImpl)), new BrazeLaunchMainActivity(), ak1.a(SingletonCImpl.getCareTabBadgeHelperProvider(singletonCImpl)));
          case 173: return (T) new SharedPrefsDataSourceWrapper((SharedPrefsDataSource) SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get());
          case 174: return (T) ApiDaggerModule_ProvideConsentsApiFactory.provideConsentsApi(SingletonCImpl.getApiDaggerModule(singletonCImpl), (et5) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());
          case 175: return (T) AppModule_IoDispatcherFactory.ioDispatcher(SingletonCImpl.getAppModule(singletonCImpl));
          case 176: return (T) StartupModule_ProvidesInitializersFactory.providesInitializers(SingletonCImpl.getStartupModule(singletonCImpl));
          case 177: return (T) new DeleteMediaWorker.Factory(SingletonCImpl.getDeleteContentInteractor(singletonCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
          case 178: return (T) new DownloadMediaWorker.Factory(SingletonCImpl.getContentInteractor(singletonCImpl), (du7) SingletonCImpl.getWorkManagerProvider(singletonCImpl).get(), (HsNotificationManager) SingletonCImpl.getHsNotificationManagerProvider(singletonCImpl).get(), (SharedPrefsDataSource) SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), SingletonCImpl.getPlayerStreamLoaderInteractor(singletonCImpl), new DownloadingStateMapper(), new DownloadMediaWorkerDataInteractor(), (Boolean) SingletonCImpl.getBooleanProvider(singletonCImpl).get(), (TracerManager) SingletonCImpl.getTracerManagerProvider(singletonCImpl).get(), (MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
          case 179: return (T) AppModule_DownloadManagerFactory.downloadManager(SingletonCImpl.getAppModule(singletonCImpl), l62.a(SingletonCImpl.getContextSource(singletonCImpl)), (c) SingletonCImpl.getPlayerCacheProvider(singletonCImpl).get(), (String) SingletonCImpl.getUserAgentProvider(singletonCImpl).get(), (Boolean) SingletonCImpl.getBooleanProvider(singletonCImpl).get());
          case 180: return (T) AppModule_PlayerCacheFactory.playerCache(SingletonCImpl.getAppModule(singletonCImpl), l62.a(SingletonCImpl.getContextSource(singletonCImpl)), SingletonCImpl.getFileManager(singletonCImpl));
          case 181: return (T) AppModule_UserAgentFactory.userAgent(SingletonCImpl.getAppModule(singletonCImpl), l62.a(SingletonCImpl.getContextSource(singletonCImpl)));
          case 182: return (T) Boolean.valueOf(SingletonCImpl.getAppModule(singletonCImpl).isThreadsOptimizationEnabled((ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get()));
          case 183: return (T) new RecentlyPlayedWorker.Factory(SingletonCImpl.getContentRepository(singletonCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
          case 184: return (T) new UserActivityWorker.Factory(SingletonCImpl.getContentRepository(singletonCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
          case 185: return (T) new FetchUserContentWorker.Factory(SingletonCImpl.getContentRepository(singletonCImpl));
          case 186: return (T) new GroupNotificationsNextEventWorker.Factory(SingletonCImpl.getGroupMeditationRepository(singletonCImpl), (HsNotificationManager) SingletonCImpl.getHsNotificationManagerProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
          case 187: return (T) new FavoritesWorker.Factory(SingletonCImpl.getFavoritesRepository(singletonCImpl));
          case 188: return (T) new ContentEngagementWorker.Factory(SingletonCImpl.getContentEngagementRepository(singletonCImpl));
          case 189: return (T) DatabaseModule_ProvideContentEngagementDaoFactory.provideContentEngagementDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 190: return (T) new InboxMessageBrazeWorker.Factory(SingletonCImpl.getNotificationInboxRepository(singletonCImpl));
          case 191: return (T) DatabaseModule_ProvideNotificationInboxDaoFactory.provideNotificationInboxDao(SingletonCImpl.getDatabaseModule(singletonCImpl), (HeadspaceRoomDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());
          case 192: return (T) new LanguageWorker.Factory((MindfulTracker) SingletonCImpl.getMindfulTrackerProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (UserLanguageRepository) SingletonCImpl.getUserLanguageRepositoryProvider(singletonCImpl).get(), (LanguagePreferenceRepository) SingletonCImpl.getLanguagePreferenceRepositoryProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
          case 193: return (T) LoggerModule_LoggerImplFactory.loggerImpl(SingletonCImpl.getLoggerModule(singletonCImpl));
          case 194: return (T) TrackingModule_BrazeConfigBuilderFactory.brazeConfigBuilder(SingletonCImpl.getTrackingModule(singletonCImpl));
          case 195: return (T) TrackingModule_BrazeNotificationFactoryFactory.brazeNotificationFactory(SingletonCImpl.getTrackingModule(singletonCImpl), (BrazeNotificationUtils) SingletonCImpl.getBrazeNotificationUtilsProvider(singletonCImpl).get(), (BrazeActionUtils) SingletonCImpl.getBrazeActionUtilsProvider(singletonCImpl).get(), (BrazeUiUtils) SingletonCImpl.getBrazeUiUtilsProvider(singletonCImpl).get(), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
          case 196: return (T) TrackingModule_BrazeNotificationUtilsFactory.brazeNotificationUtils(SingletonCImpl.getTrackingModule(singletonCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
          case 197: return (T) TrackingModule_BrazeActionUtilsFactory.brazeActionUtils(SingletonCImpl.getTrackingModule(singletonCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
          case 198: return (T) TrackingModule_BrazeUiUtilsFactory.brazeUiUtils(SingletonCImpl.getTrackingModule(singletonCImpl), (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
          case 199: return (T) new HeadspaceInAppMessageManagerListener((AccessibilityServiceAvailable) SingletonCImpl.getAccessibilityServiceAvailableProvider(singletonCImpl).get());
          // Any id outside 100–199, such as 99 or 200, lands here. The id is boxed into the error
          // message so it shows in the stack trace. A new binding given an id in this range needs
          // its own case, or it fails here.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
