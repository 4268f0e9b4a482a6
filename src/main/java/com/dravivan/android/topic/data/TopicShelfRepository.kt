package com.dravivan.android.topic.data

import com.dravivan.android.common.compose.layout.shelves.models.CollectionItemData
import com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.core.common.base.mapper.toDatabaseObjects
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.topic.network.TopicShelfRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The explore tab's topic shelves (written from its callers: the Hilt component's constructor,
 * ExploreViewModel's getShelves and collectTopicShelves). The stored shelves come first, then the
 * fetched ones, which are stored for the next time. The podcast shelf is the one with slug
 * [PODCAST_SHELF_SLUG], a slug chosen here as no file names it.
 */
class TopicShelfRepository(
    private val remoteDataSource: TopicShelfRemoteDataSource,
    private val localDataSource: TopicShelfLocalDataSource,
    val remoteConfig: PodcastExperimentHelper,
    private val contentTileMapper: ContentTileMapper,
) {
    fun getShelves(): Flow<LoadableData<List<CollectionItemData>>> = flow { collectTopicShelves(this@TopicShelfRepository) }

    suspend fun getPodcastShelfFromCache(): ShelfWithContent? = localDataSource.getShelfBySlug(PODCAST_SHELF_SLUG)

    /** The stored shelves other than the podcast one, which [getPodcastShelfFromCache] gives. */
    suspend fun getAllShelvesFromCache(): List<ShelfWithContent> =
        localDataSource.getAllShelves().filter { it.shelf.slug != PODCAST_SHELF_SLUG }

    suspend fun getPodcastShelfFromRemote(): ShelfWithContent =
        remoteDataSource.getTopicShelfBySlug(PODCAST_SHELF_SLUG).toDatabaseObject()
            .also { localDataSource.cacheShelves(listOf(it)) }

    suspend fun getAllTopicShelvesFromRemote(): List<ShelfWithContent> =
        remoteDataSource.getTopicShelves().toDatabaseObjects()
            .filter { it.shelf.slug != PODCAST_SHELF_SLUG }
            .also { localDataSource.cacheShelves(it) }

    /** Each shelf becomes a collection at its list index, each tile a session item at its place. */
    fun mapShelves(shelves: List<ShelfWithContent>): List<CollectionItemData> =
        shelves.mapIndexed { index, (shelf, tiles) ->
            CollectionItemData(
                id = shelf.id,
                contentId = shelf.contentId.toString(),
                title = shelf.title,
                slug = shelf.slug,
                description = shelf.description,
                collectionIndex = index,
                shelfItems = tiles.mapIndexed { position, tile ->
                    contentTileMapper.toSessionItem(tile, position, index, shelf.title, tiles.size)
                },
            )
        }

    companion object {
        const val PODCAST_SHELF_SLUG = "podcasts"
    }
}
