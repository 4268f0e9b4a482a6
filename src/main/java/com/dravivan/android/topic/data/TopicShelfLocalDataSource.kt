/*
 * Writes shelves and their tiles through the DAO and reads them back as ShelfWithContent pairs;
 * the slug lookup loads every shelf and filters in memory.
 */
package com.dravivan.android.topic.data

/**
 * Reads and caches topic shelves through [TopicShelfDao].
 */
class TopicShelfLocalDataSource(
    private val topicShelfDao: TopicShelfDao,
) {

    suspend fun cacheShelves(shelves: List<ShelfWithContent>) {
        shelves.forEach { shelf ->
            topicShelfDao.insertShelf(shelf.shelf)
            topicShelfDao.insertTiles(shelf.tiles)
        }
    }

    suspend fun getAllShelves(): List<ShelfWithContent> =
        topicShelfDao.getShelvesWithTiles().toList().map { (shelf, tiles) ->
            ShelfWithContent(shelf = shelf, tiles = tiles)
        }

    /**
     * Null when no shelf has this slug; if slugs repeat, the first match wins.
     */
    suspend fun getShelfBySlug(slug: String): ShelfWithContent? =
        topicShelfDao.getShelvesWithTiles().toList().map { (shelf, tiles) ->
            ShelfWithContent(shelf = shelf, tiles = tiles)
        }.firstOrNull { it.shelf.slug == slug }
}
