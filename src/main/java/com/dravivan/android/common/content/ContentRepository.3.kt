package com.dravivan.android.common.content

import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.common.content.domain.OrderedActivity
import com.dravivan.android.common.content.mapper.ContentActivityGroupMapper
import com.dravivan.android.common.content.mapper.ContentActivityMapper
import com.dravivan.android.common.content.network.ContentRemoteDataSource
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePage
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePagingQuery
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.contentinfo.room.entity.MediaItem
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.pagination.mediator.PagingRemoteMediator
import com.dravivan.android.core.common.room.entity.MediaItemDownload
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import unnamed.DeferredResult
import unnamed.DownloadBody
import unnamed.DownloadResponse

class ContentRepository(
    private val contentRemoteDataSource: ContentRemoteDataSource,
    private val contentLocalDataSource: ContentLocalDataSource,
    private val userRepository: UserRepository,
    private val logger: Logger,
    private val contentActivityGroupMapper: ContentActivityGroupMapper,
    private val contentActivityMapper: ContentActivityMapper
) : PagingRemoteMediator.Repository<ContentInterfacePage, ContentInterfacePagingQuery> {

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
                userRepository.getUserId(),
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

    fun downloadMediaItem(mediaItemId: String): DeferredResult<DownloadResponse<DownloadBody>> {
        return contentRemoteDataSource.downloadMediaItem(mediaItemId)
    }
}
