/*
 * Maps a network related-content payload onto the RelatedContentTiles domain type through
 * DomainMapper.
 */
package com.dravivan.android.common.content.network.contentinfomodules

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.RelatedContentTiles
import com.dravivan.android.common.content.network.ContentTileNetwork

data class RelatedContentTilesNetwork(
  val id: String,
  val slug: String?,
  val contentId: Int,
  val contentTiles: List<ContentTileNetwork>
) : DomainMapper<RelatedContentTiles> {
  override fun toDomainObject() = RelatedContentTiles(
    id = id,
    contentId = contentId,
    contentTiles = contentTiles.map { it.toDomainObject() }
  )
}
