/*
 * Holds a download module's network fields and maps them to a ContentInfoDownloadModule entity.
 * Gson matches JSON keys to the property names because none are annotated.
 */
package com.dravivan.android.common.content.network.contentinfomodules

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.contentinfo.download.room.entity.ContentInfoDownloadModule

data class DownloadContentModuleNetwork(
  val id: String,
  val slug: String?,
  val contentId: Int,
  val contentType: String,
  val totalSizeInBytes: Int,
  val sessionCount: Int,
  val title: String,
  val trackingName: String,
  val subtitle: String,
  val subscriberContent: Boolean
) : DomainMapper<ContentInfoDownloadModule> {
  /**
   * type is always the fixed literal whatever contentType holds. contentId is turned into a
   * String. slug, contentType, trackingName and subscriberContent are dropped.
   */
  override fun toDomainObject() = ContentInfoDownloadModule(
    id = id,
    type = "contentInfoDownloadModule",
    contentId = contentId.toString(),
    sessionCount = sessionCount,
    totalSizeInBytes = totalSizeInBytes,
    title = title,
    subtitle = subtitle
  )
}
