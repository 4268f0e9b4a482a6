package com.dravivan.android.common.di;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.net.ConnectivityManager;
import androidx.work.WorkManager;
import com.dravivan.android.auth.data.CredentialsFactory;
import com.dravivan.android.challenge.data.ChallengeApi;
import com.dravivan.android.common.braze.BrazeActionUtils;
import com.dravivan.android.common.braze.BrazeNotificationFactory;
import com.dravivan.android.common.braze.BrazeNotificationUtils;
import com.dravivan.android.common.braze.BrazeUiUtils;
import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.content.database.ContentLocalDataSource;
import com.dravivan.android.common.content.database.dao.ContentActivityDao;
import com.dravivan.android.common.content.database.dao.ContentActivityGroupDao;
import com.dravivan.android.common.content.database.dao.ContentEngagementDao;
import com.dravivan.android.common.content.database.dao.ObstacleDao;
import com.dravivan.android.common.content.database.dao.RecentlyPlayedDao;
import com.dravivan.android.common.content.database.dao.TopicCategoryDao;
import com.dravivan.android.common.content.database.dao.TopicCategoryWithContentTileDao;
import com.dravivan.android.common.content.database.dao.TopicDao;
import com.dravivan.android.common.content.database.dao.UserActivityTrackingDao;
import com.dravivan.android.common.content.engagement.ContentEngagementRepository;
import com.dravivan.android.common.content.engagement.ContentEngagementWorker;
import com.dravivan.android.common.content.network.ContentApi;
import com.dravivan.android.common.content.network.ContentRemoteDataSource;
import com.dravivan.android.common.content.primavista.network.InterfaceRequestBuilder;
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationApi;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationRemoteDataSource;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.BucketingHelper;
import com.dravivan.android.common.files.clean.CleanData;
import com.dravivan.android.common.networking.NoContentResponseHandler;
import com.dravivan.android.common.room.dao.MediaItemDownloadDao;
import com.dravivan.android.common.share.CommunityApi;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.ColorIdProvider;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.common.workers.ContentWorkManager;
import com.dravivan.android.contentinfo.author.room.dao.ContentInfoAuthorSelectGenderModuleDao;
import com.dravivan.android.contentinfo.collectioncontent.room.dao.ContentInfoCollectionContentModuleDao;
import com.dravivan.android.contentinfo.download.room.dao.ContentInfoDownloadModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderModuleDao;
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper;
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDao;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDualChannelDao;
import com.dravivan.android.contentinfo.room.dao.ContentCompletionDataDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoCourseModuleDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoModuleDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoSkeletonDao;
import com.dravivan.android.contentinfo.room.dao.ContentTileDao;
import com.dravivan.android.contentinfo.room.dao.InterfaceDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.LeveledSessionTimelineDao;
import com.dravivan.android.contentinfo.room.dao.MediaItemDao;
import com.dravivan.android.contentinfo.room.dao.NarratorModuleDao;
import com.dravivan.android.contentinfo.room.dao.NarratorsEdhsInfoDao;
import com.dravivan.android.contentinfo.room.dao.ObstacleGroupDao;
import com.dravivan.android.contentinfo.room.dao.OrderedActivityDao;
import com.dravivan.android.contentinfo.room.dao.PlayableAssetConfigDao;
import com.dravivan.android.contentinfo.room.dao.PlayableAssetsListDao;
import com.dravivan.android.contentinfo.room.dao.UserActivityDao;
import com.dravivan.android.contentinfo.room.dao.UserActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.UserContentDao;
import com.dravivan.android.contentinfo.room.dao.VideoPlaylistPlayerDao;
import com.dravivan.android.contentinfo.techniques.room.dao.ContentInfoTechniquesModuleDao;
import com.dravivan.android.mode.modules.challenge.data.ChallengeLocalDataSource;
import com.dravivan.android.mode.modules.challenge.data.ChallengeModuleRepository;
import com.dravivan.android.mode.modules.challenge.data.ChallengeRemoteDataSource;
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDao;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddyDao;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.BedtimeRemindersRepository;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import io.branch.referral.Branch;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Holds the app-wide object graph. Dependencies kept in Provider fields are fetched through get();
 * dependencies built by the private methods below are created fresh on every call, together with
 * everything they build in turn.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These fields are not final, so each must be assigned before any method below reads it. Calling
   * get() on a field that is still null throws NullPointerException.
   */
  private Provider<BrazeActionUtils> brazeActionUtilsProvider;

  private Provider<BrazeNotificationUtils> brazeNotificationUtilsProvider;

  private Provider<BrazeUiUtils> brazeUiUtilsProvider;

  private Provider<ColorIdProvider> colorIdProvider;

  private Provider<ContentActivityDao> contentActivityDaoProvider;

  private Provider<ContentActivityGroupDao> contentActivityGroupDaoProvider;

  private Provider<ContentAggregationRemoteDataSource> contentAggregationRemoteDataSourceProvider;

  private Provider<EdhsBannerDao> edhsBannerDaoProvider;

  private Provider<EdhsDao> edhsDaoProvider;

  private Provider<ErrorUtils> errorUtilsProvider;

  private Provider<ExperimenterManager> experimenterManagerProvider;

  private Provider<ActivityGroupDao> provideActivityGroupDaoProvider;

  private Provider<AudioPlayerDao> provideAudioPlayerDaoProvider;

  private Provider<AudioPlayerDualChannelDao> provideAudioPlayerDualChannelDaoProvider;

  private Provider<ChallengeApi> provideChallengeApiProvider;

  private Provider<ChallengeDao> provideChallengeDaoProvider;

  private Provider<Retrofit> provideChallengeRetrofitProvider;

  private Provider<ContentAggregationApi> provideContentAggregationApiProvider;

  private Provider<ContentApi> provideContentApiProvider;

  private Provider<ContentCompletionDataDao> provideContentCompletionDataDaoProvider;

  private Provider<ContentEngagementDao> provideContentEngagementDaoProvider;

  private Provider<ContentInfoAuthorSelectGenderModuleDao> provideContentInfoAuthorSelectGenderModuleDaoProvider;

  private Provider<ContentInfoCollectionContentModuleDao> provideContentInfoCollectionContentModuleDaoProvider;

  private Provider<ContentInfoCourseModuleDao> provideContentInfoCourseModuleDaoProvider;

  private Provider<ContentInfoDownloadModuleDao> provideContentInfoDownloadModuleDaoProvider;

  private Provider<ContentInfoHeaderModuleDao> provideContentInfoHeaderModuleDaoProvider;

  private Provider<ContentInfoModuleDescriptorDao> provideContentInfoModuleDescriptorDaoProvider;

  private Provider<ContentInfoSkeletonDao> provideContentInfoSkeletonDaoProvider;

  private Provider<ContentInfoTechniquesModuleDao> provideContentInfoTechniquesModuleDaoProvider;

  private Provider<ContentTileDao> provideContentTileDaoProvider;

  private Provider<TopicDao> provideContentTopicDaoProvider;

  private Provider<Gson> provideGson$headspace_productionReleaseProvider;

  private Provider<InterfaceDescriptorDao> provideInterfaceDescriptorDaoProvider;

  private Provider<LeveledSessionTimelineDao> provideLeveledSessionTimelineDaoProvider;

  private Provider<MediaItemDao> provideMediaItemDaoProvider;

  private Provider<MediaItemDownloadDao> provideMediaItemDownloadDaoProvider;

  private Provider<NarratorModuleDao> provideNarratorModuleDaoProvider;

  private Provider<NarratorsEdhsInfoDao> provideNarratorsEdhsInfoModuleDaoProvider;

  private Provider<ObstacleDao> provideObstacleDaoProvider;

  private Provider<ObstacleGroupDao> provideObstacleGroupDaoProvider;

  private Provider<OrderedActivityDao> provideOrderedActivityDaoProvider;

  private Provider<PlayableAssetConfigDao> providePlayableAssetConfigDaoProvider;

  private Provider<PlayableAssetsListDao> providePlayableAssetsListDaoProvider;

  private Provider<RecentlyPlayedDao> provideRecentlyPlayedDaoProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<HeadspaceRoomDatabase> provideRoomDatabaseProvider;

  private Provider<TopicCategoryDao> provideTopicCategoryDaoProvider;

  private Provider<TopicCategoryWithContentTileDao> provideTopicCategoryWithContentTileJoinDaoProvider;

  private Provider<UserActivityDao> provideUserActivityDaoProvider;

  private Provider<UserActivityGroupDao> provideUserActivityGroupDaoProvider;

  private Provider<UserContentDao> provideUserContentDataDaoProvider;

  private Provider<VideoPlaylistPlayerDao> provideVideoPlaylistPlayerDaoProvider;

  private Provider<StringProvider> stringProvider;

  private Provider<TimeUtils> timeUtilsProvider;

  private Provider<UserActivityTrackingDao> userActivityTrackingDaoProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<WorkManager> workManagerProvider;

  /**
   * The module instances are final and are passed into every static factory call that needs them.
   * Each must be non-null when the component is built.
   */
  private final TrackingModule trackingModule;

  private final MParticleFirerModule mParticleFirerModule;

  private final Application application;

  private final AppModule appModule;

  private final DatabaseModule databaseModule;

  private final ApiDaggerModule apiDaggerModule;

  private final ContentAggregationModule contentAggregationModule;

  /**
   * Each call creates a new repository and new remote and local data sources. Callers never share
   * one.
   */
  private BedtimeRemindersRepository bedtimeRemindersRepository() {
    return new BedtimeRemindersRepository(remindersRemoteDataSource(), reminderLocalDataSource());
  }

  private Branch branch() {
    return TrackingModule_ProvideBranchFactory.provideBranch(trackingModule, application);
  }

  private BrazeNotificationFactory brazeNotificationFactory() {
    // All three get() calls run, left to right, before the factory is entered. A failure in any of
    // them stops the notification factory from being built.
    return TrackingModule_BrazeNotificationFactoryFactory.brazeNotificationFactory(trackingModule, brazeNotificationUtilsProvider.get(), brazeActionUtilsProvider.get(), brazeUiUtilsProvider.get());
  }

  private BucketingHelper bucketingHelper() {
    // Each call creates a new helper. The UserRepository comes from its provider, so whether it is
    // shared depends on how that provider caches.
    return new BucketingHelper(userRepositoryProvider.get());
  }

  private BuddyDao buddyDao() {
    // Every DAO method here reads the database through provideRoomDatabaseProvider. That provider
    // decides whether DAOs share one database object.
    return DatabaseModule_ProvideBuddyDaoFactory.provideBuddyDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  /**
   * Entry point for creating the component. The module and application fields above are set only
   * through this builder.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * The challenge API is built from provideChallengeRetrofitProvider, not from the shared
   * provideRetrofitProvider used by communityApi, contentApi and contentAggregationApi. Switching
   * between them changes how challenge requests are configured.
   */
  private ChallengeApi challengeApi() {
    return ApiDaggerModule_ProvideChallengeApiFactory.provideChallengeApi(apiDaggerModule, provideChallengeRetrofitProvider.get());
  }

  private ChallengeDao challengeDao() {
    return DatabaseModule_ProvideChallengeDaoFactory.provideChallengeDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ChallengeLocalDataSource challengeLocalDataSource() {
    // This reads the DAO from the provider field, not from challengeDao(). Changing challengeDao()
    // has no effect here unless the field is wired to it.
    return new ChallengeLocalDataSource(provideChallengeDaoProvider.get());
  }

  private ChallengeModuleRepository challengeModuleRepository() {
    // Each call builds a new local and a new remote data source. Two repositories obtained this
    // way share no state of their own.
    return new ChallengeModuleRepository(challengeLocalDataSource(), challengeRemoteDataSource());
  }

  private ChallengeRemoteDataSource challengeRemoteDataSource() {
    return new ChallengeRemoteDataSource(provideChallengeApiProvider.get());
  }

  private CleanData cleanData() {
    return MParticleFirerModule_ProvideCleanDataFactory.provideCleanData(mParticleFirerModule, storageDirectoryProvider());
  }

  private ClipboardManager clipboardManager() {
    // Unlike most providers here, this calls the module instance directly rather than a static
    // factory. The module's own method decides what happens.
    return appModule.provideClipboardManager(application);
  }

  private ColorIdProvider colorIdProvider() {
    // Each call creates a new instance. The colorIdProvider field may hand out a different one, so
    // the two are not interchangeable when identity matters.
    return new ColorIdProvider(application);
  }

  private CommunityApi communityApi() {
    return ApiDaggerModule_ProvideCommunityApiFactory.provideCommunityApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private ConnectivityManager connectivityManager() {
    return TrackingModule_ProvideConnectivityManagerFactory.provideConnectivityManager(trackingModule, application);
  }

  private ContentActivityDao contentActivityDao() {
    return DatabaseModule_ContentActivityDaoFactory.contentActivityDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentActivityGroupDao contentActivityGroupDao() {
    return DatabaseModule_ContentActivityGroupDaoFactory.contentActivityGroupDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentAggregationApi contentAggregationApi() {
    return ContentAggregationModule_ProvideContentAggregationApiFactory.provideContentAggregationApi(contentAggregationModule, provideRetrofitProvider.get());
  }

  private ContentAggregationRemoteDataSource contentAggregationRemoteDataSource() {
    return new ContentAggregationRemoteDataSource(provideContentAggregationApiProvider.get());
  }

  private ContentAggregationRepository contentAggregationRepository() {
    // This builds its own ContentLocalDataSource, separate from the one inside
    // contentRepository(). Both still reach the same DAOs if their providers return shared
    // instances.
    return new ContentAggregationRepository(contentAggregationRemoteDataSourceProvider.get(), contentLocalDataSource(), fileManager());
  }

  private ContentApi contentApi() {
    return ApiDaggerModule_ProvideContentApiFactory.provideContentApi(apiDaggerModule, provideRetrofitProvider.get());
  }

  private ContentCompletionDataDao contentCompletionDataDao() {
    return DatabaseModule_ProvideContentCompletionDataDaoFactory.provideContentCompletionDataDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentEngagementDao contentEngagementDao() {
    return DatabaseModule_ProvideContentEngagementDaoFactory.provideContentEngagementDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentEngagementRepository contentEngagementRepository() {
    // Each call builds a complete new ContentInteractor chain: a repository, remote and local data
    // sources, and a work manager wrapper. Calling this often is not cheap.
    return new ContentEngagementRepository(contentInteractor(), provideContentEngagementDaoProvider.get(), provideGson$headspace_productionReleaseProvider.get(), workManagerProvider.get(), errorUtilsProvider.get(), experimenterManagerProvider.get());
  }

  private ContentEngagementWorker.Factory contentEngagementWorkerFactory() {
    // The worker factory keeps the repository it was given. Every factory created here gets a
    // separate repository.
    return new ContentEngagementWorker.Factory(contentEngagementRepository());
  }

  private ContentInfoAuthorSelectGenderModuleDao contentInfoAuthorSelectGenderModuleDao(
      ) {
    return DatabaseModule_ProvideContentInfoAuthorSelectGenderModuleDaoFactory.provideContentInfoAuthorSelectGenderModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentInfoCollectionContentModuleDao contentInfoCollectionContentModuleDao() {
    return DatabaseModule_ProvideContentInfoCollectionContentModuleDaoFactory.provideContentInfoCollectionContentModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentInfoCourseModuleDao contentInfoCourseModuleDao() {
    return DatabaseModule_ProvideContentInfoCourseModuleDaoFactory.provideContentInfoCourseModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentInfoDownloadModuleDao contentInfoDownloadModuleDao() {
    return DatabaseModule_ProvideContentInfoDownloadModuleDaoFactory.provideContentInfoDownloadModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentInfoHeaderModuleDao contentInfoHeaderModuleDao() {
    return DatabaseModule_ProvideContentInfoHeaderModuleDaoFactory.provideContentInfoHeaderModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentInfoModuleDescriptorDao contentInfoModuleDescriptorDao() {
    return DatabaseModule_ProvideContentInfoModuleDescriptorDaoFactory.provideContentInfoModuleDescriptorDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentInfoSkeletonDao contentInfoSkeletonDao() {
    return DatabaseModule_ProvideContentInfoSkeletonDaoFactory.provideContentInfoSkeletonDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentInfoTechniquesModuleDao contentInfoTechniquesModuleDao() {
    return DatabaseModule_ProvideContentInfoTechniquesModuleDaoFactory.provideContentInfoTechniquesModuleDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentInteractor contentInteractor() {
    // Builds a new ContentRepository every time. Two interactors never share one through this
    // method.
    return new ContentInteractor(contentRepository(), contentWorkManager(), timeUtilsProvider.get(), accessibilityRepository(), userRepositoryProvider.get(), provideGson$headspace_productionReleaseProvider.get());
  }

  private ContentLocalDataSource contentLocalDataSource() {
    // Thirty-eight dependencies are passed by position. The order must match the
    // ContentLocalDataSource constructor exactly. Because each DAO type is distinct, a swap fails
    // to compile rather than binding the wrong DAO. The database itself is passed first, apart
    // from the DAOs taken from it.
    return new ContentLocalDataSource(provideRoomDatabaseProvider.get(), provideContentInfoAuthorSelectGenderModuleDaoProvider.get(), provideContentInfoDownloadModuleDaoProvider.get(), provideContentInfoHeaderModuleDaoProvider.get(), provideContentInfoCollectionContentModuleDaoProvider.get(), provideContentInfoTechniquesModuleDaoProvider.get(), provideContentInfoCourseModuleDaoProvider.get(), provideContentTileDaoProvider.get(), provideContentInfoSkeletonDaoProvider.get(), provideContentTopicDaoProvider.get(), provideTopicCategoryWithContentTileJoinDaoProvider.get(), provideTopicCategoryDaoProvider.get(), provideContentInfoModuleDescriptorDaoProvider.get(), provideActivityGroupDaoProvider.get(), provideUserActivityDaoProvider.get(), provideOrderedActivityDaoProvider.get(), provideLeveledSessionTimelineDaoProvider.get(), provideObstacleDaoProvider.get(), provideObstacleGroupDaoProvider.get(), provideMediaItemDaoProvider.get(), provideUserContentDataDaoProvider.get(), provideMediaItemDownloadDaoProvider.get(), provideUserActivityGroupDaoProvider.get(), userActivityTrackingDaoProvider.get(), contentActivityGroupDaoProvider.get(), contentActivityDaoProvider.get(), edhsBannerDaoProvider.get(), provideRecentlyPlayedDaoProvider.get(), provideNarratorModuleDaoProvider.get(), provideNarratorsEdhsInfoModuleDaoProvider.get(), edhsDaoProvider.get(), provideInterfaceDescriptorDaoProvider.get(), providePlayableAssetsListDaoProvider.get(), provideAudioPlayerDualChannelDaoProvider.get(), provideVideoPlaylistPlayerDaoProvider.get(), provideContentCompletionDataDaoProvider.get(), providePlayableAssetConfigDaoProvider.get(), provideAudioPlayerDaoProvider.get());
  }

  private ContentRemoteDataSource contentRemoteDataSource() {
    // InterfaceRequestBuilder and NoContentResponseHandler are created inline, so every remote
    // data source gets its own pair. interfaceResponseDeserializer() is called again for each one
    // as well.
    return new ContentRemoteDataSource(provideContentApiProvider.get(), errorUtilsProvider.get(), new InterfaceRequestBuilder(), interfaceResponseDeserializer(), new NoContentResponseHandler());
  }

  private ContentRepository contentRepository() {
    // The seven arguments are evaluated in order. The remote and local data sources are built
    // first, so a failure there stops the remaining providers from being queried.
    return new ContentRepository(contentRemoteDataSource(), contentLocalDataSource(), sharedPrefDataSourceProvider.get(), stickyPrefsRepository(), userRepositoryProvider.get(), timeUtilsProvider.get(), experimenterManagerProvider.get());
  }

  private ContentResolver contentResolver() {
    return AppModule_ContentResolverFactory.contentResolver(appModule, application);
  }

  private ContentTagsMapper contentTagsMapper() {
    return new ContentTagsMapper(provideGson$headspace_productionReleaseProvider.get());
  }

  private ContentTileDao contentTileDao() {
    return DatabaseModule_ProvideContentTileDaoFactory.provideContentTileDao(databaseModule, provideRoomDatabaseProvider.get());
  }

  private ContentTileMapper contentTileMapper() {
    // This mapper gets its own ContentRepository, separate from any inside contentInteractor().
    // Favorites come from favoritesRepository(), called fresh here.
    return new ContentTileMapper(contentRepository(), favoritesRepository(), stringProvider.get(), contentTagsMapper());
  }

  private ContentWorkManager contentWorkManager() {
    // Wraps whatever WorkManager the provider returns. The wrapper is new per call, while the
    // WorkManager follows the provider's caching.
    return new ContentWorkManager(workManagerProvider.get());
  }

  private CredentialsFactory credentialsFactory() {
    // DoubleCheck.lazy delays creating the credentials manager until the first Lazy.get(). After
    // that it returns the same instance for that Lazy. The secure credentials manager, by
    // contrast, is obtained immediately with get().
    return AuthenticationLibraryModule_ProvideCredentialsFactoryFactory.provideCredentialsFactory(authenticationLibraryModule, DoubleCheck.lazy(provideCredentialsManagerProvider), provideSecureCredentialsManagerProvider.get(), sharedPrefDataSourceProvider.get());
  }
}
