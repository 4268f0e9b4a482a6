package com.dravivan.android.topic.data

/**
 * A topic shelf with its content tiles, as fetched and as stored.
 */
data class ShelfWithContent(
    val shelf: TopicShelfData,
    val tiles: List<ContentTileData>
)
