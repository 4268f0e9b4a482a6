/*
 * Copies a stored author gender-selection module into its domain form field for field, with no
 * defaults, so both author ids and any nulls pass through unchanged.
 */
package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.primavista.model.ContentInfoAuthorSelectGenderModule
import com.dravivan.android.contentinfo.author.room.entity.ContentInfoAuthorSelectGenderModuleDb

class ContentInfoAuthorMapper {
    /**
     * Every argument is named, so reordering the domain constructor's parameters cannot swap
     * fields such as the female and male author ids.
     */
    fun toDomainObject(contentInfoAuthorSelectGenderModuleDb: ContentInfoAuthorSelectGenderModuleDb): ContentInfoAuthorSelectGenderModule {
        return ContentInfoAuthorSelectGenderModule(
            id = contentInfoAuthorSelectGenderModuleDb.id,
            type = contentInfoAuthorSelectGenderModuleDb.type,
            contentId = contentInfoAuthorSelectGenderModuleDb.contentId,
            title = contentInfoAuthorSelectGenderModuleDb.title,
            contentType = contentInfoAuthorSelectGenderModuleDb.contentType,
            femaleAuthorId = contentInfoAuthorSelectGenderModuleDb.femaleAuthorId,
            maleAuthorId = contentInfoAuthorSelectGenderModuleDb.maleAuthorId
        )
    }
}
