package com.dravivan.android.common;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.content.database.ContentLocalDataSource;
import com.dravivan.android.common.content.database.dao.ContentActivityDao;
import com.dravivan.android.common.content.database.dao.ContentActivityGroupDao;
import com.dravivan.android.common.content.database.dao.RecentlyPlayedDao;
import com.dravivan.android.common.content.database.dao.TopicCategoryDao;
import com.dravivan.android.common.content.database.dao.TopicCategoryWithContentTileDao;
import com.dravivan.android.common.content.database.dao.TopicDao;
import com.dravivan.android.common.content.database.dao.UserActivityTrackingDao;
import com.dravivan.android.common.content.mapper.ContentActivityGroupMapper;
import com.dravivan.android.common.content.mapper.ContentActivityMapper;
import com.dravivan.android.common.content.mapper.EdhsBannerMapper;
import com.dravivan.android.common.content.mapper.RecentPlayedMapper;
import com.dravivan.android.common.content.mapper.TopicCategoryMapper;
import com.dravivan.android.common.content.mapper.TopicMapper;
import com.dravivan.android.common.content.network.ContentApi;
import com.dravivan.android.common.content.network.ContentRemoteDataSource;
import com.dravivan.android.common.content.primavista.network.InterfaceRequestBuilder;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.di.ApiDaggerModule;
import com.dravivan.android.common.experimenter.helpers.ContentSharing;
import com.dravivan.android.common.survey.SurveyRemoteDataSource;
import com.dravivan.android.common.utils.EdhsUtils;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.common.workers.ContentWorkManager;
import com.dravivan.android.common.workers.deleting.DeleteContentInteractor;
import com.dravivan.android.contentinfo.author.room.dao.ContentInfoAuthorSelectGenderModuleDao;
import com.dravivan.android.contentinfo.collectioncontent.room.dao.ContentInfoCollectionContentModuleDao;
import com.dravivan.android.contentinfo.download.room.dao.ContentInfoDownloadModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderMinimalModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderModuleDao;
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper;
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;
import com.dravivan.android.contentinfo.mapper.InterfaceDescriptorMapper;
import com.dravivan.android.contentinfo.mapper.LeveledSessionTimelineMapper;
import com.dravivan.android.contentinfo.mapper.NarratorMapper;
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDao;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDualChannelDao;
import com.dravivan.android.contentinfo.room.dao.ContentCompletionDataDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoModuleDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoSkeletonDao;
import com.dravivan.android.contentinfo.room.dao.ContentTileDao;
import com.dravivan.android.contentinfo.room.dao.InterfaceDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.LeveledSessionTimelineDao;
import com.dravivan.android.contentinfo.room.dao.MediaItemDao;
import com.dravivan.android.contentinfo.room.dao.NarratorModuleDao;
import com.dravivan.android.contentinfo.room.dao.NarratorsEdhsInfoDao;
import com.dravivan.android.contentinfo.room.dao.OrderedActivityDao;
import com.dravivan.android.contentinfo.room.dao.PlayableAssetConfigDao;
import com.dravivan.android.contentinfo.room.dao.PlayableAssetsListDao;
import com.dravivan.android.contentinfo.room.dao.SingleLevelSessionTimelineDao;
import com.dravivan.android.contentinfo.room.dao.UserActivityDao;
import com.dravivan.android.contentinfo.room.dao.UserActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.UserContentDao;
import com.dravivan.android.contentinfo.room.dao.VideoPlayerDao;
import com.dravivan.android.contentinfo.room.dao.VideoPlaylistPlayerDao;
import com.dravivan.android.contentinfo.techniques.room.dao.ContentInfoTechniquesModuleDao;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.experimenter.helpers.DaysInExperimentCounter;
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.core.common.networking.NoContentResponseHandler;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.restrictions.network.PlatformNetworkRestrictions;
import com.dravivan.android.core.common.room.dao.MediaItemDownloadDao;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.subscription.data.SubscriptionProductMapper;
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.feature.settings.account.delete.datasource.GingerAccountDeleteRemoteDataSource;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistFavoritesRecentRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistHeaderRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionDao;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionLocalDataSource;
import com.dravivan.android.mode.modules.dynamicplaylists.data.mapper.DynamicPlaylistSectionMapper;
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionApi;
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionRemoteDataSource;
import com.dravivan.android.mode.modules.dynamicplaylists.ui.TabbedContentMapper;
import com.dravivan.android.mode.modules.edhs.data.EdhsLocalDataSource;
import com.dravivan.android.mode.modules.edhs.data.EdhsModuleRepository;
import com.dravivan.android.mode.modules.edhs.data.EdhsRemoteDataSource;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao;
import com.dravivan.android.mode.modules.edhs.data.mapper.EdhsMapper;
import com.dravivan.android.mode.modules.ginger.schedule.data.GingerScheduleModuleRepository;
import com.dravivan.android.mode.modules.hero.data.HeroModuleRepository;
import com.google.gson.Gson;

import unnamed.DayScheduleReminderTimeCalculator;
import unnamed.WorkManager;
import unnamed.ContentShareApi;
import unnamed.RetrofitInstance;
import unnamed.ContentShareRemoteDataSource;
import unnamed.ContextProvider;
import unnamed.ApplicationContextModule;
import unnamed.DependencyProvider;

/**
 * Dagger component for the Hilt singleton scope. Dependencies come either from a
 * DependencyProvider field or from a private factory method. The factory methods below call new on
 * every invocation and cache nothing, so each caller gets its own object graph.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * Implements HiltApp_HiltComponents.SingletonC. The two module fields are final and fixed for
   * the component's lifetime. The provider fields have no initializer and start as null, so each
   * must be assigned before any factory method reads it; otherwise the get() call throws
   * NullPointerException.
   */
  public static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
    /**
     * Passed to ContextProvider.provide each time deleteContentInteractor() runs; this class holds
     * no Context of its own.
     */
    private final ApplicationContextModule applicationContextModule;

    private final ApiDaggerModule apiDaggerModule;

    /**
     * Read by both contentLocalDataSource() and dynamicPlaylistSectionLocalDataSource(). Whether
     * those two see the same database object depends on this provider, not on those methods.
     */
    private DependencyProvider<HeadspaceRoomDatabase> provideRoomDatabaseProvider;

    private DependencyProvider<ContentInfoAuthorSelectGenderModuleDao> provideContentInfoAuthorSelectGenderModuleDaoProvider;

    private DependencyProvider<ContentInfoDownloadModuleDao> provideContentInfoDownloadModuleDaoProvider;

    private DependencyProvider<ContentInfoHeaderModuleDao> provideContentInfoHeaderModuleDaoProvider;

    /**
     * Despite the field name, this provider supplies ContentInfoHeaderMinimalModuleDao. It fills
     * the fifth argument of contentLocalDataSource().
     */
    private DependencyProvider<ContentInfoHeaderMinimalModuleDao> provideContentInfoHeaderSimpleModuleDaoProvider;

    private DependencyProvider<ContentInfoCollectionContentModuleDao> provideContentInfoCollectionContentModuleDaoProvider;

    private DependencyProvider<ContentInfoTechniquesModuleDao> provideContentInfoTechniquesModuleDaoProvider;

    private DependencyProvider<ContentTileDao> provideContentTileDaoProvider;

    private DependencyProvider<ContentInfoSkeletonDao> provideContentInfoSkeletonDaoProvider;

    private DependencyProvider<TopicDao> provideContentTopicDaoProvider;

    private DependencyProvider<TopicCategoryWithContentTileDao> provideTopicCategoryWithContentTileJoinDaoProvider;

    private DependencyProvider<TopicCategoryDao> provideTopicCategoryDaoProvider;

    private DependencyProvider<ContentInfoModuleDescriptorDao> provideContentInfoModuleDescriptorDaoProvider;

    private DependencyProvider<ActivityGroupDao> provideActivityGroupDaoProvider;

    private DependencyProvider<UserActivityDao> provideUserActivityDaoProvider;

    private DependencyProvider<OrderedActivityDao> provideOrderedActivityDaoProvider;

    private DependencyProvider<LeveledSessionTimelineDao> provideLeveledSessionTimelineDaoProvider;

    private DependencyProvider<MediaItemDao> provideMediaItemDaoProvider;

    private DependencyProvider<UserContentDao> provideUserContentDataDaoProvider;

    private DependencyProvider<MediaItemDownloadDao> provideMediaItemDownloadDaoProvider;

    private DependencyProvider<UserActivityGroupDao> provideUserActivityGroupDaoProvider;

    /**
     * Read only by contentLocalDataSource(), where it fills the slot right after the
     * UserActivityGroupDao.
     */
    private DependencyProvider<UserActivityTrackingDao> userActivityTrackingDaoProvider;

    private DependencyProvider<ContentActivityGroupDao> contentActivityGroupDaoProvider;

    private DependencyProvider<ContentActivityDao> contentActivityDaoProvider;

    private DependencyProvider<EdhsBannerDao> edhsBannerDaoProvider;

    private DependencyProvider<RecentlyPlayedDao> provideRecentlyPlayedDaoProvider;

    private DependencyProvider<NarratorModuleDao> provideNarratorModuleDaoProvider;

    private DependencyProvider<NarratorsEdhsInfoDao> provideNarratorsEdhsInfoModuleDaoProvider;

    private DependencyProvider<InterfaceDescriptorDao> provideInterfaceDescriptorDaoProvider;

    private DependencyProvider<PlayableAssetsListDao> providePlayableAssetsListDaoProvider;

    private DependencyProvider<AudioPlayerDualChannelDao> provideAudioPlayerDualChannelDaoProvider;

    private DependencyProvider<VideoPlaylistPlayerDao> provideVideoPlaylistPlayerDaoProvider;

    private DependencyProvider<ContentCompletionDataDao> provideContentCompletionDataDaoProvider;

    private DependencyProvider<PlayableAssetConfigDao> providePlayableAssetConfigDaoProvider;

    private DependencyProvider<AudioPlayerDao> provideAudioPlayerDaoProvider;

    private DependencyProvider<VideoPlayerDao> provideVideoPlayerDaoProvider;

    private DependencyProvider<SingleLevelSessionTimelineDao> provideSingleLevelSessionTimelineDaoProvider;

    private DependencyProvider<ContentApi> provideContentApiProvider;

    private DependencyProvider<ErrorManager> errorManagerProvider;

    private DependencyProvider<SharedPrefsDataSource> sharedPrefDataSourceProvider;

    private DependencyProvider<UserRepository> userRepositoryProvider;

    private DependencyProvider<UserLanguageRepository> userLanguageRepositoryProvider;

    private DependencyProvider<TimeUtils> timeUtilsProvider;

    private DependencyProvider<Logger> loggerProvider;

    private DependencyProvider<Gson> provideGson$headspace_productionReleaseProvider;

    private DependencyProvider<ExperimenterManager> experimenterManagerProvider;

    private DependencyProvider<PlatformNetworkRestrictions> providePlatformNetworkRestrictionsProvider;

    private DependencyProvider<StringProvider> stringProvider;

    private DependencyProvider<WorkManager> workManagerProvider;

    private DependencyProvider<RetrofitInstance> provideChallengeRetrofitProvider;

    private DependencyProvider<ContentShareApi> provideContentShareApiProvider;

    private DependencyProvider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;

    private DependencyProvider<DynamicPlaylistSectionApi> provideDynamicPlaylistSectionApiProvider;

    private DependencyProvider<DynamicPlaylistSectionDao> provideDynamicPlaylistSectionDaoProvider;

    private DependencyProvider<HeroModuleRepository> heroModuleRepositoryProvider;

    private DependencyProvider<SurveyRemoteDataSource> surveyRemoteDataSourceProvider;

    /**
     * Builds a new ContentLocalDataSource on every call. It takes 37 positional arguments: the
     * database followed by 36 DAOs, in the constructor's parameter order. Java evaluates them left
     * to right, so if one provider's get() throws, the later providers are never asked.
     */
    private ContentLocalDataSource contentLocalDataSource() {
      return new ContentLocalDataSource(provideRoomDatabaseProvider.get(),
          provideContentInfoAuthorSelectGenderModuleDaoProvider.get(),
          provideContentInfoDownloadModuleDaoProvider.get(), provideContentInfoHeaderModuleDaoProvider.get(),
          provideContentInfoHeaderSimpleModuleDaoProvider.get(),
          provideContentInfoCollectionContentModuleDaoProvider.get(),
          provideContentInfoTechniquesModuleDaoProvider.get(), provideContentTileDaoProvider.get(),
          provideContentInfoSkeletonDaoProvider.get(), provideContentTopicDaoProvider.get(),
          provideTopicCategoryWithContentTileJoinDaoProvider.get(), provideTopicCategoryDaoProvider.get(),
          provideContentInfoModuleDescriptorDaoProvider.get(), provideActivityGroupDaoProvider.get(),
          provideUserActivityDaoProvider.get(), provideOrderedActivityDaoProvider.get(),
          provideLeveledSessionTimelineDaoProvider.get(), provideMediaItemDaoProvider.get(),
          provideUserContentDataDaoProvider.get(), provideMediaItemDownloadDaoProvider.get(),
          provideUserActivityGroupDaoProvider.get(), userActivityTrackingDaoProvider.get(),
          contentActivityGroupDaoProvider.get(), contentActivityDaoProvider.get(),
          edhsBannerDaoProvider.get(), provideRecentlyPlayedDaoProvider.get(),
          provideNarratorModuleDaoProvider.get(), provideNarratorsEdhsInfoModuleDaoProvider.get(),
          provideInterfaceDescriptorDaoProvider.get(), providePlayableAssetsListDaoProvider.get(),
          provideAudioPlayerDualChannelDaoProvider.get(), provideVideoPlaylistPlayerDaoProvider.get(),
          provideContentCompletionDataDaoProvider.get(), providePlayableAssetConfigDaoProvider.get(),
          provideAudioPlayerDaoProvider.get(), provideVideoPlayerDaoProvider.get(),
          provideSingleLevelSessionTimelineDaoProvider.get());
    }

    /**
     * Each call creates its own InterfaceRequestBuilder and NoContentResponseHandler. Only the API
     * and the ErrorManager come from providers.
     */
    private ContentRemoteDataSource contentRemoteDataSource() {
      return new ContentRemoteDataSource(provideContentApiProvider.get(), errorManagerProvider.get(),
          new InterfaceRequestBuilder(), interfaceResponseDeserializer(), new NoContentResponseHandler());
    }

    /**
     * Each call builds a fresh remote data source, a fresh local data source and new mapper
     * objects. Two repositories made here therefore share only what the providers hand out.
     * Because arguments are evaluated in order, the remote source is built before the local one.
     */
    private ContentRepository contentRepository() {
      return new ContentRepository(contentRemoteDataSource(), contentLocalDataSource(),
          sharedPrefDataSourceProvider.get(), stickyPrefsRepository(), userRepositoryProvider.get(),
          userLanguageRepositoryProvider.get(), timeUtilsProvider.get(), pagingRemoteMediatorFactory(),
          loggerProvider.get(), new ContentActivityGroupMapper(), edhsBannerMapper(),
          new RecentPlayedMapper(), new TopicCategoryMapper(), new TopicMapper(), contentInterfaceMapper(),
          new ContentTileDomainMapper(), new LeveledSessionTimelineMapper(), new NarratorMapper(),
          collectionContentMapper(), new ContentActivityMapper(), new InterfaceDescriptorMapper());
    }

    private ContentShareRemoteDataSource contentShareRemoteDataSource() {
      return new ContentShareRemoteDataSource(provideContentShareApiProvider.get());
    }

    /**
     * New ContentSharing per call, built from the current user and user-language repositories.
     */
    private ContentSharing contentSharing() {
      return new ContentSharing(userLanguageRepositoryProvider.get(), userRepositoryProvider.get());
    }

    /**
     * Each call wraps the shared Gson from the provider in a new mapper.
     */
    private ContentTagsMapper contentTagsMapper() {
      return new ContentTagsMapper(provideGson$headspace_productionReleaseProvider.get());
    }

    /**
     * Calls contentRepository(), so every mapper made here carries its own ContentRepository along
     * with that repository's remote and local data sources. As a result, edhsModuleRepository()
     * and dynamicPlaylistFavoritesRecentRepository() do not share one repository instance.
     */
    private ContentTileMapper contentTileMapper() {
      return new ContentTileMapper(contentRepository(), favoritesRepository(), stringProvider.get(),
          contentTagsMapper(), experimenterManagerProvider.get());
    }

    /**
     * Wraps the WorkManager from the provider. A new wrapper is made per call.
     */
    private ContentWorkManager contentWorkManager() {
      return new ContentWorkManager(workManagerProvider.get());
    }

    // Static accessors to this component's private members.
    public static ApiDaggerModule accessApiDaggerModule(SingletonCImpl impl) {
      return impl.apiDaggerModule;
    }

    /**
     * Returns the raw DependencyProvider type, so the caller must cast the result of get(). A
     * wrong cast fails only at run time, with ClassCastException.
     */
    public static DependencyProvider accessHeroModuleRepositoryProvider(SingletonCImpl impl) {
      return impl.heroModuleRepositoryProvider;
    }

    public static DependencyProvider accessProvideChallengeRetrofitProvider(SingletonCImpl impl) {
      return impl.provideChallengeRetrofitProvider;
    }

    public static DependencyProvider accessProvidePlatformNetworkRestrictionsProvider(SingletonCImpl impl) {
      return impl.providePlatformNetworkRestrictionsProvider;
    }

    public static DependencyProvider accessSurveyRemoteDataSourceProvider(SingletonCImpl impl) {
      return impl.surveyRemoteDataSourceProvider;
    }

    /**
     * Unlike the provider accessors, this returns whatever the factory method yields on each call,
     * not a DependencyProvider.
     */
    public static GingerAccountDeleteRemoteDataSource accessGingerAccountDeleteRemoteDataSource(SingletonCImpl impl) {
      return impl.gingerAccountDeleteRemoteDataSource();
    }

    public static SubscriptionProductMapper accessSubscriptionProductMapper(SingletonCImpl impl) {
      return impl.subscriptionProductMapper();
    }

    /**
     * New calculator per call. Its only input is TimeUtils.
     */
    private DayScheduleReminderTimeCalculator dayScheduleReminderTimeCalculator() {
      return new DayScheduleReminderTimeCalculator(timeUtilsProvider.get());
    }

    /**
     * Reads three providers on each call: shared prefs, the feature-flag header cache and the user
     * repository.
     */
    private DaysInExperimentCounter daysInExperimentCounter() {
      return new DaysInExperimentCounter(sharedPrefDataSourceProvider.get(), featureFlagHeaderCacheProvider.get(),
          userRepositoryProvider.get());
    }

    /**
     * Gets its own ContentLocalDataSource, not the one held by any ContentRepository. The Context
     * is read from applicationContextModule each time this runs. The two mappers are new instances
     * as well.
     */
    private DeleteContentInteractor deleteContentInteractor() {
      return new DeleteContentInteractor(ContextProvider.provide(applicationContextModule), contentLocalDataSource(),
          fileManager(), loggerProvider.get(), new ContentActivityGroupMapper(), new ContentActivityMapper());
    }

    /**
     * Builds a new ContentTileMapper, and so a new ContentRepository, every time it is called.
     */
    private DynamicPlaylistFavoritesRecentRepository dynamicPlaylistFavoritesRecentRepository() {
      return new DynamicPlaylistFavoritesRecentRepository(tabbedContentModuleRepository(),
          new TabbedContentMapper(), contentTileMapper());
    }

    private DynamicPlaylistHeaderRepository dynamicPlaylistHeaderRepository() {
      return new DynamicPlaylistHeaderRepository(stringProvider.get(), userRepositoryProvider.get(),
          timeUtilsProvider.get());
    }

    /**
     * Receives the database alongside the section DAO. The same database provider also feeds
     * contentLocalDataSource().
     */
    private DynamicPlaylistSectionLocalDataSource dynamicPlaylistSectionLocalDataSource() {
      return new DynamicPlaylistSectionLocalDataSource(provideDynamicPlaylistSectionDaoProvider.get(),
          provideRoomDatabaseProvider.get());
    }

    /**
     * Each call creates its own ContentTileDomainMapper; it is not shared with contentRepository()
     * or edhsMapper().
     */
    private DynamicPlaylistSectionMapper dynamicPlaylistSectionMapper() {
      return new DynamicPlaylistSectionMapper(new ContentTileDomainMapper());
    }

    /**
     * Built from the section API and the shared ErrorManager; a new instance per call.
     */
    private DynamicPlaylistSectionRemoteDataSource dynamicPlaylistSectionRemoteDataSource() {
      return new DynamicPlaylistSectionRemoteDataSource(provideDynamicPlaylistSectionApiProvider.get(),
          errorManagerProvider.get());
    }

    /**
     * A costly call. It builds a remote source and a local source for dynamic playlist sections, a
     * separate ContentLocalDataSource, a mapper and a ContentSharing, then reads eleven providers.
     * Repeated calls repeat all of that work.
     */
    private DynamicPlaylistSectionRepository dynamicPlaylistSectionRepository() {
      return new DynamicPlaylistSectionRepository(dynamicPlaylistSectionRemoteDataSource(),
          dynamicPlaylistSectionLocalDataSource(), contentAggregationRepositoryProvider.get(),
          userRepositoryProvider.get(), timeUtilsProvider.get(), contentLocalDataSource(),
          contentInteractor(), experimenterManagerProvider.get(), stringProvider.get(),
          dynamicFontManagerProvider.get(), mobileServicesManagerProvider.get(),
          contentShareRepositoryProvider.get(), contentSharing(), loggerProvider.get(),
          dynamicPlaylistSectionMapper(), userLanguageRepositoryProvider.get());
    }

    public static DependencyProvider accessAppBuildProvider(SingletonCImpl impl) {
      return impl.appBuildProvider;
    }

    public static DependencyProvider accessHeroRemoteDataSourceProvider(SingletonCImpl impl) {
      return impl.heroRemoteDataSourceProvider;
    }

    public static DependencyProvider accessProvideChallengesGsonProvider(SingletonCImpl impl) {
      return impl.provideChallengesGson$headspace_productionReleaseProvider;
    }

    public static DependencyProvider accessProvidePlatformTrackingServiceProvider(SingletonCImpl impl) {
      return impl.providePlatformTrackingServiceProvider;
    }

    public static DependencyProvider accessTabLayoutDaoProvider(SingletonCImpl impl) {
      return impl.tabLayoutDaoProvider;
    }

    public static GingerScheduleModuleRepository accessGingerScheduleModuleRepository(SingletonCImpl impl) {
      return impl.gingerScheduleModuleRepository();
    }

    public static SubscriptionRepository accessSubscriptionRepository(SingletonCImpl impl) {
      return impl.subscriptionRepository();
    }

    /**
     * Both inner mappers are made here, separate from the ContentActivityGroupMapper and
     * ContentActivityMapper that contentRepository() passes in directly.
     */
    private EdhsBannerMapper edhsBannerMapper() {
      return new EdhsBannerMapper(new ContentActivityGroupMapper(), new ContentActivityMapper());
    }

    /**
     * One new local source per call, wrapping the DAO from the provider.
     */
    private EdhsLocalDataSource edhsLocalDataSource() {
      return new EdhsLocalDataSource(edhsDaoProvider.get());
    }

    /**
     * Gets its own new ContentTileDomainMapper, in the same way as dynamicPlaylistSectionMapper().
     */
    private EdhsMapper edhsMapper() {
      return new EdhsMapper(new ContentTileDomainMapper());
    }

    /**
     * Builds a remote source, a local source, a mapper and a ContentTileMapper. The
     * ContentTileMapper brings a whole ContentRepository graph with it, so each call constructs a
     * large tree.
     */
    private EdhsModuleRepository edhsModuleRepository() {
      return new EdhsModuleRepository(edhsRemoteDataSource(), edhsLocalDataSource(), userRepositoryProvider.get(),
          timeUtilsProvider.get(), contentTileMapper(), dynamicFontManagerProvider.get(),
          loggerProvider.get(), edhsMapper());
    }

    /**
     * Pairs the Edhs API with the same ErrorManager provider used by the other remote sources.
     */
    private EdhsRemoteDataSource edhsRemoteDataSource() {
      return new EdhsRemoteDataSource(provideEdhsApiProvider.get(), errorManagerProvider.get());
    }

    /**
     * New helper per call, built from the language-preference and user repositories.
     */
    private EdhsUtils edhsUtils() {
      return new EdhsUtils(languagePreferenceRepositoryProvider.get(), userRepositoryProvider.get());
    }
  }
}
