package com.dravivan.android.common.content

import android.annotation.SuppressLint

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.map

import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.common.content.domain.ContentInfoSkeleton
import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.common.content.domain.NarratorsEdhsInfo
import com.dravivan.android.common.content.mapper.ContentActivityGroupMapper
import com.dravivan.android.common.content.mapper.ContentActivityMapper
import com.dravivan.android.common.content.network.ContentRemoteDataSource
import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePage
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePagingQuery
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.contentinfo.mapper.NarratorMapper
import com.dravivan.android.contentinfo.room.entity.ContentInfoModuleDescriptor
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.core.common.base.mapper.toDatabaseObjects
import com.dravivan.android.core.common.extensions.toDate
import com.dravivan.android.core.common.extensions.toStringFormat
import com.dravivan.android.core.common.pagination.domain.PagingItem
import com.dravivan.android.core.common.pagination.mediator.PagingRemoteMediator
import com.dravivan.android.core.common.room.entity.MediaItemDownload
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.modules.edhs.data.EdhsBanner
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDb

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Suppress("TooManyFunctions")
class ContentRepository(
    private val contentRemoteDataSource: ContentRemoteDataSource,
    private val contentLocalDataSource: ContentLocalDataSource,
    private val prefsDataSource: SharedPrefsDataSource,
    private val userRepository: UserRepository,
    private val timeUtils: TimeUtils,
    private val pagingRemoteMediatorFactory: PagingRemoteMediator.Factory,
    private val logger: Logger,
    private val contentActivityGroupMapper: ContentActivityGroupMapper,
    private val contentTileDomainMapper: ContentTileDomainMapper,
    private val narratorMapper: NarratorMapper,
    private val contentActivityMapper: ContentActivityMapper
) : PagingRemoteMediator.Repository<ContentInterfacePage, ContentInterfacePagingQuery> {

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
                        getContentInfoModuleDescriptors(skeletonDb.moduleIds)
                            .toSingle()
                            .map { descriptors -> getContentInfoSkeleton(skeletonDb, descriptors) }
                    }
            }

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
            pagingRemoteMediatorFactory.newInstance(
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
                    contentTileDomainMapper.toDomainObject(contentTileDb)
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
        userRepository.getUserId(),
        contentTileIds,
        tilePage,
        tileContainer
    )
        .map { tiles -> tiles.map { it.toDatabaseObject() } }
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
        return edhsSingle.map { (banner, edhsInfo) -> EdhsBanner(banner, edhsInfo) }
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
                        .subscribe({}, logger::log)
                }
                .switchIfEmpty(getEdhsInfoFromNetwork(bannerDate))
        } else {
            // When the stored date cannot be reformatted, today's date is used for the network
            // request.
            getEdhsInfoFromNetwork(bannerDate ?: currentDate)
        }
    }
}
