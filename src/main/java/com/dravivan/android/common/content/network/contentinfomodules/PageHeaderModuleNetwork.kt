package com.dravivan.android.common.content.network.contentinfomodules

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.contentinfo.header.room.entity.ContentInfoHeaderModule

data class PageHeaderModuleNetwork(
  val id: String,
  val slug: String?,
  val contentId: Int,
  val headerImageId: Int,
  val durationRange: String,
  val title: String,
  val i18nSrcTitle: String,
  val contentType: String,
  val contentTypeDisplayValue: String,
  val trackingName: String,
  val subtitle: String?,
  val description: String,
  val teaser: String
) : DomainMapper<ContentInfoHeaderModule> {
  /**
   * Numeric ids become strings, so headerImageUrl holds the image id's digits (42 gives "42"), not
   * a URL; column is always empty, a null subtitle becomes empty, and slug,
   * contentTypeDisplayValue and teaser are dropped.
   */
  override fun toDomainObject() =
    ContentInfoHeaderModule(
      id = id,
      column = "",
      channelTitle = title,
      panelTitle = i18nSrcTitle,
      trackingName = trackingName,
      headerImageUrl = headerImageId.toString(),
      contentType = contentType,
      contentTypeId = contentId.toString(),
      subtitle = subtitle ?: "",
      durationText = durationRange,
      description = description
    )
}
