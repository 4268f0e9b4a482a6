package com.dravivan.android.common.content

import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.content.domain.ContentInfoSkeleton
import com.dravivan.android.common.content.domain.NarratorsEdhsInfo
import com.dravivan.android.common.content.mapper.ContentActivityGroupMapper
import com.dravivan.android.common.content.mapper.ContentActivityMapper
import com.dravivan.android.common.content.mapper.EdhsBannerMapper
import com.dravivan.android.common.content.mapper.RecentPlayedMapper
import com.dravivan.android.common.content.mapper.TopicCategoryMapper
import com.dravivan.android.common.content.mapper.TopicMapper
import com.dravivan.android.common.content.network.ContentRemoteDataSource
import com.dravivan.android.common.content.primavista.mapper.ContentInterfaceMapper
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePage
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePagingQuery
import com.dravivan.android.contentinfo.mapper.CollectionContentMapper
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.contentinfo.mapper.InterfaceDescriptorMapper
import com.dravivan.android.contentinfo.mapper.LeveledSessionTimelineMapper
import com.dravivan.android.contentinfo.mapper.NarratorMapper
import com.dravivan.android.core.common.content.StickyPrefsRepository
import com.dravivan.android.core.common.pagination.mediator.PagingRemoteMediator
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import io.reactivex.Single

/**
 * Implements the paging repository contract so a PagingRemoteMediator can load
 * ContentInterfacePage results for a ContentInterfacePagingQuery.
 */
class ContentRepository(
    private val contentRemoteDataSource: ContentRemoteDataSource,
    private val contentLocalDataSource: ContentLocalDataSource,
    private val prefsDataSource: SharedPrefsDataSource,
    private val stickyPrefsRepository: StickyPrefsRepository,
    private val userRepository: UserRepository,
    private val userLanguageRepository: UserLanguageRepository,
    private val timeUtils: TimeUtils,
    private val pagingRemoteMediatorFactory: PagingRemoteMediator.Factory,
    private val logger: Logger,
    private val contentActivityGroupMapper: ContentActivityGroupMapper,
    private val edhsBannerMapper: EdhsBannerMapper,
    private val recentPlayedMapper: RecentPlayedMapper,
    private val topicCategoryMapper: TopicCategoryMapper,
    private val topicMapper: TopicMapper,
    private val contentInterfaceMapper: ContentInterfaceMapper,
    private val contentTileDomainMapper: ContentTileDomainMapper,
    private val leveledSessionTimelineMapper: LeveledSessionTimelineMapper,
    private val narratorMapper: NarratorMapper,
    private val collectionContentMapper: CollectionContentMapper,
    private val contentActivityMapper: ContentActivityMapper,
    private val interfaceDescriptorMapper: InterfaceDescriptorMapper,
) : PagingRemoteMediator.Repository<ContentInterfacePage, ContentInterfacePagingQuery> {

    // Fetches the skeleton remotely and stores its module descriptors and the skeleton itself locally.
    private fun getContentInfoSkeleton(contentId: String): Single<ContentInfoSkeleton> {
        // The user id is read when this method is called, not when the Single is subscribed, so a
        // later subscription still uses the id from call time.
        return contentRemoteDataSource.getContentInfoSkeleton(
            userId = userRepository.getUserId(),
            contentId = contentId
        )
            .map {
                // Module descriptors are saved inside map, before the skeleton row is written in
                // doOnSuccess. If converting the skeleton throws, the modules are already stored
                // and the skeleton is not.
                it.contentInfoModuleDescriptor.forEach { contentInfoModule ->
                    contentLocalDataSource.saveRoomModel(contentInfoModule.toDomainObject())
                }
                it.toDomainObject()
            }
            .doOnSuccess {
                contentLocalDataSource.saveRoomModel(it.toDatabaseObject())
            }
    }

    /**
     * fromCallable defers reading preferences until subscription, so each subscriber gets the map
     * as it is at that moment rather than at creation.
     */
    private fun getAuthorIdMapSingle() =
        Single.fromCallable { prefsDataSource.preferenceToMap(Preferences.AuthorIdMap) }

    /**
     * A getter, not a stored value: every access builds a new Single, and each subscription reads
     * the download state map afresh.
     */
    private val downloadStateMapSingle
        get() = Single.fromCallable { prefsDataSource.preferenceToMap(Preferences.DownloadStateMap) }

    private fun getEdhsInfoFromNetwork(bannerDate: String): Single<NarratorsEdhsInfo> =
        contentRemoteDataSource
            .getEverydayHeadspaceInfo(bannerDate)
            .map { it.toDomainObject() }
            .doOnSuccess {
                // Narrators are written locally only after a successful fetch and mapping. A
                // network error leaves the stored data untouched and still reaches the subscriber.
                contentLocalDataSource.insertNarrators(it.toDatabaseObject(), it.narrators)
            }

}
