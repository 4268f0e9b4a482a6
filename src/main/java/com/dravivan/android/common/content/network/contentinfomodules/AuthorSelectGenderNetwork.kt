/*
 * Holds an author-by-gender choice as read from the network and maps it to a
 * ContentInfoAuthorSelectGenderModule entity. With no SerializedName annotations, Gson matches
 * JSON keys to the property names exactly, so renaming a property changes the expected key.
 */
package com.dravivan.android.common.content.network.contentinfomodules

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.contentinfo.author.room.entity.ContentInfoAuthorSelectGenderModule

data class AuthorSelectGenderNetwork(
  val id: String,
  val slug: String?,
  val contentId: Int,
  val contentType: String,
  val title: String,
  val maleAuthorId: Int,
  val defaultAuthorId: Int,
  val femaleAuthorId: Int,
  val maleAuthorName: String,
  val femaleAuthorName: String,
) : DomainMapper<ContentInfoAuthorSelectGenderModule> {
  /**
   * Numeric ids become strings, so contentId 42 is stored as "42". contentType goes into type.
   * slug, defaultAuthorId and both author names are not carried into the entity.
   */
  override fun toDomainObject() =
    ContentInfoAuthorSelectGenderModule(
      id = id,
      typeId = "",
      contentId = contentId.toString(),
      title = title,
      type = contentType,
      femaleAuthorId = femaleAuthorId.toString(),
      maleAuthorId = maleAuthorId.toString()
    )
}
