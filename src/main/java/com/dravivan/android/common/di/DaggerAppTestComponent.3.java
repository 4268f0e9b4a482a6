package com.dravivan.android.common.di;
import android.app.Application;
import com.dravivan.android.auth.data.AuthManager;
import com.dravivan.android.auth.data.AuthManager_Factory;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.content.database.ContentLocalDataSource;
import com.dravivan.android.common.content.database.ContentLocalDataSource_Factory;
import com.dravivan.android.common.content.database.dao.ContentActivityDao;
import com.dravivan.android.common.content.database.dao.ContentActivityGroupDao;
import com.dravivan.android.common.content.database.dao.TopicDao;
import com.dravivan.android.common.files.FileManager;
import com.dravivan.android.common.files.FileManager_Factory;
import com.dravivan.android.common.files.StorageDirectoryProvider_Factory;
import com.dravivan.android.common.files.clean.CleanData;
import com.dravivan.android.common.layoutservice.LayoutApi;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule_ProvideLayoutApiFactory;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule_ProvideResponseToEntityMapperFactory;
import com.dravivan.android.common.layoutservice.LayoutLocalDataSource;
import com.dravivan.android.common.layoutservice.LayoutLocalDataSource_Factory;
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource;
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource_Factory;
import com.dravivan.android.common.layoutservice.room.LayoutDao;
import com.dravivan.android.common.room.dao.MediaItemDownloadDao;
import com.dravivan.android.common.sharedprefs.ObjectMapper;
import com.dravivan.android.common.sharedprefs.ObjectMapper_Factory;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.tracking.events.MindfulFirer;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.user.UserDaggerModule;
import com.dravivan.android.common.user.UserDaggerModule_ProvideEntityToRequestMapperFactory;
import com.dravivan.android.common.user.UserDaggerModule_ProvideResponseToEntityMapperFactory;
import com.dravivan.android.common.user.UserLocalDataSource_Factory;
import com.dravivan.android.common.user.UserLocalRepository_Factory;
import com.dravivan.android.common.user.UserRemoteDataSource_Factory;
import com.dravivan.android.common.user.UserRepository_Factory;
import com.dravivan.android.common.user.mappers.EntityToRequestMapper;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.ErrorUtils_Factory;
import com.dravivan.android.common.utils.FlavorProvider;
import com.dravivan.android.common.utils.StringProvider_Factory;
import com.dravivan.android.common.utils.TimeUtils_Factory;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper_Factory;
import com.dravivan.android.common.workers.DeleteMediaWorker;
import com.dravivan.android.common.workers.DeleteMediaWorker_Factory_Factory;
import com.dravivan.android.common.workers.deleting.DeleteContentInteractor;
import com.dravivan.android.common.workers.deleting.DeleteContentInteractor_Factory;
import com.dravivan.android.contentinfo.author.room.dao.ContentInfoAuthorSelectGenderModuleDao;
import com.dravivan.android.contentinfo.download.room.dao.ContentInfoDownloadModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderModuleDao;
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper;
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper_Factory;
import com.dravivan.android.contentinfo.relatedcontent.room.dao.ContentInfoRelatedContentModuleDao;
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDefaultDurationDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoCourseModuleDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoModuleDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoSkeletonDao;
import com.dravivan.android.contentinfo.room.dao.ContentTileDao;
import com.dravivan.android.contentinfo.room.dao.InterfaceDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.LeveledSessionTimelineDao;
import com.dravivan.android.contentinfo.room.dao.MediaItemDao;
import com.dravivan.android.contentinfo.room.dao.NarratorModuleDao;
import com.dravivan.android.contentinfo.room.dao.NarratorsEdhsInfoDao;
import com.dravivan.android.contentinfo.techniques.room.dao.ContentInfoTechniquesModuleDao;
import com.dravivan.android.favorites.data.FavoritesRepository;
import com.dravivan.android.mode.modules.basicsontoday.data.BasicsOnTodayRepository;
import com.dravivan.android.mode.modules.basicsontoday.data.BasicsOnTodayRepository_Factory;
import com.dravivan.android.mode.modules.basicsontoday.data.network.BasicsOnTodayApi;
import com.dravivan.android.mode.modules.basicsontoday.data.network.BasicsOnTodayRemoteDataSource;
import com.dravivan.android.mode.modules.basicsontoday.data.network.BasicsOnTodayRemoteDataSource_Factory;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDao;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentApi;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentLocalDataSource;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentLocalDataSource_Factory;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentModuleRepository;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentModuleRepository_Factory;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentRemoteDataSource;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentRemoteDataSource_Factory;
import com.dravivan.android.mode.modules.featuredrecent.data.room.FeaturedDao;
import com.dravivan.android.mode.modules.hero.data.HeroApi;
import com.dravivan.android.mode.modules.hero.data.HeroLocalDataSource;
import com.dravivan.android.mode.modules.hero.data.HeroLocalDataSource_Factory;
import com.dravivan.android.mode.modules.hero.data.HeroModuleRepository;
import com.dravivan.android.mode.modules.hero.data.HeroModuleRepository_Factory;
import com.dravivan.android.mode.modules.hero.data.HeroRemoteDataSource;
import com.dravivan.android.mode.modules.hero.data.HeroRemoteDataSource_Factory;
import com.dravivan.android.mode.modules.hero.data.room.HeroDao;
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentLocalDataSource_Factory;
import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentRemoteDataSource_Factory;
import com.dravivan.android.mode.modules.tabbedcontent.domain.TabbedContentModuleRepository_Factory;
import com.google.gson.Gson;
import java.util.Objects;
import unnamed.AnalyticLogCatcher;
import unnamed.AnalyticLogCatcherHolder;
import unnamed.Auth0;
import unnamed.AuthenticationApiClient;
import unnamed.CheckedProvider;
import unnamed.CredentialsManager;
import unnamed.DelegateProvider;
import unnamed.FavoritesApi;
import unnamed.FavoritesRemoteDataSource;
import unnamed.InstanceProvider;
import unnamed.Provider;
import unnamed.RemoteDataSourceProvider;
import unnamed.RepositoryProvider;

/**
 * Test component that holds one provider per dependency and fills them all in a single pass in
 * initialize. Fields are written only there, so reading any provider before initialize has run
 * yields null.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
  private Provider<AnalyticLogCatcher> analyticLogCatcherProvider;
  private Provider<Application> applicationProvider;
  private Provider<AuthManager> authManagerProvider;
  private Provider<AuthenticationApiClient> authenticationApiClientProvider;
  private Provider<BasicsOnTodayRemoteDataSource> basicsOnTodayRemoteDataSourceProvider;
  private Provider<BasicsOnTodayRepository> basicsOnTodayRepositoryProvider;
  private Provider<ContentActivityDao> contentActivityDaoProvider;
  private Provider<ContentActivityGroupDao> contentActivityGroupDaoProvider;
  private Provider<ContentLocalDataSource> contentLocalDataSourceProvider;
  private Provider<ContentRepository> contentRepositoryProvider;
  private Provider<ContentTagsMapper> contentTagsMapperProvider;
  private Provider<ContentTileMapper> contentTileMapperProvider;
  private Provider<DeleteContentInteractor> deleteContentInteractorProvider;
  private Provider<EdhsBannerDao> edhsBannerDaoProvider;
  private Provider<EdhsDao> edhsDaoProvider;
  private Provider<ErrorUtils> errorUtilsProvider;
  private Provider<DeleteMediaWorker.Factory> factoryProvider;
  private Provider<FavoritesRemoteDataSource> favoritesRemoteDataSourceProvider;
  private Provider<FavoritesRepository> favoritesRepositoryProvider;
  private Provider<FeaturedRecentLocalDataSource> featuredRecentLocalDataSourceProvider;
  private Provider<FeaturedRecentModuleRepository> featuredRecentModuleRepositoryProvider;
  private Provider<FeaturedRecentRemoteDataSource> featuredRecentRemoteDataSourceProvider;
  private Provider<FileManager> fileManagerProvider;
  private Provider<HeroLocalDataSource> heroLocalDataSourceProvider;
  private Provider<HeroModuleRepository> heroModuleRepositoryProvider;
  private Provider<HeroRemoteDataSource> heroRemoteDataSourceProvider;
  private Provider<LayoutLocalDataSource> layoutLocalDataSourceProvider;
  private Provider<LayoutRemoteDataSource> layoutRemoteDataSourceProvider;
  private Provider<ObjectMapper> objectMapperProvider;
  private Provider<ActivityGroupDao> provideActivityGroupDaoProvider;
  private Provider<ActivityGroupDefaultDurationDao> provideActivityGroupDefaultDurationDaoProvider;
  private Provider<Auth0> provideAuth0Provider;
  private Provider<BasicsOnTodayApi> provideBasicsOnTodayApiProvider;
  private Provider<CleanData> provideCleanDataProvider;
  private Provider<ContentInfoAuthorSelectGenderModuleDao> provideContentInfoAuthorSelectGenderModuleDaoProvider;
  private Provider<ContentInfoCourseModuleDao> provideContentInfoCourseModuleDaoProvider;
  private Provider<ContentInfoDownloadModuleDao> provideContentInfoDownloadModuleDaoProvider;
  private Provider<ContentInfoHeaderModuleDao> provideContentInfoHeaderModuleDaoProvider;
  private Provider<ContentInfoModuleDescriptorDao> provideContentInfoModuleDescriptorDaoProvider;
  private Provider<ContentInfoRelatedContentModuleDao> provideContentInfoRelatedContentModuleDaoProvider;
  private Provider<ContentInfoSkeletonDao> provideContentInfoSkeletonDaoProvider;
  private Provider<ContentInfoTechniquesModuleDao> provideContentInfoTechniquesModuleDaoProvider;
  private Provider<ContentTileDao> provideContentTileDaoProvider;
  private Provider<TopicDao> provideContentTopicDaoProvider;
  private Provider<CredentialsManager> provideCredentialsManagerProvider;
  private Provider<EntityToRequestMapper> provideEntityToRequestMapperProvider;
  private Provider<FavoritesApi> provideFavoritesApiProvider;
  private Provider<FeaturedDao> provideFeaturedDaoProvider;
  private Provider<FeaturedRecentApi> provideFeaturedRecentApiProvider;
  private Provider<FlavorProvider> provideFlavourProvider;
  private Provider<Gson> provideGson$headspace_productionReleaseProvider;
  private Provider<HeroApi> provideHeroApiProvider;
  private Provider<HeroDao> provideHeroDaoProvider;
  private Provider<InterfaceDescriptorDao> provideInterfaceDescriptorDaoProvider;
  private Provider<LayoutApi> provideLayoutApiProvider;
  private Provider<LayoutDao> provideLayoutServiceDaoProvider;
  private Provider<LeveledSessionTimelineDao> provideLeveledSessionTimelineDaoProvider;
  private Provider<MindfulFirer> provideMParticleFirerProvider;
  private Provider<MediaItemDao> provideMediaItemDaoProvider;
  private Provider<MediaItemDownloadDao> provideMediaItemDownloadDaoProvider;
  private Provider<MindfulTracker> provideMindfulTrackerProvider;
  private Provider<NarratorModuleDao> provideNarratorModuleDaoProvider;
  private Provider<NarratorsEdhsInfoDao> provideNarratorsEdhsInfoModuleDaoProvider;

  /**
   * Wires every provider field exactly once. The order is load-bearing: each factory is handed the
   * current value of the fields it reads, so a field read before its assignment line would be
   * captured as null. When moving a line, keep it below every line that assigns a provider it
   * takes.
   */
  private void initialize(final AppModule appModule, final TrackingModule trackingModule,
      final FakeMParticleFirerModule fakeMParticleFirerModule,
      final AuthenticationLibraryModule authenticationLibraryModule,
      final ExperimenterModule experimenterModule, final NetworkModule networkModule,
      final DatabaseModule databaseModule, final SubscriptionModule subscriptionModule,
      final LayoutDaggerModule layoutDaggerModule, final UserDaggerModule userDaggerModule,
      final ApiDaggerModule apiDaggerModule,
      final ExperimenterDatabaseModule experimenterDatabaseModule,
      final MobileServicesModule mobileServicesModule, final Application appInstance) {
    // Fails fast with a clear message before any provider is built. Every provider that reads
    // applicationProvider would otherwise carry a null Application into its factory.
    Objects.requireNonNull(appInstance, "instance cannot be null");
    // Every consumer of applicationProvider receives this same appInstance.
    this.applicationProvider = new InstanceProvider<>(appInstance);
    // Needed by both the clean-data provider and FileManager, so it must come first.
    this.storageDirectoryProvider = StorageDirectoryProvider_Factory.create(this.applicationProvider);
    // In this component, clean data comes from FakeMParticleFirerModule and needs the storage
    // directory provider assigned just above.
    this.provideCleanDataProvider = CheckedProvider.of(FakeMParticleFirerModule_ProvideCleanDataFactory.create(fakeMParticleFirerModule, this.storageDirectoryProvider));
    // FileManager reads the application, storage directory and clean-data providers, so it follows
    // all three. The delete interactor at 233 also takes it.
    this.fileManagerProvider = FileManager_Factory.create(this.applicationProvider, this.storageDirectoryProvider, this.provideCleanDataProvider);
    // The MindfulFirer here comes from FakeMParticleFirerModule and takes the file manager, so
    // this line must follow 189.
    this.provideMParticleFirerProvider = CheckedProvider.of(FakeMParticleFirerModule_ProvideMParticleFirerFactory.create(fakeMParticleFirerModule, this.fileManagerProvider));
    // Wrap the shared log catcher in a caching provider unless it already is one
    Provider analyticLogCatcher = AnalyticLogCatcherHolder.InstanceHolder.INSTANCE;
    // Skips wrapping when the shared holder's instance is already a CheckedProvider, so it is
    // never wrapped twice. Either way the same kind of provider reaches the tracker below.
    if (!(analyticLogCatcher instanceof CheckedProvider)) {
      analyticLogCatcher = new CheckedProvider<>(analyticLogCatcher);
    }
    // Assigned before the tracker on the next line, which captures it.
    this.analyticLogCatcherProvider = analyticLogCatcher;
    // The tracker takes both the firer and the log catcher, so it comes after both.
    this.provideMindfulTrackerProvider = CheckedProvider.of(TrackingModule_ProvideMindfulTrackerFactory.create(trackingModule, this.provideMParticleFirerProvider, this.analyticLogCatcherProvider));
    // Every DAO provider below, and the content and tabbed-content local sources, take this one
    // database provider. It therefore has to be assigned before the first DAO line.
    this.provideRoomDatabaseProvider = CheckedProvider.of(DatabaseModule_ProvideRoomDatabaseFactory.create(databaseModule, this.applicationProvider));
    this.provideContentInfoAuthorSelectGenderModuleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentInfoAuthorSelectGenderModuleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideContentInfoDownloadModuleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentInfoDownloadModuleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideContentInfoHeaderModuleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentInfoHeaderModuleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideContentInfoRelatedContentModuleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentInfoRelatedContentModuleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideContentInfoTechniquesModuleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentInfoTechniquesModuleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideContentInfoCourseModuleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentInfoCourseModuleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideContentTileDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentTileDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideContentInfoSkeletonDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentInfoSkeletonDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideContentTopicDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentTopicDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideTopicCategoryWithContentTileJoinDaoProvider = CheckedProvider.of(DatabaseModule_ProvideTopicCategoryWithContentTileJoinDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideTopicCategoryDaoProvider = CheckedProvider.of(DatabaseModule_ProvideTopicCategoryDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideContentInfoModuleDescriptorDaoProvider = CheckedProvider.of(DatabaseModule_ProvideContentInfoModuleDescriptorDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideActivityGroupDaoProvider = CheckedProvider.of(DatabaseModule_ProvideActivityGroupDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideActivityGroupDefaultDurationDaoProvider = CheckedProvider.of(DatabaseModule_ProvideActivityGroupDefaultDurationDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideUserActivityDaoProvider = CheckedProvider.of(DatabaseModule_ProvideUserActivityDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideOrderedActivityDaoProvider = CheckedProvider.of(DatabaseModule_ProvideOrderedActivityDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideLeveledSessionTimelineDaoProvider = CheckedProvider.of(DatabaseModule_ProvideLeveledSessionTimelineDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideObstacleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideObstacleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideSleepcastDaoProvider = CheckedProvider.of(DatabaseModule_ProvideSleepcastDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideObstacleGroupDaoProvider = CheckedProvider.of(DatabaseModule_ProvideObstacleGroupDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideMediaItemDaoProvider = CheckedProvider.of(DatabaseModule_ProvideMediaItemDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideUserContentDataDaoProvider = CheckedProvider.of(DatabaseModule_ProvideUserContentDataDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideMediaItemDownloadDaoProvider = CheckedProvider.of(DatabaseModule_ProvideMediaItemDownloadDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideUserActivityGroupDaoProvider = CheckedProvider.of(DatabaseModule_ProvideUserActivityGroupDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.userActivityTrackingDaoProvider = CheckedProvider.of(DatabaseModule_UserActivityTrackingDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.contentActivityGroupDaoProvider = CheckedProvider.of(DatabaseModule_ContentActivityGroupDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.contentActivityDaoProvider = CheckedProvider.of(DatabaseModule_ContentActivityDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.edhsBannerDaoProvider = CheckedProvider.of(DatabaseModule_EdhsBannerDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideRecentlyPlayedDaoProvider = CheckedProvider.of(DatabaseModule_ProvideRecentlyPlayedDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideNarratorModuleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideNarratorModuleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideNarratorsEdhsInfoModuleDaoProvider = CheckedProvider.of(DatabaseModule_ProvideNarratorsEdhsInfoModuleDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.edhsDaoProvider = CheckedProvider.of(DatabaseModule_EdhsDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideInterfaceDescriptorDaoProvider = CheckedProvider.of(DatabaseModule_ProvideInterfaceDescriptorDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    // Takes the database provider plus 33 DAO providers, 34 arguments in all. They are positional
    // and must follow the factory's parameter order exactly. Every DAO field listed here is
    // assigned in the block above, so this line has to stay after the last of them.
    this.contentLocalDataSourceProvider = ContentLocalDataSource_Factory.create(this.provideRoomDatabaseProvider, this.provideContentInfoAuthorSelectGenderModuleDaoProvider, this.provideContentInfoDownloadModuleDaoProvider, this.provideContentInfoHeaderModuleDaoProvider, this.provideContentInfoRelatedContentModuleDaoProvider, this.provideContentInfoTechniquesModuleDaoProvider, this.provideContentInfoCourseModuleDaoProvider, this.provideContentTileDaoProvider, this.provideContentInfoSkeletonDaoProvider, this.provideContentTopicDaoProvider, this.provideTopicCategoryWithContentTileJoinDaoProvider, this.provideTopicCategoryDaoProvider, this.provideContentInfoModuleDescriptorDaoProvider, this.provideActivityGroupDaoProvider, this.provideActivityGroupDefaultDurationDaoProvider, this.provideUserActivityDaoProvider, this.provideOrderedActivityDaoProvider, this.provideLeveledSessionTimelineDaoProvider, this.provideObstacleDaoProvider, this.provideSleepcastDaoProvider, this.provideObstacleGroupDaoProvider, this.provideMediaItemDaoProvider, this.provideUserContentDataDaoProvider, this.provideMediaItemDownloadDaoProvider, this.provideUserActivityGroupDaoProvider, this.userActivityTrackingDaoProvider, this.contentActivityGroupDaoProvider, this.contentActivityDaoProvider, this.edhsBannerDaoProvider, this.provideRecentlyPlayedDaoProvider, this.provideNarratorModuleDaoProvider, this.provideNarratorsEdhsInfoModuleDaoProvider, this.edhsDaoProvider, this.provideInterfaceDescriptorDaoProvider);
    // Deleting content needs the content local source and the file manager, both assigned above.
    this.deleteContentInteractorProvider = DeleteContentInteractor_Factory.create(this.applicationProvider, this.contentLocalDataSourceProvider, this.fileManagerProvider);
    // The DeleteMediaWorker factory is built on the interactor from the line above. Moving it
    // above 233 would capture a null interactor provider.
    this.factoryProvider = DeleteMediaWorker_Factory_Factory.create(this.deleteContentInteractorProvider);
    this.sharedPreferencesProvider = CheckedProvider.of(AppModule_SharedPreferencesFactory.create(appModule, this.applicationProvider));
    // One Gson provider feeds the object mapper, ErrorUtils and the content tags mapper. All three
    // must come after this line.
    this.provideGson$headspace_productionReleaseProvider = CheckedProvider.of(NetworkModule_ProvideGson$headspace_productionReleaseFactory.create(networkModule));
    this.objectMapperProvider = CheckedProvider.of(ObjectMapper_Factory.create(this.provideGson$headspace_productionReleaseProvider));
    // Takes the shared preferences and the object mapper, so 235 through 237 must stay above it.
    // The user local repository, UserRepository and the favorites repository all read this data
    // source.
    this.sharedPrefDataSourceProvider = CheckedProvider.of(AppModule_SharedPrefDataSourceFactory.create(appModule, this.sharedPreferencesProvider, this.objectMapperProvider));
    this.provideFlavourProvider = CheckedProvider.of(AppModule_ProvideFlavourFactory.create(appModule));
    // Auth0 is built from the flavor provider on the line above. The API client and the web auth
    // provider both read this one Auth0 provider.
    this.provideAuth0Provider = CheckedProvider.of(AuthenticationLibraryModule_ProvideAuth0Factory.create(authenticationLibraryModule, this.provideFlavourProvider));
    this.authenticationApiClientProvider = CheckedProvider.of(AuthenticationLibraryModule_AuthenticationApiClientFactory.create(authenticationLibraryModule, this.provideAuth0Provider));
    this.sharedPrefsStorageProvider = CheckedProvider.of(AuthenticationLibraryModule_SharedPrefsStorageFactory.create(authenticationLibraryModule));
    // The credentials manager needs both the authentication API client and the shared-prefs
    // storage, so it follows 241 and 242.
    this.provideCredentialsManagerProvider = CheckedProvider.of(AuthenticationLibraryModule_ProvideCredentialsManagerFactory.create(authenticationLibraryModule, this.authenticationApiClientProvider, this.sharedPrefsStorageProvider));
    this.webAuthProvider = CheckedProvider.of(AuthenticationLibraryModule_WebAuthProviderFactory.create(authenticationLibraryModule, this.provideAuth0Provider));
    // ErrorUtils is read by the user, layout, hero, basics-on-today, featured-recent and
    // tabbed-content remote sources as well as AuthManager. It must stay ahead of all of them.
    this.errorUtilsProvider = CheckedProvider.of(ErrorUtils_Factory.create(this.provideGson$headspace_productionReleaseProvider));
    // AuthManager takes four providers: the API client, the credentials manager, web auth and
    // ErrorUtils. Each is assigned on the lines just above.
    this.authManagerProvider = CheckedProvider.of(AuthManager_Factory.create(this.authenticationApiClientProvider, this.provideCredentialsManagerProvider, this.webAuthProvider, this.errorUtilsProvider));
    // Uses the same database provider as the DAOs above, so it must stay below 198.
    this.provideUserSettingDaoProvider = CheckedProvider.of(DatabaseModule_ProvideUserSettingDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.userLocalDataSourceProvider = CheckedProvider.of(UserLocalDataSource_Factory.create(this.provideUserSettingDaoProvider));
    // This is a DelegateProvider, not a factory. The user, layout, hero, favorites,
    // basics-on-today, featured-recent and tabbed-content API providers below all capture this
    // same object, so whatever it delegates to is what every one of them gets. Replacing it with a
    // new instance later in this method would leave those providers pointing at the old one.
    this.provideRetrofitProvider = new DelegateProvider<>();
    this.provideUserApiProvider = CheckedProvider.of(ApiDaggerModule_ProvideUserApiFactory.create(apiDaggerModule, this.provideRetrofitProvider));
    this.timeUtilsProvider = CheckedProvider.of(TimeUtils_Factory.create());
    // Left unwrapped, unlike the user local source. It takes the user API, ErrorUtils and time
    // utils assigned just above.
    this.userRemoteDataSourceProvider = UserRemoteDataSource_Factory.create(this.provideUserApiProvider, this.errorUtilsProvider, this.timeUtilsProvider);
    this.provideEntityToRequestMapperProvider = UserDaggerModule_ProvideEntityToRequestMapperFactory.create(userDaggerModule);
    // The user module's response-to-entity mapper. UserRepository takes it; the layout module's
    // mapper with the same name is a separate field, set at 263.
    this.provideResponseToEntityMapperProvider = UserDaggerModule_ProvideResponseToEntityMapperFactory.create(userDaggerModule);
    this.userLocalRepositoryProvider = CheckedProvider.of(UserLocalRepository_Factory.create(this.sharedPrefDataSourceProvider));
    // The telephony manager is read only by UserRepository on the next line.
    this.provideTelephonyManagerProvider = CheckedProvider.of(TrackingModule_ProvideTelephonyManagerFactory.create(trackingModule, this.applicationProvider));
    // UserRepository takes seven providers, all assigned in the lines above. The hero,
    // basics-on-today, featured-recent and tabbed-content sources and repositories below read this
    // field, so it must be assigned before the first of them at 267.
    this.userRepositoryProvider = CheckedProvider.of(UserRepository_Factory.create(this.sharedPrefDataSourceProvider, this.userLocalDataSourceProvider, this.userRemoteDataSourceProvider, this.provideEntityToRequestMapperProvider, this.provideResponseToEntityMapperProvider, this.userLocalRepositoryProvider, this.provideTelephonyManagerProvider));
    // Built on the shared Retrofit delegate and left unwrapped; the layout remote source takes it.
    this.provideLayoutApiProvider = LayoutDaggerModule_ProvideLayoutApiFactory.create(layoutDaggerModule, this.provideRetrofitProvider);
    this.layoutRemoteDataSourceProvider = CheckedProvider.of(LayoutRemoteDataSource_Factory.create(this.provideLayoutApiProvider, this.errorUtilsProvider));
    this.provideLayoutServiceDaoProvider = CheckedProvider.of(DatabaseModule_ProvideLayoutServiceDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.tabLayoutDaoProvider = CheckedProvider.of(DatabaseModule_TabLayoutDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    // The layout local source needs both the layout DAO and the tab layout DAO from the two lines
    // above.
    this.layoutLocalDataSourceProvider = CheckedProvider.of(LayoutLocalDataSource_Factory.create(this.provideLayoutServiceDaoProvider, this.tabLayoutDaoProvider));
    // This is the layout module's response-to-entity mapper. The trailing 2 keeps it apart from
    // the user module's mapper of the same name at 254. The two are not interchangeable, so pass
    // each only to its own module's consumers.
    this.provideResponseToEntityMapperProvider2 = LayoutDaggerModule_ProvideResponseToEntityMapperFactory.create(layoutDaggerModule);
    this.provideHeroDaoProvider = CheckedProvider.of(DatabaseModule_ProvideHeroDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.heroLocalDataSourceProvider = CheckedProvider.of(HeroLocalDataSource_Factory.create(this.provideHeroDaoProvider));
    this.provideHeroApiProvider = CheckedProvider.of(ApiDaggerModule_ProvideHeroApiFactory.create(apiDaggerModule, this.provideRetrofitProvider));
    // The hero remote source takes UserRepository, so it must follow 257.
    this.heroRemoteDataSourceProvider = CheckedProvider.of(HeroRemoteDataSource_Factory.create(this.provideHeroApiProvider, this.errorUtilsProvider, this.userRepositoryProvider));
    // A DelegateProvider like the Retrofit one. contentTileMapperProvider captures this exact
    // object at its creation, and through it the hero, basics-on-today, featured-recent and
    // tabbed-content repositories do too. Reassigning the field afterwards would not reach them.
    this.contentRepositoryProvider = new DelegateProvider<>();
    this.provideFavoritesApiProvider = CheckedProvider.of(ApiDaggerModule_ProvideFavoritesApiFactory.create(apiDaggerModule, this.provideRetrofitProvider));
    // The favorites remote source and the favorites repository use their own provider classes
    // instead of the module factories used elsewhere. Each receives its arguments in the order
    // shown.
    this.favoritesRemoteDataSourceProvider = new RemoteDataSourceProvider(this.provideFavoritesApiProvider, 0);
    // Must come before the favorites repository on the next line, which takes it.
    this.workManagerProvider = CheckedProvider.of(AppModule_WorkManagerFactory.create(appModule, this.applicationProvider));
    // The favorites repository needs the favorites remote source, the shared-pref data source,
    // UserRepository and WorkManager, all assigned above.
    this.favoritesRepositoryProvider = new RepositoryProvider(this.favoritesRemoteDataSourceProvider, this.sharedPrefDataSourceProvider, this.userRepositoryProvider, this.workManagerProvider, 0);
    this.stringProvider = CheckedProvider.of(StringProvider_Factory.create(this.applicationProvider));
    this.contentTagsMapperProvider = ContentTagsMapper_Factory.create(this.provideGson$headspace_productionReleaseProvider);
    // Reads contentRepositoryProvider, favoritesRepositoryProvider, stringProvider and
    // contentTagsMapperProvider, so it sits after all four. The hero, basics-on-today,
    // featured-recent and tabbed-content repositories all take this one mapper provider, so it
    // must precede 276.
    this.contentTileMapperProvider = ContentTileMapper_Factory.create(this.contentRepositoryProvider, this.favoritesRepositoryProvider, this.stringProvider, this.contentTagsMapperProvider);
    this.heroModuleRepositoryProvider = CheckedProvider.of(HeroModuleRepository_Factory.create(this.heroLocalDataSourceProvider, this.heroRemoteDataSourceProvider, this.contentTileMapperProvider));
    this.provideBasicsOnTodayApiProvider = CheckedProvider.of(ApiDaggerModule_ProvideBasicsOnTodayApiFactory.create(apiDaggerModule, this.provideRetrofitProvider));
    this.basicsOnTodayRemoteDataSourceProvider = BasicsOnTodayRemoteDataSource_Factory.create(this.provideBasicsOnTodayApiProvider, this.errorUtilsProvider);
    // The basics-on-today repository takes the remote source, UserRepository and the content tile
    // mapper, so it must follow 275.
    this.basicsOnTodayRepositoryProvider = CheckedProvider.of(BasicsOnTodayRepository_Factory.create(this.basicsOnTodayRemoteDataSourceProvider, this.userRepositoryProvider, this.contentTileMapperProvider));
    this.provideRecentDaoProvider = CheckedProvider.of(DatabaseModule_ProvideRecentDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    this.provideFeaturedDaoProvider = CheckedProvider.of(DatabaseModule_ProvideFeaturedDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    // Reads both the recent DAO and the featured DAO from the two lines above.
    this.featuredRecentLocalDataSourceProvider = FeaturedRecentLocalDataSource_Factory.create(this.provideRecentDaoProvider, this.provideFeaturedDaoProvider);
    this.provideFeaturedRecentApiProvider = CheckedProvider.of(ApiDaggerModule_ProvideFeaturedRecentApiFactory.create(apiDaggerModule, this.provideRetrofitProvider));
    this.featuredRecentRemoteDataSourceProvider = FeaturedRecentRemoteDataSource_Factory.create(this.provideFeaturedRecentApiProvider, this.errorUtilsProvider);
    // The featured-recent repository is left unwrapped. Its five inputs, including the string
    // provider, are all assigned above.
    this.featuredRecentModuleRepositoryProvider = FeaturedRecentModuleRepository_Factory.create(this.featuredRecentLocalDataSourceProvider, this.featuredRecentRemoteDataSourceProvider, this.userRepositoryProvider, this.contentTileMapperProvider, this.stringProvider);
    this.tabbedContentDaoProvider = CheckedProvider.of(DatabaseModule_TabbedContentDaoFactory.create(databaseModule, this.provideRoomDatabaseProvider));
    // Takes the database provider directly as well as the tabbed-content DAO.
    this.tabbedContentLocalDataSourceProvider = TabbedContentLocalDataSource_Factory.create(this.tabbedContentDaoProvider, this.provideRoomDatabaseProvider);
    this.provideTabbedContentApiProvider = CheckedProvider.of(ApiDaggerModule_ProvideTabbedContentApiFactory.create(apiDaggerModule, this.provideRetrofitProvider));
    this.tabbedContentRemoteDataSourceProvider = TabbedContentRemoteDataSource_Factory.create(this.provideTabbedContentApiProvider, this.errorUtilsProvider);
    // The last assignment. It needs both tabbed-content sources, UserRepository and the content
    // tile mapper.
    this.tabbedContentModuleRepositoryProvider = TabbedContentModuleRepository_Factory.create(this.tabbedContentLocalDataSourceProvider, this.tabbedContentRemoteDataSourceProvider, this.userRepositoryProvider, this.contentTileMapperProvider);
  }
}
