/*
 * Holds the tile key constants and hands out a fresh copy of the default tile query map on each
 * call.
 */
package com.dravivan.android.core.common.utils

object ContentApiHelper {
    const val TILE_PAGE = "tilePage"
    const val TILE_CONTAINER = "tileContainer"
    const val RELATED_CONTENT_TILES = "RELATED_CONTENT_TILES"

    private val DEFAULT_TILES_MAP = mapOf(
        TILE_PAGE to "NO_PAGE",
        TILE_CONTAINER to "NO_MODULE"
    )

    fun getTileInfoQueryMap() = DEFAULT_TILES_MAP.toMap()
}
