/*
 * Builds a ContentLocalDataSource from a database object and thirty-six data access objects, each
 * supplied lazily through a javax.inject Provider. A factory is made once, through its constructor
 * or the static create method, and keeps the 37 providers in final fields. Each call to get asks
 * every provider for its object in a fixed order and hands the results to newInstance. newInstance
 * calls the data source constructor with those values in the same order. The providers are the
 * only state kept between calls, and nothing the factory builds is cached.
 */
package com.dravivan.android.common.content.database;

import com.dravivan.android.common.content.database.dao.ContentActivityDao;
import com.dravivan.android.common.content.database.dao.ContentActivityGroupDao;
import com.dravivan.android.common.content.database.dao.RecentlyPlayedDao;
import com.dravivan.android.common.content.database.dao.TopicCategoryDao;
import com.dravivan.android.common.content.database.dao.TopicCategoryWithContentTileDao;
import com.dravivan.android.common.content.database.dao.TopicDao;
import com.dravivan.android.common.content.database.dao.UserActivityTrackingDao;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.author.room.dao.ContentInfoAuthorSelectGenderModuleDao;
import com.dravivan.android.contentinfo.collectioncontent.room.dao.ContentInfoCollectionContentModuleDao;
import com.dravivan.android.contentinfo.download.room.dao.ContentInfoDownloadModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderMinimalModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderModuleDao;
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
import com.dravivan.android.core.common.room.dao.MediaItemDownloadDao;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface in raw form, so get is typed here as returning
 * ContentLocalDataSource while the interface reference carries no type argument. The entry points
 * form a chain: create wraps the constructor, get resolves the stored providers, and newInstance
 * does the construction that get delegates to. Because newInstance is static and reads no field,
 * it can also be called on its own.
 */
public final class ContentLocalDataSource_Factory implements Factory {
    /**
     * Supplies the database object itself, which is the first value handed to the data source,
     * ahead of the 36 DAO providers that follow.
     */
    private final Provider<HeadspaceRoomDatabase> roomDatabaseProvider;
    /**
     * The remaining fields hold one provider per DAO type, in the order the constructor assigns
     * them and get reads them. A new dependency must go at the same position in the field list, in
     * the constructor and create parameter lists, in the get call and in newInstance.
     */
    private final Provider<ContentInfoAuthorSelectGenderModuleDao> contentInfoAuthorSelectGenderModuleDaoProvider;
    private final Provider<ContentInfoDownloadModuleDao> contentInfoDownloadModuleDaoProvider;
    private final Provider<ContentInfoHeaderModuleDao> contentInfoHeaderModuleDaoProvider;
    private final Provider<ContentInfoHeaderMinimalModuleDao> contentInfoHeaderMinimalModuleDaoProvider;
    private final Provider<ContentInfoCollectionContentModuleDao> contentInfoCollectionContentModuleDaoProvider;
    private final Provider<ContentInfoTechniquesModuleDao> contentInfoTechniquesModuleDaoProvider;
    private final Provider<ContentTileDao> contentTileDaoProvider;
    private final Provider<ContentInfoSkeletonDao> contentInfoSkeletonDaoProvider;
    private final Provider<TopicDao> topicDaoProvider;
    private final Provider<TopicCategoryWithContentTileDao> topicCategoryWithContentTileDaoProvider;
    private final Provider<TopicCategoryDao> topicCategoryDaoProvider;
    private final Provider<ContentInfoModuleDescriptorDao> contentInfoModuleDescriptorDaoProvider;
    private final Provider<ActivityGroupDao> activityGroupDaoProvider;
    private final Provider<UserActivityDao> userActivityDaoProvider;
    private final Provider<OrderedActivityDao> orderedActivityDaoProvider;
    private final Provider<LeveledSessionTimelineDao> leveledSessionTimelineDaoProvider;
    private final Provider<MediaItemDao> mediaItemDaoProvider;
    private final Provider<UserContentDao> userContentDaoProvider;
    private final Provider<MediaItemDownloadDao> mediaItemDownloadDaoProvider;
    private final Provider<UserActivityGroupDao> userActivityGroupDaoProvider;
    private final Provider<UserActivityTrackingDao> userActivityTrackingDaoProvider;
    private final Provider<ContentActivityGroupDao> contentActivityGroupDaoProvider;
    private final Provider<ContentActivityDao> contentActivityDaoProvider;
    private final Provider<EdhsBannerDao> edhsBannerDaoProvider;
    private final Provider<RecentlyPlayedDao> recentlyPlayedDaoProvider;
    private final Provider<NarratorModuleDao> narratorModuleDaoProvider;
    private final Provider<NarratorsEdhsInfoDao> narratorsEdhsInfoDaoProvider;
    private final Provider<InterfaceDescriptorDao> interfaceDescriptorDaoProvider;
    private final Provider<PlayableAssetsListDao> playableAssetsListDaoProvider;
    private final Provider<AudioPlayerDualChannelDao> audioPlayerDualChannelDaoProvider;
    private final Provider<VideoPlaylistPlayerDao> videoPlaylistPlayerDaoProvider;
    private final Provider<ContentCompletionDataDao> contentCompletionDataDaoProvider;
    private final Provider<PlayableAssetConfigDao> playableAssetConfigDaoProvider;
    private final Provider<AudioPlayerDao> audioPlayerDaoProvider;
    private final Provider<VideoPlayerDao> videoPlayerDaoProvider;
    /**
     * Last provider in the sequence; its value becomes the final argument of newInstance and of
     * the data source constructor.
     */
    private final Provider<SingleLevelSessionTimelineDao> singleLevelSessionTimelineDaoProvider;

    /**
     * Only stores the providers: no provider's get is called here, so building the factory obtains
     * no database or DAO object. Nothing is checked for null, so a null provider is accepted here
     * and raises a NullPointerException only when get reaches it.
     */
    public ContentLocalDataSource_Factory(Provider<HeadspaceRoomDatabase> roomDatabaseProvider, Provider<ContentInfoAuthorSelectGenderModuleDao> contentInfoAuthorSelectGenderModuleDaoProvider, Provider<ContentInfoDownloadModuleDao> contentInfoDownloadModuleDaoProvider, Provider<ContentInfoHeaderModuleDao> contentInfoHeaderModuleDaoProvider, Provider<ContentInfoHeaderMinimalModuleDao> contentInfoHeaderMinimalModuleDaoProvider, Provider<ContentInfoCollectionContentModuleDao> contentInfoCollectionContentModuleDaoProvider, Provider<ContentInfoTechniquesModuleDao> contentInfoTechniquesModuleDaoProvider, Provider<ContentTileDao> contentTileDaoProvider, Provider<ContentInfoSkeletonDao> contentInfoSkeletonDaoProvider, Provider<TopicDao> topicDaoProvider, Provider<TopicCategoryWithContentTileDao> topicCategoryWithContentTileDaoProvider, Provider<TopicCategoryDao> topicCategoryDaoProvider, Provider<ContentInfoModuleDescriptorDao> contentInfoModuleDescriptorDaoProvider, Provider<ActivityGroupDao> activityGroupDaoProvider, Provider<UserActivityDao> userActivityDaoProvider, Provider<OrderedActivityDao> orderedActivityDaoProvider, Provider<LeveledSessionTimelineDao> leveledSessionTimelineDaoProvider, Provider<MediaItemDao> mediaItemDaoProvider, Provider<UserContentDao> userContentDaoProvider, Provider<MediaItemDownloadDao> mediaItemDownloadDaoProvider, Provider<UserActivityGroupDao> userActivityGroupDaoProvider, Provider<UserActivityTrackingDao> userActivityTrackingDaoProvider, Provider<ContentActivityGroupDao> contentActivityGroupDaoProvider, Provider<ContentActivityDao> contentActivityDaoProvider, Provider<EdhsBannerDao> edhsBannerDaoProvider, Provider<RecentlyPlayedDao> recentlyPlayedDaoProvider, Provider<NarratorModuleDao> narratorModuleDaoProvider, Provider<NarratorsEdhsInfoDao> narratorsEdhsInfoDaoProvider, Provider<InterfaceDescriptorDao> interfaceDescriptorDaoProvider, Provider<PlayableAssetsListDao> playableAssetsListDaoProvider, Provider<AudioPlayerDualChannelDao> audioPlayerDualChannelDaoProvider, Provider<VideoPlaylistPlayerDao> videoPlaylistPlayerDaoProvider, Provider<ContentCompletionDataDao> contentCompletionDataDaoProvider, Provider<PlayableAssetConfigDao> playableAssetConfigDaoProvider, Provider<AudioPlayerDao> audioPlayerDaoProvider, Provider<VideoPlayerDao> videoPlayerDaoProvider, Provider<SingleLevelSessionTimelineDao> singleLevelSessionTimelineDaoProvider) {
        // Assignments follow the parameter order one for one; because every field is final, each
        // must be set exactly once in this constructor or the class does not compile.
        this.roomDatabaseProvider = roomDatabaseProvider;
        this.contentInfoAuthorSelectGenderModuleDaoProvider = contentInfoAuthorSelectGenderModuleDaoProvider;
        this.contentInfoDownloadModuleDaoProvider = contentInfoDownloadModuleDaoProvider;
        this.contentInfoHeaderModuleDaoProvider = contentInfoHeaderModuleDaoProvider;
        this.contentInfoHeaderMinimalModuleDaoProvider = contentInfoHeaderMinimalModuleDaoProvider;
        this.contentInfoCollectionContentModuleDaoProvider = contentInfoCollectionContentModuleDaoProvider;
        this.contentInfoTechniquesModuleDaoProvider = contentInfoTechniquesModuleDaoProvider;
        this.contentTileDaoProvider = contentTileDaoProvider;
        this.contentInfoSkeletonDaoProvider = contentInfoSkeletonDaoProvider;
        this.topicDaoProvider = topicDaoProvider;
        this.topicCategoryWithContentTileDaoProvider = topicCategoryWithContentTileDaoProvider;
        this.topicCategoryDaoProvider = topicCategoryDaoProvider;
        this.contentInfoModuleDescriptorDaoProvider = contentInfoModuleDescriptorDaoProvider;
        this.activityGroupDaoProvider = activityGroupDaoProvider;
        this.userActivityDaoProvider = userActivityDaoProvider;
        this.orderedActivityDaoProvider = orderedActivityDaoProvider;
        this.leveledSessionTimelineDaoProvider = leveledSessionTimelineDaoProvider;
        this.mediaItemDaoProvider = mediaItemDaoProvider;
        this.userContentDaoProvider = userContentDaoProvider;
        this.mediaItemDownloadDaoProvider = mediaItemDownloadDaoProvider;
        this.userActivityGroupDaoProvider = userActivityGroupDaoProvider;
        this.userActivityTrackingDaoProvider = userActivityTrackingDaoProvider;
        this.contentActivityGroupDaoProvider = contentActivityGroupDaoProvider;
        this.contentActivityDaoProvider = contentActivityDaoProvider;
        this.edhsBannerDaoProvider = edhsBannerDaoProvider;
        this.recentlyPlayedDaoProvider = recentlyPlayedDaoProvider;
        this.narratorModuleDaoProvider = narratorModuleDaoProvider;
        this.narratorsEdhsInfoDaoProvider = narratorsEdhsInfoDaoProvider;
        this.interfaceDescriptorDaoProvider = interfaceDescriptorDaoProvider;
        this.playableAssetsListDaoProvider = playableAssetsListDaoProvider;
        this.audioPlayerDualChannelDaoProvider = audioPlayerDualChannelDaoProvider;
        this.videoPlaylistPlayerDaoProvider = videoPlaylistPlayerDaoProvider;
        this.contentCompletionDataDaoProvider = contentCompletionDataDaoProvider;
        this.playableAssetConfigDaoProvider = playableAssetConfigDaoProvider;
        this.audioPlayerDaoProvider = audioPlayerDaoProvider;
        this.videoPlayerDaoProvider = videoPlayerDaoProvider;
        // This is the 37th and final assignment. The count is 37 in each of the four places:
        // fields, constructor parameters, get arguments and newInstance parameters. Keeping those
        // four in step lets get pass values straight through.
        this.singleLevelSessionTimelineDaoProvider = singleLevelSessionTimelineDaoProvider;
    }

    /**
     * Every call resolves all 37 providers again and constructs a new ContentLocalDataSource, so
     * two calls yield two distinct data sources. Whether those two share the same database or DAO
     * instances depends only on how the supplied providers behave, not on anything this class
     * does.
     */
    @Override
    public ContentLocalDataSource get() {
        // Java evaluates arguments left to right, so the providers are queried from the database
        // first through to the single-level session timeline DAO last. If one of them throws, say
        // the fifth, the first four objects have already been obtained, the rest are never
        // requested and no data source is created. Each of the 37 parameter types is distinct, so
        // putting a provider's value in the wrong slot is a compile error rather than a silent
        // swap.
        return newInstance(this.roomDatabaseProvider.get(), this.contentInfoAuthorSelectGenderModuleDaoProvider.get(), this.contentInfoDownloadModuleDaoProvider.get(), this.contentInfoHeaderModuleDaoProvider.get(), this.contentInfoHeaderMinimalModuleDaoProvider.get(), this.contentInfoCollectionContentModuleDaoProvider.get(), this.contentInfoTechniquesModuleDaoProvider.get(), this.contentTileDaoProvider.get(), this.contentInfoSkeletonDaoProvider.get(), this.topicDaoProvider.get(), this.topicCategoryWithContentTileDaoProvider.get(), this.topicCategoryDaoProvider.get(), this.contentInfoModuleDescriptorDaoProvider.get(), this.activityGroupDaoProvider.get(), this.userActivityDaoProvider.get(), this.orderedActivityDaoProvider.get(), this.leveledSessionTimelineDaoProvider.get(), this.mediaItemDaoProvider.get(), this.userContentDaoProvider.get(), this.mediaItemDownloadDaoProvider.get(), this.userActivityGroupDaoProvider.get(), this.userActivityTrackingDaoProvider.get(), this.contentActivityGroupDaoProvider.get(), this.contentActivityDaoProvider.get(), this.edhsBannerDaoProvider.get(), this.recentlyPlayedDaoProvider.get(), this.narratorModuleDaoProvider.get(), this.narratorsEdhsInfoDaoProvider.get(), this.interfaceDescriptorDaoProvider.get(), this.playableAssetsListDaoProvider.get(), this.audioPlayerDualChannelDaoProvider.get(), this.videoPlaylistPlayerDaoProvider.get(), this.contentCompletionDataDaoProvider.get(), this.playableAssetConfigDaoProvider.get(), this.audioPlayerDaoProvider.get(), this.videoPlayerDaoProvider.get(), this.singleLevelSessionTimelineDaoProvider.get());
    }

    /**
     * Static alternative to the constructor that forwards its 37 providers unchanged. It keeps no
     * registry, so two calls with identical arguments still produce two independent factories.
     */
    public static ContentLocalDataSource_Factory create(Provider<HeadspaceRoomDatabase> roomDatabaseProvider, Provider<ContentInfoAuthorSelectGenderModuleDao> contentInfoAuthorSelectGenderModuleDaoProvider, Provider<ContentInfoDownloadModuleDao> contentInfoDownloadModuleDaoProvider, Provider<ContentInfoHeaderModuleDao> contentInfoHeaderModuleDaoProvider, Provider<ContentInfoHeaderMinimalModuleDao> contentInfoHeaderMinimalModuleDaoProvider, Provider<ContentInfoCollectionContentModuleDao> contentInfoCollectionContentModuleDaoProvider, Provider<ContentInfoTechniquesModuleDao> contentInfoTechniquesModuleDaoProvider, Provider<ContentTileDao> contentTileDaoProvider, Provider<ContentInfoSkeletonDao> contentInfoSkeletonDaoProvider, Provider<TopicDao> topicDaoProvider, Provider<TopicCategoryWithContentTileDao> topicCategoryWithContentTileDaoProvider, Provider<TopicCategoryDao> topicCategoryDaoProvider, Provider<ContentInfoModuleDescriptorDao> contentInfoModuleDescriptorDaoProvider, Provider<ActivityGroupDao> activityGroupDaoProvider, Provider<UserActivityDao> userActivityDaoProvider, Provider<OrderedActivityDao> orderedActivityDaoProvider, Provider<LeveledSessionTimelineDao> leveledSessionTimelineDaoProvider, Provider<MediaItemDao> mediaItemDaoProvider, Provider<UserContentDao> userContentDaoProvider, Provider<MediaItemDownloadDao> mediaItemDownloadDaoProvider, Provider<UserActivityGroupDao> userActivityGroupDaoProvider, Provider<UserActivityTrackingDao> userActivityTrackingDaoProvider, Provider<ContentActivityGroupDao> contentActivityGroupDaoProvider, Provider<ContentActivityDao> contentActivityDaoProvider, Provider<EdhsBannerDao> edhsBannerDaoProvider, Provider<RecentlyPlayedDao> recentlyPlayedDaoProvider, Provider<NarratorModuleDao> narratorModuleDaoProvider, Provider<NarratorsEdhsInfoDao> narratorsEdhsInfoDaoProvider, Provider<InterfaceDescriptorDao> interfaceDescriptorDaoProvider, Provider<PlayableAssetsListDao> playableAssetsListDaoProvider, Provider<AudioPlayerDualChannelDao> audioPlayerDualChannelDaoProvider, Provider<VideoPlaylistPlayerDao> videoPlaylistPlayerDaoProvider, Provider<ContentCompletionDataDao> contentCompletionDataDaoProvider, Provider<PlayableAssetConfigDao> playableAssetConfigDaoProvider, Provider<AudioPlayerDao> audioPlayerDaoProvider, Provider<VideoPlayerDao> videoPlayerDaoProvider, Provider<SingleLevelSessionTimelineDao> singleLevelSessionTimelineDaoProvider) {
        // The provider order here must match the constructor's exactly; since every type differs,
        // a mismatch fails to compile rather than wiring the wrong DAO.
        ContentLocalDataSource_Factory contentLocalDataSource_Factory = new ContentLocalDataSource_Factory(roomDatabaseProvider, contentInfoAuthorSelectGenderModuleDaoProvider, contentInfoDownloadModuleDaoProvider, contentInfoHeaderModuleDaoProvider, contentInfoHeaderMinimalModuleDaoProvider, contentInfoCollectionContentModuleDaoProvider, contentInfoTechniquesModuleDaoProvider, contentTileDaoProvider, contentInfoSkeletonDaoProvider, topicDaoProvider, topicCategoryWithContentTileDaoProvider, topicCategoryDaoProvider, contentInfoModuleDescriptorDaoProvider, activityGroupDaoProvider, userActivityDaoProvider, orderedActivityDaoProvider, leveledSessionTimelineDaoProvider, mediaItemDaoProvider, userContentDaoProvider, mediaItemDownloadDaoProvider, userActivityGroupDaoProvider, userActivityTrackingDaoProvider, contentActivityGroupDaoProvider, contentActivityDaoProvider, edhsBannerDaoProvider, recentlyPlayedDaoProvider, narratorModuleDaoProvider, narratorsEdhsInfoDaoProvider, interfaceDescriptorDaoProvider, playableAssetsListDaoProvider, audioPlayerDualChannelDaoProvider, videoPlaylistPlayerDaoProvider, contentCompletionDataDaoProvider, playableAssetConfigDaoProvider, audioPlayerDaoProvider, videoPlayerDaoProvider, singleLevelSessionTimelineDaoProvider);
        return contentLocalDataSource_Factory;
    }

    /**
     * Does the construction from already resolved objects, so a caller that already holds the
     * database and every DAO can build a data source without wrapping each one in a Provider. It
     * reads no field, which is why it can be static and why get must pass in every resolved value.
     */
    public static ContentLocalDataSource newInstance(HeadspaceRoomDatabase headspaceRoomDatabase, ContentInfoAuthorSelectGenderModuleDao contentInfoAuthorSelectGenderModuleDao, ContentInfoDownloadModuleDao contentInfoDownloadModuleDao, ContentInfoHeaderModuleDao contentInfoHeaderModuleDao, ContentInfoHeaderMinimalModuleDao contentInfoHeaderMinimalModuleDao, ContentInfoCollectionContentModuleDao contentInfoCollectionContentModuleDao, ContentInfoTechniquesModuleDao contentInfoTechniquesModuleDao, ContentTileDao contentTileDao, ContentInfoSkeletonDao contentInfoSkeletonDao, TopicDao topicDao, TopicCategoryWithContentTileDao topicCategoryWithContentTileDao, TopicCategoryDao topicCategoryDao, ContentInfoModuleDescriptorDao contentInfoModuleDescriptorDao, ActivityGroupDao activityGroupDao, UserActivityDao userActivityDao, OrderedActivityDao orderedActivityDao, LeveledSessionTimelineDao leveledSessionTimelineDao, MediaItemDao mediaItemDao, UserContentDao userContentDao, MediaItemDownloadDao mediaItemDownloadDao, UserActivityGroupDao userActivityGroupDao, UserActivityTrackingDao userActivityTrackingDao, ContentActivityGroupDao contentActivityGroupDao, ContentActivityDao contentActivityDao, EdhsBannerDao edhsBannerDao, RecentlyPlayedDao recentlyPlayedDao, NarratorModuleDao narratorModuleDao, NarratorsEdhsInfoDao narratorsEdhsInfoDao, InterfaceDescriptorDao interfaceDescriptorDao, PlayableAssetsListDao playableAssetsListDao, AudioPlayerDualChannelDao audioPlayerDualChannelDao, VideoPlaylistPlayerDao videoPlaylistPlayerDao, ContentCompletionDataDao contentCompletionDataDao, PlayableAssetConfigDao playableAssetConfigDao, AudioPlayerDao audioPlayerDao, VideoPlayerDao videoPlayerDao, SingleLevelSessionTimelineDao singleLevelSessionTimelineDao) {
        // Arguments are forwarded positionally in the order received, with no conversion, default
        // or null check, so a null passed in reaches the data source constructor as it is.
        ContentLocalDataSource contentLocalDataSource = new ContentLocalDataSource(headspaceRoomDatabase, contentInfoAuthorSelectGenderModuleDao, contentInfoDownloadModuleDao, contentInfoHeaderModuleDao, contentInfoHeaderMinimalModuleDao, contentInfoCollectionContentModuleDao, contentInfoTechniquesModuleDao, contentTileDao, contentInfoSkeletonDao, topicDao, topicCategoryWithContentTileDao, topicCategoryDao, contentInfoModuleDescriptorDao, activityGroupDao, userActivityDao, orderedActivityDao, leveledSessionTimelineDao, mediaItemDao, userContentDao, mediaItemDownloadDao, userActivityGroupDao, userActivityTrackingDao, contentActivityGroupDao, contentActivityDao, edhsBannerDao, recentlyPlayedDao, narratorModuleDao, narratorsEdhsInfoDao, interfaceDescriptorDao, playableAssetsListDao, audioPlayerDualChannelDao, videoPlaylistPlayerDao, contentCompletionDataDao, playableAssetConfigDao, audioPlayerDao, videoPlayerDao, singleLevelSessionTimelineDao);
        // The factory keeps no reference to the returned object, so its lifetime is managed
        // entirely by whoever called get or newInstance.
        return contentLocalDataSource;
    }
}
