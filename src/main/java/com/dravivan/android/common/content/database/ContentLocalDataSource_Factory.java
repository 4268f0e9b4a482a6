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

import unnamed.i06;
import unnamed.j06;

/**
 * Factory that builds a ContentLocalDataSource from 37 holders: the room database plus 36 DAOs.
 * Each holder is stored once and read only when get() is called. A new dependency must be added in
 * the same position in five places: the field list, the constructor, get(), create() and
 * newInstance(). Otherwise the argument lists stop lining up with the ContentLocalDataSource
 * constructor.
 */
public final class ContentLocalDataSource_Factory implements i06 {
    /**
     * The database holder comes first, ahead of the DAO holders. Its position must stay matched
     * with the first parameter of newInstance() and of the ContentLocalDataSource constructor.
     */
    private final j06<HeadspaceRoomDatabase> roomDatabaseProvider;
    private final j06<ContentInfoAuthorSelectGenderModuleDao> contentInfoAuthorSelectGenderModuleDaoProvider;
    private final j06<ContentInfoDownloadModuleDao> contentInfoDownloadModuleDaoProvider;
    private final j06<ContentInfoHeaderModuleDao> contentInfoHeaderModuleDaoProvider;
    private final j06<ContentInfoHeaderMinimalModuleDao> contentInfoHeaderMinimalModuleDaoProvider;
    private final j06<ContentInfoCollectionContentModuleDao> contentInfoCollectionContentModuleDaoProvider;
    private final j06<ContentInfoTechniquesModuleDao> contentInfoTechniquesModuleDaoProvider;
    private final j06<ContentTileDao> contentTileDaoProvider;
    private final j06<ContentInfoSkeletonDao> contentInfoSkeletonDaoProvider;
    private final j06<TopicDao> topicDaoProvider;
    private final j06<TopicCategoryWithContentTileDao> topicCategoryWithContentTileDaoProvider;
    private final j06<TopicCategoryDao> topicCategoryDaoProvider;
    private final j06<ContentInfoModuleDescriptorDao> contentInfoModuleDescriptorDaoProvider;
    private final j06<ActivityGroupDao> activityGroupDaoProvider;
    private final j06<UserActivityDao> userActivityDaoProvider;
    private final j06<OrderedActivityDao> orderedActivityDaoProvider;
    private final j06<LeveledSessionTimelineDao> leveledSessionTimelineDaoProvider;
    private final j06<MediaItemDao> mediaItemDaoProvider;
    private final j06<UserContentDao> userContentDaoProvider;
    private final j06<MediaItemDownloadDao> mediaItemDownloadDaoProvider;
    private final j06<UserActivityGroupDao> userActivityGroupDaoProvider;
    private final j06<UserActivityTrackingDao> userActivityTrackingDaoProvider;
    private final j06<ContentActivityGroupDao> contentActivityGroupDaoProvider;
    private final j06<ContentActivityDao> contentActivityDaoProvider;
    private final j06<EdhsBannerDao> edhsBannerDaoProvider;
    private final j06<RecentlyPlayedDao> recentlyPlayedDaoProvider;
    private final j06<NarratorModuleDao> narratorModuleDaoProvider;
    private final j06<NarratorsEdhsInfoDao> narratorsEdhsInfoDaoProvider;
    private final j06<InterfaceDescriptorDao> interfaceDescriptorDaoProvider;
    private final j06<PlayableAssetsListDao> playableAssetsListDaoProvider;
    private final j06<AudioPlayerDualChannelDao> audioPlayerDualChannelDaoProvider;
    private final j06<VideoPlaylistPlayerDao> videoPlaylistPlayerDaoProvider;
    private final j06<ContentCompletionDataDao> contentCompletionDataDaoProvider;
    private final j06<PlayableAssetConfigDao> playableAssetConfigDaoProvider;
    private final j06<AudioPlayerDao> audioPlayerDaoProvider;
    private final j06<VideoPlayerDao> videoPlayerDaoProvider;
    private final j06<SingleLevelSessionTimelineDao> singleLevelSessionTimelineDaoProvider;

    /**
     * Stores each holder as given, with no null checks. A null holder is accepted here and only
     * fails with a NullPointerException the first time get() tries to read it.
     */
    public ContentLocalDataSource_Factory(j06<HeadspaceRoomDatabase> roomDatabaseProvider, j06<ContentInfoAuthorSelectGenderModuleDao> contentInfoAuthorSelectGenderModuleDaoProvider, j06<ContentInfoDownloadModuleDao> contentInfoDownloadModuleDaoProvider, j06<ContentInfoHeaderModuleDao> contentInfoHeaderModuleDaoProvider, j06<ContentInfoHeaderMinimalModuleDao> contentInfoHeaderMinimalModuleDaoProvider, j06<ContentInfoCollectionContentModuleDao> contentInfoCollectionContentModuleDaoProvider, j06<ContentInfoTechniquesModuleDao> contentInfoTechniquesModuleDaoProvider, j06<ContentTileDao> contentTileDaoProvider, j06<ContentInfoSkeletonDao> contentInfoSkeletonDaoProvider, j06<TopicDao> topicDaoProvider, j06<TopicCategoryWithContentTileDao> topicCategoryWithContentTileDaoProvider, j06<TopicCategoryDao> topicCategoryDaoProvider, j06<ContentInfoModuleDescriptorDao> contentInfoModuleDescriptorDaoProvider, j06<ActivityGroupDao> activityGroupDaoProvider, j06<UserActivityDao> userActivityDaoProvider, j06<OrderedActivityDao> orderedActivityDaoProvider, j06<LeveledSessionTimelineDao> leveledSessionTimelineDaoProvider, j06<MediaItemDao> mediaItemDaoProvider, j06<UserContentDao> userContentDaoProvider, j06<MediaItemDownloadDao> mediaItemDownloadDaoProvider, j06<UserActivityGroupDao> userActivityGroupDaoProvider, j06<UserActivityTrackingDao> userActivityTrackingDaoProvider, j06<ContentActivityGroupDao> contentActivityGroupDaoProvider, j06<ContentActivityDao> contentActivityDaoProvider, j06<EdhsBannerDao> edhsBannerDaoProvider, j06<RecentlyPlayedDao> recentlyPlayedDaoProvider, j06<NarratorModuleDao> narratorModuleDaoProvider, j06<NarratorsEdhsInfoDao> narratorsEdhsInfoDaoProvider, j06<InterfaceDescriptorDao> interfaceDescriptorDaoProvider, j06<PlayableAssetsListDao> playableAssetsListDaoProvider, j06<AudioPlayerDualChannelDao> audioPlayerDualChannelDaoProvider, j06<VideoPlaylistPlayerDao> videoPlaylistPlayerDaoProvider, j06<ContentCompletionDataDao> contentCompletionDataDaoProvider, j06<PlayableAssetConfigDao> playableAssetConfigDaoProvider, j06<AudioPlayerDao> audioPlayerDaoProvider, j06<VideoPlayerDao> videoPlayerDaoProvider, j06<SingleLevelSessionTimelineDao> singleLevelSessionTimelineDaoProvider) {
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
        this.singleLevelSessionTimelineDaoProvider = singleLevelSessionTimelineDaoProvider;
    }

    /**
     * Nothing is cached in this class. Every call reads all 37 holders again and constructs a
     * fresh ContentLocalDataSource. Whether the DAOs or the database behind them are shared
     * between calls depends entirely on what each holder returns.
     */
    @Override
    public ContentLocalDataSource get() {
        // Java evaluates arguments left to right, so the holders are read in declaration order,
        // from the database down to the single-level session timeline DAO. If any get() throws,
        // the holders after it are not read and no ContentLocalDataSource is built. The exception
        // reaches the caller unchanged.
        return newInstance(this.roomDatabaseProvider.get(), this.contentInfoAuthorSelectGenderModuleDaoProvider.get(), this.contentInfoDownloadModuleDaoProvider.get(), this.contentInfoHeaderModuleDaoProvider.get(), this.contentInfoHeaderMinimalModuleDaoProvider.get(), this.contentInfoCollectionContentModuleDaoProvider.get(), this.contentInfoTechniquesModuleDaoProvider.get(), this.contentTileDaoProvider.get(), this.contentInfoSkeletonDaoProvider.get(), this.topicDaoProvider.get(), this.topicCategoryWithContentTileDaoProvider.get(), this.topicCategoryDaoProvider.get(), this.contentInfoModuleDescriptorDaoProvider.get(), this.activityGroupDaoProvider.get(), this.userActivityDaoProvider.get(), this.orderedActivityDaoProvider.get(), this.leveledSessionTimelineDaoProvider.get(), this.mediaItemDaoProvider.get(), this.userContentDaoProvider.get(), this.mediaItemDownloadDaoProvider.get(), this.userActivityGroupDaoProvider.get(), this.userActivityTrackingDaoProvider.get(), this.contentActivityGroupDaoProvider.get(), this.contentActivityDaoProvider.get(), this.edhsBannerDaoProvider.get(), this.recentlyPlayedDaoProvider.get(), this.narratorModuleDaoProvider.get(), this.narratorsEdhsInfoDaoProvider.get(), this.interfaceDescriptorDaoProvider.get(), this.playableAssetsListDaoProvider.get(), this.audioPlayerDualChannelDaoProvider.get(), this.videoPlaylistPlayerDaoProvider.get(), this.contentCompletionDataDaoProvider.get(), this.playableAssetConfigDaoProvider.get(), this.audioPlayerDaoProvider.get(), this.videoPlayerDaoProvider.get(), this.singleLevelSessionTimelineDaoProvider.get());
    }

    /**
     * Static entry point that only forwards to the constructor, with the parameters in the same
     * order. It adds no validation or caching, so calling it twice gives two independent factories
     * over the same holders.
     */
    public static ContentLocalDataSource_Factory create(j06<HeadspaceRoomDatabase> roomDatabaseProvider, j06<ContentInfoAuthorSelectGenderModuleDao> contentInfoAuthorSelectGenderModuleDaoProvider, j06<ContentInfoDownloadModuleDao> contentInfoDownloadModuleDaoProvider, j06<ContentInfoHeaderModuleDao> contentInfoHeaderModuleDaoProvider, j06<ContentInfoHeaderMinimalModuleDao> contentInfoHeaderMinimalModuleDaoProvider, j06<ContentInfoCollectionContentModuleDao> contentInfoCollectionContentModuleDaoProvider, j06<ContentInfoTechniquesModuleDao> contentInfoTechniquesModuleDaoProvider, j06<ContentTileDao> contentTileDaoProvider, j06<ContentInfoSkeletonDao> contentInfoSkeletonDaoProvider, j06<TopicDao> topicDaoProvider, j06<TopicCategoryWithContentTileDao> topicCategoryWithContentTileDaoProvider, j06<TopicCategoryDao> topicCategoryDaoProvider, j06<ContentInfoModuleDescriptorDao> contentInfoModuleDescriptorDaoProvider, j06<ActivityGroupDao> activityGroupDaoProvider, j06<UserActivityDao> userActivityDaoProvider, j06<OrderedActivityDao> orderedActivityDaoProvider, j06<LeveledSessionTimelineDao> leveledSessionTimelineDaoProvider, j06<MediaItemDao> mediaItemDaoProvider, j06<UserContentDao> userContentDaoProvider, j06<MediaItemDownloadDao> mediaItemDownloadDaoProvider, j06<UserActivityGroupDao> userActivityGroupDaoProvider, j06<UserActivityTrackingDao> userActivityTrackingDaoProvider, j06<ContentActivityGroupDao> contentActivityGroupDaoProvider, j06<ContentActivityDao> contentActivityDaoProvider, j06<EdhsBannerDao> edhsBannerDaoProvider, j06<RecentlyPlayedDao> recentlyPlayedDaoProvider, j06<NarratorModuleDao> narratorModuleDaoProvider, j06<NarratorsEdhsInfoDao> narratorsEdhsInfoDaoProvider, j06<InterfaceDescriptorDao> interfaceDescriptorDaoProvider, j06<PlayableAssetsListDao> playableAssetsListDaoProvider, j06<AudioPlayerDualChannelDao> audioPlayerDualChannelDaoProvider, j06<VideoPlaylistPlayerDao> videoPlaylistPlayerDaoProvider, j06<ContentCompletionDataDao> contentCompletionDataDaoProvider, j06<PlayableAssetConfigDao> playableAssetConfigDaoProvider, j06<AudioPlayerDao> audioPlayerDaoProvider, j06<VideoPlayerDao> videoPlayerDaoProvider, j06<SingleLevelSessionTimelineDao> singleLevelSessionTimelineDaoProvider) {
        // The argument order here must match the constructor parameter order exactly. All 37
        // parameter types are distinct, so passing two of them in swapped positions is rejected by
        // the compiler rather than wiring the wrong DAO.
        ContentLocalDataSource_Factory contentLocalDataSource_Factory = new ContentLocalDataSource_Factory(roomDatabaseProvider, contentInfoAuthorSelectGenderModuleDaoProvider, contentInfoDownloadModuleDaoProvider, contentInfoHeaderModuleDaoProvider, contentInfoHeaderMinimalModuleDaoProvider, contentInfoCollectionContentModuleDaoProvider, contentInfoTechniquesModuleDaoProvider, contentTileDaoProvider, contentInfoSkeletonDaoProvider, topicDaoProvider, topicCategoryWithContentTileDaoProvider, topicCategoryDaoProvider, contentInfoModuleDescriptorDaoProvider, activityGroupDaoProvider, userActivityDaoProvider, orderedActivityDaoProvider, leveledSessionTimelineDaoProvider, mediaItemDaoProvider, userContentDaoProvider, mediaItemDownloadDaoProvider, userActivityGroupDaoProvider, userActivityTrackingDaoProvider, contentActivityGroupDaoProvider, contentActivityDaoProvider, edhsBannerDaoProvider, recentlyPlayedDaoProvider, narratorModuleDaoProvider, narratorsEdhsInfoDaoProvider, interfaceDescriptorDaoProvider, playableAssetsListDaoProvider, audioPlayerDualChannelDaoProvider, videoPlaylistPlayerDaoProvider, contentCompletionDataDaoProvider, playableAssetConfigDaoProvider, audioPlayerDaoProvider, videoPlayerDaoProvider, singleLevelSessionTimelineDaoProvider);
        return contentLocalDataSource_Factory;
    }

    /**
     * Builds a ContentLocalDataSource directly from already-resolved values, bypassing the
     * holders. This lets a caller that already has the database and DAOs construct one without
     * wrapping each in a holder. Values are passed straight through with no null checks in this
     * method.
     */
    public static ContentLocalDataSource newInstance(HeadspaceRoomDatabase headspaceRoomDatabase, ContentInfoAuthorSelectGenderModuleDao contentInfoAuthorSelectGenderModuleDao, ContentInfoDownloadModuleDao contentInfoDownloadModuleDao, ContentInfoHeaderModuleDao contentInfoHeaderModuleDao, ContentInfoHeaderMinimalModuleDao contentInfoHeaderMinimalModuleDao, ContentInfoCollectionContentModuleDao contentInfoCollectionContentModuleDao, ContentInfoTechniquesModuleDao contentInfoTechniquesModuleDao, ContentTileDao contentTileDao, ContentInfoSkeletonDao contentInfoSkeletonDao, TopicDao topicDao, TopicCategoryWithContentTileDao topicCategoryWithContentTileDao, TopicCategoryDao topicCategoryDao, ContentInfoModuleDescriptorDao contentInfoModuleDescriptorDao, ActivityGroupDao activityGroupDao, UserActivityDao userActivityDao, OrderedActivityDao orderedActivityDao, LeveledSessionTimelineDao leveledSessionTimelineDao, MediaItemDao mediaItemDao, UserContentDao userContentDao, MediaItemDownloadDao mediaItemDownloadDao, UserActivityGroupDao userActivityGroupDao, UserActivityTrackingDao userActivityTrackingDao, ContentActivityGroupDao contentActivityGroupDao, ContentActivityDao contentActivityDao, EdhsBannerDao edhsBannerDao, RecentlyPlayedDao recentlyPlayedDao, NarratorModuleDao narratorModuleDao, NarratorsEdhsInfoDao narratorsEdhsInfoDao, InterfaceDescriptorDao interfaceDescriptorDao, PlayableAssetsListDao playableAssetsListDao, AudioPlayerDualChannelDao audioPlayerDualChannelDao, VideoPlaylistPlayerDao videoPlaylistPlayerDao, ContentCompletionDataDao contentCompletionDataDao, PlayableAssetConfigDao playableAssetConfigDao, AudioPlayerDao audioPlayerDao, VideoPlayerDao videoPlayerDao, SingleLevelSessionTimelineDao singleLevelSessionTimelineDao) {
        // The 37 arguments are forwarded in the same order they were received. Because every
        // parameter type differs, a reordering that did not also change the ContentLocalDataSource
        // constructor would fail to compile.
        ContentLocalDataSource contentLocalDataSource = new ContentLocalDataSource(headspaceRoomDatabase, contentInfoAuthorSelectGenderModuleDao, contentInfoDownloadModuleDao, contentInfoHeaderModuleDao, contentInfoHeaderMinimalModuleDao, contentInfoCollectionContentModuleDao, contentInfoTechniquesModuleDao, contentTileDao, contentInfoSkeletonDao, topicDao, topicCategoryWithContentTileDao, topicCategoryDao, contentInfoModuleDescriptorDao, activityGroupDao, userActivityDao, orderedActivityDao, leveledSessionTimelineDao, mediaItemDao, userContentDao, mediaItemDownloadDao, userActivityGroupDao, userActivityTrackingDao, contentActivityGroupDao, contentActivityDao, edhsBannerDao, recentlyPlayedDao, narratorModuleDao, narratorsEdhsInfoDao, interfaceDescriptorDao, playableAssetsListDao, audioPlayerDualChannelDao, videoPlaylistPlayerDao, contentCompletionDataDao, playableAssetConfigDao, audioPlayerDao, videoPlayerDao, singleLevelSessionTimelineDao);
        return contentLocalDataSource;
    }
}
