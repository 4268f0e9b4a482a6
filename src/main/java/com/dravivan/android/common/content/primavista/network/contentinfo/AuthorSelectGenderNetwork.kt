/*
 * Maps a network payload for choosing between a male and a female author into a
 * ContentInfoAuthorSelectGenderModule domain object.
 */
package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.primavista.model.ContentInfoAuthorSelectGenderModule
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork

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
    val femaleAuthorName: String
) : InterfaceNetwork {
    /**
     * Int ids become decimal strings, so femaleAuthorId 42 gives "42". The type is left empty, and
     * slug, defaultAuthorId and both author names are not carried into the module.
     */
    override fun toDomainObject(): ContentInfoAuthorSelectGenderModule {
        return ContentInfoAuthorSelectGenderModule(
            id = id,
            type = "",
            contentId = contentId.toString(),
            title = title,
            contentType = contentType,
            femaleAuthorId = femaleAuthorId.toString(),
            maleAuthorId = maleAuthorId.toString()
        )
    }
}
