/*
 * Maps a network related-techniques payload onto the RelatedTechniques domain type through
 * DomainMapper.
 */
package com.dravivan.android.common.content.network.contentinfomodules

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.RelatedTechniques
import com.dravivan.android.common.content.network.ContentTileNetwork

data class RelatedTechniquesNetwork(
  val id: String,
  val slug: String?,
  val contentId: Int,
  val contentTiles: List<ContentTileNetwork>
) : DomainMapper<RelatedTechniques> {
  override fun toDomainObject() = RelatedTechniques(
    id = id,
    contentId = contentId,
    contentTiles = contentTiles.map { it.toDomainObject() }
  )
}
