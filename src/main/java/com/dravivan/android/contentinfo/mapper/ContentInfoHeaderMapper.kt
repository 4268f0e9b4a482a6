/*
 * Converts stored content-info headers, full and minimal, into domain modules. The full header
 * fills in defaults for a missing shareable flag and slug. It converts an optional parent
 * container through the nested extension, which can only be called with a mapper instance in
 * scope.
 */
package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.primavista.model.ContentInfoHeaderModule
import com.dravivan.android.common.content.primavista.model.ContentInfoMinimalHeaderModule
import com.dravivan.android.common.content.primavista.model.ParentContainer
import com.dravivan.android.contentinfo.header.room.entity.ContentInfoHeaderModuleDb
import com.dravivan.android.contentinfo.header.room.entity.ContentInfoMinimalHeaderModuleDb
import com.dravivan.android.contentinfo.header.room.entity.ParentContainerDb

class ContentInfoHeaderMapper {
    /**
     * Arguments are positional and must match the domain constructor's order. A null shareable
     * becomes false and a null slug becomes an empty string, while a null parentContainer stays
     * null through the safe call.
     */
    fun toDomainObject(contentInfoHeaderModuleDb: ContentInfoHeaderModuleDb): ContentInfoHeaderModule {
        return ContentInfoHeaderModule(
            contentInfoHeaderModuleDb.id,
            contentInfoHeaderModuleDb.type,
            contentInfoHeaderModuleDb.title,
            contentInfoHeaderModuleDb.i18nSrcTitle,
            contentInfoHeaderModuleDb.trackingName,
            contentInfoHeaderModuleDb.headerImageId,
            contentInfoHeaderModuleDb.contentType,
            contentInfoHeaderModuleDb.contentId,
            contentInfoHeaderModuleDb.subtitle,
            contentInfoHeaderModuleDb.durationRange,
            contentInfoHeaderModuleDb.description,
            contentInfoHeaderModuleDb.shareable ?: false,
            contentInfoHeaderModuleDb.slug ?: "",
            contentInfoHeaderModuleDb.parentContainer?.toDomainObject()
        )
    }

    /**
     * Keeps only the id, type, titles, content type and content id, passed positionally with no
     * defaults.
     */
    fun toDomainObject(contentInfoMinimalHeaderModuleDb: ContentInfoMinimalHeaderModuleDb) =
        ContentInfoMinimalHeaderModule(
            contentInfoMinimalHeaderModuleDb.id,
            contentInfoMinimalHeaderModuleDb.type,
            contentInfoMinimalHeaderModuleDb.title,
            contentInfoMinimalHeaderModuleDb.i18nSrcTitle,
            contentInfoMinimalHeaderModuleDb.contentType,
            contentInfoMinimalHeaderModuleDb.contentId
        )

    /**
     * Declared as a member extension, so code outside this class can call it only with a mapper
     * instance in scope.
     */
    fun ParentContainerDb.toDomainObject() = ParentContainer(
        contentId = contentId,
        title = title,
        headerImageId = headerImageId,
        slug = slug
    )
}
