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
import com.dravivan.android.common.content.database.entity.UserActivityTracking
import com.dravivan.android.contentinfo.room.entity.UserActivity
import io.reactivex.Completable
import io.reactivex.Maybe
import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.common.content.domain.OrderedActivity
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.contentinfo.room.entity.MediaItem
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.room.entity.MediaItemDownload
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import android.annotation.SuppressLint
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.map
import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.contentinfo.room.entity.ContentInfoModuleDescriptor
import com.dravivan.android.core.common.base.mapper.toDatabaseObjects
import com.dravivan.android.core.common.extensions.toDate
import com.dravivan.android.core.common.extensions.toStringFormat
import com.dravivan.android.core.common.pagination.domain.PagingItem
import com.dravivan.android.mode.modules.edhs.data.EdhsBanner
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDb
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.dravivan.android.common.content.primavista.model.LeveledSessionTimeline
import com.dravivan.android.common.content.database.entity.OrderedActivityDb
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.core.common.content.primavista.ContentInterfaceTag
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.common.content.database.entity.TopicDb
import com.dravivan.android.core.common.content.models.UserStats
import com.dravivan.android.topic.ui.models.Topic
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.distinctUntilChanged
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.dravivan.android.common.content.domain.RecentlyPlayed
import com.dravivan.android.common.content.domain.TopicCategory
import com.dravivan.android.common.content.domain.TopicDetail
import com.dravivan.android.contentinfo.room.entity.UserActivityGroup
import com.dravivan.android.contentinfo.room.entity.UserContent
import com.dravivan.android.core.common.content.domain.UserStat
import io.reactivex.Flowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.common.content.database.entity.RecentPlayedDb
import androidx.paging.ExperimentalPagingApi
import com.dravivan.android.contentinfo.collectioncontent.room.entity.ContentTileWithCollectionDetailsDb

/**
 * Implements the paging repository contract so a PagingRemoteMediator can load
 * ContentInterfacePage results for a ContentInterfacePagingQuery.
 *
 * Network-first repository: each fetch caches what it gets and falls back to the local cache when
 * the fetch fails.
 */
@Suppress("TooManyFunctions")
class ContentRepository(
    internal val contentRemoteDataSource: ContentRemoteDataSource,
    internal val contentLocalDataSource: ContentLocalDataSource,
    private val prefsDataSource: SharedPrefsDataSource,
    private val stickyPrefsRepository: StickyPrefsRepository,
    internal val userRepository: UserRepository,
    private val userLanguageRepository: UserLanguageRepository,
    private val timeUtils: TimeUtils,
    private val pagingRemoteMediatorFactory: PagingRemoteMediator.Factory,
    internal val logger: Logger,
    internal val contentActivityGroupMapper: ContentActivityGroupMapper,
    private val edhsBannerMapper: EdhsBannerMapper,
    internal val recentPlayedMapper: RecentPlayedMapper,
    private val topicCategoryMapper: TopicCategoryMapper,
    private val topicMapper: TopicMapper,
    private val contentInterfaceMapper: ContentInterfaceMapper,
    private val contentTileDomainMapper: ContentTileDomainMapper,
    private val leveledSessionTimelineMapper: LeveledSessionTimelineMapper,
    private val narratorMapper: NarratorMapper,
    private val collectionContentMapper: CollectionContentMapper,
    internal val contentActivityMapper: ContentActivityMapper,
    private val interfaceDescriptorMapper: InterfaceDescriptorMapper,
) : PagingRemoteMediator.Repository<ContentInterfacePage, ContentInterfacePagingQuery> {

    // Fetches the skeleton remotely and stores its module descriptors and the skeleton itself locally.
    private fun getContentInfoSkeleton(contentId: String): Single<ContentInfoSkeleton> {
        // The user id is read when this method is called, not when the Single is subscribed, so a
        // later subscription still uses the id from call time.
        return contentRemoteDataSource.getContentInfoSkeleton(
            userId = userRepository.userId,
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
     * A getter, not a stored value: every access builds a new Single, and each subscription reads
     * the download state map afresh.
     */
    private val downloadStateMapSingle
        @JvmName("downloadStateMapSingle") get() = Single.fromCallable { prefsDataSource.preferenceToMap(Preferences.DownloadStateMap) }

    private fun getEdhsInfoFromNetwork(bannerDate: String): Single<NarratorsEdhsInfo> =
        contentRemoteDataSource
            .getEverydayHeadspaceInfo(bannerDate)
            .map { it.toDomainObject() }
            .doOnSuccess {
                // Narrators are written locally only after a successful fetch and mapping. A
                // network error leaves the stored data untouched and still reaches the subscriber.
                contentLocalDataSource.insertNarrators(it.toDatabaseObject(), it.narrators)
            }

    // On a failed upload the tracking is kept locally.
    fun addUserActivityTracking(userActivityTracking: UserActivityTracking): Completable =
        contentRemoteDataSource.addUserActivities(userRepository.userId, listOf(userActivityTracking))
            .doOnError {
                // doOnError does not swallow the failure, so the subscriber still gets the error
                // after the local save.
                contentLocalDataSource.addUserActivityTracking(userActivityTracking)
            }

    fun checkOfflineActivities(
        activityGroupId: Int?,
        listUserActivity: List<UserActivity>
    ): Maybe<List<UserActivity>> {
        return contentLocalDataSource.getUserItemsCompletedOffline()
            .flatMap { onlyOfflineActivities ->
                val onlyActivityIds = onlyOfflineActivities.map { it.activityId }
                // With no group id the caller's list is returned unchanged.
                activityGroupId?.let {
                    getActivityGroup(it.toString(), null).map { activityGroup ->
                        val ownedActivityIDs = activityGroup.orderedActivities.map { item -> item.activityId }
                        // The offline list is used only when every item of the group appears in
                        // it; a group with no items passes the check.
                        if (ownedActivityIDs.all { item -> onlyActivityIds.contains(item) }) {
                            // The caller's activities completed offline are marked complete.
                            listUserActivity.also { list -> setupCompleteItems(list, onlyOfflineActivities) }
                        } else listUserActivity
                    }.toMaybe()
                } ?: Maybe.just(listUserActivity)
            }
    }

    private fun isAudioPlayerCaptionsToggleOn(): Boolean {
        val preference = Preferences.IsAudioPlayerCaptionsToggleOn
        return prefsDataSource.sharedPreferences.getBoolean(preference.prefKey, preference.default)
    }

    private fun isVideoPlayerCaptionsToggleOn(): Boolean {
        val preference = Preferences.IsVideoPlayerCaptionsToggleOn
        return prefsDataSource.sharedPreferences.getBoolean(preference.prefKey, preference.default)
    }

    fun clearDownloadStateMap() {
        val preference = Preferences.DownloadStateMap
        // apply() writes in the background; after removal, reads of this key get the preference's
        // default.
        prefsDataSource.sharedPreferences.edit().remove(preference.prefKey).apply()
    }

    /**
     * Returns the [ContentActivityGroup] for the provided [activityGroupId], falling back to the
     * cached group when the network call fails.
     *
     * @param [activityGroupId] the id of the activity group to fetch
     *
     */
    suspend fun coGetActivityGroup(
        activityGroupId: Int,
        languageVariation: String?
    ): ContentActivityGroup {
        return try {
            contentRemoteDataSource.coGetActivityGroup(activityGroupId, languageVariation)
                .toDomainObject()
                .also {
                    try {
                        contentLocalDataSource.coInsertContentActivityGroup(it.toDatabaseObject())
                    } catch (error: Throwable) {
                        logger.error(error, "Error inserting contentActivityGroup into database")
                    }
                }
        } catch (networkError: Throwable) {
            logger.error(networkError, "error in contentRepository coGetActivityGroup")
            val cachedContentActivityGroup = contentLocalDataSource.coGetContentActivityGroup(activityGroupId.toString())
            cachedContentActivityGroup?.let { contentActivityGroupMapper.toDomainObject(it) } ?: throw NoSuchElementException()
        }
    }

    suspend fun coGetActivity(
        activityId: Int,
        authorId: String?
    ): ContentActivity {

        return try {
            contentRemoteDataSource.coGetActivity(activityId, authorId)
                .toDomainObject()
                .also {
                    try {
                        contentLocalDataSource.coInsertContentActivity(it.toDatabaseObject())
                    } catch (error: Throwable) {
                        logger.error(error, "Error inserting content activity to database")
                    }
                }
        } catch (error: Throwable) {
            logger.error(error, "Error in ContentRepository coGetActivity")

            return contentLocalDataSource.coGetContentActivity(activityId).let {
                contentActivityMapper.toDomainObject(it)
            }
        }
    }

    /**
     * Returns a list of [ContentTileDb]
     *
     * @param [contentTileIds] the list of Ids used to fetch related tiles
     * @param tilePage which page the tiles are for
     * @param tileContainer the type of container the tile is being displayed in
     */
    suspend fun coGetContentTiles(
        contentTileIds: List<String>?,
        tilePage: String?,
        tileContainer: String?
    ): List<ContentTileDb> {
        return try {
            contentRemoteDataSource.coGetContentTiles(
                userRepository.userId,
                contentTileIds,
                tilePage,
                tileContainer
            )
                .map {
                    it.toDomainObject().toDatabaseObject()
                }.also {
                    it.forEach { contentTile ->
                        try {
                            contentLocalDataSource.coInsertContentTiles(contentTile)
                        } catch (error: Throwable) {
                            logger.error(error, "Error saving content tiles to database")
                        }
                    }
                }
        } catch (error: Throwable) {
            contentLocalDataSource.coGetContentTilesByContentId(contentTileIds)
        }
    }

    @Generated(why = "Cannot get proper code coverage on suspend call-sites")
    suspend fun coGetFirstOrderedActivity(activityGroupId: Int, languageVariation: String?): OrderedActivity {
        try {
            return (coGetActivityGroup(activityGroupId, languageVariation).orderedActivities.firstOrNull()
                ?: throw NoSuchElementException())
        } catch (error: Throwable) {
            logger.error(error, "Error getting first ordered activity, falling back to cache: ${error.message}")

            val cachedActivityGroup = contentLocalDataSource.coGetActivityGroup(activityGroupId.toString())
            return contentLocalDataSource.coGetOrderedActivitiesByActivityGroupId(cachedActivityGroup).first().let { orderedActivityDb ->
                contentActivityGroupMapper.toDomainObject(orderedActivityDb)
            }
        }
    }

    fun deleteMediaItem(mediaItem: MediaItem) {
        contentLocalDataSource.deleteMediaItem(mediaItem)
    }

    fun deleteMediaItemDownload(mediaItemDownload: MediaItemDownload) {
        contentLocalDataSource.deleteMediaItemDownload(mediaItemDownload)
    }

    fun downloadMediaItem(mediaItemId: String): Deferred<Response<ResponseBody>> {
        return contentRemoteDataSource.downloadMediaItem(mediaItemId)
    }

    /**
     * Cache first. A network result is mapped but never stored here.
     */
    fun fetchContentActivityGroupIfNotCached(activityGroupId: String): Single<ContentActivityGroup> {
        val cache = contentLocalDataSource.getContentActivityGroup(activityGroupId)
            .map { contentActivityGroupMapper.toDomainObject(it) }
        val network = contentRemoteDataSource.getActivityGroup(activityGroupId, null)
        // Falls back to the network only when nothing is cached
        return cache.switchIfEmpty(network.map { it.toDomainObject() })
    }

    /**
     * Cache first, and the network result is not stored here.
     */
    fun fetchContentActivityIfNotCached(activityId: Int): Single<ContentActivity> {
        val cache = contentLocalDataSource.getContentActivity(activityId)
            .map { contentActivityMapper.toDomainObject(it) }
        val network = contentRemoteDataSource.getActivity(activityId, null)
        // Falls back to the network only when nothing is cached
        return cache.switchIfEmpty(network.map { it.toDomainObject() })
    }

    fun getActivities(authorId: String, entityId: String): Single<List<ContentActivity>> =
        contentRemoteDataSource.getActivities(authorId, entityId)
            .map { activities -> activities.map { it.toDomainObject() } }
            .doOnSuccess { activities -> contentLocalDataSource.insertContentActivities(activities.toDatabaseObjects()) }

    /**
     * Network first, and the result is written to the cache before it is emitted. On any error it
     * falls back to the cache, and toSingle fails with NoSuchElementException when nothing is
     * cached either.
     */
    fun getActivity(activityId: Int, authorId: String?): Single<ContentActivity> =
        contentRemoteDataSource.getActivity(activityId, authorId)
            .map { it.toDomainObject() }
            .doOnSuccess { activity -> contentLocalDataSource.insertContentActivity(activity.toDatabaseObject()) }
            .onErrorResumeNext { _: Throwable ->
                contentLocalDataSource.getContentActivity(activityId)
                    .map { contentActivityMapper.toDomainObject(it) }
                    .toSingle()
            }

    /**
     * Same pattern as getActivity: network first, cache fallback, and an error when both are
     * empty.
     */
    fun getActivityGroup(activityGroupId: String, languageVariation: String?): Single<ContentActivityGroup> =
        contentRemoteDataSource.getActivityGroup(activityGroupId, languageVariation)
            .map { it.toDomainObject() }
            .doOnSuccess { activityGroup ->
                contentLocalDataSource.insertContentActivityGroup(activityGroup.toDatabaseObject())
            }
            .onErrorResumeNext { _: Throwable ->
                contentLocalDataSource.getContentActivityGroup(activityGroupId)
                    .map { contentActivityGroupMapper.toDomainObject(it) }
                    .toSingle()
            }

    // - get all downloaded content
    fun getAllDownloadedContent(): Observable<ContentTile> {
        // A content id with several downloaded media items yields one tile. Ids with no cached
        // tile emit nothing, and flatMap does not keep the download order.
        return contentLocalDataSource.getAllMediaItemDownloads()
            .toObservable()
            .flatMapIterable { downloads -> downloads }
            .map { it.contentId }
            .distinct()
            .flatMapMaybe { getContentTileByContentId(it) }
    }

    fun getAllMediaItemDownloads(): Maybe<List<MediaItemDownload>> {
        return contentLocalDataSource.getAllMediaItemDownloads()
    }

    // - get author id map
    fun getAuthorIdMap(): Map<String, String> {
        return prefsDataSource.preferenceToMap(Preferences.AuthorIdMap)
    }

    /**
     * fromCallable defers the preference read until subscription.
     */
    fun getAuthorIdMapSingle(): Single<Map<String, String>> = Single.fromCallable { getAuthorIdMap() }

    fun getContentInfoModuleDescriptors(ids: List<String>): Maybe<List<ContentInfoModuleDescriptor>> =
        contentLocalDataSource.getContentInfoModuleDescriptors(ids)

    /**
     * The offline fallback needs both the skeleton row and its descriptors. If either is missing,
     * toSingle turns the empty result into an error.
     */
    fun getContentInfoSkeletonOld(contentId: String): Single<ContentInfoSkeleton> =
        getContentInfoSkeleton(contentId)
            .onErrorResumeNext { _: Throwable ->
                contentLocalDataSource.getContentInfoSkeleton(contentId)
                    .flatMapSingle { skeletonDb ->
                        getContentInfoModuleDescriptors(skeletonDb.contentInfoModuleDescriptorList.mapNotNull { it.id })
                            .toSingle()
                            .map { descriptors -> getContentInfoSkeleton(skeletonDb, descriptors) }
                    }
            }

    @OptIn(ExperimentalPagingApi::class)
    fun getContentInterfacePager(
        contentId: String,
        contentType: String?,
        interfaceDescriptor: InterfaceDescriptor,
        pageSize: Int
    ): Flow<PagingData<PagingItem>> {
        // The positional arguments are pageSize and prefetchDistance. Paging requires maxSize >=
        // pageSize + 2 * prefetchDistance, so a pageSize of 10 needs 30 and fits, while anything
        // above 16 exceeds 50 and the constructor throws.
        val pagingConfig = PagingConfig(
            pageSize, pageSize, maxSize = 50
        )

        val remoteMediator =
            pagingRemoteMediatorFactory.newInstance<ContentTileWithCollectionDetailsDb, ContentInterfacePage, ContentInterfacePagingQuery>(
                ContentInterfacePagingQuery(interfaceDescriptor, contentId),
                this
            )

        return Pager(
            config = pagingConfig,
            initialKey = null,
            remoteMediator = remoteMediator,
            pagingSourceFactory = { contentLocalDataSource.contentTilePagingSource(contentId, contentType) }
        )
            .flow
            .map { pagingData ->
                pagingData.map { contentTileDb ->
                    contentTileDomainMapper.toDomainObject(contentTileDb.contentTileDb)
                }
            }
    }

    fun getContentTileByContentId(contentId: String): Maybe<ContentTile> {
        return contentLocalDataSource.getContentTileByContentId(contentId)
            .map { contentTileDb -> contentTileDomainMapper.toDomainObject(contentTileDb) }
    }

    /**
     * The user id is read when this Single is built, not when it is subscribed. Tiles are saved
     * one by one after the whole list maps successfully.
     */
    fun getContentTiles(
        contentTileIds: List<String>,
        tilePage: String?,
        tileContainer: String?
    ): Single<List<ContentTileDb>> = contentRemoteDataSource.getContentTiles(
        userRepository.userId,
        contentTileIds,
        tilePage,
        tileContainer
    )
        .map { tiles -> tiles.map { it.toDomainObject().toDatabaseObject() } }
        .doOnSuccess { contentTiles ->
            contentTiles.forEach { tile -> contentLocalDataSource.saveRoomModel(tile) }
        }

    fun getDownloadStateMap(): Map<String, String> {
        return prefsDataSource.preferenceToMap(Preferences.DownloadStateMap)
    }

    /**
     * fromCallable defers the preference read until subscription.
     */
    fun getDownloadStateMapSingle(): Single<Map<String, String>> = Single.fromCallable { getDownloadStateMap() }

    fun getEdhsBanner(): Single<EdhsBanner> {
        val currentDate = timeUtils.getSystemTime().toStringFormat("yyyy-MM-dd") ?: ""
        // An absent banner row is replaced by the default, so the chain always reaches the date
        // check and always emits a banner.
        val edhsSingle = contentLocalDataSource.getEdhsBanner()
            .defaultIfEmpty(EdhsBannerDb.default())
            .flatMapSingle { bannerDb ->
                val bannerDate = bannerDb.body.date.toDate("yyyy-MM-dd").toStringFormat("yyyy-MM-dd")
                // A banner dated today goes through getEdhsInfo, which prefers cached narrator
                // info. Any other date goes straight to the network.
                if (bannerDate == currentDate) {
                    getEdhsInfo(bannerDb).map { edhsInfo -> bannerDb to edhsInfo }
                } else {
                    getEdhsInfoFromNetwork(currentDate).map { edhsInfo -> bannerDb to edhsInfo }
                }
            }
        return edhsSingle.map { (banner, _) -> edhsBannerMapper.toDomainObject(banner) }
    }

    @SuppressLint("CheckResult")
    fun getEdhsInfo(edhsBannerDb: EdhsBannerDb): Single<NarratorsEdhsInfo> {

        var currentDate = timeUtils.getSystemTime().toStringFormat("yyyy-MM-dd")

        if (currentDate == null) {
            currentDate = ""
        }

        // Parsing and reformatting puts the stored date into the same pattern as currentDate, so
        // the two strings compare like for like.
        val bannerDate = edhsBannerDb.body.date.toDate("yyyy-MM-dd").toStringFormat("yyyy-MM-dd")

        return if (bannerDate == currentDate) {

            // Serves the cached info and refreshes it from the network in the background
            contentLocalDataSource.getNarratorsEdhsInfoDb()
                .map { narratorMapper.toDomainObject(it) }
                .doOnSuccess {
                    // Fire-and-forget refresh, started only when a cached row was found. The
                    // returned Disposable is dropped, which is why CheckResult is suppressed. Its
                    // result is never emitted downstream, and its errors go only to the logger.
                    getEdhsInfoFromNetwork(bannerDate).subscribeOn(Schedulers.io())
                        .subscribe({}, logger::error)
                }
                .switchIfEmpty(getEdhsInfoFromNetwork(bannerDate))
        } else {
            // When the stored date cannot be reformatted, today's date is used for the network
            // request.
            getEdhsInfoFromNetwork(bannerDate ?: currentDate)
        }
    }

    fun getFirstOrderedActivity(
        activityGroupId: String,
        languageVariation: String?
    ): Single<OrderedActivityDb> =
        getActivityGroup(activityGroupId, languageVariation)
            .map { it.orderedActivities.first().toDatabaseObject() }
            .onErrorResumeNext {
                // Any upstream error lands here, including an empty orderedActivities list, since
                // first() throws inside map.
                contentLocalDataSource.getFirstOrderedActivity(activityGroupId)
            }

    // Fetches the interface from the network and caches it; falls back to the cache on failure.
    suspend fun getInterface(
        contentId: String,
        interfaceDescriptor: InterfaceDescriptor,
        userdata: Map<String, Any>
    ): InterfaceDomain? {
        return try {
            // A null from the remote source or its mapping returns null at once without consulting
            // the cache; only a thrown error fails over.
            val interface_network = contentRemoteDataSource.getInterface(contentId, interfaceDescriptor, userdata) ?: return null
            val interface_domain = interface_network.toDomainObject() ?: return null
            try {
                // A failed write is only logged, so the fresh network result is still returned.
                contentLocalDataSource.coInsertInterface(interface_domain.toDatabaseObject(), contentId)
            } catch (err: Throwable) {
                logger.error(err, "Error persisting interface, stacktrace: ${err.stackTrace}")
            }
            interface_domain
        } catch (err: Throwable) {
            val interfaceType = interfaceDescriptor.interfaceType
            logger.error(err, "Failing over to cache interfaceType: ${interfaceType}, error: ${err.message} stacktrace: ${err.stackTrace}")
            // The cache is looked up by interfaceType alone; null when nothing was stored.
            contentLocalDataSource.getInterface(contentId, interfaceType)?.let { contentInterfaceMapper.toDomainObject(it) }
        }
    }


    // Fetches descriptors from the network and caches them; falls back to the cache on failure.
    suspend fun getInterfaceDescriptors(
        contentId: String,
        tag: ContentInterfaceTag?
    ): List<InterfaceDescriptor> {
        try {
            val list = contentRemoteDataSource.getInterfaceDescriptorsV2(
                contentId,
                tag,
                userRepository.userId
            ).toDomainObjects()
                .filter { !it.hasNoSupportedVersion() }
                .also {
                    // Only the filtered list is cached, and a failed write does not discard it.
                    try {
                        contentLocalDataSource.coInsertInterfaceDescriptors(it.toDatabaseObjects())
                    } catch (err: Throwable) {
                        logger.error(err, "Error persisting InterfaceDescriptors, stacktrace: ${err.stackTrace}")
                    }
                }
            return list
        } catch (err: Throwable) {
            logger.error(err, "Failing to get interface descriptors from network, error: ${err.message}, stacktrace: ${err.stackTrace}")
            // The same filter is applied here so both paths return the same subset of cached rows.
            return getLocalInterfaceDescriptors(contentId, tag).filter { !it.hasNoSupportedVersion() }
        }
    }


    fun getLeveledSessionTimeline(contentId: String): Single<LeveledSessionTimeline> =
        contentRemoteDataSource.getLeveledSessionTimeline(contentId)
            .map { it.toDomainObject() }
            .doOnSuccess {
                // A throw from saveRoomModel, or from the map above, also reaches
                // onErrorResumeNext, so the cached timeline is returned instead of the fresh one.
                contentLocalDataSource.saveRoomModel(
                    it.toDatabaseObject()
                )
            }
            .onErrorResumeNext { error ->
                logger.error(error, "Error persisting leveled session timeline data, stacktrace: ${error.stackTrace}")

                contentLocalDataSource.getLeveledSessionTimeline(contentId)
                    .map { leveledSessionTimelineMapper.toDomainObject(it) }
            }

    suspend fun getLocalInterface(
        contentId: String, interfaceType: ContentInterfaceType
    ): InterfaceDomain? {
        // A failed local read yields null, the same as a missing row.
        return try {
            contentLocalDataSource.getInterface(
                contentId,
                interfaceType
            )?.let { contentInterfaceMapper.toDomainObject(it) }
        } catch (err: Throwable) {
            logger.error(err, "Can't get local data for interfaceType: $interfaceType")
            null
        }
    }

    suspend fun getLocalInterfaceDescriptors(
        contentId: String, tag: ContentInterfaceTag?
    ): List<InterfaceDescriptor> {
        var localData = contentLocalDataSource.coGetInterfaceDescriptors(contentId)
        // A null tag returns every descriptor for contentId; otherwise stored tag strings are
        // matched against tag.toString().
        tag?.let { it ->
            localData = localData.filter { it.tags.contains(element = tag.toString()) }
        }
        return localData.map { interfaceDescriptorMapper.toDomainObject(it) }
    }

    // Loads the media item from the network and caches the response; on any error
    // the locally stored media item is used instead.
    fun getMediaItem(mediaItemId: String): Single<MediaItem> =
        contentRemoteDataSource.getMediaItem(mediaItemId)
            .doOnSuccess { response ->
                contentLocalDataSource.saveApiResponse(response, logger::error)
            }
            .map(findFirst<MediaItem>())
            .onErrorResumeNext {
                // Also catches failures from caching or mapping. Maybe.toSingle() fails with
                // NoSuchElementException when no local copy exists, so the Single errors only if
                // both sources fail.
                contentLocalDataSource.getMediaItem(mediaItemId).toSingle()
            }

    /**
     * Reads only the local store and makes no network request.
     */
    fun getMediaItemDownload(mediaItemId: String): Maybe<MediaItemDownload> =
        contentLocalDataSource.getMediaItemDownload(mediaItemId)

    /**
     * Every emission from the local topics table is mapped again, so updates flow through to
     * collectors.
     */
    fun getMenuTopics(): Flow<List<Topic>> =
        contentLocalDataSource.getTopics()
            .map { topicDbs -> topicDbs.map(topicMapper::toDomainObject) }
            .distinctUntilChanged()

    /**
     * Each stat is read as an Int, so every one of these preferences needs an Int default. A key
     * never written returns that default.
     */
    fun getNewStats(): UserStats {
        return UserStats(
            UserStats.UserStat.TotalMinutes(readPreference<Int>(Preferences.TotalMinutesNew)),
            UserStats.UserStat.TotalSessions(readPreference<Int>(Preferences.TotalSessionsNew)),
            UserStats.UserStat.AverageMinutes(readPreference<Int>(Preferences.AverageMinutesNew)),
            UserStats.UserStat.RunStreak(readPreference<Int>(Preferences.RunStreakNew)),
            UserStats.UserStat.HighestRunStreak(readPreference<Int>(Preferences.HighestRunStreakNew))
        )
    }

    // Reads a stored preference, picking the SharedPreferences getter by the requested type.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> readPreference(preference: Preferences<*>): T =
        when (T::class) {
            // The default must match T. Otherwise the cast throws ClassCastException before
            // SharedPreferences is read.
            String::class -> prefsDataSource.sharedPreferences
                .getString(preference.prefKey, preference.default as String) as T
            Boolean::class -> prefsDataSource.sharedPreferences
                .getBoolean(preference.prefKey, preference.default as Boolean) as T
            Int::class -> prefsDataSource.sharedPreferences
                .getInt(preference.prefKey, preference.default as Int) as T
            Long::class -> prefsDataSource.sharedPreferences
                .getLong(preference.prefKey, preference.default as Long) as T
            // Matches any Set, but the default is cast to Set<String>, the only set type
            // SharedPreferences stores.
            Set::class -> prefsDataSource.sharedPreferences
                .getStringSet(preference.prefKey, preference.default as Set<String>) as T
            else -> throw IllegalArgumentException("Unexpected Preference class for preference $preference")
        }

    /**
     * Each stat is read from its *Old preference as an Int. A missing key yields that preference's
     * default.
     */
    fun getOldStats(): UserStats {
        val numTotalMinutes = readPreference<Int>(Preferences.TotalMinutesOld)
        val totalMinutes = UserStats.UserStat.TotalMinutes(numTotalMinutes)

        val numTotalSessions = readPreference<Int>(Preferences.TotalSessionsOld)
        val totalSessions = UserStats.UserStat.TotalSessions(numTotalSessions)

        val numAverageMinutes = readPreference<Int>(Preferences.AverageMinutesOld)
        val averageMinutes = UserStats.UserStat.AverageMinutes(numAverageMinutes)

        val numRunStreak = readPreference<Int>(Preferences.RunStreakOld)
        val runStreak = UserStats.UserStat.RunStreak(numRunStreak)

        val numHighestRunStreak =
            readPreference<Int>(Preferences.HighestRunStreakOld)
        val highestRunStreak = UserStats.UserStat.HighestRunStreak(numHighestRunStreak)

        return UserStats(totalMinutes, totalSessions, averageMinutes, runStreak, highestRunStreak)
    }

    fun getPreferredAuthorId(contentId: String, defaultNarratorId: Int): String {
        // The stored narrator choice is looked up by content id and the user's language long code,
        // falling back to defaultNarratorId.
        return stickyPrefsRepository.getPreferredNarratorId(
            contentId,
            defaultNarratorId,
            userLanguageRepository.userLanguage.longCode
        )
    }

    fun getPreferredContentDuration(contentId: String?): Int {
        // A null content id is looked up as the empty string.
        return stickyPrefsRepository.getPreferredContentDuration(contentId.orEmpty())
    }

    override suspend fun getRemotePage(query: ContentInterfacePagingQuery, pageIndex: Int, pageSize: Int): ContentInterfacePage {
        val params = query.contentId
        val interfaceDescriptor = query.interfaceDescriptor
        // The paging position, page size and current user id are passed to the remote source as
        // target parameters.
        val targetParams = mapOf<String, Any?>(
            "page" to pageIndex,
            "limit" to pageSize,
            "userId" to userRepository.userId
        )
        // The mediator keeps a failure as its load error, so both a remote call that yields nothing
        // and a mapped object that is not a ContentInterfacePage throw.
        return contentRemoteDataSource.getInterface(params, interfaceDescriptor, targetParams)?.toDomainObject() as? ContentInterfacePage
            ?: throw NoSuchElementException("No page $pageIndex of ${query.contentId}")
    }

    fun getTopic(topicId: String): LiveData<Topic> {
        val topicById = contentLocalDataSource.getTopicById(topicId)
        val mapper = { topic: TopicDb -> topicMapper.toDomainObject(topic) }
        return topicById.map(mapper)
    }

    /**
     * The categories are written to the local store as a side effect of success. An exception
     * thrown while saving fails the returned Single.
     */
    fun getTopicDetail(topicId: String, location: String?): Single<TopicDetail> =
        contentRemoteDataSource.getTopicDetail(
            userId = userRepository.userId,
            topicIdOrSlug = topicId,
            location = location
        )
            .map { it.toDomainObject() }
            .doOnSuccess {
                val topicCategoryWithContentTile = it.categories.toDatabaseObjects()
                contentLocalDataSource.saveTopicCategoryWithContentTiles(topicCategoryWithContentTile)
            }

    /**
     * Remote first: a successful response is cached, and save errors are only logged. Any failure,
     * including one while picking activities out of the response, falls back to the local copy
     * filtered by the given ids.
     */
    fun getUserActivities(activityIds: List<String>?, activityGroupIds: String?): Single<List<UserActivity>> =
        contentRemoteDataSource.getUserActivities(userRepository.userId, activityGroupIds)
            .doOnSuccess { response ->
                contentLocalDataSource.saveApiResponse(response) { error -> logger.error(error) }
            }
            .map(findAll<UserActivity>())
            .onErrorResumeNext {
                contentLocalDataSource.getUserActivities(activityIds, activityGroupIds).toSingle()
            }

    /**
     * Same remote-then-cache pattern; on any failure the cached groups for activityGroupIds are
     * returned instead.
     */
    fun getUserActivityGroups(
        page: Int?,
        limit: Int?,
        userActivityGroupsSince: String?,
        activityGroupIds: String
    ): Single<List<UserActivityGroup>> =
        contentRemoteDataSource.getUserActivityGroups(
            page,
            limit,
            userRepository.userId,
            userActivityGroupsSince,
            activityGroupIds
        )
            .doOnSuccess { response ->
                contentLocalDataSource.saveApiResponse(response) { error -> logger.error(error) }
            }
            .map(findAll<UserActivityGroup>())
            .onErrorResumeNext { contentLocalDataSource.getUserActivityGroups(activityGroupIds).toSingle() }

    /**
     * On failure the local fallback takes no activityGroupId, so it is not filtered the way the
     * remote request is.
     */
    fun getUserContentData(activityGroupId: String?): Single<List<UserContent>> =
        contentRemoteDataSource.getUserContentData(userRepository.userId, activityGroupId)
            .doOnSuccess { response ->
                contentLocalDataSource.saveApiResponse(response) { error -> logger.error(error) }
            }
            .map(findAll<UserContent>())
            .onErrorResumeNext { contentLocalDataSource.getUserContentData().toSingle() }

    fun getUserStats(): Single<List<UserStat>> =
        contentRemoteDataSource.getUserStats(userRepository.userId)

    fun isContentPaywalled(isSubscriberContent: Boolean, contentId: String, isWakeUpContent: Boolean): Boolean {
        // Branch order matters. The fixed wake-up id, science users and subscribers are never
        // paywalled, even for subscriber content. Only after that does subscriber-only content
        // count as paywalled; anything else follows the wake-up flag.
        return when {
            contentId == WAKEUP_CONTENT_ID || userRepository.isScienceUser() || userRepository.isSubscriber() -> false
            isSubscriberContent -> true
            else -> isWakeUpContent
        }
    }

    /**
     * Re-maps and sorts by name on every emission of the local store.
     */
    fun observeTopicCategory(topicId: String): Flowable<List<TopicCategory>> {
        return contentLocalDataSource.observeTopicCategoryWithContentTile(topicId).map { list ->
            list.map { topicCategoryWithContentTilesDb ->
                topicCategoryMapper.toDomainObject(topicCategoryWithContentTilesDb)
            }.sortedBy { it.name }
        }
    }

    /**
     * On failure this returns the cached group with this id, which may not reflect the
     * reactivation.
     */
    fun reactivateUserActivityGroup(userActivityGroupId: String): Single<UserActivityGroup> =
        contentRemoteDataSource.reactivateUserActivityGroup(userActivityGroupId)
            .doOnSuccess { response ->
                contentLocalDataSource.saveApiResponse(response) { error -> logger.error(error) }
            }
            .map(findFirst<UserActivityGroup>())
            .onErrorResumeNext {
                contentLocalDataSource.getUserActivityGroupById(userActivityGroupId).toSingle()
            }

    /**
     * Only mapping and saving failures are logged and swallowed. A failure of the topic-list fetch
     * itself reaches the caller.
     */
    suspend fun refreshMenuTopics() {
        val userId = userRepository.userId
        contentRemoteDataSource.getTopicList(userId = userId).let { apiTopicList ->
            try {
                val topics = apiTopicList.toDomainObjects().toDatabaseObjects()
                contentLocalDataSource.coSaveRoomModels(topics)
            } catch (t: Throwable) {
                logger.error(t, "Error saving topic list to database")
            }
        }
    }

    fun resetCourse(activityGroupId: String): Completable =
        contentRemoteDataSource.resetCourse(userRepository.userId, activityGroupId)

    @VisibleForTesting
    fun saveAuthorIdMap(authorIdMap: Map<String, String>): Completable = Completable.fromCallable {
        prefsDataSource.write(Preferences.AuthorIdMap, prefsDataSource.mapToJsonString(authorIdMap))
    }

    @VisibleForTesting
    fun saveDownloadStateMap(downloadStateMap: Map<String, String>): Completable = Completable.fromCallable {
        prefsDataSource.write(Preferences.DownloadStateMap, prefsDataSource.mapToJsonString(downloadStateMap))
    }

    fun saveMediaItemDownload(mediaItemDownload: MediaItemDownload) {
        contentLocalDataSource.saveRoomModel(mediaItemDownload)
    }

    fun saveMediaItemDownloads(mediaItemDownload: List<MediaItemDownload>) {
        contentLocalDataSource.saveRoomModels(mediaItemDownload)
    }

    suspend fun saveRecentlyPlayed(recentPlayed: RecentlyPlayed) {
        contentLocalDataSource.saveRecentlyPlayed(recentPlayed.recentlyPlayed.toDatabaseObjects())
    }

    @Suppress("UNCHECKED_CAST")
    fun isPlayerCaptionsToggleOn(): Boolean {
        // Either the audio or video captions toggle being on is enough. The shared toggle is read
        // only when both are off.
        if (isAudioPlayerCaptionsToggleOn() || isVideoPlayerCaptionsToggleOn()) {
            return true
        }
        val preference: Preferences<Boolean> = Preferences.IsPlayerCaptionsToggleOn
        // The value type is fixed to Boolean, so the Boolean branch below is the one taken.
        val valueClass: KClass<*> = Boolean::class
        val sharedPreferences: SharedPreferences = prefsDataSource.sharedPreferences
        // The stored value is read according to the preference's value type
        return when (valueClass) {
            String::class ->
                sharedPreferences.getString(preference.prefKey, preference.default as String) as Boolean
            Boolean::class ->
                sharedPreferences.getBoolean(preference.prefKey, preference.default)
            Int::class ->
                sharedPreferences.getInt(preference.prefKey, preference.default as Int) as Boolean
            Long::class ->
                sharedPreferences.getLong(preference.prefKey, preference.default as Long) as Boolean
            Set::class ->
                sharedPreferences.getStringSet(preference.prefKey, preference.default as Set<String>) as Boolean
            else -> throw IllegalArgumentException("Unexpected Preference class for preference $preference")
        }
    }

    suspend fun postInterface(contentId: String, interfaceDescriptor: InterfaceDescriptor, body: Any?) {
        contentRemoteDataSource.postInterface(
            contentId, interfaceDescriptor, emptyMap(), body
        )
    }

    companion object {
        /**
         * Content with this id is never paywalled.
         */
        private const val WAKEUP_CONTENT_ID = "123456789"
    }

    /**
     * Errors saving the response locally are only logged, so they never fail the returned Single.
     */
    fun saveUserActivityGroup(activityGroupId: String): Single<UserActivityGroup> {
        return contentRemoteDataSource.saveUserActivityGroup(
            userRepository.userId,
            activityGroupId
        )
            .doOnSuccess { response ->
                contentLocalDataSource.saveApiResponse(response) {
                    // Passed as the error callback for the local save.
                    logger.error(it)
                }
            }
            .findFirst<UserActivityGroup>()
            .onErrorResumeNext {
                // Fall back to the locally stored group when the remote save fails
                contentLocalDataSource.getUserActivityGroupByActivityGroupId(activityGroupId).toSingle()
            }
    }

    /**
     * Writes the New set of preference keys; setOldStats writes a separate Old set, so both
     * snapshots are kept side by side.
     */
    fun setNewStats(stats: UserStats) {
        prefsDataSource.write(Preferences.TotalMinutesNew, stats.totalMinutes.value)
        prefsDataSource.write(Preferences.TotalSessionsNew, stats.totalSessions.value)
        prefsDataSource.write(Preferences.AverageMinutesNew, stats.averageMinutes.value)
        prefsDataSource.write(Preferences.RunStreakNew, stats.runStreak.value)
        prefsDataSource.write(Preferences.HighestRunStreakNew, stats.highestRunStreak.value)
    }

    fun setOldStats(stats: UserStats) {
        prefsDataSource.write(Preferences.TotalMinutesOld, stats.totalMinutes.value)
        prefsDataSource.write(Preferences.TotalSessionsOld, stats.totalSessions.value)
        prefsDataSource.write(Preferences.AverageMinutesOld, stats.averageMinutes.value)
        prefsDataSource.write(Preferences.RunStreakOld, stats.runStreak.value)
        prefsDataSource.write(Preferences.HighestRunStreakOld, stats.highestRunStreak.value)
    }

    fun setPlayerCaptionsToggleOn(value: Boolean) {
        prefsDataSource.write(Preferences.IsPlayerCaptionsToggleOn, value)
    }

    /**
     * The narrator preference is stored per content and per the user's current language long code.
     */
    fun setPreferredAuthorId(contentId: String, authorId: String) {
        stickyPrefsRepository.setPreferredNarratorId(contentId, authorId,
            userLanguageRepository.userLanguage.longCode)
    }

    fun setPreferredContentDuration(contentId: String?, duration: Int){
        // A null contentId is stored under the empty string key rather than being dropped.
        stickyPrefsRepository.setPreferredContentDuration(contentId ?: "", duration)
    }

    /**
     * Mutates the given UserActivity objects in place, marking those with a matching offline
     * completion as COMPLETE. With no offline completions nothing changes. activityId must parse
     * as an Int, or toInt throws.
     */
    fun setupCompleteItems(
        listUserActivity: List<UserActivity>,
        itemsCompletedOffline: List<UserActivity.CompletedActivity>
    ) {
        val completedItem = mutableListOf<UserActivity>()

        for (item in listUserActivity) {
            val activityId = item.activityId.toInt()

            if (itemsCompletedOffline.isEmpty()) {
                continue
            }

            for (completed in itemsCompletedOffline) {
                if (completed.activityId == activityId) {
                    completedItem.add(item)
                    break
                }
            }
        }


        // Statuses are set only after the scan finishes, so the matching pass sees the original
        // data.
        completedItem.forEach {
            it.status = "COMPLETE"
        }
    }

    /**
     * Only the first matching item is unlocked; with no match the list is left unchanged.
     */
    fun setupUnlockedItem(listUserActivity: List<UserActivity>, activityId: Int) {
        listUserActivity.find { it.activityId.toInt() == activityId }?.status = "UNLOCKED"
    }

    /**
     * Local rows are deleted only after the remote sync succeeds, so a failed sync keeps them for
     * a later attempt.
     */
    fun syncRecentlyPlayed(): Completable {
        return contentLocalDataSource.recentPlayedContent
            .filter { it.isNotEmpty() }
            .flatMapSingle { recentPlayedContentDbList ->
                contentRemoteDataSource.syncRecentlyPlayed(
                    RecentlyPlayedSyncRequest(
                        mapRecentPlayedDbToRecentPlayed(recentPlayedContentDbList)
                    )
                )
            }
            .flatMapCompletable { contentLocalDataSource.deleteRecentPlayedContent(it) }
    }

    /**
     * Local tracking rows are deleted only after the remote call succeeds. Any failure is turned
     * into an empty list, so callers never see an error.
     */
    fun syncUserActivities(): Single<List<UserActivityTracking>> {
        return contentLocalDataSource.userActivitiesTracking
            .filter { it.isNotEmpty() }
            .flatMapSingle { contentRemoteDataSource.syncUserActivity(mapUserActivityToUserActivity(it)) }
            .doOnSuccess { contentLocalDataSource.deleteUserActivitiesTracking(it) }
            .onErrorResumeNext { Single.just(listOf()) }
    }

    // The tracked activities are sent under the current user's id.
    private fun mapUserActivityToUserActivity(userActivities: List<UserActivityTracking>) =
        userRepository.userId to userActivities

    // The rows are sent as one list under the first row's user id.
    private fun mapRecentPlayedDbToRecentPlayed(recentPlayedDbList: List<RecentPlayedDb>) =
        recentPlayedDbList to RecentlyPlayed(
            recentPlayedDbList.first().userId,
            recentPlayedDbList.map { recentPlayedMapper.toDomainObject(it) }
        )

    /**
     * Only ContentInfoCollectionContentList pages can be cleared; any other interface type throws.
     */
    override suspend fun clearPagingData(query: ContentInterfacePagingQuery) {
        when (val it = query.interfaceDescriptor.interfaceType) {
            ContentInterfaceType.ContentInfoCollectionContentList -> {
                contentLocalDataSource.deleteContentInfoCollectionContentById(query.contentId)
            }
            else -> {
                throw UnsupportedOperationException("pagination is not supported for $it")
            }
        }
    }

    override fun generateQueryId(query: ContentInterfacePagingQuery): String {
        // The same interface type and contentId always map to the same query id.
        return queryIdOf(query.interfaceDescriptor.interfaceType.type, query.contentId)
    }

    override suspend fun savePage(
        page: ContentInterfacePage,
        query: ContentInterfacePagingQuery
    ) {
        // Pages are stored under query.contentId, the same key clearPagingData deletes by.
        contentLocalDataSource.coInsertInterface(
            page.toDatabaseObject(),
            query.contentId,
        )
    }

    internal fun getContentInfoSkeleton(
        it: ContentInfoSkeletonDb,
        modules: List<ContentInfoModuleDescriptor>
    ) = ContentInfoSkeleton(
        it.id,
        it.type,
        it.contentType,
        it.contentId,
        it.entityId,
        it.isSubscriberContent,
        it.animationMediaId,
        modules
    )
}
